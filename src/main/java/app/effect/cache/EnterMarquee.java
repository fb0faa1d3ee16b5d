/*
 * Queues room-entry notices for users who qualify (isGuiZu, a consume rank of 1 to 3, or ride
 * info) and shows them one at a time in an inflated marquee view. enqueueUser adds to pending and,
 * when idle, calls processQueue. processQueue first offers a head user with ride info to the
 * GiftQueueOverlay, dropping it if accepted, and while anything remains posts message 0 one second
 * later. MarqueeHandler routes message 0 to showNextUser, which binds the views, starts the slide
 * animation and posts message 2 five seconds later; message 2 hides the view and calls
 * processQueue again. initRideEffect must run before any ride user reaches processQueue.
 */
package app.effect.cache;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tg.live.R;
import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.common.CrsUserInfo;

import app.gift.ui.UserBadgeRes;
import app.user.LoginManager;
import app.util.LogUtils2;
import app.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class EnterMarquee {
    /**
     * Display order: index 0 is the next user shown, and the logged-in user's own entry is
     * inserted there so it jumps ahead of everyone already waiting.
     */
    private LinkedList<CrsUserInfo> pending = new LinkedList();
    /**
     * Assigned only by initRideEffect, so it stays null until that is called.
     */
    private GiftQueueOverlay rideEffect;
    /**
     * True only when no show cycle or delayed handler message is outstanding; enqueueUser starts
     * processing only while it is true, which keeps two cycles from running at once.
     */
    private boolean idle = true;
    private Context context;
    /**
     * The handler is built without an explicit Looper, so messages run on the thread that
     * constructs this object; the weak reference lets the marquee be collected while messages are
     * still queued.
     */
    private Handler handler = new MarqueeHandler(new WeakReference(this));
    protected View rootView;
    private RelativeLayout levelContainer;
    private RelativeLayout container;
    private TextView nicknameText;
    private TextView levelText;
    private ImageView guardIcon;
    private ImageView identityIconOne;
    private ImageView identityIconTwo;
    private ImageView rideIcon;
    private ImageView rankIcon;
    private ImageView glowIcon;

    /**
     * Inflating the stub means each ViewStub can back only one EnterMarquee. updateVisibility runs
     * before context is assigned, which works only because its GONE branch never reads context.
     */
    public EnterMarquee(ViewStub rootStub, Context context) {
        rootView = rootStub.inflate();
        container = rootView.findViewById(R.id.room_marquee_container);
        levelContainer = rootView.findViewById(R.id.room_level_icon);
        guardIcon = rootView.findViewById(R.id.guard_icon);
        identityIconOne = rootView.findViewById(R.id.identity_icon0);
        identityIconTwo = rootView.findViewById(R.id.identity_icon1);
        rideIcon = rootView.findViewById(R.id.room_marquee_ride_icon);
        levelText = rootView.findViewById(R.id.room_level_text);
        nicknameText = rootView.findViewById(R.id.room_nickname);
        rankIcon = rootView.findViewById(R.id.rank_icon);
        glowIcon = rootView.findViewById(R.id.room_marquee_glow_icon);
        updateVisibility(View.GONE, (CrsUserInfo) null);
        this.context = context;
    }

    /**
     * Users matching none of the three conditions are dropped, so ordinary users never appear: a
     * user with consume rank 5, no GuiZu flag and no ride info is ignored, while rank 2 is queued.
     * The logged-in id is parsed with Long.parseLong, so it must be a numeric string.
     */
    public synchronized void enqueueUser(CrsUserInfo userInfo) {
        UserIdentityInfo rideInfo = userInfo.getRideInfo();
        if (userInfo.isGuiZu() || userInfo.getConsumerank() > 0 && userInfo.getConsumerank() <= 3 || rideInfo != null) {
            if (userInfo.getUserId() == Long.parseLong(LoginManager.getInstance().getUserId())) {
                this.pending.add(0, userInfo);
            } else {
                this.pending.add(userInfo);
            }

            // While a cycle is running the new entry just waits; the message-2 handler reaches it
            // through processQueue.
            if (this.idle) {
                this.processQueue();
            }

        }
    }

    /**
     * Removing all callbacks discards any pending 0 or 2 message, so no show or hide fires after
     * the queue is emptied; idle is then forced true so the next enqueueUser starts a fresh cycle.
     */
    public void reset() {
        this.pending.clear();
        this.handler.removeCallbacksAndMessages(null);
        this.idle = true;
        if (this.rideEffect != null) {
            this.rideEffect.reset();
        }

        if (this.rootView != null) {
            this.rootView.setVisibility(View.GONE);
        }

    }

    /**
     * Peeks rather than removes: a head user with ride info is removed only when the overlay's
     * enqueue returns true, otherwise it stays and is shown as a marquee by showNextUser.
     * rideEffect is dereferenced without a check, so initRideEffect must have run first. Example:
     * pending [A with ride, accepted; B] drops A and schedules B one second later; pending [A,
     * accepted] alone ends with idle true.
     */
    protected void processQueue() {
        if (this.pending.size() > 0) {
            this.idle = false;
            CrsUserInfo userInfo = (CrsUserInfo) this.pending.get(0);
            UserIdentityInfo rideInfo = userInfo.getRideInfo();
            if (rideInfo != null && this.rideEffect.enqueue(userInfo)) {
                this.pending.removeFirst();
            }

            // idle stays false from here until a later processQueue finds the queue empty, so the
            // delayed show and its hide complete before anything else starts.
            if (!this.pending.isEmpty()) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(0), 1000L);
            } else {
                this.idle = true;
            }
        } else {
            this.idle = true;
        }

    }

    /**
     * The background comes from the base level, and the text shows the level with a leading space
     * for single digits. Examples: 7 gives " 7", 12 gives "12", and -1 gives " 0".
     */
    private void bindLevel(CrsUserInfo user) {
        int nUserLevelBase = user.getUserBaseLevel();
        int nUserLeve = user.getUserLevel();
        LogUtils2.d3("nUserLevelBase=" + nUserLevelBase + ",nUserLeve=" + nUserLeve);
        this.levelContainer.setBackgroundResource(UserBadgeRes.getCharmIcon(nUserLevelBase));
        if (nUserLeve >= 0 && nUserLeve <= 9) {
            this.levelText.setText(" " + nUserLeve);
        } else if (nUserLeve > 9) {
            this.levelText.setText("" + nUserLeve);
        } else {
            this.levelText.setText(" 0");
        }

        // Only a base level equal to UserBadgeRes.levelCount gets the main text colour; every
        // other level uses white80.
        if (nUserLevelBase == UserBadgeRes.levelCount) {
            this.levelText.setTextColor(this.context.getResources().getColor(R.color.app_main_text));
        } else {
            this.levelText.setTextColor(this.context.getResources().getColor(R.color.white80));
        }

        this.levelText.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses only the ride overlay; the marquee's own animators and the queued five-second hide
     * keep running.
     */
    public void pauseAnimation() {
        if (this.rideEffect != null) {
            this.rideEffect.pause();
        }

    }

    public void resumeAnimation() {
        if (this.rideEffect != null) {
            this.rideEffect.resume();
        }

    }

    /**
     * reset runs first so queued messages and pending users are dropped before the overlay is
     * released.
     */
    public void release() {
        this.reset();
        if (this.rideEffect != null) {
            this.rideEffect.release();
        }

    }

    public void initRideEffect(ViewStub rideStub, View parentRoot) {
        this.rideEffect = new GiftQueueOverlay(rideStub, parentRoot, this.context);
    }

    /**
     * Only VISIBLE animates; any other value just sets the root's visibility, which is how the
     * constructor and message 2 hide it, and VISIBLE with a null user does nothing. In both paths
     * the root's x goes from the screen width to 10 dp, holds, then goes to minus the screen
     * width, so the row enters from the right and leaves to the left.
     */
    private void updateVisibility(int visibility, CrsUserInfo user) {
        if (visibility == View.VISIBLE) {
            if (user == null) {
                return;
            }

            this.rootView.setVisibility(View.VISIBLE);
            this.levelContainer.setVisibility(visibility);
            this.rideIcon.setVisibility(visibility);
            this.levelText.setVisibility(visibility);
            this.guardIcon.setVisibility(visibility);
            this.nicknameText.setVisibility(visibility);
            // Ranked users (1 to 3) get the longer sequence with glow flashes. Traced from start:
            // the slide-in ends at 500 ms, ride_start at 900 (100 delay plus 300), glow_first at
            // 1600, ride_first at 2000, glow_second at 2700, ride_second at 3100 and glow_third at
            // 3800, exactly when container_end begins after the 3300 ms hold; the root is off
            // screen at 4300 ms.
            if (user.getConsumerank() > 0 && user.getConsumerank() <= 3) {
                if (visibility == View.VISIBLE) {
                    ObjectAnimator container_start = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{(float) ScreenUtils.INSTANCE.getScreenWidth(), ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F)});
                    container_start.setDuration(500L);
                    ObjectAnimator container_stop = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F)});
                    container_stop.setDuration(3300L);
                    ObjectAnimator container_end = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), (float) (-ScreenUtils.INSTANCE.getScreenWidth())});
                    container_end.setDuration(500L);
                    ObjectAnimator ride_start = ObjectAnimator.ofFloat(this.rideIcon, "x", new float[]{0.0F, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 200.0F)});
                    ride_start.setInterpolator(new LinearInterpolator());
                    ride_start.setDuration(300L);
                    ride_start.setStartDelay(100L);
                    // Ending a ride pass hides the icon and reveals the glow, so the two alternate
                    // rather than overlap.
                    ride_start.addListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            EnterMarquee.this.rideIcon.setVisibility(View.GONE);
                            EnterMarquee.this.glowIcon.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationStart(Animator animation) {
                        }
                    });
                    // Keyframes 1, 1, 0, 1, 1, 0 give two flashes in 600 ms and leave the glow at
                    // alpha 0 before the next ride pass.
                    ObjectAnimator glow_first = ObjectAnimator.ofFloat(this.glowIcon, View.ALPHA, new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F});
                    glow_first.setInterpolator(new DecelerateInterpolator());
                    glow_first.setStartDelay(100L);
                    glow_first.setDuration(600L);
                    ObjectAnimator ride_first = ObjectAnimator.ofFloat(this.rideIcon, "x", new float[]{0.0F, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 200.0F)});
                    ride_first.setInterpolator(new LinearInterpolator());
                    ride_first.setDuration(300L);
                    ride_first.setStartDelay(100L);
                    ride_first.addListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            EnterMarquee.this.rideIcon.setVisibility(View.GONE);
                            EnterMarquee.this.glowIcon.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }

                        // Each later pass restores the ride icon and hides the glow; ride_start
                        // needs no such step because the icon was made visible above.
                        public void onAnimationStart(Animator animation) {
                            EnterMarquee.this.rideIcon.setVisibility(View.VISIBLE);
                            EnterMarquee.this.glowIcon.setVisibility(View.GONE);
                        }
                    });
                    ObjectAnimator glow_second = ObjectAnimator.ofFloat(this.glowIcon, View.ALPHA, new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F});
                    glow_second.setInterpolator(new DecelerateInterpolator());
                    glow_second.setStartDelay(100L);
                    glow_second.setDuration(600L);
                    ObjectAnimator ride_second = ObjectAnimator.ofFloat(this.rideIcon, "x", new float[]{0.0F, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 200.0F)});
                    ride_second.setInterpolator(new LinearInterpolator());
                    ride_second.setDuration(300L);
                    ride_second.setStartDelay(100L);
                    ride_second.addListener(new Animator.AnimatorListener() {
                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            EnterMarquee.this.rideIcon.setVisibility(View.GONE);
                            EnterMarquee.this.glowIcon.setVisibility(View.VISIBLE);
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }

                        public void onAnimationStart(Animator animation) {
                            EnterMarquee.this.rideIcon.setVisibility(View.VISIBLE);
                            EnterMarquee.this.glowIcon.setVisibility(View.GONE);
                        }
                    });
                    ObjectAnimator glow_third = ObjectAnimator.ofFloat(this.glowIcon, View.ALPHA, new float[]{1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F});
                    glow_third.setInterpolator(new DecelerateInterpolator());
                    glow_third.setStartDelay(100L);
                    glow_third.setDuration(600L);
                    // The two container chains and the after links fix the order; each after
                    // target also waits out its own 100 ms start delay before running.
                    AnimatorSet animator = new AnimatorSet();
                    animator.play(container_start).before(container_stop);
                    animator.play(container_stop).before(container_end);
                    animator.play(ride_start).after(container_start);
                    animator.play(glow_first).after(ride_start);
                    animator.play(ride_first).after(glow_first);
                    animator.play(glow_second).after(ride_first);
                    animator.play(ride_second).after(glow_second);
                    animator.play(glow_third).after(ride_second);
                    animator.start();
                } else {
                    this.rootView.setVisibility(visibility);
                }
            } else if (visibility == View.VISIBLE) {
                // Unranked users: 500 ms slide in, 2500 ms hold and 500 ms slide out, done at 3500
                // ms. The ride icon starts at 500 ms and, with repeat count 5, crosses 200 dp six
                // times at 700 ms each, 4200 ms in all, ending at 4700 ms.
                ObjectAnimator container_start = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{(float) ScreenUtils.INSTANCE.getScreenWidth(), ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F)});
                container_start.setDuration(500L);
                ObjectAnimator container_stop = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F)});
                container_stop.setDuration(2500L);
                ObjectAnimator container_end = ObjectAnimator.ofFloat(this.rootView, "x", new float[]{ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), (float) (-ScreenUtils.INSTANCE.getScreenWidth())});
                container_end.setDuration(500L);
                ObjectAnimator ride_second = ObjectAnimator.ofFloat(this.rideIcon, "x", new float[]{0.0F, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 200.0F)});
                ride_second.setInterpolator(new LinearInterpolator());
                ride_second.setDuration(700L);
                ride_second.setRepeatCount(5);
                ride_second.setRepeatMode(ValueAnimator.RESTART);
                AnimatorSet animator = new AnimatorSet();
                animator.play(container_start).before(container_stop);
                animator.play(container_stop).before(container_end);
                animator.play(ride_second).after(container_start);
                animator.start();
            } else {
                this.rootView.setVisibility(visibility);
            }
        } else {
            this.rootView.setVisibility(visibility);
        }
    }

    /**
     * Runs from message 0 and expects pending to be non-empty, which processQueue checks before
     * posting that message; reset removes the message if the queue is cleared.
     */
    private void showNextUser() {
        this.idle = false;
        CrsUserInfo user = (CrsUserInfo) this.pending.removeFirst();
        Drawable guardDrawable;
        // GuiZu users get a 35 dp row, others 25 dp; -2 is WRAP_CONTENT width. The guard icon
        // keeps its previous background if no level drawable is found.
        if (user.isGuiZu()) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 35.0F));
            lp.addRule(16);
            lp.addRule(15);
            this.container.setPadding(ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), 0, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), 0);
            this.container.setLayoutParams(lp);
            guardDrawable = UserBadgeRes.getLevelDrawable(this.context, user.getGuiZuLevel());
            if (guardDrawable != null) {
                this.guardIcon.setBackground(guardDrawable);
            }

            // guardDrawable is reused here for the identity badge; each identity icon is hidden
            // when its drawable is null, so the previous user's badges do not remain.
            guardDrawable = UserBadgeRes.getGuardDrawable(this.context, user.getIdentitys());
            Drawable mountDrawable;
            if (guardDrawable != null) {
                this.identityIconOne.setVisibility(View.VISIBLE);
                this.identityIconOne.setBackground(guardDrawable);
            } else {
                this.identityIconOne.setVisibility(View.GONE);
            }

            mountDrawable = UserBadgeRes.getMountDrawable(this.context, user.getIdentitys());
            if (mountDrawable != null) {
                this.identityIconTwo.setVisibility(View.VISIBLE);
                this.identityIconTwo.setBackground(mountDrawable);
            } else {
                this.identityIconTwo.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 25.0F));
            lp.addRule(16);
            lp.addRule(15);
            this.container.setPadding(ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), 0, ScreenUtils.INSTANCE.dpToPxWithContext(this.context, 10.0F), 0);
            this.container.setLayoutParams(lp);
            this.guardIcon.setBackgroundResource(R.drawable.imp);
            this.identityIconOne.setVisibility(View.GONE);
            this.identityIconTwo.setVisibility(View.GONE);
        }

        // Only ranks 1 to 3 show a badge; 0, negatives and anything above 3 hide it.
        switch (user.getConsumerank()) {
            case 0:
                this.rankIcon.setVisibility(View.GONE);
                break;
            case 1:
                this.rankIcon.setVisibility(View.VISIBLE);
                this.rankIcon.setBackgroundResource(R.drawable.rank1_icon);
                break;
            case 2:
                this.rankIcon.setVisibility(View.VISIBLE);
                this.rankIcon.setBackgroundResource(R.drawable.rank2_icon);
                break;
            case 3:
                this.rankIcon.setVisibility(View.VISIBLE);
                this.rankIcon.setBackgroundResource(R.drawable.rank3_icon);
                break;
            default:
                this.rankIcon.setVisibility(View.GONE);
        }

        this.bindLevel(user);
        this.nicknameText.setText(user.getUserNickName());
        this.updateVisibility(View.VISIBLE, user);
        // At 5000 ms the hide comes after the last animation in either path (4300 ms ranked, 4700
        // ms unranked); message 2 then hides the root and continues the queue.
        Message msg = this.handler.obtainMessage();
        msg.what = 2;
        this.handler.sendMessageDelayed(msg, 5000L);
    }

    static class MarqueeHandler extends Handler {
        WeakReference<EnterMarquee> owner;

        public MarqueeHandler(WeakReference<EnterMarquee> w) {
            this.owner = w;
        }

        /**
         * Returns null once the EnterMarquee has been garbage collected.
         */
        public EnterMarquee getOwner() {
            return (EnterMarquee) this.owner.get();
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any exception, including one from a null owner after collection, is printed and
            // dropped instead of escaping handleMessage.
            try {
                // 0: 显示下一个用户; 2: 隐藏并继续处理队列
                switch (msg.what) {
                    case 0:
                        this.getOwner().showNextUser();
                        break;
                    case 2:
                        this.getOwner().updateVisibility(View.GONE, (CrsUserInfo) null);
                        this.getOwner().processQueue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
