/*
 * ViewModel base that holds a nullable view typed as a PlaybackListener. Callers attach the view,
 * and clearing the ViewModel drops it and then calls the subclass cleanup.
 */
package com.tg.live.base

import com.tg.modulebase.BaseViewModel
import app.callback.PlaybackListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BasePresenter<V : PlaybackListener> : BaseViewModel() {
    @JvmField
    protected var view: V? = null

    open fun attachView(view: V) {
        this.view = view
    }

    fun getView(): V? {
        return view
    }

    fun setView(view: V?) {
        this.view = view
    }

    /** Runs the source on the io scheduler and delivers on the main thread. */
    protected fun <T : Any> applySchedulers(source: Observable<T>): Observable<T> {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    abstract fun releaseResources()
    /**
     * The view is nulled before releaseResources runs, so subclass cleanup cannot reach the old
     * view through this field.
     */
    override fun onCleared() {
        super.onCleared()
        view = null
        releaseResources()
    }
}
