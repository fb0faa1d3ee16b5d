/*
 * PlaybackListener view that can also display an empty state.
 */
package app.mvp

import app.callback.PlaybackListener

interface LoadingView : PlaybackListener {
    fun showEmpty()
}
