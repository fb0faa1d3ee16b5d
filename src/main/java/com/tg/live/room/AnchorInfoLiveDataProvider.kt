/*
 * Creates a new, empty anchor-info LiveData on each call, so it can seed a lazy property.
 */
package com.tg.live.room

import androidx.lifecycle.MutableLiveData
import com.zalveren.library.entity.AnchorInfo

object AnchorInfoLiveDataProvider : () -> MutableLiveData<AnchorInfo> {
    override fun invoke(): MutableLiveData<AnchorInfo> {
        return MutableLiveData<AnchorInfo>()
    }

}
