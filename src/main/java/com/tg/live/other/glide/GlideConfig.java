/*
 * Sets up Glide for the app through an AppGlideModule. It stores a 256 MiB disk cache in a "glide"
 * folder under the app cache, enlarges the computed memory cache and bitmap pool by 1.2, and gives
 * every request a cover placeholder, an error image and a circle crop. It also routes network
 * loads of GlideUrl through OkHttpLoader, which uses the shared ApiClient HTTP client.
 */
package com.tg.live.other.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import com.tg.live.R;

import e.n.a.api.ApiClient;

import java.io.File;
import java.io.InputStream;

/**
 * 自定义Glide配置
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 256 × 1024 × 1024 = 268,435,456 bytes, which fits in an int.
     */
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 256 * 1024 * 1024;

    /**
     * 配置Glide自身的一些属性
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 设置图片硬盘缓存的最大容量和路径
        File cacheDir = new File(context.getCacheDir(), "glide");
        // A plain file with the same name would block the folder, so it is deleted before mkdirs
        // runs.
        if (cacheDir.exists() && cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()){
            cacheDir.mkdirs();
        }
        // Given as a factory, so Glide opens the disk cache only when it first needs it.
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(cacheDir, IMAGE_DISK_CACHE_MAX_SIZE));

        // 设置自动计算的缓存大小（乘以1.2后）
        final MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        final int memoryCacheSize = calculator.getMemoryCacheSize();
        final int bitmapPoolSize = calculator.getBitmapPoolSize();
        // The (int) cast truncates. For example, a computed size of 20,000,000 bytes becomes
        // 24,000,000.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));
        // These become the defaults for every request, so every image is circle-cropped unless a
        // request overrides it.
        builder.setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_default_cover).error(R.drawable.ic_default_cover).transform(new CircleCrop()));
    }

    /**
     * 替换Glide默认的网络加载组件
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops the loaders registered for GlideUrl to InputStream and installs this
        // factory in their place.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpLoader.Factory(ApiClient.getHttpClient()));
    }

    /**
     * 是否利用AppGlide扫描本应用的配置。false：表示不扫描配置，性能更好。
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then skips looking for modules declared in the manifest.
        return false;
    }

}
