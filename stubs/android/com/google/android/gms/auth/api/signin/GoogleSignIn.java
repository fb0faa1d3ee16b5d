// Stand-in for Google Sign-In (play-services-auth; Play services do not run here). Sign-in hands
// the app an account only when a test has set one with setNextAccount (used once); otherwise
// the result is an ApiException with status 12501 (SIGN_IN_CANCELLED), as when the user backs
// out of the account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account the next sign-in result hands over (null clears it). */
    public static synchronized void setNextAccount(@Nullable GoogleSignInAccount account) {
        nextAccount = account;
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context,
            @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getPackageName());
    }

    /** Reads the result of the sign-in Intent: the account a test set, or "cancelled". */
    @NonNull
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(
            @Nullable Intent data) {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        return Tasks.forResult(account);
    }
}
