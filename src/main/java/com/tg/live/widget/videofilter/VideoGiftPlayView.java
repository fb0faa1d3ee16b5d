/*
 * Plays a gift video through a TXVodPlayer and draws it with OpenGL ES 2.0 on a translucent
 * surface placed above other views. The player decodes into a Surface that wraps a SurfaceTexture
 * bound to an external OES texture. Each new frame calls onFrameAvailable, which sets a flag
 * shared under the view's lock and requests a render. onDrawFrame then latches the frame, passes
 * its transform matrix to TextureRenderer and hands the renderer's output texture to VideoFilter.
 * Player events and stop calls set the ended flag, so the next draw clears the view to
 * transparent, and notify the optional begin and end listeners.
 */
package com.tg.live.widget.videofilter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import app.util.LogUtils2;
import lib.media.live.video.gl.TextureRenderer;
import lib.media.live.video.gl.VideoFilter;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoGiftPlayView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private TextureRenderer textureRenderer;
    private VideoFilter videoFilter;
    private final int statusIdle = 0;
    private final int statusPlaying = 1;
    private final int statusPaused = statusIdle;
    private boolean muted = false;
    /**
     * When true, onDrawFrame only clears to transparent and draws nothing else; set by end events,
     * stopPlayback and onPause, and cleared when playback starts.
     */
    private boolean ended;

    private int surfaceWidth;
    private int surfaceHeight;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private TXVodPlayer vodPlayer;
    private String videoPath;

    /**
     * Holds the single texture name generated in createVideoTexture; the SurfaceTexture writes
     * frames into it and onDrawFrame draws from it.
     */
    private final int[] textureIds = new int[1];

    /**
     * 4x4 matrix refilled from the SurfaceTexture on each latched frame and passed to the
     * renderer.
     */
    private final float[] textureMatrix = new float[16];

    private int rawResId;

    /**
     * Kept here so the VideoFilter, which is created later in onSurfaceCreated, receives a value
     * set before the GL surface exists.
     */
    private boolean videoMaskLeft;

    private int giftId;///当前的礼物id

    private PlayEndListener onEndListener = null;

    /**
     * Read and written only inside synchronized(this), in onFrameAvailable and onDrawFrame.
     */
    private boolean frameAvailable = false;

    private BeginVideoListener beginListener = null;

    public VideoGiftPlayView(Context context) {
        this(context, null);
    }

    public VideoGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGlView();
    }

    /**
     * glGetError returns one pending error flag per call, so the loop logs and clears each of them
     * until GL_NO_ERROR.
     */
    public void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("SurfaceTest", op + ": glError " + GLUtils.getEGLErrorString(error));
        }
    }

    public void setupGlView() {
        // GLSurfaceView requires these settings before setRenderer; the 8-bit alpha and
        // translucent format let cleared pixels show the content underneath, and
        // RENDERMODE_WHEN_DIRTY draws only after requestRender.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 24, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);//设置当前surfaceview置于顶层显示
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }


    public void stopVodPlayer() {
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            // Dropping the reference makes the next startPlayback build a new player with its
            // event listener.
            vodPlayer = null;
        }
    }

    public float getDuration() {
        if (this.vodPlayer != null) {
            return vodPlayer.getDuration();
        }
        // Returns 0 when no player exists, such as before the first play or after stopVodPlayer.
        return 0;
    }

    /**
     * An existing player is resumed, otherwise a new one is created with its listener. In both
     * cases releaseSurface runs first, so surface is always null afterwards and a new texture and
     * Surface are created and handed to the player. Playback starts only when videoPath is
     * non-empty.
     */
    public final void startPlayback() {
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(getContext());
            vodPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                    LogUtils2.d3("onPlayEvent  i = " + i);
                    if (i == 2014) {
                        ended = true;
                        requestRender();
                    } else if (i == 2013) {//开始播放礼物视频
                        ended = false;
                        //重新设置一下是否是静音
                        if (muted) vodPlayer.setMute(true);
                        if (beginListener != null)beginListener.onBeginVideo();
                    } else if (i == 2006) {

                        // The player is stopped and discarded before the end callback, so a
                        // listener that calls play again gets a fresh player.
                        stopVodPlayer();
                        ended = true;
                        requestRender();
                        if (onEndListener != null) {
                            onEndListener.onEnd(giftId);
                        }
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                }
            });
        } else {
            vodPlayer.resume();
            Log.e("video", "reset playVideo:" + videoPath);
        }

        releaseSurface();

        if (surface == null) {
            createVideoTexture();
            surface = new Surface(surfaceTexture);
        }
        vodPlayer.setSurface(surface);

        try {
            if (!TextUtils.isEmpty(videoPath)) {
                vodPlayer.startPlay(videoPath);
                ended = false;
            } else {
                AssetFileDescriptor afd = getResources().openRawResourceFd(rawResId);
                afd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void releaseSurface() {
        // Either object may be null; each is nulled after release, so a repeated call does
        // nothing.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /**
     * 设置需要播放的一次礼物id
     * @param giftId        礼物id
     * @return              当前视图
     */
    public VideoGiftPlayView setGiftId(int giftId) {
        this.giftId = giftId;
        return this;
    }

    public VideoGiftPlayView setVideoPath(String path) {
        videoPath = path;
        return this;
    }

    /**
     * Issues GLES20 calls, so it needs a current GL context on the calling thread. The texture
     * uses the GL_TEXTURE_EXTERNAL_OES target, the target a SurfaceTexture fills, and this view is
     * registered for its frame callbacks.
     */
    public final void createVideoTexture() {
        // Generate the actual texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glGenTextures(1, textureIds, 0);
        checkGlError("Texture generate");

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        checkGlError("Texture bind");

        surfaceTexture = new SurfaceTexture(textureIds[0]);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    /**
     * 设置一次礼物进行播放
     */
    public void play() {
        // Throws only when videoPath is null or empty and rawResId is also 0.
        if (videoPath == null || videoPath.isEmpty()) {

            if (rawResId == 0) {
                Log.e("video", "reset playVideo:" + videoPath);
                throw new IllegalStateException("Video path is null");
            }

        }

        startPlayback();

    }

    /**
     * 停止播放当前礼物播放
     */
    public void stopPlayback() {
        // Does nothing unless a player exists and is playing; the end listener is told before the
        // player is stopped.
        if (vodPlayer == null || !vodPlayer.isPlaying()) {
            return;
        }
        if (onEndListener != null) {
            onEndListener.onEnd(giftId);
        }
        vodPlayer.stopPlay(true);
        stopVodPlayer();
        ended = true;
        requestRender();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        LogUtils2.log("video", " end:" + ended + " frameAvailable:" + frameAvailable + " videoTexture!" + (surfaceTexture != null));
        // Once ended, the view is cleared to fully transparent, so no part of the last frame stays
        // over the content beneath.
        if (ended) {//如果播放的时候结束
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
            return;
        }

        try {
            // Shares the lock with onFrameAvailable, so resetting the flag happens together with
            // the frame that was latched.
            synchronized (this) {
                // 有新frame或已有纹理时进行更新，否则不绘制
                if (frameAvailable || surfaceTexture != null) {
                    //更新视频帧
                    surfaceTexture.updateTexImage();
                    //获取视频帧的变换矩阵
                    surfaceTexture.getTransformMatrix(textureMatrix);
                    frameAvailable = false;
                } else {
                    return;
                }
            }

            // 清空背景
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);

            textureRenderer.setTransformMatrix(textureMatrix);

            // The renderer draws the external texture and returns a texture name, which the filter
            // then draws using the mask side.
            int textureOut = textureRenderer.drawTexture(textureIds[0]);
            // do filter render
            videoFilter.draw(textureOut);

        } catch (Exception e) {
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // With RENDERMODE_WHEN_DIRTY, this requestRender is what drives onDrawFrame for each
        // decoded frame.
        synchronized (this) {
            LogUtils2.log("video", "onFrameAvailable:");
            frameAvailable = true;
            requestRender();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player reference is kept, so a later startPlayback takes the resume branch, while
        // the surface it rendered to is released.
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
            releaseSurface();
            ended = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vodPlayer != null)
            vodPlayer.resume();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stored for the glViewport calls in onDrawFrame, which set the viewport again on every
        // draw.
        surfaceWidth = width;
        surfaceHeight = height;
        textureRenderer.setSize(width, height);
        textureRenderer.setViewport(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread each time a context is created, so the filter and renderer are
        // rebuilt and the stored mask side is applied again.
        videoFilter = new VideoFilter();
        videoFilter.init();
        videoFilter.setMaskLeft(videoMaskLeft);
        textureRenderer = new TextureRenderer();
        textureRenderer.init();
    }
    ///设置是否为静音
    public void setMute(boolean mute) {
        this.muted = mute;
    }

    public interface PlayEndListener {
        /**
         * 当前礼物播放结束后的回调
         * @param position      当前礼物id
         */
        void onEnd(int position);
    }

    public interface BeginVideoListener {
        /**
         * 当前礼物开始播放后的回调
         */
        void onBeginVideo();
    }

    public void setOnCompletionListener(PlayEndListener onCompleteListener) {
        this.onEndListener = onCompleteListener;
    }

    public void setOnVideoListner(BeginVideoListener listner){
        this.beginListener = listner;
    }

    ///设置视频遮罩是否在左侧
    public void setVideoMaskIsLeft(boolean maskLeft) {
        this.videoMaskLeft = maskLeft;
        // If the filter does not exist yet, onSurfaceCreated applies the stored value instead.
        if (videoFilter != null) {
            videoFilter.setMaskLeft(maskLeft);
        }
    }

}
