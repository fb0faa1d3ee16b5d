package app.rx

import autodispose2.AutoDispose
import autodispose2.ScopeProvider
import c.m
import f.a.a.b.o
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The work is subscribed on the given scheduler, results are delivered on the main thread, and the
 * subscription is disposed when the scope ends.
 */
fun <T> o<T>.autoDispose(scope: ScopeProvider): m<T> {
    return subscribeOn(Schedulers.b())
        .observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(scope))
}
