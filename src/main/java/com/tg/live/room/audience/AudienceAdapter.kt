/*
 * Lists room audience members, each row showing a circular avatar and level badge, plus, depending
 * on the member's flags, an isGuiZu badge, a spinning liang-hao icon, or a medal for consumerank 1
 * to 3. Rows read the public data list directly, so callers notify changes themselves, except
 * through removeItem. Each holder owns a rotation animator that bind restarts and onViewRecycled
 * ends. Tapping a row opens a UserInfoFragment for that member.
 */
package com.tg.live.room.audience

import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tg.live.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.facebook.drawee.view.SimpleDraweeView
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.other.glide.GlideApp
import com.tg.live.room.userinfo.UserInfoFragment
import app.gift.ui.UserBadgeRes
import app.util.AppInfo
import app.util.ClickUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import e.m.c.listener.ItemClickListener

class AudienceAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<AudienceAdapter.Holder>() {

    /**
     * Indexed by consumerank minus one: rank 1 maps to btn_medal1 at index 0, and rank 3 to
     * btn_medal3 at index 2.
     */
    private val rankIcons = intArrayOf(R.drawable.btn_medal1, R.drawable.btn_medal2, R.drawable.btn_medal3)
    private var clickListener: ItemClickListener<AudienceAdapter>? = null

    var data: MutableList<CrsUserInfo> = ArrayList()
    /**
     * One field shared by all rows, overwritten by whichever medal image finishes loading last.
     */
    private var animatable: Animatable? = null

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: ImageView = itemView.findViewById(R.id.user_avatar)
        private val levelView: ImageView = itemView.findViewById(R.id.iv_level)
        private val guizuView: ImageView = itemView.findViewById(R.id.iv_guizu)
        private val liangHaoView: ImageView = itemView.findViewById(R.id.iv_liang_hao)
        private val rankView: SimpleDraweeView = itemView.findViewById(R.id.rank_view)
        private val contentView: ConstraintLayout = itemView.findViewById(R.id.content)
        /**
         * Kept on the holder so a rebind or recycle can end the running rotation before another
         * one starts.
         */
        var animator: ObjectAnimator? = null

        fun bind(position: Int) {
            try {
                if (data.isNullOrEmpty() || data.size <= 0) {
                    return
                }
                val userInfo = data[position]
                val avatarUrl = data[position].avatarUrl
                val levelUrl = data[position].levelUrl
                // Clearing first cancels a load still pending from the row's previous binding, so
                // a late result cannot land in the reused view.
                GlideApp.with(avatarView).clear(avatarView)
                GlideApp.with(avatarView)
                    .load(avatarUrl)
                    .placeholder(R.drawable.icon_no_avatar)
                    .transform(CircleCrop())
                    .thumbnail(0.1f)
                    .into(avatarView)

                GlideApp.with(levelView).clear(levelView)
                GlideApp.with(levelView)
                    .load(levelUrl)
                    .into(levelView)

                if (data.get(position).isGuiZu) {
                    // The drawable is set as the background, not as the image source.
                    var guizuIconId: Drawable = UserBadgeRes.getGuiZuDrawable(activity, data.get(position))
                    guizuView.visibility = View.VISIBLE
                    guizuView.background = guizuIconId
                } else {
                    guizuView.visibility = View.GONE
                }

                if (userInfo.isLiangHao || userInfo.isExperiLiangHao) {
                    liangHaoView.visibility = View.VISIBLE
                    // Ending the animator from the previous binding first keeps two animations
                    // from rotating the same view.
                    if (animator != null) {
                        animator!!.end()
                        animator = null
                    }
                    // One full turn every 6000 ms at constant speed, repeated until ended.
                    animator = ObjectAnimator.ofFloat(liangHaoView, "rotation", 0f, 360f)
                    animator!!.let {
                        it.interpolator = LinearInterpolator()
                        it.duration = 6000L
                        it.repeatCount = ObjectAnimator.INFINITE
                        it.start()
                    }
                } else {
                    liangHaoView.visibility = View.GONE
                }

                // Any other rank, such as 0 or 4, hides the medal and clears its state.
                if (userInfo.consumerank in 1..3) {
                    rankView.visibility = View.VISIBLE
                    val uriStr = "res://" + AppInfo.getAppName(activity) + "/" + rankIcons[userInfo.consumerank - 1]
                    val tag = rankView.tag
                    // 标签与当前资源一致时不重新加载
                    if (tag == null || tag == "" || uriStr != tag) {
                        val uri = Uri.parse(uriStr)
                        val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
                            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                                override fun onFinalImageSet(id: String, info: ImageInfo?, animatable: Animatable?) {
                                    this@AudienceAdapter.animatable = animatable
                                }
                            })
                            .setAutoPlayAnimations(true)
                            .build()
                        rankView.controller = controller
                        // The tag records the loaded URI, so a later bind with the same rank keeps
                        // the current controller.
                        rankView.tag = uriStr
                    }
                    // Medal rows show only the medal, hiding the isGuiZu and liang-hao views set
                    // above.
                    liangHaoView.visibility = View.GONE
                    guizuView.visibility = View.GONE
                } else {
                    // Emptying the tag forces the next medal bind on this view to build a fresh
                    // controller.
                    rankView.tag = ""
                    rankView.visibility = View.GONE
                    rankView.controller = null
                }

                // 用户信息
                contentView.setOnClickListener {
                    // The position is read at tap time rather than captured in bind, so the tap
                    // opens the right member after inserts or removals. NO_POSITION means the row
                    // is no longer bound.
                    val current = adapterPosition
                    if (current != RecyclerView.NO_POSITION) onItemClick(this@AudienceAdapter, current, it)
                }
            } catch (ex: Exception) {
            }
        }

        private fun onItemClick(adapter: AudienceAdapter, position: Int, view: View) {
            // Taps for which isFastClick returns true are ignored.
            if (!ClickUtils.isFastClick()) {
                // The dialog is shown on the activity's fragment manager under the tag "user".
                UserInfoFragment.newInstance(adapter.data[position], null).show(adapter.activity.supportFragmentManager, "user")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.item_room_audience, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = data.size

    /**
     * Ends the row's rotation when it is recycled, so the animation does not keep running for a
     * detached view.
     */
    override fun onViewRecycled(holder: Holder) {
        super.onViewRecycled(holder)
        if (holder.animator != null) {
            holder.animator!!.end()
            holder.animator = null
        }
    }

    /**
     * Finds the member with equals, ignores one that is absent, and removes only the first match.
     * Only that position is notified, so neighbouring rows shift instead of rebinding.
     */
    fun removeItem(info: CrsUserInfo) {
        val index = data.indexOf(info)
        if (index < 0) {
            return
        }
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun setOnClickListener(listener: ItemClickListener<AudienceAdapter>) {
        clickListener = listener
    }
}
