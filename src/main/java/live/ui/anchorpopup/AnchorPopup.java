/*
 * Shows a bottom popup with an anchor's avatar, name and nobility badge one minute after
 * updateAnchor is called. updateAnchor dismisses any open popup, clears earlier posts and
 * schedules a runnable that builds and shows a fresh PopupWindow, so only the last anchor passed
 * within the delay is shown. Clicks and dismissals are reported through PopupListener, and release
 * stops pending posts and drops the listener and handler.
 */
package live.ui.anchorpopup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tg.live.R;
import com.tg.live.other.glide.GlideApp;
import com.zalveren.library.entity.AnchorInfo;

import app.gift.ui.UserBadgeRes;
import app.util.AvatarUrls;
import app.util.NameFormatter;

import java.lang.ref.WeakReference;

public class AnchorPopup {
    private WeakReference<View> anchorView;
    private Context context;
    private Handler handler;
    private PopupListener listener;

    /**
     * Delay before the popup appears: 60,000 ms.
     */
    private final int autoDismissMillis = 60 * 1000;
    private boolean active = true;
    private int tickCount = 0;
    private Runnable pendingTask;

    // 当前数据
    private AnchorInfo anchor;

    private PopupWindow popup;
    private SimpleDraweeView avatar;
    private ImageView nobilityBadge;
    private TextView nameText;

    /**
     * The anchor view is held weakly, and the handler posts to the constructing thread's looper.
     */
    public AnchorPopup(@NonNull Context context, View anchorView) {
        this.anchorView = new WeakReference<>(anchorView);
        this.context = context;
        this.handler = new Handler();
    }

    // 资源
    public void release() {
        // After this the handler is null, and scheduleAutoDismiss posts on it without a check, so
        // updateAnchor must not be called after release.
        cancelPending();
        listener = null;
        handler = null;
    }

    public void cancelPending() {
        try {
            handler.removeCallbacksAndMessages(null);
            pendingTask = null;
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new window on every call: width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT),
     * focusable. A photo index of 1 loads the empty drawable instead of the avatar URL.
     */
    private void inflateAndShow() {
        View root = LayoutInflater.from(context).inflate(R.layout.anchor_popup_view, null);
        popup = new PopupWindow(root,
                -1,
                -2,
                true);
        avatar = root.findViewById(R.id.avatar);
        nobilityBadge = root.findViewById(R.id.nobility_badge);
        nameText = root.findViewById(R.id.name_text);

        long userIdx = anchor.getId();
        int imgIdx = anchor.getPhid();
        String url = AvatarUrls.getAvatarUrl200(userIdx, imgIdx);
        if (imgIdx == 1) {
            GlideApp.with(context).load(R.drawable.empty).into(avatar);
        } else {
            GlideApp.with(context).load(url).into(avatar);
        }
        nameText.setText(NameFormatter.format(anchor.getName()));

        Drawable nob = UserBadgeRes.getNobleLevelDrawable(context, anchor.getNobility());
        if (nob != null) {
            nobilityBadge.setVisibility(View.VISIBLE);
            nobilityBadge.setBackground(nob);
        } else {
            // INVISIBLE, unlike GONE, keeps the badge's space.
            nobilityBadge.setVisibility(View.INVISIBLE);
        }

        // 点击按钮关闭窗口
        root.findViewById(R.id.main_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The catch absorbs any failure here, such as a null listener after release.
                    popup.dismiss();
                    listener.onAction();
                } catch (Exception e) {
                }
            }
        });

        // 监听关闭
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        popup.setOutsideTouchable(true);
        // A background drawable lets outside touches close the window together with
        // setOutsideTouchable.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setAnimationStyle(R.style.AnchorPopupAnim);
        try {
            popup.showAtLocation(anchorView.get(), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
        }
    }

    /**
     * The posted runnable shows the popup after autoDismissMillis while active is true; otherwise
     * it counts the tick and clears pending posts.
     */
    private void scheduleAutoDismiss() {
        pendingTask = new Runnable() {
            @Override
            public void run() {
                if (active) {
                    try {
                        inflateAndShow();
                    } catch (Exception e) {
                    }
                } else {
                    tickCount ++;
                    cancelPending();
                }
            }
        };
        handler.postDelayed(pendingTask, autoDismissMillis);
    }

    /**
     * Example: calls at 0 s and 20 s remove the first post, so one popup appears at 80 s with the
     * second anchor. anchor is set after scheduling, which works because the runnable reads it
     * only when it runs.
     */
    public void updateAnchor(AnchorInfo anchor) {
        if (popup != null) {
            popup.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        scheduleAutoDismiss();
        this.anchor = anchor;
    }

    public void setOnDismissListener(PopupListener l) {
        listener = l;
    }

    /**
     * onDismiss runs on every dismissal, including the one triggered by the main action; onAction
     * runs only on that click.
     */
    public interface PopupListener {
        public void onDismiss();
        public void onAction();
    }
}
