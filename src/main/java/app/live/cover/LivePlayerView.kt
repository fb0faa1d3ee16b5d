/*
 * Plays one anchor's live stream in a TXCloudVideoView, with a blurred cover image laid over it.
 * The anchor is set by bindAnchor or refresh. startPlayback attaches a listener to the lazily
 * built TXLivePlayer and starts the FLV stream, and the player's event codes then show or hide the
 * cover. waitingForStream keeps the cover up until event 2003 arrives for the current anchor.
 * Audio rooms only get their video view hidden instead of a started stream.
 */
package app.live.cover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.user.LoginManager
import app.util.AvatarUrls
import app.util.ImageCache
import app.util.LogUtils2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tg.live.R
import com.tg.live.other.glide.GlideApp
import com.tg.live.service.ClientInfoService
import com.tg.live.sroom.UrlParam
import com.zalveren.library.entity.AnchorInfo
import jp.wasabeef.glide.transformations.BlurTransformation

class LivePlayerView(
    val mContext: Context,
    private val mVideoView: TXCloudVideoView,
    private val view: View
) {
    private val coverLayout: FrameLayout = view.findViewById(R.id.cover_layout)
    val coverImage: ImageView = view.findViewById(R.id.cover_image)
    private val loadingBar: ProgressBar = view.findViewById(R.id.loading_bar)
    private var audioRoom = false
    // Cleared by play event 2003; events 2004 and 2009 hide the cover only after that
    private var waitingForStream = true
    /**
     * Must be set through bindAnchor or refresh before startPlayback, loadCoverImage, startStream
     * or buildPlayUrl run, since they read it unchecked.
     */
    lateinit var mAnchorInfo: AnchorInfo

    private val playConfig: TXLivePlayConfig by lazy { TXLivePlayConfig() }
    val player: TXLivePlayer by lazy {
        TXLivePlayer(mContext).apply {
            setConfig(playConfig)
            setPlayerView(mVideoView)
        }
    }

    fun startPlayback() {
        mVideoView.visibility = View.VISIBLE

        player.setPlayListener(object : ITXLivePlayListener {
            override fun onPlayEvent(i: Int, bundle: Bundle?) {
                LogUtils2.e3("ITXLivePlayListener=$i")
                when (i) {
                    -2301 -> {
                        // Calls refresh with its defaults, which rebuilds the URL and restarts a
                        // video anchor's stream but leaves waitingForStream unchanged.
                        showCover()
                        refresh(mAnchorInfo)
                    }
                    2003 -> {
                        waitingForStream = false
                        hideCover()
                    }
                    // These codes leave waitingForStream cleared, so a later 2004 or 2009 can hide
                    // the cover again.
                    2007, 2006 -> showCover()
                    2004, 2009 -> if (!waitingForStream) hideCover()
                    else -> Unit
                }
            }

            override fun onNetStatus(bundle: Bundle?) {}
        })

        // The cover is shown after the stream starts and stays until the listener sees 2003.
        startStream()
        loadCoverImage()
        showCover()
    }

    fun release() {
        pausePlayback()
        player.stopPlay(true)
        mVideoView.onDestroy()
        coverImage.setImageDrawable(null)
    }

    fun bindAnchor(anchorInfo: AnchorInfo) {
        // Reset so the new anchor's cover ignores 2004 and 2009 until its own 2003 arrives; an
        // audio room loads no cover here.
        waitingForStream = true
        this.mAnchorInfo = anchorInfo
        audioRoom = this.mAnchorInfo.isAudioRoom

        if (audioRoom) {
            hideVideo()
        } else {
            startPlayback()
        }
    }

    fun loadCoverImage() {
        coverLayout.visibility = View.VISIBLE
        // For id 42 and phid 7 the key is "42_7"; the Glide callback rebuilds it from the current
        // anchor.
        val cacheKey = mAnchorInfo.id.toString() + "_" + mAnchorInfo.phid
        val bitmap: Bitmap? = ImageCache.instance.getBitmap(cacheKey)

        if (bitmap != null) {
            Log.e("TAG", "showCover: else")
            coverImage.setImageBitmap(bitmap)
            return
        }

        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A mutable RGB_565 copy of Glide's result is what gets cached and shown.
                val cachedBitmap = resource.copy(Bitmap.Config.RGB_565, true)
                ImageCache.instance.putBitmap(
                    cacheKey,
                    cachedBitmap
                )
                // The load is asynchronous, and the anchor may have changed by the time it
                // finishes. When the key no longer matches, the old cover is still cached but not
                // shown.
                if (cacheKey == mAnchorInfo.id.toString() + "_" + mAnchorInfo.phid) {
                    coverImage.setImageBitmap(cachedBitmap)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        coverImage.context?.let {
            GlideApp.with(coverImage)
                .asBitmap()
                .load(AvatarUrls.getAvatarUrl720(mAnchorInfo.id, mAnchorInfo.phid))
                .error(R.drawable.room_cover_default)
                .placeholder(R.drawable.room_cover_default)
                .transform(BlurTransformation(30, 5))
                .thumbnail(0.1f)
                .into(target)
        }
    }

    fun showCover() {
        coverLayout.visibility = View.VISIBLE
        coverImage.visibility = View.VISIBLE
        loadingBar.visibility = View.VISIBLE
    }

    fun hideCover() {
        coverLayout.visibility = View.GONE
        hideCoverImage()
        hideLoading()
    }

    /**
     * With the defaults, the flag is kept and a video stream restarts. restartPlay false still
     * shows the cover but leaves the player alone, and resetWaiting true makes the cover wait for
     * a fresh 2003.
     */
    fun refresh(anchorInfo: AnchorInfo, resetWaiting: Boolean = false, restartPlay: Boolean = true) {
        if (resetWaiting) {
            this.waitingForStream = true
        }

        this.mAnchorInfo = anchorInfo
        audioRoom = this.mAnchorInfo.isAudioRoom
        loadCoverImage()
        showCover()

        if (audioRoom) {
            hideVideo()
        } else if (restartPlay) {
            mVideoView.visibility = View.VISIBLE
            startStream()
        }
    }

    fun pausePlayback() {
        player.pause()
    }

    /**
     * For video rooms the cover is shown on every call and hidden only by later player events; the
     * player resumes only when visible is true.
     */
    fun onVisibilityChanged(visible: Boolean) {
        if (audioRoom) {
            mVideoView.visibility = View.GONE
        } else {
            mVideoView.visibility = View.VISIBLE
            if (visible) {
                player.resume()
            }
            showCover()
        }
    }

    fun hideCoverImage() {
        coverImage.visibility = View.GONE
    }

    fun hideLoading() {
        loadingBar.visibility = View.GONE
    }

    fun startStream() {
        // The header is set on playConfig before each start, with the anchor url as Referer.
        val headers = mapOf("Referer" to mAnchorInfo.url)
        playConfig.setHeaders(headers)
        val uri = buildPlayUrl()

        // With an empty user id nothing plays and the cover stays up.
        if (uri != null) {
            // The query carries the pull key, so it is left out of the log
            LogUtils2.d3("setVideo1 url = ${uri.buildUpon().clearQuery().build()}")
            player.startPlay(uri.toString(), TXLivePlayer.PLAY_TYPE_LIVE_FLV)
        }
    }

    // Null when the user id is empty
    fun buildPlayUrl(): Uri? {
        val userId = LoginManager.getInstance().userId
        if (userId.isNotEmpty()) {
            val tokenKey = UrlParam.getParam(
                mContext,
                userId.toLong(),
                mAnchorInfo.id,
                LoginManager.getInstance().token,
                ClientInfoService.streamKey,
                ClientInfoService.clientType,
                Process.myPid()
            )
            // The pattern strips all whitespace from the key, so "ab c" becomes "abc" before it
            // follows ?pull_key=.
            val regex = "\\s*"
            val url = mAnchorInfo.url + "?pull_key=" + tokenKey.replace(regex.toRegex(), "")
            return Uri.parse(url)
        }
        return null
    }

    fun hideVideo() {
        mVideoView.visibility = View.GONE
    }
}
