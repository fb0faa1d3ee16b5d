// Stand-in for Facebook Login (facebook-login): the outcome of a successful login.
package com.facebook.login;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(@NonNull AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull
    public AccessToken getAccessToken() {
        return accessToken;
    }
}
