/*
 * Singleton that runs each download as one task on the RxJava IO scheduler with one shared
 * OkHttpClient. startDown calls the listener's onStart, then download does a blocking GET and
 * streams the body into savePath while updating the DownInfo's byte counts. Success ends with
 * onNext(info) then onComplete, and an IOException ends with onError alone. The DownInfo is shared
 * with the caller and changed from the worker thread.
 */
package com.zalveren.library.download;

import com.zalveren.library.download.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files on the IO scheduler; the listener of each DownInfo is called on that thread.
 */
public class HttpDownManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HttpDownManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static HttpDownManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownManager.class) {
                if (instance == null) {
                    instance = new HttpDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始下载
     */
    public void startDown(final DownInfo info) {
        // scheduleDirect runs the Runnable on an IO worker, so startDown returns at once and all
        // listener calls happen on that worker.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                HttpDownOnNextListener<DownInfo> listener = info.getListener();
                if (listener != null) {
                    listener.onStart();
                }
                try {
                    download(info);
                } catch (IOException e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    // Returning here keeps onNext and onComplete from following onError.
                    return;
                }
                if (listener != null) {
                    listener.onNext(info);
                    listener.onComplete();
                }
            }
        });
    }

    private void download(DownInfo info) throws IOException {
        Request request = new Request.Builder().url(info.getUrl()).build();
        // try-with-resources closes the response, and with it the connection, on every path,
        // including the throw below.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status or a missing body counts as failure; a 404 gives "download
                // failed: 404 " followed by the url.
                throw new IOException("download failed: " + response.code() + " " + info.getUrl());
            }
            File file = new File(info.getSavePath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked; if the directory can't be made, the
                // FileOutputStream below throws and the listener gets onError.
                parent.mkdirs();
            }
            info.setCountLength(body.contentLength());
            info.setReadLength(0);
            byte[] buffer = new byte[8192];
            // FileOutputStream replaces any file already at savePath instead of appending.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    // A 20000-byte body read in 8192-byte chunks gives readLength 8192, 16384,
                    // then 20000, though a read may return fewer bytes.
                    info.setReadLength(info.getReadLength() + read);
                    if (info.isUpdateProgress() && info.getListener() != null) {
                        // Called on the IO thread after each chunk; the total passed is -1 when
                        // the server sent no length.
                        info.getListener().updateProgress(info.getReadLength(), info.getCountLength());
                    }
                }
            }
        }
    }
}
