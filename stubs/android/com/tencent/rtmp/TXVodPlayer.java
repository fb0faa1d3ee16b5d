// Stand-in for the Tencent LiteAV on-demand player (the SDK decodes natively; nothing is played on
// a JVM): startPlay records the path and, as a player does, reports PLAY_EVT_VOD_PLAY_PREPARED
// (2013) and PLAY_EVT_PLAY_BEGIN (2004), then PLAY_EVT_PLAY_END (2006) when the clip's stand-in
// length (3 s) has passed, all posted on the main looper. stopPlay stops and drops events not yet
// delivered. Event codes keep the SDK's values.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

public class TXVodPlayer {

    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    /** Length given to every clip, in seconds. */
    private static final float CLIP_SECONDS = 3f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private Surface surface;
    private boolean mute;
    private String playUrl;
    private boolean playing;
    private boolean paused;
    /** Bumped by every start and stop, so events of an earlier start are dropped. */
    private int session;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Returns 0 when playback starts, -1 for an empty path. */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        this.playUrl = playUrl;
        playing = true;
        paused = false;
        int current = ++session;
        post(current, PLAY_EVT_VOD_PLAY_PREPARED, "Prepared", 0);
        post(current, PLAY_EVT_PLAY_BEGIN, "Playback started", 0);
        post(current, PLAY_EVT_PLAY_END, "Playback finished", (long) (CLIP_SECONDS * 1000));
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        playing = false;
        paused = false;
        return 0;
    }

    public void resume() {
        // There is no pause() here, unlike the SDK, so paused is never set and this call changes
        // nothing.
        paused = false;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Length of the clip in seconds (0 before a start). */
    public float getDuration() {
        // Gives 3 from the first start on, even after stopPlay or before the prepared event, where
        // the SDK reports the clip's real length once it is prepared.
        return playUrl == null ? 0f : CLIP_SECONDS;
    }

    /** Stand-in only: the path of the last startPlay, for tests to check. */
    public String getPlayUrl() {
        return playUrl;
    }

    private void post(int forSession, int event, String message, long delayMillis) {
        mainHandler.postDelayed(() -> {
            if (forSession != session) {
                return;
            }
            if (event == PLAY_EVT_PLAY_END) {
                // The player has stopped by the time it reports the end.
                playing = false;
            }
            if (listener == null) {
                return;
            }
            Bundle param = new Bundle();
            param.putString("EVT_MSG", message);
            param.putLong("EVT_TIME", System.currentTimeMillis());
            listener.onPlayEvent(this, event, param);
        }, delayMillis);
    }
}
