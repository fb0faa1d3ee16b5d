/*
 * Mutable record of one download shared between the caller and HttpDownManager. The caller sets
 * url, savePath, listener and updateProgress, and the manager fills countLength and readLength as
 * bytes arrive. Nothing is synchronized, and the manager writes the lengths from its IO thread
 * while the listener may read them.
 */
package com.zalveren.library.download;

import com.zalveren.library.download.listener.HttpDownOnNextListener;

/**
 * One download: the file at url is written to savePath; listener hears its progress when
 * updateProgress is set.
 */
public class DownInfo {

    private long id;
    private String url;
    private String savePath;
    /**
     * Total size taken from the response's content length; -1 when the server sends none.
     */
    private long countLength;
    /**
     * Bytes written so far; set back to 0 at the start of each download, so reusing the object
     * restarts the count.
     */
    private long readLength;
    /**
     * Public as well as behind its getter; when true, every buffer read calls
     * listener.updateProgress.
     */
    public boolean updateProgress;
    private HttpDownOnNextListener<DownInfo> listener;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public boolean isUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(boolean updateProgress) {
        this.updateProgress = updateProgress;
    }

    public HttpDownOnNextListener<DownInfo> getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener<DownInfo> listener) {
        this.listener = listener;
    }
}
