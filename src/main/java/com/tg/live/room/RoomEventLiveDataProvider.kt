/*
 * Returns a new, empty room-event LiveData on every call, for lazy initialization.
 */
package com.tg.live.room

import androidx.lifecycle.MutableLiveData

object RoomEventLiveDataProvider : () -> MutableLiveData<LiveDataBean> {
    override fun invoke(): MutableLiveData<LiveDataBean> {
        return MutableLiveData<LiveDataBean>()
    }

}
