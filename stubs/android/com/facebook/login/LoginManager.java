// Stand-in for Facebook Login (facebook-login; it needs the Facebook app or Facebook's servers).
// A login succeeds only when a test has set one with setNextLogin (used once): the token and
// profile become current and the registered callback gets onSuccess. Otherwise the callback gets
// onCancel, as when the user closes the Facebook dialog. The answer is posted on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;
    private AccessToken nextToken;
    private Profile nextProfile;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next login succeeds with this token and profile (null token clears it). */
    public synchronized void setNextLogin(@Nullable AccessToken token, @Nullable Profile profile) {
        nextToken = token;
        nextProfile = token == null ? null : profile;
    }

    public synchronized void registerCallback(@Nullable CallbackManager callbackManager,
            @Nullable FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(@NonNull Activity activity,
            @Nullable Collection<String> permissions) {
        AccessToken token;
        Profile profile;
        synchronized (this) {
            token = nextToken;
            profile = nextProfile;
            nextToken = null;
            nextProfile = null;
        }
        mainHandler.post(() -> {
            FacebookCallback<LoginResult> target;
            synchronized (this) {
                target = callback;
            }
            if (token == null) {
                if (target != null) {
                    target.onCancel();
                }
                return;
            }
            AccessToken.setCurrentAccessToken(token);
            if (profile != null) {
                Profile.setCurrentProfile(profile);
            }
            if (target != null) {
                target.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
