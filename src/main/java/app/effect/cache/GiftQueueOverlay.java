/*
 * Shows users who arrive with a ride effect one at a time in a sliding overlay, with their avatar,
 * badges, a coloured scrolling message and, when the effect has a big-gift video, that video
 * playing behind it. enqueue adds users to pendingUsers and, if idle is set, sends MSG_SHOW_NEXT;
 * the handler then dequeues a user, binds and slides in the view, starts the text scroll and
 * schedules MSG_SLIDE_OUT. The video's end or the timer triggers slideOut, whose onAnimationEnd
 * either schedules the next user or sets idle again. The object registers with EventBus on
 * construction, so release must be called to unregister it.
 */
package app.effect.cache;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tg.library.widget.TextViewEx;
import com.tg.live.R;
import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.common.CrsUserInfo;
import com.tg.live.other.glide.GlideApp;
import com.tg.live.room.top3.bean.EffectBean;
import com.tg.live.room.top3.bean.EventEffectBigInfo;
import com.tg.live.widget.videofilter.VideoGiftPlayView;

import app.frames.FrameAnimator;
import app.gift.ui.GiftFiles;
import app.gift.ui.UserBadgeRes;
import app.user.LoginManager;
import app.util.AvatarUrls;
import app.util.ScreenUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftQueueOverlay implements VideoGiftPlayView.PlayEndListener, VideoGiftPlayView.BeginVideoListener, Animator.AnimatorListener {
    public FrameLayout container;
    /**
     * Holds the overlay only weakly so queued delayed messages do not keep it alive; any exception
     * in a branch, including a missing owner or an empty queue, is printed and swallowed.
     */
    public static class WeakOwnerHandler extends Handler {
        public WeakReference<GiftQueueOverlay> ownerRef;

        public WeakOwnerHandler(WeakReference<GiftQueueOverlay> ownerRef) {
            this.ownerRef = ownerRef;
        }

        public GiftQueueOverlay getOwner() {
            return ownerRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case MSG_SHOW_USER:
                        CrsUserInfo userInfo = (CrsUserInfo) msg.obj;
                        // arg1 carries the effect id set when MSG_SHOW_NEXT scheduled this
                        // message.
                        EffectBean effect = EffectManager.instance.getEffect(msg.arg1);
                        getOwner().bindUserView(userInfo, effect.getName());
                        getOwner().setVisible(View.VISIBLE);
                        // The text starts scrolling 1.5 s after the overlay begins sliding in, so
                        // the 500 ms slide has finished first.
                        getOwner().handler.sendEmptyMessageDelayed(MSG_START_SCROLL, 1500);
                        break;
                    case MSG_SHOW_NEXT:
                        getOwner().idle = false;
                        // Users added through enqueue always have ride info, so the branch below
                        // runs for them.
                        CrsUserInfo crsUserInfo = getOwner().pendingUsers.removeFirst();
                        UserIdentityInfo rideInfo = crsUserInfo.getRideInfo();
                        if (rideInfo != null) {
                            int effectID = rideInfo.getMiExData();
                            EffectBean ef = EffectManager.instance.getEffect(effectID);
                            // a big gift still downloading: the user shows without its video
                            if (ef.getBigGift() != null) {
                                File dir = new File(GiftFiles.paths.getDirPath(ef.getUrl(), ef.getEffect_id()));

                                // The video path is the effect's download directory joined with
                                // the big gift's file name; onGetEffectInfo receives this event on
                                // the main thread and starts playback.
                                EventEffectBigInfo ev =
                                        new EventEffectBigInfo(ef.getBigGift(), ef.getEffect_id(), dir + File.separator + ef.getBigGift().getVname());
                                EventBus.getDefault().post(ev);
                            }
                            Message message = getOwner().handler.obtainMessage(MSG_SHOW_USER, crsUserInfo);
                            message.arg1 = effectID;
                            // The user view appears 1 s after the video request is posted.
                            getOwner().handler.sendMessageDelayed(message, 1000);
                        }
                        // slide out after 10 s at the latest
                        Message message = getOwner().handler.obtainMessage();
                        message.what = MSG_SLIDE_OUT;
                        message.arg2 = 1;
                        getOwner().handler.sendMessageDelayed(message, 10000);
                        break;
                    case MSG_SLIDE_OUT:
                        // wait for the text to finish scrolling before sliding out
                        if (getOwner().textView != null && getOwner().textView.calcScrollTime(3) > 0 &&
                                getOwner().textView.isScrolling()) {
                            getOwner().textView.setScrollListener(new TextViewEx.ScrollListener() {
                                @Override
                                public void onScrollStart() {
                                }

                                @Override
                                public void onScrollEnd() {
                                    getOwner().slideOut();
                                }
                            });
                        } else {
                            getOwner().slideOut();
                        }
                        break;
                    case MSG_START_SCROLL:
                        getOwner().textView.startScroll();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MSG_SHOW_NEXT is 0, which is the literal enqueue uses for its first message.
     */
    private static final int MSG_SHOW_USER = 1;
    private static final int MSG_START_SCROLL = 3;
    private static final int MSG_SHOW_NEXT = 0;
    private static final int MSG_SLIDE_OUT = 2;
    public View overlayView;
    public int[] paddings = {
    };
    public VideoGiftPlayView videoPlayer;
    public TextViewEx textView;
    /**
     * Waiting users in display order; the logged-in user's own entry is put at the front.
     */
    public LinkedList<CrsUserInfo> pendingUsers = new LinkedList<>();
    /**
     * True when nothing is showing or scheduled; enqueue only starts the show chain when this is
     * set.
     */
    public boolean idle = true;
    /**
     * After the first show, later chains start 1 s after enqueue instead of immediately.
     */
    public boolean firstShown;
    public ViewStub viewStub;
    public Handler handler = new WeakOwnerHandler(new WeakReference<>(this));
    public final int centerOffsetX;
    public Context context;
    public boolean paused;

    public GiftQueueOverlay(ViewStub viewStub, View nobleContainer, Context context) {
        this.container = (FrameLayout) nobleContainer;
        this.viewStub = viewStub;
        this.context = context.getApplicationContext();
        // Half the screen width minus half of a 290 dp panel, the x at which the panel sits
        // centred; e.g. 1080 px wide at density 3 gives 540 − 870/2 = 105.
        centerOffsetX = ScreenUtils.INSTANCE.getScreenWidth() / 2 - ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 290.0F) / 2;
        EventBus.getDefault().register(this);
    }

    /**
     * Clears the queue and pending messages before hiding, so the onAnimationEnd call made by
     * setVisible finds an empty queue and sets idle.
     */
    public void reset() {
        pendingUsers.clear();
        idle = true;
        handler.removeCallbacksAndMessages(null);
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
        setVisible(View.GONE);
    }

    // 弹出来时调用一次
    public final void onShowStarted() {

    }

    /**
     * Creates the video view once, full-size in the container, and listens for its start and end.
     */
    public final void ensurePlayer() {
        if (videoPlayer != null) return;
        videoPlayer = new VideoGiftPlayView(context);
        ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(videoPlayer, lp1);
        videoPlayer.setOnCompletionListener(this);
        videoPlayer.setOnVideoListner(this);
    }

    /**
     * Forwards lifecycle to the video view when one exists; resume does the same.
     */
    public void pause() {
        paused = true;
        if (videoPlayer != null) {
            videoPlayer.onPause();
        }
    }

    /**
     * Moves the panel from its centred x to fully off the left edge over 500 ms after a 200 ms
     * pause; the listener is added after start but on the same thread, so onAnimationEnd still
     * follows.
     */
    public final void slideOut() {
        String prop = "";
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(overlayView, prop, centerOffsetX, -ScreenUtils.INSTANCE.getScreenWidth());
        animator.setDuration(500);
        animator.setStartDelay(200);
        animator.start();
        animator.addListener(this);
    }

    public void resume() {
        paused = false;
        if (videoPlayer != null) {
            videoPlayer.onResume();
        }
    }

    /**
     * Brings the panel in from the right screen edge to the centred x over 500 ms.
     */
    public final void slideIn() {
        String prop = "";
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(overlayView, prop, ScreenUtils.INSTANCE.getScreenWidth(), centerOffsetX);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Stops the player and drops it after reset, then unregisters from EventBus.
     */
    public void release() {
        reset();
        if (videoPlayer != null) {
            videoPlayer.stopVodPlayer();
            videoPlayer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after each slide-out and also directly from setVisible(GONE), so it returns early if
     * the view was never inflated.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (textView == null) return;
            textView.setScrollListener(null);
            textView.setTextWithMode("", 0);
            textView.cancelAnimation();
            container.setVisibility(View.GONE);
            ((FrameAnimator) overlayView.getTag()).destroy();
            // If more users wait, the next show starts 1 s later and idle stays false; otherwise
            // the chain ends.
            if (pendingUsers.size() > 0) {
                idle = false;
                if (pendingUsers.size() > 0) {
                    Message message = handler.obtainMessage();
                    message.what = MSG_SHOW_NEXT;
                    handler.sendMessageDelayed(message, 1000);
                }

            } else {
                idle = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * The player stays hidden until its video actually begins.
     */
    @Override
    public void onBeginVideo() {
        videoPlayer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnd(int code) {
        videoPlayer.setVisibility(View.GONE);
        if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
            if (handler.hasMessages(MSG_SLIDE_OUT)) {
                handler.removeMessages(MSG_SLIDE_OUT);
            }
            handler.sendEmptyMessage(MSG_SLIDE_OUT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEffectInfo(EventEffectBigInfo info) {
        if (videoPlayer == null) return;
        videoPlayer.setMute(false);
        videoPlayer.setVideoMaskIsLeft(info.getBigGift().getIsLeftMask());
        videoPlayer.setVideoPath(info.getPath()).play();
    }

    /**
     * 跑马灯样式跑出颜色
     */
    public final void setHighlightedMessage(CrsUserInfo user, String effectName) {

        // Either value empty leaves the text unchanged, which after onAnimationEnd is an empty
        // string.
        if (TextUtils.isEmpty(user.getUserNickName()) || TextUtils.isEmpty(effectName)) return;

        String sourceString = context.getResources().getString(R.string.noble_message
                , user.getUserNickName(), effectName);

        int indexName = sourceString.indexOf(user.getUserNickName());
        int indexEffectName = sourceString.indexOf(effectName);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(""));

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor(""));

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(sourceString);

        spanBuilder.setSpan(colorSpan, indexName, indexName + user.getUserNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(colorSpan2, indexEffectName, indexEffectName + effectName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setTextWithMode(spanBuilder, 0);
        // Any running scroll is stopped; MSG_START_SCROLL starts it later.
        textView.cancelAnimation();
    }

    /**
     * The stub can be inflated only once, so the inflated view and its text view are kept and
     * reused for every later user.
     */
    public final void bindUserView(CrsUserInfo user, String effectName) {
        if (overlayView == null) {
            overlayView = viewStub.inflate();
            textView = overlayView.findViewById(R.id.textView5);
        }
        SimpleDraweeView draweeView = overlayView.findViewById(R.id.iv_header);
        String url = AvatarUrls.getAvatarUrl200(user.getUserId(), user.getPhotoNum());
        GlideApp.with(draweeView).load(url).into(draweeView);
        ImageView ivIdentity = overlayView.findViewById(R.id.iv_identity);
        bindIdentityIcon(ivIdentity, user);
        ImageView ivVIPlevel = overlayView.findViewById(R.id.iv_vip);
        ivVIPlevel.setImageResource(UserBadgeRes.getVipIcon(user.getUserBaseLevel()));
        TextView tvLevel = overlayView.findViewById(R.id.tv_grade);
        tvLevel.setText("" + user.getUserLevel());
        TextView tvName = overlayView.findViewById(R.id.tv_username);
        tvName.setText(user.getUserNickName());
        ImageView ivBack = overlayView.findViewById(R.id.iv_bg);
        // The frame animator is kept in the view's tag so onAnimationEnd can destroy it.
        FrameAnimator anim = FrameAnimator.create().bindTo(ivBack)
                .setFrames(paddings, 60, true).start();
        overlayView.setTag(anim);
        setHighlightedMessage(user, effectName);
    }

    /**
     * Hidden first, so a thrown exception or a missing badge both leave the icon hidden.
     */
    public final void bindIdentityIcon(ImageView iv, CrsUserInfo user) {

        try {
            iv.setVisibility(View.GONE);

            Drawable badge = UserBadgeRes.getInstance(context).getNobleDrawable(context, user.getIdentitys());
            if (badge != null) {
                iv.setVisibility(View.VISIBLE);
                iv.setImageDrawable(badge);
            } else {
                iv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing needs overlayView, which bindUserView creates before each show; hiding runs the
     * slide-out end logic so the queue moves on.
     */
    public final void setVisible(int visible) {
        if (visible == View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
            overlayView.setVisibility(visible);
            slideIn();
            onShowStarted();
        } else {
            container.setVisibility(View.GONE);
            if (overlayView != null) overlayView.setVisibility(View.GONE);
            onAnimationEnd(null);
        }
    }

    /**
     * Rejects users without ride info or with an unknown effect, returning false; a missing big
     * gift starts its download but the user is still queued.
     */
    public synchronized boolean enqueue(CrsUserInfo info) {
        UserIdentityInfo rideInfo = info.getRideInfo();
        if (rideInfo == null) return false;

        int miExData = rideInfo.getMiExData();
        EffectBean effect = EffectManager.instance.getEffect(miExData);

        if (effect == null) return false;

        if (effect.getBigGift() == null) {
            // start download
            EffectManager.instance.downloadById(miExData);
        }
        ensurePlayer();
        // the logged-in user's own entry goes first
        if (info.getUserId() == Long.parseLong(LoginManager.getInstance().getUserId())) {
            pendingUsers.add(0, info);
        } else {
            pendingUsers.add(info);
        }
        if (idle) {
            idle = false;
            Message msg = new Message();
            msg.what = 0;
            // The first chain starts at once, later ones after 1 s.
            handler.sendMessageDelayed(msg, firstShown ? 1000 : 0);

            firstShown = true;
        }
        return true;
    }
}
