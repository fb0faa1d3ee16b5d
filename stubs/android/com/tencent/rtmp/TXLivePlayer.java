// Stand-in for the Tencent LiteAV live player (the SDK decodes and renders natively; nothing is
// played on a JVM): startPlay records the URL and, as a player does once the stream opens,
// reports PLAY_EVT_CONNECT_SUCC (2001), PLAY_EVT_RCV_FIRST_I_FRAME (2003) and
// PLAY_EVT_PLAY_BEGIN (2004) to the listener, each posted on the main looper. stopPlay stops,
// drops events not yet delivered and reports nothing more. Event codes keep the SDK's values.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private static final int PLAY_EVT_CONNECT_SUCC = 2001;
    private static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig config;
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private boolean mute;
    private String playUrl;
    private boolean playing;
    private boolean paused;
    /** Bumped by every start and stop, so events of an earlier start are dropped. */
    private int session;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when playback starts, -1 for an empty URL. */
    public int startPlay(String playUrl, int playType) {
        // playType is ignored and any non-empty URL is accepted, where the SDK also answers
        // negative codes for a URL it cannot use or an unknown type.
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        this.playUrl = playUrl;
        playing = true;
        paused = false;
        int current = ++session;
        post(current, PLAY_EVT_CONNECT_SUCC, "Connected to the stream server");
        post(current, PLAY_EVT_RCV_FIRST_I_FRAME, "Received the first video frame");
        post(current, PLAY_EVT_PLAY_BEGIN, "Playback started");
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        playing = false;
        paused = false;
        if (playerView != null) {
            playerView.stop(clearLastFrame);
        }
        return 0;
    }

    /**
     * Only sets a flag that nothing reads: the queued start events still arrive, where the SDK
     * halts playback.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Returns to the live edge after time-shift; there is no time-shift here. */
    public int resumeLive() {
        return playing ? 0 : -1;
    }

    /** Stand-in only: the URL of the last startPlay, for tests to check. */
    public String getPlayUrl() {
        return playUrl;
    }

    private void post(int forSession, int event, String message) {
        mainHandler.post(() -> {
            if (forSession != session || listener == null) {
                return;
            }
            Bundle param = new Bundle();
            param.putString("EVT_MSG", message);
            param.putLong("EVT_TIME", System.currentTimeMillis());
            listener.onPlayEvent(event, param);
        });
    }
}
