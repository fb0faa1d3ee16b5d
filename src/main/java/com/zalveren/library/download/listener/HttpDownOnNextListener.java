package com.zalveren.library.download.listener;

/**
 * Download callbacks; only onPuase, onStop and onError have empty defaults, so subclasses must
 * implement onNext, onStart, onComplete and updateProgress.
 */
public abstract class HttpDownOnNextListener<T> {
    /**
     * 成功后回调方法
     *
     * @param t
     */
    public abstract void onNext(T t);

    /**
     * 开始下载
     */
    public abstract void onStart();

    /**
     * 完成下载
     */
    public abstract void onComplete();

    /**
     * 下载暂停
     */
    public void onPuase() {
    }

    /**
     * 下载停止
     */
    public void onStop(){}

    /**
     * 更新下载进度
     *
     * @param readLength
     * @param countLength
     */
    public abstract void updateProgress(long readLength, long countLength);

    /**
     * 失败或者错误方法
     */
    public void onError(Throwable e){};

}
