// Stand-in for Google Sign-In (play-services-auth; Play services do not run here): the signed-in
// account. Only a test makes one (the public constructor is the stand-in's own) and hands it to
// GoogleSignIn.setNextAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;
    private final String idToken;

    public GoogleSignInAccount(String id, @Nullable String displayName, @Nullable String email,
            @Nullable Uri photoUrl, @Nullable String idToken) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
