/*
 * Callback contract for command results, user-management replies, user enable-state changes and
 * actions another id performs on a user.
 */
package com.tg.live.crsprotecal.worker;

public interface JNIListner {

    void onCommonRes(int result, Object res);

    void onManageUserRes(long uid, byte action, byte result, String msg);

    void onUserStateChanged(long uid, boolean enable);

    void onUserBeOperated(long uid, long operateId, byte action, String msg);

}
