/*
 * Produces a new, empty chat-message LiveData every time it is invoked, suitable as a lazy
 * initializer.
 */
package com.tg.live.room

import androidx.lifecycle.MutableLiveData
import com.tg.live.room.msg.ChatMessageBean

object ChatMessageLiveDataProvider : () -> MutableLiveData<ChatMessageBean> {
    override fun invoke(): MutableLiveData<ChatMessageBean> {
        return MutableLiveData<ChatMessageBean>()
    }

}
