/*
 * Binds followed users into RecyclerView rows that show an avatar, nickname, badges, a fan count
 * and a follow or followed button, and turns taps into follow-state requests through
 * FollowUserHub. Each tap that changes follow state first stores the row index in selectedPosition
 * and then calls changeFollow. The result arrives later through the hub's LiveData, which is
 * observed for the activity's lifecycle, and onFollowChanged applies it to that same row. In
 * remove mode every row shows the followed button, which opens a bottom popup whose delete action
 * sends the same request, and a reported unfollow removes the row from the list.
 */
package com.tg.live.mine.follow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tg.live.R;
import com.tg.live.base.protecal.pack.common.CrsUserInfo;
import com.tg.live.mine.bean.UserInfoFans;
import com.tg.live.room.userinfo.IsFollowBean;
import com.tg.live.room.userinfo.UserInfoFragment;
import com.tg.modulebase.BaseActivity;

import app.gift.ui.FollowUserHub;
import app.gift.ui.UserBadgeRes;
import app.gift.ui.BindingAdapters;
import app.util.AvatarUrls;
import app.util.LogUtils2;

import java.util.ArrayList;

/**
 * 关注
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.Holder> {
    /**
     * Serves as the lifecycle owner for the follow observer and as the context for badge lookups
     * and the popup.
     */
    public BaseActivity activity;
    /**
     * The caller's list is stored as is, so the row removal in onFollowChanged also shrinks the
     * list the caller holds.
     */
    public ArrayList<UserInfoFans> fansList;
    public OnItemClickListener2 itemClickListener;
    /**
     * True when constructed with type 0. Rows then always show the followed button, and an
     * unfollow removes the row instead of only redrawing it.
     */
    public boolean isRemoveMode;
    /**
     * The fragment from the last row tap, kept so that a removal can close it.
     */
    public UserInfoFragment userInfoFragment;
    public PopupWindow popupWindow;
    /**
     * Index of the row whose follow change is awaited; -1 means none, and onFollowChanged ignores
     * notifications while it is out of range.
     */
    public int selectedPosition = -1;

    public FollowAdapter() {
    }

    public FollowAdapter(BaseActivity activity, ArrayList<UserInfoFans> fansList, int type) {
        this.fansList = fansList;
        this.activity = activity;
        this.isRemoveMode = type == 0;


        // Every value the hub posts is applied to selectedPosition, whichever screen triggered the
        // change, and observation follows the activity's lifecycle.
        FollowUserHub.Companion.getFollowLiveData().observe(activity, this::onFollowChanged);
    }

    /**
     * 处理关注/取关 收到通知的变化
     */
    private void onFollowChanged(IsFollowBean changed) {
        // Both bounds are checked. For example, with three rows and selectedPosition 1 in remove
        // mode, an unfollow removes row 1 and leaves two rows with the index at -1, so a repeated
        // notification changes nothing.
        if (fansList.size() > selectedPosition && selectedPosition >= 0) {
            LogUtils2.d3("onChanged = " + changed + ",mPosition=" + selectedPosition);
            boolean isFollow = changed.isFollow();
            if (isFollow) {
                // 关注了
                fansList.get(selectedPosition).setGuanzhu(true);
                notifyItemChanged(selectedPosition);
            } else {
                // 取消关注了
                fansList.get(selectedPosition).setGuanzhu(false);
                notifyItemChanged(selectedPosition);
                if (isRemoveMode) {
                    fansList.remove(selectedPosition);
                    // Reset so that the row which moved up into this index is not altered by a
                    // later notification.
                    selectedPosition = -1;
                    // Rebinds every row because each later row shifts up one place and its click
                    // lambdas must capture the new position.
                    notifyDataSetChanged();

                    if (userInfoFragment != null) {
                        // Closes the profile opened from this row, even if the fragment's state
                        // has already been saved.
                        userInfoFragment.dismissAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * 处理列表项的点击
     */
    private void onItemClick(Holder holder, int position, View view) {
        if (itemClickListener != null) {
            // Stored before the fragment is created so that a follow change made inside it updates
            // this row.
            selectedPosition = holder.getAdapterPosition();
            CrsUserInfo userInfo = new CrsUserInfo();
            // Long.parseLong and Integer.parseInt throw NumberFormatException if user_id or
            // photo_num is not numeric.
            userInfo.setUserId(Long.parseLong(fansList.get(position).getInfo().user_id));
            userInfo.setPhotoNum(Integer.parseInt(fansList.get(position).getInfo().photo_num));
            userInfo.setUserNickName(fansList.get(position).getInfo().nick_nm);

            userInfoFragment = UserInfoFragment.Companion.newInstance(userInfo, 1);
            itemClickListener.onItemClick(userInfoFragment, holder.itemView, holder.getAdapterPosition());
        }
    }

    /**
     * 处理列表中"更多"按钮的点击
     */
    private void onMoreClick(UserInfoFans userInfoFan, int position, View view) {
        UserInfoFans.GetUserInfo getUserInfo = userInfoFan.getInfo();
        showPopupWindow(view, getUserInfo, position);
    }

    /**
     * 处理列表中"已关注"按钮的点击
     */
    private void onFollowClick(int position, UserInfoFans fans, View view) {
        selectedPosition = position;
        // The followed button sends code "c", and the outcome comes back through onFollowChanged.
        FollowUserHub.Companion.changeFollow(Long.parseLong(fans.getInfo().user_id), "c");
    }

    /**
     * 处理列表中"关注"按钮的点击
     */
    private void onUnfollowClick(int position, UserInfoFans fans, View view) {
        selectedPosition = position;
        // The follow button sends code "f"; the order matters here too, since the index must be
        // set before the hub can answer.
        FollowUserHub.Companion.changeFollow(Long.parseLong(fans.getInfo().user_id), "f");
    }

    /**
     * 处理弹出窗中"删除"按钮的点击，取消关注
     */
    private void onPopupRemoveClick(UserInfoFans.GetUserInfo getUserInfo, int position, View view) {
        // Acts only while the popup is showing, so a second tap after it closes sends no extra
        // request.
        if (popupWindow != null && popupWindow.isShowing()) {
            unfollowUser(getUserInfo, position);
            popupWindow.dismiss();
            // Cleared so that the next showPopupWindow builds a fresh popup for the row that was
            // tapped.
            popupWindow = null;
        }
    }

    /**
     * 处理弹出窗中"取消"按钮的点击
     */
    private void onPopupCancelClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public int getItemCount() {
        return fansList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.itemView.setOnClickListener(view -> onItemClick(holder, position, view));
        UserInfoFans fans = fansList.get(position);
        // Each of the four badge lookups takes the same identity value. A null drawable hides its
        // view with GONE, so it takes no space.
        Drawable identityBadge = UserBadgeRes.getSpecialDrawable(activity, fans.getInfo().identity);
        if (identityBadge != null) {
            holder.identityBadge.setVisibility(View.VISIBLE);
            holder.identityBadge.setBackground(identityBadge);
        } else {
            holder.identityBadge.setVisibility(View.GONE);
        }
        holder.nickName.setText(fans.getInfo().nick_nm);
        Drawable vipBadge = UserBadgeRes.getInstance(activity).getNobleDrawable(activity, fans.getInfo().identity);
        if (vipBadge != null) {
            holder.vipBadge.setVisibility(View.VISIBLE);
            holder.vipBadge.setBackground(vipBadge);
        } else {
            holder.vipBadge.setVisibility(View.GONE);
        }

        Drawable badgeFirst = UserBadgeRes.getGuardDrawable(activity, fans.getInfo().identity);
        if (badgeFirst != null) {
            holder.badgeFirst.setVisibility(View.VISIBLE);
            holder.badgeFirst.setBackground(badgeFirst);
        } else {
            holder.badgeFirst.setVisibility(View.GONE);
        }
        Drawable badgeSecond = UserBadgeRes.getMountDrawable(activity, fans.getInfo().identity);

        if (badgeSecond != null) {
            holder.badgeSecond.setVisibility(View.VISIBLE);
            holder.badgeSecond.setBackground(badgeSecond);
        } else {
            holder.badgeSecond.setVisibility(View.GONE);
        }

        // A photo_num of "0" or a failed avatar audit shows the default avatar. Otherwise the
        // 200-size URL is built from the user id and photo_num.
        if (!"0".equals(fans.getInfo().photo_num)) {
            String headIcon = AvatarUrls.getAvatarUrl200(Long.parseLong(fans.getInfo().user_id), Integer.parseInt(fans.getInfo().photo_num));
            if (fans.getInfo().isAvatarAuditFailed()) {
                holder.avatar.setImageResource(R.drawable.ic_default_avatar);
            } else {
                BindingAdapters.bindAudienceAvatar(holder.avatar, headIcon);
            }
        } else {
            holder.avatar.setImageResource(R.drawable.ic_default_avatar);
        }
        // Remove mode ignores isGuanzhu and always shows the followed button.
        if (isRemoveMode) {
            holder.followLayout.setVisibility(View.GONE);
            holder.followedLayout.setVisibility(View.VISIBLE);
        } else if (!fans.isGuanzhu()) {
            holder.followedLayout.setVisibility(View.GONE);
            holder.followLayout.setVisibility(View.VISIBLE);
        } else {
            holder.followLayout.setVisibility(View.GONE);
            holder.followedLayout.setVisibility(View.VISIBLE);
        }
        // A negative count hides the text with INVISIBLE, which keeps its space. For example, "-1"
        // is hidden and "12" is shown as 12.
        if (Integer.parseInt(fans.getFansCount()) < 0) {
            holder.fansCount.setVisibility(View.INVISIBLE);
        } else {
            holder.fansCount.setVisibility(View.VISIBLE);
            holder.fansCount.setText(fans.getFansCount());
        }
        if (isRemoveMode) {
            // In remove mode the followed button opens the delete popup instead of sending a
            // request at once.
            holder.followedLayout.setOnClickListener(view -> onMoreClick(fans, position, view));
        } else {
            holder.followedLayout.setOnClickListener(view -> onFollowClick(position, fans, view));
        }
        holder.followLayout.setOnClickListener(view -> onUnfollowClick(position, fans, view));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_my_follow, null);

        return new Holder(inflate);
    }

    /**
     * Sends the same "c" request as the followed button. The index is stored first so that
     * onFollowChanged removes this row.
     */
    public void unfollowUser(UserInfoFans.GetUserInfo getUserInfo, int position) {
        selectedPosition = position;
        FollowUserHub.Companion.changeFollow(Long.parseLong(getUserInfo.user_id), "c");
    }

    /**
     * 弹出删除窗
     **/
    public void showPopupWindow(final View view, UserInfoFans.GetUserInfo getUserInfo, int position) {
        //防止用户连续点击
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_unfollow_layout, null);
        // 获取屏幕的宽度

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // The width is the full screen width from the default display, the height wraps its
        // content, and the last argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, windowManager.getDefaultDisplay().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);

        TextView btnRemove = contentView.findViewById(R.id.btn_msg_do_delete);
        TextView btnCancel = contentView.findViewById(R.id.btn_msg_do_cancel);

        // These lambdas capture this row's user and position, so a popup deletes only the row it
        // was opened for.
        btnRemove.setOnClickListener(view1 -> onPopupRemoveClick(getUserInfo, position, view1));
        btnCancel.setOnClickListener(view1 -> onPopupCancelClick(view1));


        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background, together with outside-touchable, lets a tap outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.Animation_Panel_connect_ws);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView nickName, fansCount; //昵称，粉丝数
        public ImageView avatar, badgeFirst, badgeSecond, extraBadge, identityBadge, vipBadge;//头像
        public LinearLayout followedLayout, followLayout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            nickName = itemView.findViewById(R.id.item_text_name);
            fansCount = itemView.findViewById(R.id.item_text_fans_num);
            avatar = itemView.findViewById(R.id.item_portrait);
            // followedLayout takes item_users and followLayout takes item_followed;
            // onBindViewHolder shows one of the two.
            followedLayout = itemView.findViewById(R.id.item_users);
            followLayout = itemView.findViewById(R.id.item_followed);
            badgeFirst = itemView.findViewById(R.id.follow_reward);
            badgeSecond = itemView.findViewById(R.id.follow_car);

            identityBadge = itemView.findViewById(R.id.follow_guard);
            extraBadge = itemView.findViewById(R.id.follow_admin);
            vipBadge = itemView.findViewById(R.id.follow_level);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the fragment built for the tapped row, the row view and its adapter position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(UserInfoFragment fragment, View view, int position);
    }
}
