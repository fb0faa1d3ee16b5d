// Stand-in for Google Play services' Task (play-services-tasks; Play services do not run here):
// an already finished result, successful or failed.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

/**
 * Only getResult(Class) exists here; the library's Task also offers listeners, isSuccessful and
 * getResult().
 */
public abstract class Task<TResult> {

    /** The result, or the failure thrown as X when it is one, else wrapped in RuntimeExecutionException. */
    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;
}
