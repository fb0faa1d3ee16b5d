/*
 * Handles the reply to a user report: when a body arrives, it shows a toast and adds the reported
 * user to the block list.
 */
package com.tg.live.room.userinfo

import android.content.Context
import app.block.BlockList
import app.util.ToastUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportCallback(
    private val context: Context,
    private val userID: String
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // A null body returns before anything runs; a non-JSON body makes JSONObject throw, so
        // neither the toast nor the block happens.
        val jsonobj = JSONObject(response.body() ?: return)
        // 举报成功提示
        val message = context.getString(2131755272)
        ToastUtils.showShortAsync(message)

        // Add the reported user to the block list
        BlockList.getInstance().addBlocked(userID)
    }

    override fun onFailure(call: Call<String>, t: Throwable) {

    }
}
