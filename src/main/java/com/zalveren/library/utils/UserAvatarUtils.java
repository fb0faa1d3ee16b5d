/*
 * Parses uid and seed as numbers and returns AvatarUrls.getAvatarUrl200 for them;
 * TextUtils.isEmpty also treats a null seed as 0, and a non-numeric uid or seed throws
 * NumberFormatException.
 */
package com.zalveren.library.utils;

import android.text.TextUtils;

import app.util.AvatarUrls;

/**
 * Avatar URL of a user by id and photo seed, through AvatarUrls; an empty seed is photo 0.
 */
public class UserAvatarUtils {

    public static String getUserAvatar(String uid, String seed) {
        int phid = TextUtils.isEmpty(seed) ? 0 : Integer.parseInt(seed);
        return AvatarUrls.getAvatarUrl200(Long.parseLong(uid), phid);
    }
}
