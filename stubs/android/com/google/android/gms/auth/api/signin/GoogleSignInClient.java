// Stand-in for Google Sign-In (play-services-auth; Play services do not run here): the client
// whose sign-in Intent the app starts for result. Nothing answers that Intent on its own: a test
// delivers the activity result, and GoogleSignIn.getSignedInAccountFromIntent then hands over
// the account the test set with GoogleSignIn.setNextAccount, or fails with "cancelled".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** Action of the sign-in Intent (no activity on the device answers it). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final String packageName;

    GoogleSignInClient(String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("calling_package", packageName);
    }

    /** Nobody is signed in here; a test's pending account (setNextAccount) is kept. */
    @NonNull
    public Task<Void> signOut() {
        // The task is already finished when it is returned, where the library's sign-out task
        // completes only once the sign-out is done.
        return Tasks.forResult(null);
    }
}
