package com.tg.live.base

import com.tg.modulebase.BaseViewModel
import app.callback.PlaybackListener

/**
 * Holds the view only between attach and clear; callers must handle a null view afterwards.
 */
abstract class BasePresenter<V : PlaybackListener> : BaseViewModel() {
    private var view: V? = null

    open fun attachView(view: V) {
        this.view = view
    }

    fun getView(): V? {
        return view
    }

    fun setView(view: V?) {
        this.view = view
    }

    abstract fun releaseResources()
    override fun onCleared() {
        super.onCleared()
        // The view reference is dropped before subclasses release resources, so releaseResources
        // must not rely on the view.
        view = null
        releaseResources()
    }
}
