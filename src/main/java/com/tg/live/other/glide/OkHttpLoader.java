/*
 * Lets Glide load a GlideUrl as an InputStream through an OkHttp Call.Factory. Each request
 * becomes LoadData that uses the URL as its cache key and an OkHttpFetcher that does the network
 * call. The nested Factory, registered in GlideConfig, builds loaders that all use the client it
 * was given.
 */
package com.tg.live.other.glide;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import okhttp3.Call;

import java.io.InputStream;

/**
 * 使用Call.Factory实现ModelLoader，以获得网络数据;
 *
 */
public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    private static final String TAG = "OkHttpLoader";
    private final Call.Factory mFactory;

    private OkHttpLoader(@NonNull Call.Factory factory) {
        mFactory = factory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Logs every load at debug level, with the target size and options.
        Log.d(TAG, "buildLoadData: model:" + model + "width:" + width + "height:" + height + "options:" + options.toString());
        // The model itself is the cache key, and the fetcher performs the actual request.
        return new LoadData<>(model, new OkHttpFetcher(mFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Accepts every GlideUrl, so this loader takes all URL loads.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory mFactory;

        public Factory(@NonNull Call.Factory factory) {
            mFactory = factory;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // All loaders built by this factory share one Call.Factory.
            return new OkHttpLoader(mFactory);
        }

        @Override
        public void teardown() {
        }
    }
}
