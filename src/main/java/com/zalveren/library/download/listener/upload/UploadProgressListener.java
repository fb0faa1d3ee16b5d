/*
 * Callback contract for reporting upload progress as two long counts.
 */
package com.zalveren.library.download.listener.upload;

/**
 * 上传进度接口
 */
public interface UploadProgressListener {
    void onProgress(long currentUpload, long totalLength);
}
