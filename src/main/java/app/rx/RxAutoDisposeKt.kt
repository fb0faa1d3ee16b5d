/*
 * Runs the subscription on the io scheduler, delivers items on the main thread and hands back an
 * AutoDispose proxy bound to scope.
 */
package app.rx

import autodispose2.AutoDispose
import autodispose2.ScopeProvider
import autodispose2.ObservableSubscribeProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Observable<T>.autoDispose(scope: ScopeProvider): ObservableSubscribeProxy<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(scope))
}
