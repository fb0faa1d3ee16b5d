// Stand-in for the Facebook SDK (facebook-core): told when the current Profile changes; it
// tracks from construction until stopTracking.
package com.facebook;

import androidx.annotation.Nullable;

public abstract class ProfileTracker {

    private boolean tracking;

    public ProfileTracker() {
        startTracking();
    }

    protected abstract void onCurrentProfileChanged(@Nullable Profile oldProfile,
            @Nullable Profile currentProfile);

    public void startTracking() {
        tracking = true;
        Profile.addTracker(this);
    }

    public void stopTracking() {
        tracking = false;
        Profile.removeTracker(this);
    }

    void dispatch(Profile oldProfile, Profile currentProfile) {
        if (tracking) {
            onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
