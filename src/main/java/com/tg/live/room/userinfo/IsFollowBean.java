/*
 * Pairs a user id with whether it is followed; both fields are public and also exposed through
 * getters and setters.
 */
package com.tg.live.room.userinfo;

public class IsFollowBean {

    public long id;
    public boolean isFollow;

    public IsFollowBean(long id, boolean isFollow) {
        this.id = id;
        this.isFollow = isFollow;
    }

    public long getId() {
        return id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
