/*
 * Callbacks a fan screen implements for counts, follow state, data and loading.
 */
package app.mvp

import app.callback.PlaybackListener
import org.json.JSONObject

interface FansView : PlaybackListener {
    fun setCount(count: Int)

    fun showData(json: JSONObject?)

    fun setFollowed(followed: Boolean)

    fun onFinish()

    fun showLoading()

    fun hideLoading()
}
