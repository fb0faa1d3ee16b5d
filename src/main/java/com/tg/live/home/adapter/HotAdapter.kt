/*
 * Lists anchors as cards showing avatar, family name, audience count and income level, and reports
 * card taps to an optional listener. Data comes in through setData, which replaces the list, or
 * addData, which appends a page; each Holder reads its anchor from the shared list at bind time.
 * The context is captured when the adapter attaches to a RecyclerView and is used for inflation,
 * number formatting and colours, so no holder can be created before that.
 */
package com.tg.live.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AmountFormatter
import app.util.AvatarUrls
import app.util.ClickUtils
import app.util.NameFormatter
import app.util.ScreenUtils
import app.gift.ui.GiftLevelIcons
import e.m.c.listener.ItemClickListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tg.live.R
import com.tg.live.other.glide.GlideApp
import com.zalveren.library.entity.AnchorInfo

/**
 * 热播或推荐主播
 */
open class HotAdapter : RecyclerView.Adapter<HotAdapter.Holder>() {

    private lateinit var context: Context
    /**
     * Must be set before holders are created, because each Holder installs its click handler only
     * if a listener exists when it is constructed.
     */
    private var clickListener: ItemClickListener<HotAdapter>? = null

    private val anchors: MutableList<AnchorInfo> = ArrayList()

    fun getData() = anchors

    open fun addData(newData: List<AnchorInfo>) {
        anchors.addAll(newData)
        // Example: 10 anchors plus 5 new ones gives size 15, so rows 10 to 14 are announced as
        // inserted.
        notifyItemRangeInserted(anchors.size - newData.size, newData.size)
    }

    fun setData(data: ArrayList<AnchorInfo>) {
        anchors.clear()
        anchors.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = anchors.size

    override fun getItemViewType(position: Int): Int {
        return 3
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.context = recyclerView.context
    }

    fun setOnClickListener(listener: ItemClickListener<HotAdapter>) {
        clickListener = listener
    }

    fun setOnItemClick(view: View, position: Int) {
        clickListener?.onItemClick(this, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_hot, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position)
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val levelContainer: FrameLayout = itemView.findViewById(R.id.levelContainer)
        val familyNameView: TextView = itemView.findViewById(R.id.familyNameView)
        val avatarView: ImageView = itemView.findViewById(R.id.avatarView)
        val audienceView: TextView = itemView.findViewById(R.id.audienceView)
        val nameView: EmojiTextView = itemView.findViewById(R.id.nameView)
        val levelIconView: ImageView = itemView.findViewById(R.id.levelIconView)
        val levelTextView: TextView = itemView.findViewById(R.id.levelTextView)


        init {
            if (clickListener != null) {
                itemView.setOnClickListener { view ->
                    handleClick(view)
                }
            }
        }

        private fun handleClick(view: View) {
            // Taps that ClickUtils flags as too fast are dropped; adapterPosition is read at tap
            // time so the listener gets the row's current index.
            if (!ClickUtils.isFastClick()) {
                setOnItemClick(view, adapterPosition)
            }
        }

        fun bind(position: Int) {
            val anchorInfo = getData()[position]
            // TextUtils.isEmpty covers both null and empty, so either one hides the family label.
            if (TextUtils.isEmpty(anchorInfo.familyname)) {
                familyNameView.visibility = View.GONE
            } else {
                familyNameView.visibility = View.VISIBLE
                familyNameView.text = anchorInfo.familyname
            }
            // Clearing first cancels any load still aimed at this recycled view, so an old
            // anchor's avatar cannot land on the new row.
            GlideApp.with(avatarView).clear(avatarView)
            // Corner radius is 8dp converted to pixels; a half-size thumbnail shows while the full
            // image loads.
            GlideApp.with(avatarView)
                    .load(AvatarUrls.getAvatarUrl720(anchorInfo.id, anchorInfo.phid))
                    .placeholder(R.drawable.anchor_default)
                    .transform(RoundedCorners(ScreenUtils.dipToPx(8f).toInt()))
                    .thumbnail(0.5f)
                    .into(avatarView)
            val name = decodeName(anchorInfo.name)
            nameView.text = name
            audienceView.text = AmountFormatter.formatAmount(context, anchorInfo.aud.toString())
            bindLevel(anchorInfo.levelInfo)
        }


        private fun decodeName(name: String): String {
            return NameFormatter.decode(name, "utf-8")
        }

        private fun bindLevel(info: AnchorInfo.LevelInfo?) {
            // The level badge is hidden when there is no level info or incomebase is zero.
            if (info == null || info.incomebase.toInt() == 0) {
                levelContainer.visibility = View.GONE
            } else {
                levelContainer.visibility = View.VISIBLE
                val level = info.incomebase.toInt()
                val rank = GiftLevelIcons.getIconRes(level)
                levelIconView.setImageResource(rank)
                // Level 8 uses the rank_level_10 colour; every other level uses rank_level_1.
                val textColor = if (level == 8) {
                    R.color.rank_level_10
                } else {
                    R.color.rank_level_1
                }
                levelTextView.setTextColor(context.resources.getColor(textColor))
                levelTextView.text = info.incomelevle
            }
        }
    }
}
