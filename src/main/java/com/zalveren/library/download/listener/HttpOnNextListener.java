package com.zalveren.library.download.listener;

import io.reactivex.rxjava3.core.Observable;

/**
 * Request callbacks; only onNext(T) is abstract, every other callback defaults to doing nothing.
 */
public abstract class HttpOnNextListener<T> {
    /**
     * 成功后回调方法
     *
     * @param t
     */
    public abstract void onNext(T t);

    /**
     * 返回请求
     *
     * @param observable
     */
    public void onNext(Observable observable) {
    }

    /**
     * 缓存结果回调方法
     *
     * @param resuit
     */
    public void onCacheNext(String resuit) {
    }

    /**
     * 失败或者错误方法
     * 自定义异常处理
     *
     * @param e
     */
    public void onError(Throwable e) {
    }

    /**
     * 取消请求时触发的回调
     */
    public void onCancel() {

    }
}
