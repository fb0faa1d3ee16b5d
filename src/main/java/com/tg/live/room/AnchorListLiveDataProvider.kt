/*
 * Returns a new, empty LiveData for an anchor list on every call, ready for a lazy property to
 * hold.
 */
package com.tg.live.room

import androidx.lifecycle.MutableLiveData
import com.zalveren.library.entity.AnchorInfo

object AnchorListLiveDataProvider : () -> MutableLiveData<ArrayList<AnchorInfo>> {
    override fun invoke(): MutableLiveData<ArrayList<AnchorInfo>> {
        return MutableLiveData<ArrayList<AnchorInfo>>()
    }

}
