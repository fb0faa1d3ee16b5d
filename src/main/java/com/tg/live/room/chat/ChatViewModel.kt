/*
 * Holds the anchor id and draft text for the chat dialog and turns a non-empty draft into a
 * CrsChatRQRS sent through CRSClient, followed by an AppsFlyer "public_chat" event.
 */
package com.tg.live.room.chat

import androidx.lifecycle.ViewModel
import com.appsflyer.AppsFlyerLib
import com.tg.live.base.LiveApp
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.req.CrsChatRQRS
import lib.app.base.AppConstants
import app.user.LoginManager

class ChatViewModel : ViewModel() {
    var anchorId: Long = 0
    var message = ""

    private fun trackChatEvent() {
        val eventValues = hashMapOf<String, Any>(
            "qid" to AppConstants.qid,
            "userId" to LoginManager.getInstance().userId,
            "anchorId" to anchorId,
            "msg" to message
        )

        AppsFlyerLib.getInstance().logEvent(LiveApp.instance, "public_chat", eventValues)
    }

    fun sendMessage(): Boolean {
        // An empty draft sends nothing and returns false, which keeps ChatFragment open.
        if (message.isEmpty()) return false
        LoginManager.getInstance().run {
            // The !! on info throws if the logged-in user's info is not loaded, before anything is
            // sent.
            val info = userInfo?.info
            val uid = userId.toLong()
            CRSClient.send(
                CrsChatRQRS(
                    uid,
                    info!!.photo_num,
                    info.nick_nm,
                    0,
                    0,
                    null,
                    anchorId,
                    "",
                    "",
                    message,
                    0,
                    0
                )
            )
        }
        // The event logs the draft as it was sent, since message is not cleared here.
        trackChatEvent()
        return true
    }
}
