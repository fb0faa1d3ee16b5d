package live.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.ImageView
import app.user.LoginManager
import app.util.AvatarUrls
import app.util.ImageCache
import app.util.LogUtils2
import app.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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

/**
 * Tencent Live player manager.
 * Manages video player configuration, playback control, and cover display.
 */
class LivePlayer(
    mVideoView: TXCloudVideoView,
    img: ImageView
) {

    /**
     * Context is taken from the video view at construction.
     */
    private var videoView: TXCloudVideoView
    private val coverImage: ImageView
    private var context: Context?
    private lateinit var mAnchorInfo: AnchorInfo

    init {
        this.videoView = mVideoView
        this.coverImage = img
        this.context = mVideoView.context
    }
    /**
     * Lazily created play configuration.
     */
    private val playConfig by lazy { TXLivePlayConfig() }

    /**
     * Lazily created player.
     * Initializes with play config and video view, muted.
     */

    private val player by lazy {
        // Created on first use; it starts muted and is bound to this view and config.
        TXLivePlayer(context).apply {
            setConfig(playConfig)
            setPlayerView(videoView)
            setMute(true)
        }
    }


    /**
     * Builds the play URI for the anchor.
     *
     * @return the play URI, or null when the user id is empty
     */
    private fun buildPlayUri(): Uri? {
        // "0" is non-empty, so a logged-out user still builds a URI; only an empty id skips
        // playback.
        val userId = LoginManager.instance.getUserId()
        return if (userId.isNotEmpty()) {
            val token = LoginManager.instance.getToken()
            val baseUrl = mAnchorInfo.url
            // Throws NumberFormatException if the user id is not numeric.
            val userIdLong = userId.toLong()
            val anchorId = mAnchorInfo.id
            val urlParam = UrlParam.getParam(
                context,
                userIdLong,
                anchorId,
                token,
                ClientInfoService.streamKey,
                ClientInfoService.clientType,
                Process.myPid()
            )
            // All whitespace is stripped so the parameter stays a single URL token.
            val encodedParam = urlParam.replace("\\s*".toRegex(), "")
            Uri.parse("$baseUrl?pull_key=$encodedParam")
        } else {
            null
        }
    }

    /**
     * Shows the video view and hides the cover image.
     */
    fun showVideo() {
        videoView.visibility = View.VISIBLE
        coverImage.visibility = View.GONE
    }


    /**
     * Initializes the player with listeners and plays the stream.
     */
    fun initPlayer() {
        videoView.visibility = View.VISIBLE
        // Replaces any earlier listener, so calling bindAnchor repeatedly does not stack
        // listeners.
        player.setPlayListener(object : ITXLivePlayListener {

            // Switch between the cover and the video depending on the player event.
            override fun onPlayEvent(i: Int, bundle: Bundle?) {

                // Each code switches between cover and video; unlisted codes leave the view as it
                // is.
                when (i) {

                    -2301 -> {
                        showCover()
                        player.resume()
                    }

                    2007 -> {

                        showCover()
                    }

                    2103 -> {

                        showCover()
                    }

                    2004, 2014 -> {

                        showVideo()
                    }
                    2006 -> {

                        showVideo()
                    }

                    else -> {}
                }
            }

            override fun onNetStatus(bundle: Bundle?) {
            }
        })

        // Playback starts after the listener is attached so early events are not missed.
        startPlay2()
    }

    /**
     * Stops the video view.
     *
     * @param clearLastFrame whether to clear the last video frame
     */
    fun stopVideo(clearLastFrame: Boolean) {
        // Stops the view only; the player keeps its stream until stopPlay.
        videoView.stop(clearLastFrame)
    }

    /**
     * Resumes live playback if requested.
     *
     * @param resume whether to resume
     */
    fun resumeLive2(resume: Boolean) {
        if (resume) {
            player.resumeLive()
        }
    }

    /**
     * Binds the anchor info to the player and initializes playback.
     *
     * @param anchorInfo the anchor info
     */
    fun bindAnchor(anchorInfo: AnchorInfo) {
        // Must run before showCover, which reads the anchor id and phid.
        this.mAnchorInfo = anchorInfo
        showCover()
        initPlayer()
    }

    /**
     * Releases player resources and stops playback.
     */
    fun release() {
        stopVideo(true)
        // The view is cleared first, then the player stops.
        player.stopPlay(false)
    }

    /**
     * Sets the anchor info and optionally starts playback.
     *
     * @param anchorInfo the anchor info
     * @param needPlay whether to start playback immediately
     */
    fun setAnchor(anchorInfo: AnchorInfo, needPlay: Boolean) {
        // Updates the anchor without a listener; initPlayer must already have run for events to
        // switch views.
        this.mAnchorInfo = anchorInfo
        if (needPlay) {
            videoView.visibility = View.VISIBLE
            startPlay2()
        }
    }

    /**
     * Starts playback of the live stream.
     */
    fun startPlay2() {
        // The Referer header is set on the shared config before each start.
        val headers = mapOf("Referer" to mAnchorInfo.url)
        playConfig.setHeaders(headers)
        val playUri = buildPlayUri()
        // A null URI skips playback silently, leaving the cover shown.
        if (playUri != null) {
            LogUtils2.d3("setVideo1 url = ${mAnchorInfo.url}")
            // Play type 1 is passed straight to the player.
            player.startPlay(playUri.toString(), 1)
        }
    }

    /**
     * Shows the cover image and hides the video view.
     */
    fun showCover() {
        videoView.visibility = View.GONE
        coverImage.visibility = View.VISIBLE
        // Without a context Glide cannot load, so the cover keeps its previous image.
        if (context != null && coverImage.context != null) {
            val mImageCache = ImageCache.getInstance()
            // The key combines anchor id and photo id, for example "sp42_3".
            val cacheKey = "sp" + mAnchorInfo.id + "_" + mAnchorInfo.phid
            if (mImageCache.get(cacheKey) == null) {
                val simpleTarget =
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            // The RGB_565 copy halves memory per pixel and is mutable, so the
                            // cache does not share the Glide-owned bitmap.
                            val bitmapCopy = resource.copy(Bitmap.Config.RGB_565, true)
                            val mImageCache = ImageCache.getInstance()
                            // The current anchor's key may differ from the anchor requested if it
                            // was rebound during loading.
                            val currentKey = "sp" + mAnchorInfo.id + "_" + mAnchorInfo.phid

                            mImageCache.put(cacheKey, bitmapCopy)
                            if (currentKey == cacheKey) {
                                coverImage.setImageBitmap(bitmapCopy)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                // Loads the 720 avatar with 8dp rounded corners and a half-size thumbnail shown
                // first.
                GlideApp.with(context!!)
                    .asBitmap()
                    .load(AvatarUrls.getAvatarUrl720(mAnchorInfo.id, mAnchorInfo.phid))
                    .error(R.drawable.ic_empty_picture)
                    .placeholder(R.drawable.ic_empty_picture)
                    .transform(RoundedCorners(ScreenUtils.dipToPx(8f).toInt()))
                    .thumbnail(.5f)
                    .into(simpleTarget)
            } else {
                coverImage.setImageBitmap(mImageCache.get(cacheKey))
            }
        }
    }
}
