/*
 * Binds a list of AnchorInfo objects into recycled row views for an AdapterView and marks one row
 * as selected by comparing each anchor's id with selectedId. getView inflates a row once, caches
 * its children in a ViewHolder kept as the row's tag, and then on every bind resets the selection
 * look, room icons, avatar, click listener and nobility icon. This keeps a recycled row from
 * showing the previous anchor's state. Tapping a row's avatar posts an AnchorSelectEvent on the
 * default EventBus, but only for an anchor that is not already selected and only when the context
 * is an EnjoyLiveActivityNew.
 */
package app.anchor.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tg.live.R;
import com.tg.live.other.glide.GlideApp;
import com.tg.live.room.EnjoyLiveActivityNew;
import com.tg.live.widget.MarqueeTextView;
import com.zalveren.library.entity.AnchorInfo;

import app.gift.ui.BindingAdapters;
import app.gift.ui.UserBadgeRes;
import app.util.AvatarUrls;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AnchorListAdapter extends BaseAdapter {

    public ArrayList<AnchorInfo> anchors;
    public Context context;
    /**
     * Id of the anchor drawn as selected. It changes only through the constructor or
     * setSelectedId, and getView reads it on each bind, so rows show a new value only once they
     * are bound again.
     */
    public long selectedId;

    public AnchorListAdapter(Context context, ArrayList<AnchorInfo> anchors, long selectedId) {
        this.selectedId = selectedId;
        this.context = context;
        this.anchors = anchors;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return anchors.size();
    }

    @Override
    public Object getItem(int position) {
        return anchors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the slot, not the anchor, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        AnchorInfo anchorInfo = anchors.get(position);
        // First use of this row view: inflate it and look up its children once, so later binds
        // reuse them through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_anchor_list_other, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = convertView.findViewById(R.id.sysmsg_user_name);
            viewHolder.levelIcon = convertView.findViewById(R.id.item_level_icon);
            viewHolder.itemBackground = convertView.findViewById(R.id.sysmsg_bg);
            viewHolder.animIcon = convertView.findViewById(R.id.item_anim_icon);
            viewHolder.badgeIcon = convertView.findViewById(R.id.badge);
            viewHolder.avatarView = convertView.findViewById(R.id.sysmsg_head_iv);
            viewHolder.nobilityIcon = convertView.findViewById(R.id.item_nobility_icon);
            viewHolder.selectedIcon = convertView.findViewById(R.id.selectIcon);
            viewHolder.lockView = convertView.findViewById(R.id.item_lock_view);
            viewHolder.guiZuView = convertView.findViewById(R.id.item_guizu_view);
            viewHolder.limitIcon = convertView.findViewById(R.id.limit_icon);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The badge is hidden on every bind.
        viewHolder.badgeIcon.setVisibility(View.GONE);

        viewHolder.nameView.setText(anchorInfo.getName());
        // The else branch must reset both the background and the check icon, because a recycled
        // view may have been drawn as selected for another anchor.
        if (anchorInfo.getId() == selectedId) {
            viewHolder.itemBackground.setBackgroundResource(R.drawable.anchor_item_background);
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
            viewHolder.itemBackground.setBackgroundResource(R.drawable.anchor_item_background_normal);
        }

        //房间锁逻辑
        viewHolder.lockView.setVisibility(anchorInfo.isRoomLocked() ? View.VISIBLE : View.INVISIBLE);
        //贵族房间
        viewHolder.guiZuView.setVisibility(anchorInfo.isGuiZuRoom() ? View.VISIBLE : View.INVISIBLE);
        //门票/密码
        viewHolder.limitIcon.setVisibility(anchorInfo.isLimitingRoom() || anchorInfo.isTicketRoom() ?
                View.VISIBLE : View.INVISIBLE);
        // A limiting room shows the password icon, a ticket room its own, so a recycled row keeps
        // neither.
        if (anchorInfo.isLimitingRoom()) {
            viewHolder.limitIcon.setImageResource(R.drawable.icon_entry_pwd);
        } else {
            viewHolder.limitIcon.setImageResource(R.drawable.icon_entry_ticket);
        }

        String avatarUrl = AvatarUrls.getAvatarUrl200(anchorInfo.getId(), anchorInfo.getPhid());
        if (anchorInfo.getId() != selectedId) {
            Color.parseColor("#ffaaaa");
        }

        // A phid of 1 shows a bundled drawable through Glide instead of a remote avatar. Any other
        // value loads the 200-size URL built from the anchor's id and phid.
        if (anchorInfo.getPhid() == 1) {
            GlideApp.with(context)
                    .load(R.drawable.chat_me_logo_dark_lightning)
                    .into(viewHolder.avatarView);
        } else {
            BindingAdapters.bindAudienceAvatar(viewHolder.avatarView, avatarUrl);
        }

        // The listener is replaced on each bind, so it always captures this row's anchor. The id
        // tag set next is the value postSelectEvent compares with selectedId.
        viewHolder.avatarView.setOnClickListener(view -> postSelectEvent(anchorInfo, view));
        viewHolder.avatarView.setTag(anchorInfo.getId());

        startDrawableAnimation(viewHolder.animIcon);
        Drawable nobilityIcon = UserBadgeRes.getNobleLevelDrawable(context, anchorInfo.getNobility());
        // When there is no drawable for this nobility level, the icon is hidden so a recycled row
        // does not keep another anchor's icon.
        if (nobilityIcon != null) {
            viewHolder.nobilityIcon.setVisibility(View.VISIBLE);
            viewHolder.nobilityIcon.setBackground(nobilityIcon);
        } else {
            viewHolder.nobilityIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Drops taps on the anchor that is already selected by unboxing the avatar's id tag and
     * comparing it with selectedId. The adapter never changes selectedId itself. Any exception,
     * including a failed cast of the tag, is printed and the tap is ignored.
     */
    private void postSelectEvent(AnchorInfo anchorInfo, View view) {
        try {
            if (((long) view.getTag()) == selectedId) {
                return;
            }
            if (context instanceof EnjoyLiveActivityNew) {
                EventBus.getDefault().post(new AnchorSelectEvent(anchorInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startDrawableAnimation(ImageView imageView) {
        // Needs the image to be an AnimationDrawable, or the cast throws. getView calls this for
        // the anim icon on every bind.
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    public static class ViewHolder {
        public SimpleDraweeView avatarView;
        public ImageView levelIcon;
        public MarqueeTextView nameView;
        public ImageView nobilityIcon;
        public ViewGroup itemBackground;
        public ImageView selectedIcon;
        public ImageView animIcon;
        public ImageView badgeIcon;
        public View lockView;
        public View guiZuView;
        public ImageView limitIcon;
    }
}
