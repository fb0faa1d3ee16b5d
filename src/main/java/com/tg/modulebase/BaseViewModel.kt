package com.tg.modulebase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.module.core.autoDispose
import c.m
import c.r.d_2
import c.r.e_2
import c.r.g_2
import c.r.h_2
import f.a.a.b.o
import f.a.a.k.a

/**
 * ViewModel that emits its own lifecycle as CREATED then CLEARED, so subscriptions tied to it end
 * in onCleared.
 */
open class BaseViewModel : ViewModel(), h_2<BaseViewModel.LifecycleState> {
    enum class LifecycleState {
        CREATED,
        CLEARED
    }

    /**
     * The stream is bound to this view model and disposed when CLEARED is emitted.
     */
    fun <T> o<T>.toLiveData(): m<T> {
        return autoDispose(this, this@BaseViewModel)
    }

    /**
     * Starts holding CREATED, so a new subscriber gets the current state at once.
     */
    private val lifecycleEvents: a<LifecycleState> = a.c(LifecycleState.CREATED)


    override fun b(): o<LifecycleState> {
        return lifecycleEvents.hide()
    }

    override fun c(): d_2<LifecycleState> {
        return lifecycleBinder;
    }

    override fun a(): LifecycleState? {
        return lifecycleEvents.d()
    }

    public override fun onCleared() {
        // CLEARED is emitted before super.onCleared so bound work ends while the model is still
        // intact.
        lifecycleEvents.onNext(LifecycleState.CLEARED)
        super.onCleared()
    }

    override fun d(): f.a.a.b.g_2 {
        return g_2.a(this)
    }

    companion object {
        private val dialogLiveData: Lazy<MutableLiveData<Boolean>> =
            lazy { MutableLiveData<Boolean>() }
        private val lifecycleBinder: d_2<LifecycleState> = d_2 { state -> getNextState(state) }

        /**
         * Only CREATED has a next state; binding after clearing throws.
         */
        fun getNextState(state: LifecycleState): LifecycleState {
            return if (state != LifecycleState.CREATED) {
                throw e_2("Cannot bind to ViewModel lifecycle after onCleared.")
            } else {
                LifecycleState.CLEARED
            }
        }

        fun getDialogState(): MutableLiveData<Boolean> = dialogLiveData.value
    }
}
