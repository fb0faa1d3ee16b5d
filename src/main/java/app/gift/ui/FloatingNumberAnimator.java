/*
 * Batches incoming counts into floating "+N" labels that rise and fade out. accumulate adds to
 * pendingCount and schedules at most one delayed handler message of each kind. When a message
 * fires, animateSmall or animateLarge shows the whole pending sum on the next of three rotating
 * TextViews and resets the sum to zero.
 */
package app.gift.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class FloatingNumberAnimator {

    /**
     * Must hold at least three entries, because nextTextView cycles index through 0, 1 and 2.
     */
    public TextView[] views;
    public Context    context;

    public int index = 0;

    public FloatingNumberAnimator(Context context, TextView[] views) {
        this.context = context;
        this.views = views;
    }

    public TextView nextTextView() {
        TextView view = views[index];
        // Advances to the next of the three slots, so consecutive floats use different views.
        index = (index + 1) % 3;
        return view;
    }

    /**
     * Built without a Looper argument, so it binds to the constructing thread's Looper and must be
     * created on a thread that has one. Message 1 runs animateLarge and message 2 runs
     * animateSmall.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                animateLarge();
            } else if (msg.what == 2) {
                animateSmall();
            }
            return false;
        }
    });


    public void animateLarge() {
        final TextView textView = nextTextView();
        // Reads and clears the shared sum together, so counts added after this go to the next
        // float.
        textView.setText("+" + pendingCount);
        pendingCount = 0;

        AnimationSet animationSet = new AnimationSet(true);//创建组合动画对象，true代表共用一个插补器
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.0f);//透明度变化的动画对象
        alphaAnimation.setDuration(1500);//设置动画时长
        // Large float: fades over 1500 ms while rising 200 pixels over 1200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(//位移动画对象
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -200);
        translateAnimation.setDuration(1200);//设置动画时长
        animationSet.addAnimation(alphaAnimation);//将相关动画添加到动画集合中
        animationSet.addAnimation(translateAnimation);
        textView.setAnimation(animationSet);//设置动画

        animationSet.start();//启动动画集合
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void animateSmall() {
        final TextView textView = nextTextView();
        textView.setText("+" + pendingCount);
        pendingCount = 0;


        AnimationSet animationSet = new AnimationSet(true);//创建组合动画对象
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);//透明度变化的动画对象
        alphaAnimation.setDuration(600);//设置动画时长
        // Small float: fades and rises 100 pixels, both over 600 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(//位移动画对象
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -100);
        translateAnimation.setDuration(600);//设置动画时长
        animationSet.addAnimation(alphaAnimation);//将相关动画添加到动画集合中
        animationSet.addAnimation(translateAnimation);
        textView.setAnimation(animationSet);//设置动画

        animationSet.start();//启动动画集合
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shared by both message kinds. Whichever fires first shows everything accumulated so far, and
     * the other shows only what arrived since then, which may be +0.
     */
    public long pendingCount = 0L;

    /**
     * 累加待显示的数值
     *
     * @param value
     */
    public void accumulate(long value, boolean targetServer) {
        pendingCount += value;

        // If a message of this kind is already queued, the value only joins the sum. For example,
        // accumulate(5, false) and then accumulate(3, false) within 600 ms produce a single +8
        // large float.
        if (targetServer) {
            if (handler.hasMessages(2)) return;
            handler.sendEmptyMessageDelayed(2, 200L);
        } else {
            if (handler.hasMessages(1)) return;
            handler.sendEmptyMessageDelayed(1, 600L);
        }
    }
}
