/*
 * ViewModel base that acts as an AutoDispose lifecycle scope, so Rx streams subscribed through
 * toLiveData are disposed when the ViewModel is cleared. Its companion also holds one
 * loading-dialog flag shared by every instance.
 */
package com.tg.modulebase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autodispose2.autoDispose
import autodispose2.ObservableSubscribeProxy
import autodispose2.lifecycle.CorrespondingEventsFunction
import autodispose2.lifecycle.LifecycleEndedException
import autodispose2.lifecycle.LifecycleScopes
import autodispose2.lifecycle.LifecycleScopeProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.CompletableSource

open class BaseViewModel : ViewModel(), LifecycleScopeProvider<BaseViewModel.LifecycleState> {
    enum class LifecycleState {
        CREATED,
        CLEARED
    }

    fun <T : Any> Observable<T>.toLiveData(): ObservableSubscribeProxy<T> {
        return autoDispose(this@BaseViewModel)
    }

    /**
     * Starts at CREATED and becomes CLEARED only in onCleared; that change is the end event that
     * disposes bound streams.
     */
    private val lifecycleEvents: BehaviorSubject<LifecycleState> = BehaviorSubject.createDefault(LifecycleState.CREATED)


    override fun lifecycle(): Observable<LifecycleState> {
        return lifecycleEvents.hide()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<LifecycleState> {
        return lifecycleBinder;
    }

    override fun peekLifecycle(): LifecycleState? {
        return lifecycleEvents.value
    }

    public override fun onCleared() {
        lifecycleEvents.onNext(LifecycleState.CLEARED)
        super.onCleared()
    }

    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }

    companion object {
        /**
         * Shared by all instances; every AppActivity observes it in onCreate, so a value set here
         * reaches each activity's dialog counter.
         */
        private val dialogLiveData: Lazy<MutableLiveData<Boolean>> =
            lazy { MutableLiveData<Boolean>() }
        private val lifecycleBinder: CorrespondingEventsFunction<LifecycleState> = CorrespondingEventsFunction { state -> getNextState(state) }

        /**
         * Binding while CREATED ends at CLEARED; binding after clearing raises
         * LifecycleEndedException.
         */
        fun getNextState(state: LifecycleState): LifecycleState {
            return if (state != LifecycleState.CREATED) {
                throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
            } else {
                LifecycleState.CLEARED
            }
        }

        fun getDialogState(): MutableLiveData<Boolean> = dialogLiveData.value
    }
}
