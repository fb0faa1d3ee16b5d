/*
 * Produces a new, empty LiveData for CRS user info on each call, suitable for lazy properties.
 */
package com.tg.live.room

import androidx.lifecycle.MutableLiveData
import com.tg.live.base.protecal.pack.common.CrsUserInfo

object CrsUserInfoLiveDataProvider : () -> MutableLiveData<CrsUserInfo> {
    override fun invoke(): MutableLiveData<CrsUserInfo> {
        return MutableLiveData<CrsUserInfo>()
    }

}
