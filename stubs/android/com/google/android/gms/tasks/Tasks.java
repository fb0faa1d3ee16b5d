// Stand-in for Google Play services' tasks library (Play services do not run here): makes
// finished tasks for the sign-in stand-in.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Finished<>(result, null);
    }

    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Finished<>(null, e);
    }

    private static final class Finished<TResult> extends Task<TResult> {

        private final TResult result;
        private final Exception failure;

        Finished(TResult result, Exception failure) {
            this.result = result;
            this.failure = failure;
        }

        @Override
        public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
            // A task here is never pending, so the library's IllegalStateException for a task that
            // has not finished cannot occur.
            if (failure == null) {
                return result;
            }
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            throw new RuntimeExecutionException(failure);
        }
    }
}
