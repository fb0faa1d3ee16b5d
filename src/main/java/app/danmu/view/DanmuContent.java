/*
 * Queues live-room broadcast danmu and plays each one in one of four reusable slots. Each danmu
 * view slides in from the right edge, waits at the horizontal centre, then slides out to the left.
 * addBroadcast filters an entry into pendingQueue and posts message 1. The handler moves the
 * highest-priority pending entry into displayQueue, and message 2 tries to place the best display
 * entry in a free slot and row, removing it only once it plays. play binds the view by distype and
 * system-note type, measures it and starts an enter animator; EnterListener then starts the exit
 * animator, whose RecycleListener resets the slot and posts message 2, so each finished danmu
 * pulls in the next one. The queues, slots and paused flag are shared by the handler and the
 * animator callbacks.
 */
package app.danmu.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tg.library.widget.TextViewEx;
import com.tg.live.R;
import com.tg.live.base.protecal.pack.common.CrsSuperDanmuBroadcast;
import com.tg.live.other.glide.GlideApp;
import com.tg.live.room.EnjoyLiveActivityNew;
import com.zalveren.library.entity.AnchorInfo;

import app.util.AvatarUrls;
import app.util.LogUtils2;
import app.util.NameFormatter;
import app.util.ScreenUtils;
import app.frames.FrameAnimator;
import app.game.GameLimitManager;
import app.gift.ui.GiftManager;
import app.gift.ui.UserBadgeRes;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class DanmuContent {

    // 缓冲的弹幕队列
    public final List<CrsSuperDanmuBroadcast> pendingQueue = new ArrayList<>();
    // 已经获取等待显示的数据队列
    public final List<CrsSuperDanmuBroadcast> displayQueue = new ArrayList<>();

    /**
     * Four slots, one for each danmu playing at the same time. findEmptySlot hands out the first
     * one whose busy flag is false, and findEmptyRow lets each busy slot that is entering hold one
     * of four rows.
     */
    public final Slot[] slots = new Slot[4];
    public final Context context;
    /**
     * When true and the context is EnjoyLiveActivityNew, addBroadcast drops award broadcasts
     * before they reach pendingQueue; read through isBlockAward.
     */
    public boolean blockAward;
    /**
     * Frame list that bindTransferGate loops on danmu_bg behind every transfer-gate danmu, using
     * the same 60 argument and looping flag as every other frame list here.
     */
    public int[] transferFrames = {2131165757, 2131165758, 2131165769, 2131165780, 2131165791, 2131165802, 2131165813, 2131165814,
            2131165815, 2131165816, 2131165759, 2131165760, 2131165761, 2131165762, 2131165763, 2131165764, 2131165765,
            2131165766, 2131165767, 2131165768, 2131165770, 2131165771, 2131165772, 2131165773, 2131165774, 2131165775,
            2131165776, 2131165777, 2131165778, 2131165779, 2131165781, 2131165782, 2131165783, 2131165784, 2131165785,
            2131165786, 2131165787, 2131165788, 2131165789, 2131165790, 2131165792, 2131165793, 2131165794, 2131165795,
            2131165796, 2131165797, 2131165798, 2131165799, 2131165800, 2131165801, 2131165803, 2131165804, 2131165805,
            2131165806, 2131165807, 2131165808, 2131165809, 2131165810, 2131165811, 2131165812};
    /**
     * Frame list that bindTransferGate loops on starsDanmu for transfer-gate danmu that are not
     * SG; transferFramesSg takes its place for SG ones.
     */
    public int[] transferFramesPlain = {2131165817, 2131165818, 2131165829, 2131165840, 2131165851, 2131165862, 2131165873, 2131165874,
            2131165875, 2131165876, 2131165819, 2131165820, 2131165821, 2131165822, 2131165823, 2131165824, 2131165825,
            2131165826, 2131165827, 2131165828, 2131165830, 2131165831, 2131165832, 2131165833, 2131165834, 2131165835,
            2131165836, 2131165837, 2131165838, 2131165839, 2131165841, 2131165842, 2131165843, 2131165844, 2131165845,
            2131165846, 2131165847, 2131165848, 2131165849, 2131165850, 2131165852, 2131165853, 2131165854, 2131165855,
            2131165856, 2131165857, 2131165858, 2131165859, 2131165860, 2131165861, 2131165863, 2131165864, 2131165865,
            2131165866, 2131165867, 2131165868, 2131165869, 2131165870, 2131165871, 2131165872};
    /**
     * SG counterpart of transferFramesPlain, also bound to starsDanmu by bindTransferGate.
     */
    public int[] transferFramesSg = {2131165877, 2131165888, 2131165899, 2131165910, 2131165921, 2131165932, 2131165935, 2131165936,
            2131165937, 2131165878, 2131165879, 2131165880, 2131165881, 2131165882, 2131165883, 2131165884, 2131165885,
            2131165886, 2131165887, 2131165889, 2131165890, 2131165891, 2131165892, 2131165893, 2131165894, 2131165895,
            2131165896, 2131165897, 2131165898, 2131165900, 2131165901, 2131165902, 2131165903, 2131165904, 2131165905,
            2131165906, 2131165907, 2131165908, 2131165909, 2131165911, 2131165912, 2131165913, 2131165914, 2131165915,
            2131165916, 2131165917, 2131165918, 2131165919, 2131165920, 2131165922, 2131165923, 2131165924, 2131165925,
            2131165926, 2131165927, 2131165928, 2131165929, 2131165930, 2131165931, 2131165933, 2131165934};
    /**
     * Left-side frames of a distype 4 award danmu that is not isSmall500, run on danmuFramesLeft
     * alongside awardFramesRight on the right.
     */
    public int[] awardFrames = {2131166051, 2131166052, 2131166063, 2131166074, 2131166085, 2131166096, 2131166107, 2131166108,
            2131166109, 2131166110, 2131166053, 2131166054, 2131166055, 2131166056, 2131166057, 2131166058, 2131166059,
            2131166060, 2131166061, 2131166062, 2131166064, 2131166065, 2131166066, 2131166067, 2131166068, 2131166069,
            2131166070, 2131166071, 2131166072, 2131166073, 2131166075, 2131166076, 2131166077, 2131166078, 2131166079,
            2131166080, 2131166081, 2131166082, 2131166083, 2131166084, 2131166086, 2131166087, 2131166088, 2131166089,
            2131166090, 2131166091, 2131166092, 2131166093, 2131166094, 2131166095, 2131166097, 2131166098, 2131166099,
            2131166100, 2131166101, 2131166102, 2131166103, 2131166104, 2131166105, 2131166106};

    // 右边的帧动画
    public int[] awardFramesRight = {2131165525, 2131165526, 2131165537, 2131165548, 2131165559, 2131165570, 2131165581, 2131165582,
            2131165583, 2131165584, 2131165527, 2131165528, 2131165529, 2131165530, 2131165531, 2131165532, 2131165533,
            2131165534, 2131165535, 2131165536, 2131165538, 2131165539, 2131165540, 2131165541, 2131165542, 2131165543,
            2131165544, 2131165545, 2131165546, 2131165547, 2131165549, 2131165550, 2131165551, 2131165552, 2131165553,
            2131165554, 2131165555, 2131165556, 2131165557, 2131165558, 2131165560, 2131165561, 2131165562, 2131165563,
            2131165564, 2131165565, 2131165566, 2131165567, 2131165568, 2131165569, 2131165571, 2131165572, 2131165573,
            2131165574, 2131165575, 2131165576, 2131165577, 2131165578, 2131165579, 2131165580};
    /**
     * Frames run on awardFramesRegular when an award danmu isSmall500, in place of the left and
     * right pair.
     */
    public int[] awardFramesSmall = {2131165329, 2131165340, 2131165351, 2131165362, 2131165373, 2131165375, 2131165376, 2131165377,
            2131165378, 2131165330, 2131165331, 2131165332, 2131165333, 2131165334, 2131165335, 2131165336, 2131165337,
            2131165338, 2131165339, 2131165341, 2131165342, 2131165343, 2131165344, 2131165345, 2131165346, 2131165347,
            2131165348, 2131165349, 2131165350, 2131165352, 2131165353, 2131165354, 2131165355, 2131165356, 2131165357,
            2131165358, 2131165359, 2131165360, 2131165361, 2131165363, 2131165364, 2131165365, 2131165366, 2131165367,
            2131165368, 2131165369, 2131165370, 2131165371, 2131165372, 2131165374};
    /**
     * Frames looped on danmuFrames by bindCommonView for a common danmu that is not a role danmu
     * (distype 1).
     */
    public int[] normalFrames = {2131165617, 2131165618, 2131165629, 2131165640, 2131165651, 2131165662, 2131165673, 2131165684,
            2131165690, 2131165691, 2131165619, 2131165620, 2131165621, 2131165622, 2131165623, 2131165624, 2131165625,
            2131165626, 2131165627, 2131165628, 2131165630, 2131165631, 2131165632, 2131165633, 2131165634, 2131165635,
            2131165636, 2131165637, 2131165638, 2131165639, 2131165641, 2131165642, 2131165643, 2131165644, 2131165645,
            2131165646, 2131165647, 2131165648, 2131165649, 2131165650, 2131165652, 2131165653, 2131165654, 2131165655,
            2131165656, 2131165657, 2131165658, 2131165659, 2131165660, 2131165661, 2131165663, 2131165664, 2131165665,
            2131165666, 2131165667, 2131165668, 2131165669, 2131165670, 2131165671, 2131165672, 2131165674, 2131165675,
            2131165676, 2131165677, 2131165678, 2131165679, 2131165680, 2131165681, 2131165682, 2131165683, 2131165685,
            2131165686, 2131165687, 2131165688, 2131165689};
    /**
     * Soft reference to the container that play attaches slot views to and whose context gives the
     * screen width; play attaches a view only while the referent is still present.
     */
    public SoftReference<RelativeLayout> parentRef;
    /**
     * Runs on the Looper of the thread that builds this object. Message 1 moves one pending entry
     * into displayQueue; message 2 tries to start the best display entry. release sets this field
     * to null, after which every sender in this class skips posting.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // While paused, every message is dropped rather than re-posted, so resume must post
            // message 1 itself to restart the flow.
            if (paused) {
                return false;
            }
            switch (msg.what) {
                case 1:
                    Log.d("ViewDanmuContent", "initData");
                    // Called before the size check; on an empty queue findPriorityIndex returns 0
                    // without reading an element, and the check below then returns.
                    int index = findPriorityIndex(pendingQueue);
                    if (pendingQueue.size() == 0) {
                        return false;
                    }
                    CrsSuperDanmuBroadcast b = pendingQueue.get(index);
                    pendingQueue.remove(index);
                    // enqueueDisplay posts message 2, so each message 1 moves one entry and then
                    // asks for it to be played.
                    enqueueDisplay(b);
                    break;
                case 2:
                    if (displayQueue.size() > 0) {
                        int displayIndex = findPriorityIndex(displayQueue);
                        CrsSuperDanmuBroadcast broadcast = displayQueue.get(displayIndex);
                        Log.d("ViewDanmuContent", "handleMessage: " + broadcast.getDistype() + ">>>>>>>>" + broadcast.getGcontent());
                        // When no slot or row is free the entry stays in displayQueue and nothing
                        // is re-posted; the next recycleSlot posts message 2 and the choice is
                        // made again.
                        boolean play = tryPlayBroadcast(broadcast);
                        //只有播放了才删除
                        if (play) {
                            // The index was chosen before play, and play does not touch
                            // displayQueue, so it still points at the entry that was played.
                            displayQueue.remove(displayIndex);
                        }
                    } else if (pendingQueue.size() > 0) {
                        // An empty displayQueue with pending entries pulls one more from
                        // pendingQueue. Message 1 then posts message 2 again, so the two messages
                        // alternate while entries remain and slots are free.
                        handler.sendEmptyMessage(1);
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Set by pause and cleared by resume; while it is true, addBroadcast ignores new entries and
     * the handler drops its messages.
     */
    public boolean paused;

    /**
     * Fills all four slots up front, because findEmptySlot, findEmptyRow and pause read slots[i]
     * directly.
     */
    public DanmuContent(Context context, RelativeLayout parent, String name) {
        this.parentRef = new SoftReference<>(parent);
        this.context = context;
        for (int i = 0; i < 4; i++) {
            slots[i] = new Slot();
        }
    }

    /**
     * True only for distype 0 with a non-null system note whose type is 3, 4, 6 or 100; type 2
     * award notes and every other case give false. EnterListener uses it to give these notes the
     * same pause-then-exit timing as text danmu.
     */
    public static boolean isSystemMessage(CrsSuperDanmuBroadcast b) {
        if (b.getDistype() == 0) {
            if (b.getCrsSystemNote() != null) {
                int type = b.getCrsSystemNote().getType();
                switch (type) {
                    case 2:
                        return false;
                    case 3:
                    case 4:
                    case 6:
                    case 100:
                        return true;
                    default:
                        return false;
                }
            }
        }
        return false;
    }

    /**
     * SG broadcasts ignore the click. Otherwise a broadcast carrying user data goes to
     * checkAnchorInfo, which casts that data to AnchorInfo. One without user data goes to
     * handleTransferGate with true, the same hook enqueueDisplay calls with false.
     */
    private void onDanmuClick(CrsSuperDanmuBroadcast b, View v) {
        if (b.isSG()) {
            Log.d("ViewDanmuContent", "setOnClick:设置点击3" + b.isSG());
            return;
        }
        Log.d("ViewDanmuContent", "setOnClick:设置点击2" + b.isSG());
        if (b.getObjUserData() != null) {
            Log.d("ViewDanmuContent", "setOnClick:设置点击1" + (b.getObjUserData() != null));

            checkAnchorInfo(b);
        } else {
            Log.d("ViewDanmuContent", "setOnClick:设置点击4false");

            handleTransferGate(b, true);
        }
    }

    // 回收动画窟窿给新的动画
    public final void recycleSlot(FrameLayout layout, CrsSuperDanmuBroadcast b, int slotIndex) {
        // Stop and reset run inside the try, so a failure in either one still reaches scheduleNext
        // and posts message 2 for the next display entry.
        try {
            // 停止动画
            stopAnimation(layout, b);
            // 回收资源
            resetSlot(slots[slotIndex]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 安排下一次进入动画
        scheduleNext();
    }

    /**
     * Removes every queued message and callback and drops the handler. After that, addBroadcast,
     * resume and scheduleNext stop posting, while animations already running still finish and
     * recycle their slots.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * pendingQueue keeps its entries, but displayQueue is emptied, so entries already chosen for
     * display are lost. For each busy slot, ending the animator stored on textDanmu jumps the view
     * to its end and runs the end listener. An entering danmu therefore starts its exit, and an
     * exiting one is recycled. The message 2 that this recycle posts is dropped because paused was
     * set first.
     */
    public void pause() {
        paused = true;
        displayQueue.clear();
        for (Slot slot : slots) {
            if (slot != null && slot.isBusy()) {
                FrameLayout v = slot.getView();
                View textView = v.findViewById(R.id.textDanmu);
                // A null tag means play has not stored an animator on this view yet, or resetSlot
                // has cleared it.
                ObjectAnimator objectAnimator = textView.getTag() == null ? null : (ObjectAnimator) textView.getTag();
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    objectAnimator.end();
                }
            }
        }
    }

    /**
     * Dispatches on distype, and for distype 0 on the system-note type, using the same cases as
     * stopAnimation and bindByType. EnterListener calls it when the enter slide starts. Distype 0
     * with a null note or an unmatched type starts nothing.
     */
    public void startAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b, int slotIndex) {
        switch (b.getDistype()) {
            case 0:
                if (b.getCrsSystemNote() != null) {
                    int type = b.getCrsSystemNote().getType();
                    switch (type) {
                        case 2:
                            startAwardFrames(layout, b, slotIndex);
                            break;
                        case 3:
                        case 4:
                        case 6:
                        case 100:
                            startSmallAwardFrames(layout, b, slotIndex);
                            break;
                    }
                }
                break;
            case 2: // 传送门
                startTransferGate(layout, b);
                break;
            case 3:
                startGateAnimation(layout, b);
                break;
            case 1:
                startCommonAnimation(layout, b);
                break;
            case 4:
                startSpecialAnimation(layout, b, slotIndex);
                break;
        }
    }

    /**
     * 启动背景帧动画
     */
    public final void startAwardFrames(FrameLayout layout, CrsSuperDanmuBroadcast b, int slotIndex) {
        // Requires the awardIcon background in the inflated award layout to be an
        // AnimationDrawable; any other drawable makes the cast below throw ClassCastException.
        LinearLayout awardIcon = layout.findViewById(R.id.awardIcon);
        Drawable background = awardIcon.getBackground();
        AnimationDrawable anim = (AnimationDrawable) background;
        anim.start();
    }

    public void startGateAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
    }

    public void startCommonAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
    }

    public void startSpecialAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b, int slotIndex) {

    }

    /**
     * Shows the gate views through setGateVisible; stopTransferGate passes false to hide them
     * again.
     */
    public void startTransferGate(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        setGateVisible(layout, true);

    }

    /**
     * Same AnimationDrawable precondition as startAwardFrames, applied to the sxjl_dh image of the
     * small system-note layout.
     */
    public final void startSmallAwardFrames(FrameLayout layout, CrsSuperDanmuBroadcast b, int slotIndex) {
        ImageView awardIcon = layout.findViewById(R.id.sxjl_dh);
        AnimationDrawable drawable = (AnimationDrawable) awardIcon.getBackground();
        drawable.start();
    }

    /**
     * Mirrors startAnimation's dispatch, so each layout is stopped by the routine that matches the
     * one that started it. recycleSlot calls it before the slot is reset.
     */
    public void stopAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        int type = b.getDistype();
        switch (type) {
            case 0:
                if (b.getCrsSystemNote() != null) {
                    int itemType = b.getCrsSystemNote().getType();
                    switch (itemType) {
                        case 2:
                            stopAwardFrames(layout, b);
                            break;
                        case 3:
                        case 4:
                        case 6:
                        case 100:
                            stopSmallAwardFrames(layout, b);
                            break;
                    }
                }
                break;
            case 2: // 传送门
                stopTransferGate(layout, b);
                break;
            case 3:
                stopGateAnimation(layout, b);
                break;
            case 1:
                stopCommonAnimation(layout, b);
                break;
            case 4:

                stopSpecialAnimation(layout, b);
        }
    }

    public final void stopGateAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
    }

    public void stopCommonAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
    }

    public void stopSpecialAnimation(FrameLayout layout, CrsSuperDanmuBroadcast b) {
    }

    /**
     * Cancels any running view Animation on awardIcon, then clears it; a view that has none is
     * only cleared.
     */
    public final void stopAwardFrames(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        LinearLayout awardIcon = layout.findViewById(R.id.awardIcon);
        if (awardIcon.getAnimation() != null) {
            awardIcon.getAnimation().cancel();
        }
        awardIcon.clearAnimation();
    }

    public void stopTransferGate(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        setGateVisible(layout, false);

    }

    public final void stopSmallAwardFrames(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        ImageView sxjlDh = layout.findViewById(R.id.sxjl_dh);
        if (sxjlDh.getAnimation() != null) {
            sxjlDh.getAnimation().cancel();
        }
        sxjlDh.clearAnimation();
    }


    /**
     * Clears paused and, if pendingQueue kept entries, posts message 1 to restart the chain.
     * Nothing is posted after release, or when only displayQueue had entries, since pause emptied
     * it.
     */
    public void resume() {
        this.paused = false;
        if (handler != null && pendingQueue.size() > 0) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Fills the shared user-danmu widgets (avatar, noble badge, VIP icon, level, nickname and
     * text) for distype 1 and 3. It then either gives a role danmu a fixed container background or
     * starts the normalFrames loop. Always returns 0, so play falls back to the measured width.
     */
    public float bindCommonView(FrameLayout layout, CrsSuperDanmuBroadcast b, boolean isRole) {
        ImageView head = layout.findViewById(R.id.imageHead);

        // The avatar URL is built from fid and fpnum. Glide shows a placeholder while loading,
        // loads a half-size thumbnail first and crops the result to a circle.
        String avatarUrl = AvatarUrls.getAvatarUrl200(b.getFid(), b.getFpnum());
        GlideApp.with(context).load(avatarUrl)
                .apply(new RequestOptions().placeholder(2131558457).centerCrop().transform(new CircleCrop()))
                .thumbnail(0.5f).placeholder(2131558458).transform(new CircleCrop()).into(head);

        //贵族等级
        ImageView noble = layout.findViewById(R.id.nobleLevel);
        setNobleView(noble, b);
        ImageView vipLevel = layout.findViewById(R.id.vipLevel);
        // The VIP icon is chosen from fpl1; the level text is fpl2 turned into a string.
        vipLevel.setImageResource(UserBadgeRes.getVipIcon(b.getFpl1()));
        TextView levelTextView = layout.findViewById(R.id.levelTextView);
        levelTextView.setText(b.getFpl2() + "");
        TextView textName = layout.findViewById(R.id.nickName);
        textName.setText(b.getFname());

        // Registering even an empty listener makes the avatar clickable, so taps on a role danmu's
        // head are consumed there.
        if (isRole) {
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
        ScreenUtils.INSTANCE.dpToPxWithContext(layout.getContext(), 96);
        measureTextWidth(textName);
        TextViewEx textDanmu = layout.findViewById(R.id.textDanmu);
        textDanmu.setSpeed(5);
        // SG content is encoded HTML: it is decoded as UTF-8 and parsed with Html.fromHtml. If
        // either step throws, the text stays empty instead of showing the raw string. Other
        // content is set as it is.
        if (!b.isSG()) {
            textDanmu.setTextWithMode(b.getGcontent(), 3);
        } else {
            CharSequence spanned = "";
            try {
                String bbgd = NameFormatter.decode(b.getGcontent(), "utf-8");
                spanned = Html.fromHtml(bbgd, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            textDanmu.setTextWithMode(spanned, 3);
        }


        if (isRole) {

            RelativeLayout container = layout.findViewById(R.id.award_container);
            Drawable drawable = context.getResources().getDrawable(2131165306);
            container.setBackground(drawable);
        } else {
            ImageView danmuFrames = layout.findViewById(R.id.danmuFrames);

            // The animator array becomes the layout tag so that resetSlot can release it when the
            // slot is recycled.
            FrameAnimator[] animators = new FrameAnimator[1];
            animators[0] = FrameAnimator.create().bindTo(danmuFrames).setFrames(normalFrames, 60, true).start();
            layout.setTag(animators);
        }
        return 0;
    }

    /**
     * Binds a distype 4 award danmu. It fills the user widgets and sets the text from getTextSpan,
     * then runs either the single small frame loop or the left and right loops, depending on
     * isSmall500, and loads the gift image for gid. Any exception is logged, and the method still
     * returns 0.
     */
    public int bindAwardView(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        try {
            ImageView head = layout.findViewById(R.id.imageHead);
            String avatarUrl = AvatarUrls.getAvatarUrl200(b.getFid(), b.getFpnum());
            GlideApp.with(context).load(avatarUrl)
                    .apply(new RequestOptions().placeholder(2131558457).centerCrop().transform(new CircleCrop()))
                    .thumbnail(0.5f).placeholder(2131558458).transform(new CircleCrop()).into(head);


            ImageView vipLevel = layout.findViewById(R.id.vipLevel);
            vipLevel.setImageResource(UserBadgeRes.getVipIcon(b.getFpl1()));
            TextView levelTextView = layout.findViewById(R.id.levelTextView);
            levelTextView.setText(b.getFpl2() + "");

            TextView textName = layout.findViewById(R.id.nickName);
            textName.setText(b.getFname());

            TextViewEx textDanmu = layout.findViewById(R.id.textDanmu);
            textDanmu.setText(b.getTextSpan(0, ""), 3, false);
            textDanmu.setSpeed(5);

            ImageView danmuFramesLeft = layout.findViewById(R.id.danmuFramesLeft);
            ImageView awardFramesRegular = layout.findViewById(R.id.awardFramesRegular);

            ImageView danmuFramesRight = layout.findViewById(R.id.danmuFramesRight);
            // Small awards run one animator in a two-element array, so index 1 stays null;
            // resetSlot skips null entries when it releases them.
            if (b.isSmall500()) {

                danmuFramesRight.setVisibility(View.GONE);
                danmuFramesLeft.setVisibility(View.GONE);
                awardFramesRegular.setVisibility(View.VISIBLE);
                FrameAnimator[] animators = new FrameAnimator[2];
                animators[0] = FrameAnimator.create().bindTo(awardFramesRegular).setFrames(awardFramesSmall, 60, true).start();
                layout.setTag(animators);
            } else {
                danmuFramesRight.setVisibility(View.VISIBLE);
                danmuFramesLeft.setVisibility(View.VISIBLE);
                awardFramesRegular.setVisibility(View.GONE);
                FrameAnimator[] animators = new FrameAnimator[2];
                animators[0] = FrameAnimator.create().bindTo(danmuFramesLeft).setFrames(awardFrames, 60, true).start();
                animators[1] = FrameAnimator.create().bindTo(danmuFramesRight).setFrames(awardFramesRight, 60, true).start();
                layout.setTag(animators);

                AppCompatImageView imageDrawee = layout.findViewById(R.id.gift);
                String wholePngUrl = GiftManager.instance.getGift(b.getGid()).getWholePngUrl();
                GlideApp.with(context).load(wholePngUrl).placeholder(2131558458).into(imageDrawee);
            }
            AppCompatImageView imageDrawee = layout.findViewById(R.id.gift);
            String wholePngUrl = GiftManager.instance.getGift(b.getGid()).getWholePngUrl();
            GlideApp.with(context).load(wholePngUrl).placeholder(2131558458).into(imageDrawee);
        } catch (Exception e) {
            LogUtils2.e3("onSetDataAward," + "e=" + e.getMessage());
        }
        return 0;
    }

    /**
     * For system note type 2: decodes the note content into HTML text, then widens left_container
     * and right_container to the text width plus 35 dp on each side. Example at density 3 with a
     * 300 px text: 35 dp is 105 px, so both containers become 300 + 210 = 510 px.
     */
    public final int bindSystemNote(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        TextView text_announce = layout.findViewById(R.id.text_announce);
        RelativeLayout left_container = layout.findViewById(R.id.left_container);
        RelativeLayout right_container = layout.findViewById(R.id.right_container);
        try {

            String decode = NameFormatter.decode(b.getCrsSystemNote().getContent(), "utf-8");
            Spanned announce_spanned = Html.fromHtml(decode);
            text_announce.setText(announce_spanned);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Measured after setText, so the width follows the decoded content; if decoding fails, the
        // view keeps the text it was inflated with, and that text is measured instead.
        int textWidth = (int) measureTextWidth(text_announce);
        int i = resizeWidth(left_container, textWidth, 35);
        resizeWidth(right_container, textWidth, 35);
        return i;

    }

    /**
     * Binds a distype 2 transfer-gate danmu; any other distype returns before touching the layout.
     * The background loop always uses transferFrames, while the star loop and the text handling
     * depend on isSG.
     */
    public void bindTransferGate(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        if (b.getDistype() != 2) {
            return;
        }
        Log.d("ViewDanmuContent", "onSetDataTranferGate:设置传送门");
        FrameLayout root = layout;
        ImageView head = root.findViewById(R.id.imageHead);
        String avatarUrl = AvatarUrls.getAvatarUrl200(b.getFid(), b.getFpnum());
        GlideApp.with(context).load(avatarUrl)
                .apply(new RequestOptions().placeholder(2131558457).centerCrop().transform(new CircleCrop()))
                .thumbnail(0.5f).placeholder(2131558458).transform(new CircleCrop()).into(head);
        // Both entries of this array are filled on either branch, and the array becomes the layout
        // tag that resetSlot releases.
        FrameAnimator[] animators = new FrameAnimator[2];
        ImageView danmu_bg = layout.findViewById(R.id.danmu_bg);
        animators[0] = FrameAnimator.create().bindTo(danmu_bg).setFrames(transferFrames, 60, true).start();

        ImageView starsDanmu = layout.findViewById(R.id.starsDanmu);
        TextViewEx textDanmu = layout.findViewById(R.id.textDanmu);
        textDanmu.setSpeed(5);
        if (!b.isSG()) {
            Log.d("ViewDanmuContent", "onSetDataTranferGate:设置传送门" + !b.isSG());
            textDanmu.setTextWithMode(b.getGcontent(), 3);
            animators[1] = FrameAnimator.create().bindTo(starsDanmu).setFrames(transferFramesPlain, 60, true).start();
            // Only this branch hides laba_animater; in the SG branch it keeps its inflated
            // visibility.
            layout.findViewById(R.id.laba_animater).setVisibility(View.GONE);

        } else {
            Log.d("ViewDanmuContent", "onSetDataTranferGate:设置传送门" + !b.isSG());
            animators[1] = FrameAnimator.create().bindTo(starsDanmu).setFrames(transferFramesSg, 60, true).start();
            CharSequence spanned;
            try {
                String bbgd = NameFormatter.decode(b.getGcontent(), "utf-8");
                spanned = Html.fromHtml(bbgd, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                spanned = "";
            }
            textDanmu.setTextWithMode(spanned, 3);

        }

        Log.d("ViewDanmuContent", "onSetDataTranferGate:设置传送门   if down");
        textDanmu.setTextShadow(Color.WHITE, 2, 1, 1, Color.BLACK);
        layout.setTag(animators);

        //设置点击
        bindClickListener(starsDanmu, b);
        //贵族等级
        ImageView noble = layout.findViewById(R.id.nobleLevel);
        setNobleView(noble, b);

        ImageView vipLevel = layout.findViewById(R.id.vipLevel);
        vipLevel.setImageResource(UserBadgeRes.getVipIcon(b.getFpl1()));
        TextView levelTextView = layout.findViewById(R.id.levelTextView);
        levelTextView.setText(b.getFpl2() + "");

        TextView nickName = layout.findViewById(R.id.nickName);
        nickName.setText(b.getFname());
    }

    /**
     * The badge starts hidden and stays hidden when the broadcast has no identity or no noble
     * drawable exists for fpl1; it is shown only when both are present. The level comes from fpl1,
     * the same field the callers use for the VIP icon.
     */
    public final void setNobleView(ImageView noble, CrsSuperDanmuBroadcast b) {
        noble.setVisibility(View.GONE);
        if (b.getIdentity() == null) {
            return;
        }

        Drawable guardDrawable = UserBadgeRes.getNobleLevelDrawable(context, b.getFpl1());
        if (guardDrawable != null) {
            noble.setVisibility(View.VISIBLE);
            noble.setImageDrawable(guardDrawable);
        } else {
            noble.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the decoded HTML note content on textDanmu for system types 3, 4, 6 and 100, leaving
     * the text empty if decoding or parsing throws. Returns 0, so play uses the measured width.
     */
    public final int bindSystemText(FrameLayout layout, CrsSuperDanmuBroadcast b) {
        TextViewEx textDanmu = layout.findViewById(R.id.textDanmu);
        textDanmu.setSpeed(5);
        CharSequence spanned;
        try {
            String bbgd = NameFormatter.decode(b.getCrsSystemNote().getContent(), "utf-8");
            spanned = Html.fromHtml(bbgd, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            spanned = "";
        }
        textDanmu.setTextWithMode(spanned, 3);
        return 0;
    }

    /**
     * Expects the slot to be already marked busy and to hold a freshly inflated view. It attaches
     * the view, binds it, measures it per type, places it on row, then animates translationX from
     * the screen width to a centred leftMargin. The enter duration starts at 1500 ms for room
     * danmu and 2000 ms otherwise; most typed branches below set it to 1000 ms.
     */
    public final void play(CrsSuperDanmuBroadcast b, int slot, int row) {
        Log.d("ViewDanmuContent", "play:开始播放");
        Slot s = slots[slot];
        FrameLayout v = s.getView();
        // findEmptySlot leaves the view null for a distype 0 broadcast with no note or an
        // unmatched note type, and for distypes outside 0 to 4. The slot is then freed and the
        // next entry tried, so that broadcast, already taken off displayQueue, is not shown.
        if (v == null) {
            s.setBusy(false);
            scheduleNext();
            return;
        }
        // A view that already has a parent is left where it is; attaching is skipped when the
        // parent reference has been cleared.
        if (v.getParent() == null) {
            if (parentRef != null && parentRef.get() != null) {
                parentRef.get().addView(v);
            }
        }
        // A non-zero boundWidth from the bind step overrides the measured width used as the slot's
        // bound width. Example: bindSystemNote's width is discarded by bindByType, so in practice
        // only 0 comes back.
        int boundWidth = bindByType(b, v);
        int duration = b.isRoomDanmu() ? 1500 : 2000;
        int width = v.getMeasuredWidth();
        long scrollTime = 0;
        int height = v.getMeasuredHeight();
        int topMargin = getTopMargin(row);
        // 未匹配的系统消息沿用测量前的宽度
        int finalWidth = width;
        // Transfer gate: the root is measured at exactly 350 × 100 dp, and the gate, background
        // and star views are resized to match. The stars are 217 × 125 dp, shifted 200 dp right
        // and 10 dp up.
        if (b.getDistype() == 2) {
            Log.d("ViewDanmuContent", "play:筋斗云");
            duration = 1000;
            int width2 = ScreenUtils.INSTANCE.dpToPxWithContext(context, 350);
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(width2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 100), View.MeasureSpec.EXACTLY));
            finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) v.findViewById(R.id.gateContainer).getLayoutParams();
            layoutParams1.width = (int) ScreenUtils.INSTANCE.dipToPx(350);
            layoutParams1.height = (int) ScreenUtils.INSTANCE.dipToPx(100);
            v.findViewById(R.id.gateContainer).setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) v.findViewById(R.id.danmu_bg).getLayoutParams();
            layoutParams2.width = ScreenUtils.INSTANCE.dpToPxWithContext(context, 350);
            layoutParams2.height = ScreenUtils.INSTANCE.dpToPxWithContext(context, 100);
            v.findViewById(R.id.danmu_bg).setLayoutParams(layoutParams2);

            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) v.findViewById(R.id.starsDanmu).getLayoutParams();
            layoutParams3.width = ScreenUtils.INSTANCE.dpToPxWithContext(context, 217);
            layoutParams3.height = ScreenUtils.INSTANCE.dpToPxWithContext(context, 125);
            layoutParams3.setMargins(ScreenUtils.INSTANCE.dpToPxWithContext(context, 200), -ScreenUtils.INSTANCE.dpToPxWithContext(context, 10), 0, 0);
            v.findViewById(R.id.starsDanmu).setLayoutParams(layoutParams3);
            // Read after the text has been bound and sized; it becomes the delay passed to
            // EnterListener.
            scrollTime = getTextDuration(v);

        } else if (b.getDistype() == 1) {
            // Distype 1 here and distype 4 below share the 350 × 75 dp measure; distype 4 also
            // forces roleSuperDanmu to that size.
            int width2 = ScreenUtils.INSTANCE.dpToPxWithContext(context, 350);
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(width2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 75), View.MeasureSpec.EXACTLY));
            finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.setLayoutParams(layoutParams);
            scrollTime = getTextDuration(v);
            duration = 1000;
        } else if (b.getDistype() == 4) {
            int width2 = ScreenUtils.INSTANCE.dpToPxWithContext(context, 350);
            v.measure(
                    View.MeasureSpec.makeMeasureSpec(width2, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 75), View.MeasureSpec.EXACTLY));
            finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) v.findViewById(R.id.roleSuperDanmu).getLayoutParams();
            layoutParams5.width = ScreenUtils.INSTANCE.dpToPxWithContext(context, 350);
            layoutParams5.height = ScreenUtils.INSTANCE.dpToPxWithContext(context, 75);
            v.findViewById(R.id.roleSuperDanmu).setLayoutParams(layoutParams5);

            scrollTime = getTextDuration(v);
            duration = 1000;
        } else if (b.getDistype() == 3) {
            String decode = b.getFname();
            String gcontent = b.getGcontent();
            float iconWidth = 0;
            Drawable drawable = UserBadgeRes.getGuardDrawable(context, b.getIdentity());
            if (drawable != null) {
                iconWidth = ScreenUtils.INSTANCE.dpToPxWithContext(context, 20);
            }

            float gateWidth = ScreenUtils.INSTANCE.dpToPxWithContext(context, 32);
            float textWidth = ScreenUtils.INSTANCE.measureTextWidth(decode, ScreenUtils.INSTANCE.dpToPxWithContext(context, 12));
            float textWidth2 = ScreenUtils.INSTANCE.measureTextWidth(gcontent, ScreenUtils.INSTANCE.dpToPxWithContext(context, 12));
            float bgGateWidth = ScreenUtils.INSTANCE.dpToPxWithContext(context, 192);
            float contentWidth = 0;
            // 内容宽度取名字一行和弹幕文字中较宽者，但不超过背景宽度
            if (bgGateWidth > (gateWidth + textWidth + iconWidth) && gateWidth + textWidth + iconWidth > textWidth2) {
                contentWidth = gateWidth + textWidth + iconWidth;
            } else if (bgGateWidth > textWidth2 && textWidth2 > (gateWidth + textWidth + iconWidth)) {
                contentWidth = textWidth2;
            } else {
                contentWidth = bgGateWidth;
            }

            v.measure(
                    View.MeasureSpec.makeMeasureSpec((int) (ScreenUtils.INSTANCE.dpToPxWithContext(context, 256) - bgGateWidth + contentWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 44), View.MeasureSpec.EXACTLY)
            );
            finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.setLayoutParams(layoutParams);

            //修改文字 赋值时候 后 重新set text 的对齐方式 宽度

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) v.findViewById(R.id.textDanmu).getLayoutParams();
            // The text is inset 22 dp and given exactly contentWidth, and postCard_bg below adds
            // 22 dp on each side. With contentWidth 112, the card is 112 + 44 = 156 wide.
            layoutParams3.setMargins(ScreenUtils.INSTANCE.dpToPxWithContext(context, 22), 0, 0, 0);
            layoutParams3.width = (int) ((contentWidth));
            layoutParams3.addRule(RelativeLayout.END_OF);
            v.findViewById(R.id.textDanmu).setLayoutParams(layoutParams3);

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) v.findViewById(R.id.postCard_bg).getLayoutParams();
            layoutParams2.width = layoutParams3.width + ScreenUtils.INSTANCE.dpToPxWithContext(context, 22) * 2;
            layoutParams2.leftMargin = ScreenUtils.INSTANCE.dpToPxWithContext(context, 20);
            layoutParams2.bottomMargin = ScreenUtils.INSTANCE.dpToPxWithContext(context, 1);
            layoutParams2.gravity = Gravity.BOTTOM;
            v.findViewById(R.id.postCard_bg).setLayoutParams(layoutParams2);
            scrollTime = getTextDuration(v);
            duration = 1000;
        } else if (b.getDistype() == 0) {
            if (b.getCrsSystemNote() != null) {
                int type = b.getCrsSystemNote().getType();
                switch (type) {
                    case 2:
                        v.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
                        RelativeLayout.LayoutParams awardParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        awardParams.setMargins(0, topMargin, 0, 0);
                        v.setLayoutParams(awardParams);
                        break;
                    case 3:
                    case 4:
                    case 6:
                    case 100:
                        v.measure(
                                View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 256), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(ScreenUtils.INSTANCE.dpToPxWithContext(context, 55), View.MeasureSpec.EXACTLY)
                        );
                        finalWidth = boundWidth == 0 ? v.getMeasuredWidth() : boundWidth;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        layoutParams.setMargins(0, topMargin, 0, 0);
                        v.setLayoutParams(layoutParams);
                        //修改文字 赋值时候 后 重新set text 的对齐方式 宽度

                        RelativeLayout.LayoutParams danmu = (RelativeLayout.LayoutParams) v.findViewById(R.id.textDanmu).getLayoutParams();
                        danmu.width = ScreenUtils.INSTANCE.dpToPxWithContext(context, 192);
                        danmu.height = ScreenUtils.INSTANCE.dpToPxWithContext(context, 16);
                        v.findViewById(R.id.textDanmu).setLayoutParams(danmu);

                        RelativeLayout.LayoutParams danmu2 = (RelativeLayout.LayoutParams) v.findViewById(R.id.left_container).getLayoutParams();
                        danmu2.width = ScreenUtils.INSTANCE.dpToPxWithContext(context, 192);
                        danmu2.height = ScreenUtils.INSTANCE.dpToPxWithContext(context, 16);
                        danmu2.setMargins(ScreenUtils.INSTANCE.dpToPxWithContext(context, 40),
                                0, 0, 0);
                        danmu2.addRule(RelativeLayout.START_OF);
                        v.findViewById(R.id.left_container).setLayoutParams(danmu2);

                        scrollTime = getTextDuration(v);
                        duration = 1000;
                        break;
                }
            }
        } else {

            // Any other distype is measured unconstrained, and its bound width is one and a half
            // times the measured width (200 px gives 300). It gets new wrap-content parameters
            // instead of edited inflated ones.
            int width1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            v.measure(width1, height1);
            finalWidth = boundWidth == 0 ? v.getMeasuredWidth() * 3 / 2 : boundWidth;
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, topMargin, 0, 0);
            v.setLayoutParams(layoutParams);
        }

        // Height and the centring width are read again after the branch-specific measure, because
        // the earlier values were taken before it.
        height = v.getMeasuredHeight();
        int screenWidth = getScreenWidth(parentRef.get().getContext());
        int left = v.getMeasuredWidth();
        // Centres the view: on a 1080 px screen, a 1050 px view gets (1080 - 1050) / 2 = 15. A
        // view wider than the screen gets 0 and stops at the left edge.
        int leftMargin = Math.max((screenWidth - left) / 2, 0);

        // The view starts one screen width to the right, fully off screen, and moves linearly to
        // leftMargin.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "translationX", screenWidth, (float) leftMargin);
        objectAnimator.setDuration(duration);
        // The bounds span from 0 to finalWidth horizontally, not the on-screen position, across
        // the row's vertical band.
        s.setBounds(new Rect(0, topMargin, finalWidth, topMargin + height));
        s.setRow(row);


        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new EnterListener(b, finalWidth, v, this, slot, duration, leftMargin, scrollTime));
        objectAnimator.start();
        View textDanmu = v.findViewById(R.id.textDanmu);
        // The running animator is kept as the textDanmu tag so that pause can end it; animateSlide
        // replaces it with the exit animator, and resetSlot clears it.
        textDanmu.setTag(objectAnimator);
    }

    /**
     * Binds the layout for the broadcast's type and returns a width for play. System text (types
     * 3, 4, 6 and 100) and award danmu (distype 4) return their binder's value directly. Common
     * danmu return bindCommonView's float cast to int, and every other case returns 0.
     */
    public int bindByType(CrsSuperDanmuBroadcast b, FrameLayout layout) {
        float nameWidth = 0;
        switch (b.getDistype()) {
            case 0:
                if (b.getCrsSystemNote() != null) {
                    int type = b.getCrsSystemNote().getType();
                    switch (type) {
                        case 2:
                            bindSystemNote(layout, b);
                            break;
                        case 3:
                        case 4:
                        case 6:
                        case 100:
                            return bindSystemText(layout, b);
                    }
                }
                break;
            case 2: // 传送门
                Log.d("ViewDanmuContent", "setData:设置传送门");
                bindTransferGate(layout, b);
                break;
            case 3:
                // Distype 3 binds as a role danmu and distype 1 as a plain one; the flag chooses
                // the background and the avatar click handling.
                nameWidth = bindCommonView(layout, b, true);
                break;
            case 1:
                nameWidth = bindCommonView(layout, b, false);
                break;
            case 4:
                return bindAwardView(layout, b);
        }
        return (int) nameWidth;
    }

    /**
     * 根据弹幕内容，决定新的宽度
     *
     * @param container    要调整宽度的容器
     * @param maxTextWidth 最大文本宽度
     * @param padding      左右额外增加的宽度 单位dp
     * @return 新的宽度，没有布局参数时为0
     */
    public final int resizeWidth(RelativeLayout container, int maxTextWidth, int padding) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        int newWidth = 0;
        if (layoutParams != null) {
            int paddingPX = ScreenUtils.INSTANCE.dpToPxWithContext(context, padding);
            newWidth = maxTextWidth + paddingPX * 2;
            layoutParams.width = newWidth;
        }
        container.setLayoutParams(layoutParams);
        return newWidth;
    }

    /**
     * Attaches the click only when the context is EnjoyLiveActivityNew; in any other context the
     * image gets no listener from this method.
     */
    public final void bindClickListener(ImageView imageView, CrsSuperDanmuBroadcast b) {
        Log.d("ViewDanmuContent", "setOnClick:设置点击");
        if (context instanceof EnjoyLiveActivityNew) {
            imageView.setOnClickListener(v ->
                    onDanmuClick(b, v)
            );
        }
    }

    /**
     * Filters in order. Nothing is buffered while paused. Awards are dropped when blocking is on
     * inside EnjoyLiveActivityNew. Entries named game are dropped when GameLimitManager is
     * disabled. Entries that pass join pendingQueue in arrival order and post one message 1 each.
     */
    public void addBroadcast(CrsSuperDanmuBroadcast b) {
        if (paused) {
            //暂停期间不缓存广播
            return;
        }
        if (isBlockAward() && b.isAward() && context instanceof EnjoyLiveActivityNew) {
            return;
        }
        if (!GameLimitManager.getInstance().isEnabled() && ("game").equals(b.getGname())) {
            //不支持游戏 则不添加游戏消息
            return;
        }
        pendingQueue.add(b);
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public void setGateVisible(FrameLayout layout, boolean visible) {
    }

    public void handleTransferGate(CrsSuperDanmuBroadcast b, boolean u) {
    }

    // 获取弹幕应该显示的行号
    public final int getTopMargin(int row) {
        // Rows are 65 dp apart from the container top: row 0 sits at 0 and row 3 at 195 dp,
        // converted to pixels with the context's density.
        return row * ScreenUtils.INSTANCE.dpToPxWithContext(context, 65);
    }

    // 寻找空闲的行给新的动画使用
    public final int findEmptyRow(int excepted) {
        // Returns the lowest row, 0 to 3, that no other busy slot in the entering state holds.
        // excepted is the caller's own slot, skipped so its old row does not block it. Example:
        // slots 1 and 2 busy on rows 0 and 2 give row 1. tryPlayBroadcast sets the entering state
        // together with busy.
        int row = -1;
        for (int i = 0; i < 4; i++) {
            boolean flag = false;
            for (int j = 0; j < 4; j++) {
                if (j == excepted) {
                    continue;
                }
                Slot s = slots[j];
                if (!s.isBusy()) {
                    continue;
                }
                if (s.getRow() == i && s.getState() == Slot.STATE_ENQUEUE) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                row = i;
                break;
            }
        }

        // When all four rows are held, a second scan of row 0 decides: it returns -1 if an
        // entering slot holds row 0, and 0 otherwise.
        if (row == -1) {
            boolean flag = false;
            for (int j = 0; j < 4; j++) {
                if (j == excepted) {
                    continue;
                }
                Slot s = slots[j];
                if (!s.isBusy()) {
                    continue;
                }
                if (s.getRow() == 0 && s.getState() == Slot.STATE_ENQUEUE) {
                    flag = true;
                    break;
                }
            }

            if (flag) {
                return -1;
            } else {
                return 0;
            }
        }
        return row;
    }

    /**
     * Takes the first slot that is not busy, records the distype as its column and inflates a
     * fresh layout chosen by distype and note type. The slot is not marked busy here;
     * tryPlayBroadcast does that once a row is also found. Otherwise the inflated view stays on
     * the idle slot until the next call replaces it. Returns -1 when all four slots are busy.
     */
    public int findEmptySlot(CrsSuperDanmuBroadcast b) {
        int column = b.getDistype();
        for (int i = 0; i < 4; i++) {
            if (!slots[i].isBusy()) {
                slots[i].setColumn(column);
                switch (column) {
                    case 0:
                        if (b.getCrsSystemNote() != null) {
                            int type = b.getCrsSystemNote().getType();
                            switch (type) {
                                case 2:
                                    slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427465, null));
                                    break;
                                case 3:
                                case 4:
                                case 6:
                                case 100:
                                    slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427606, null));
                                    break;
                            }
                        }
                        break;
                    case 2: // 传送门
                        slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427603, null));
                        break;
                    case 3:
                        slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427388, null));
                        break;
                    case 1:
                        slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427387, null));
                        break;
                    case 4:
                        slots[i].setView((FrameLayout) LayoutInflater.from(context).inflate(2131427607, null));
                        break;
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Frees the slot first, then parks its view one screen width to the right, detaches it and
     * removes it from the slot. Next it clears the animator tag on textDanmu and releases each
     * non-null FrameAnimator that the bind step stored as the view tag. Layouts whose binder
     * stored no tag skip that last step. Needs a non-null view; recycleSlot catches the exception
     * otherwise.
     */
    public final void resetSlot(Slot s) {
        s.setBusy(false);

        FrameLayout v = s.getView();
        v.setTranslationX(getScreenWidth(parentRef.get().getContext()));

        ViewGroup p = (ViewGroup) v.getParent();
        if (p != null) {
            p.removeView(v);
        }

        s.setView(null);

        View textDanmu = v.findViewById(R.id.textDanmu);
        textDanmu.setTag(null);

        Object tag = v.getTag();
        if (tag != null) {
            FrameAnimator[] animators = (FrameAnimator[]) tag;
            if (animators.length > 0) {
                for (FrameAnimator animator : animators) {
                    if (animator != null) {
                        animator.release();
                    }
                }
            }
        }
    }

    /**
     * Casts the user data to AnchorInfo, which throws ClassCastException for any other type, and
     * always returns false.
     */
    public final boolean checkAnchorInfo(CrsSuperDanmuBroadcast b) {
        AnchorInfo anyData = (AnchorInfo) b.getObjUserData();
        return false;
    }

    /**
     * Returns the index of the highest getPriority value; the earliest entry wins a tie, except
     * between priority 2 entries. Example: priorities 1, 3, 1, 3 give index 1. If no priority is
     * above 0, as with an empty list, all zeros or only negatives, the result is 0.
     */
    public final int findPriorityIndex(List<CrsSuperDanmuBroadcast> queue) {
        int result = 0;//优先级序号
        int maxFName = 0;//当前最大优先级


        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getPriority() > maxFName) {
                maxFName = queue.get(i).getPriority();
                result = i;
            } else if (queue.get(i).getPriority() == maxFName) {

                // For two priority-2 entries compared, getCrsSystemNote() must be non-null on
                // both, since getType() is called with no null check. At index 0 a tie cannot
                // happen, because maxFName starts at 0 and a first entry of priority 2 takes the
                // strict branch instead.
                if (queue.get(i).getPriority() == 2) {
                    // 同为优先级2时与前一条的系统消息类型比较
                    int type1 = queue.get(i).getCrsSystemNote().getType();
                    int leader = result;
                    int type2 = queue.get(leader).getCrsSystemNote().getType();
                    // The higher note type wins. Example: types 4 then 3 at i=2 pick the leading
                    // entry at 1; types 3 then 4 at i=2 pick i=2. At i=1 the result is forced to 0.
                    if (type1 < type2) {

                        maxFName = queue.get(i).getPriority();
                        result = leader;
                        if (i > 1) {
                            maxFName = queue.get(result).getPriority();
                        } else {
                            maxFName = queue.get(0).getPriority();
                            result = 0;
                        }

                    } else {
                        maxFName = queue.get(i).getPriority();
                        result = i;
                    }
                }
            }


        }
        return result;
    }

    /**
     * Asks the text view for its scroll time, using the same mode argument, 3, that was used when
     * the text was set. play passes the result to EnterListener as the delay.
     */
    public final long getTextDuration(FrameLayout view) {
        TextViewEx animationTextView = view.findViewById(R.id.textDanmu);
        return animationTextView.calcScrollTime(3);
    }

    // 获取屏幕宽度
    public final int getScreenWidth(Context context) {
        // Requires an Activity context, because it casts to Activity to reach the window manager;
        // getSize reports the display width in pixels.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * 用来管理槽位的状态
     */
    public static class Slot {
        // 空闲
        static final int STATE_NONE = 0;
        // 等待进场
        static final int STATE_ENQUEUE = 1;

        /* 槽位列、用来标记弹幕类型*/
        public int column;

        /*槽位行、用来标记弹幕显示在哪一行*/
        public int row;

        // 槽位的状态
        public int state;

        // 表征该槽位是否被占用，false则可用
        public boolean busy;

        //弹幕示例的View
        public FrameLayout view;

        /**
         * Set by play, each time the slot plays, to the rectangle from x 0 to finalWidth across
         * the row's band.
         */
        public Rect bounds;


        /**
         * A new slot is idle and has no view; row and column stay 0 until findEmptySlot and play
         * set them.
         */
        public Slot() {
            state = Slot.STATE_NONE;
            busy = false;
            view = null;
        }

        public int getState() {
            return this.state;
        }

        public FrameLayout getView() {
            return this.view;
        }

        public int getRow() {
            return this.row;
        }

        public boolean isBusy() {
            return this.busy;
        }


        public void setState(int state) {
            this.state = state;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

        public void setBounds(Rect rect) {
            this.bounds = rect;
        }

        public void setView(FrameLayout view) {
            this.view = view;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public void setRow(int row) {
            this.row = row;
        }
    }

    /**
     * 进场动画结束后，停留一段时间再从屏幕移出
     */
    public static class EnterListener implements Animator.AnimatorListener {
        public int slotIndex;
        /**
         * The bound width finalWidth from play, passed on to the exit animator and its
         * RecycleListener.
         */
        public int offset;
        public FrameLayout layout;
        public DanmuContent owner;
        public CrsSuperDanmuBroadcast broadcast;
        public long duration;
        /**
         * The centred leftMargin where the enter slide stops and the exit slide starts.
         */
        public int targetX;
        public long delay;

        public EnterListener(CrsSuperDanmuBroadcast b, int finalWidth, FrameLayout v,
                             DanmuContent owner, int slot, long duration, int leftMargin, long delay) {
            this.offset = finalWidth;
            this.layout = v;
            this.owner = owner;
            this.broadcast = b;
            this.slotIndex = slot;
            this.duration = duration;
            this.targetX = leftMargin;
            this.delay = delay;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            owner.startAnimation(layout, broadcast, offset);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Once the view has arrived, text danmu wait before leaving. If the text needs
            // scrolling, scrolling resumes after 1500 ms and the exit waits the scroll time plus
            // 3000 ms; otherwise the exit waits 1500 ms. Example: a 4000 ms scroll resumes at 1500
            // ms, and the exit starts after 7000 ms. Type 2 award notes and unmatched types leave
            // at once.
            try {
                if (broadcast.getDistype() == 2 ||
                        broadcast.getDistype() == 1 || broadcast.getDistype() == 3 || DanmuContent.isSystemMessage(broadcast)) {
                    TextViewEx animationTextView = layout.findViewById(R.id.textDanmu);
                    long scrollTime = animationTextView.calcScrollTime(3);
                    if (scrollTime > 0) {
                        animationTextView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationTextView.resumeScroll();
                            }
                        }, 1500);
                    }
                    scrollTime = scrollTime > 0 ? scrollTime + 3000 : 1500;
                    owner.animateSlide(broadcast, slotIndex, layout, duration, layout.getMeasuredWidth(),
                            targetX, offset, scrollTime);
                } else if (broadcast.getDistype() == 4) {
                    TextViewEx animationTextView = layout.findViewById(R.id.textDanmu);
                    long scrollTime = animationTextView.calcScrollTime(3);
                    if (scrollTime > 0) {
                        animationTextView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationTextView.resumeScroll();
                            }
                        }, 1500);
                    }
                    scrollTime = scrollTime > 0 ? scrollTime + 3000 : 1500;
                    owner.animateSlide(broadcast, slotIndex, layout, duration, layout.getMeasuredWidth(),
                            targetX, offset, scrollTime);
                } else {
                    owner.animateSlideNoDelay(broadcast, slotIndex, layout, duration, layout.getMeasuredWidth(),
                            targetX, offset);
                }
            } catch (Exception e) {
                logError(e);
            }
        }

        public final void logError(Exception e) {
            e.printStackTrace();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    public static class RecycleListener implements Animator.AnimatorListener {
        public CrsSuperDanmuBroadcast broadcast;
        public int offset;
        /**
         * Held as soft references, so the owner and the view may be cleared before the exit slide
         * ends.
         */
        public SoftReference<DanmuContent> ownerRef;
        public SoftReference<FrameLayout> layoutRef;
        public int slotIndex;

        public RecycleListener(CrsSuperDanmuBroadcast b, int finalWidth, SoftReference<FrameLayout> v,
                               SoftReference<DanmuContent> owner, int slot) {
            this.broadcast = b;
            this.offset = finalWidth;
            this.layoutRef = v;
            this.ownerRef = owner;
            this.slotIndex = slot;
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            try {
                // When the exit slide ends, the slot is recycled and the next entry scheduled. If
                // a reference has been cleared, the call throws, and the empty catch drops the
                // exception, so nothing is recycled.
                ownerRef.get().recycleSlot(layoutRef.get(), broadcast, slotIndex);
            } catch (Exception e) {

            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    /**
     * Exit with no start delay, used for type 2 award notes and for types that get no text pause.
     */
    public final void animateSlideNoDelay(CrsSuperDanmuBroadcast b, int slotIndex, FrameLayout layout,
                                          long duration, int width, int targetX, int offset) {
        animateSlide(b, slotIndex, layout, duration, width, targetX, offset, 0);
    }

    public final void animateSlide(CrsSuperDanmuBroadcast b,
                                   int slotIndex,
                                   FrameLayout layout,
                                   long duration,
                                   int to,
                                   int targetX,
                                   int offset,
                                   long delay) {
        // Moves from targetX to minus the width, so the view's right edge reaches the container's
        // left edge. The exit uses the enter duration, and the new animator replaces the enter one
        // as the textDanmu tag.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layout, "translationX", targetX, 0 - to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(delay);
        objectAnimator.addListener(new RecycleListener(b, offset, new SoftReference<>(layout),
                new SoftReference<>(this), slotIndex));
        objectAnimator.start();
        View textDanmu = layout.findViewById(R.id.textDanmu);
        textDanmu.setTag(objectAnimator);
    }

    /**
     * Appends to displayQueue and posts message 2 in both branches. A broadcast without a system
     * note that is a transfer gate also reaches handleTransferGate with false, which runs before
     * the posted message is handled.
     */
    public final void enqueueDisplay(CrsSuperDanmuBroadcast b) {
        if (b.getCrsSystemNote() != null) {
            displayQueue.add(b);
            scheduleNext();
        } else {
            long fid = b.getFid();
            if (b.getIdentity() == null) {
                int sign = Long.compare(fid, 0L);
            }
            displayQueue.add(b);
            scheduleNext();
            if (b.isTransferGate()) {
                handleTransferGate(b, false);
            }
        }
    }

    /**
     * Posts message 2, the step that tries to play; called after each enqueue and each recycle,
     * and skipped once release has dropped the handler.
     */
    public final void scheduleNext() {
        Log.d("ViewDanmuContent", "replay: ");
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Uses the view's current paint on the text's plain string; toString drops any styling spans,
     * so bold or resized spans do not change the width.
     */
    public final float measureTextWidth(TextView textView) {
        float textWidth = 0f;

        String content = textView.getText().toString();
        textWidth = textView.getPaint().measureText(content);

        return textWidth;
    }

    /**
     * Plays only when both a free slot and a free row exist, marking the slot busy and entering
     * before play so later lookups skip it. The return value tells the handler whether to remove
     * the entry from displayQueue.
     */
    public final boolean tryPlayBroadcast(CrsSuperDanmuBroadcast b) {
        int slotIndex = findEmptySlot(b);
        if (slotIndex != -1) {
            Slot slot = slots[slotIndex];
            int row = findEmptyRow(slotIndex);
            if (row != -1) {
                slot.setBusy(true);
                slot.setState(Slot.STATE_ENQUEUE);
                play(b, slotIndex, row);
                return true;
            }
        }
        return false;
    }

    public boolean isBlockAward() {
        return blockAward;
    }
}
