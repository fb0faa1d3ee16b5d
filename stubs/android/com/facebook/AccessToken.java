// Stand-in for the Facebook SDK (facebook-core): a Facebook access token and the current one.
// Only a test makes a token (the public constructor is the stand-in's own), through
// com.facebook.login.LoginManager.setNextLogin or setCurrentAccessToken.
package com.facebook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(@NonNull String token, @NonNull String userId, @NonNull Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = new Date(expires.getTime());
    }

    @Nullable
    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Only sets a static field here, while the Facebook SDK also caches the token and broadcasts
     * the change.
     */
    public static synchronized void setCurrentAccessToken(@Nullable AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
