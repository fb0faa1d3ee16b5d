// Stand-in for the Facebook SDK (facebook-core): the logged-in user's public profile and the
// current one; setting the current profile tells the active ProfileTrackers. Only a test makes a
// profile (the public constructor is the stand-in's own).
package com.facebook;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class Profile {

    private static Profile currentProfile;
    private static final List<ProfileTracker> trackers = new ArrayList<>();

    private final String id;
    private final String name;

    public Profile(@NonNull String id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    @Nullable
    public static synchronized Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(@Nullable Profile profile) {
        Profile old;
        List<ProfileTracker> toNotify;
        synchronized (Profile.class) {
            old = currentProfile;
            currentProfile = profile;
            toNotify = new ArrayList<>(trackers);
        }
        for (ProfileTracker tracker : toNotify) {
            tracker.dispatch(old, profile);
        }
    }

    static synchronized void addTracker(ProfileTracker tracker) {
        if (!trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

    static synchronized void removeTracker(ProfileTracker tracker) {
        trackers.remove(tracker);
    }

    @Nullable
    public String getName() {
        return name;
    }

    /** The Graph API address of the profile picture at this size. */
    @NonNull
    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("https://graph.facebook.com").buildUpon()
                .appendPath(id)
                .appendPath("picture")
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }
}
