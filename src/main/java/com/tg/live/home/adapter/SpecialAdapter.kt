package com.tg.live.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickUtils
import live.player.LivePlayer
import e.m.c.listener.ItemClickListener
import com.tg.live.R
import com.tg.live.widget.media.RoundConerVideoView
import com.zalveren.library.entity.AnchorInfo

class SpecialAdapter : RecyclerView.Adapter<SpecialAdapter.Holder>() {

    private lateinit var context: Context
    private var clickListener: ItemClickListener<SpecialAdapter>? = null


    private val anchors: MutableList<AnchorInfo> = mutableListOf()

    /**
     * One player per fixed slot. Only positions 0 and 1 ever play video.
     */
    private lateinit var mPlayer0: LivePlayer
    private lateinit var mPlayer1: LivePlayer

    /** The holders that the players draw into, by position. */
    private val playerHolders = arrayOfNulls<Holder>(2)

    fun getData() = anchors

    override fun getItemCount() = anchors.size

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.context = recyclerView.context
    }

    fun setOnClickListener(listener: ItemClickListener<SpecialAdapter>) {
        clickListener = listener
    }

    fun setOnItemClick(view: View, position: Int) {
        clickListener?.onItemClick(this, view, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_special, parent, false)
        return Holder(view)
    }

    /**
     * Attaching or detaching the row at position 0 or 1 resumes or pauses that row's player, once
     * the player has been created.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemView.tag) {
            0 -> if (this::mPlayer0.isInitialized) mPlayer0.resumeLive2(true)
            1 -> if (this::mPlayer1.isInitialized) mPlayer1.resumeLive2(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemView.tag) {
            0 -> if (this::mPlayer0.isInitialized) mPlayer0.stopVideo(false)
            1 -> if (this::mPlayer1.isInitialized) mPlayer1.stopVideo(false)
        }
    }

    fun setData(data: ArrayList<AnchorInfo>) {
        anchors.clear()
        anchors.addAll(data)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The first binds create the players, and so does binding row 0 or 1 to another holder
        // than the one its player draws into. Otherwise rebinding only swaps the anchor.
        if (!this::mPlayer0.isInitialized || !this::mPlayer1.isInitialized
            || position < 2 && playerHolders[position] !== holder) {
            holder.bind(position)
        } else {
            holder.startPlayback(position)
        }
    }

    fun releasePlayers() {
        // Each player is released only if it was created.
        if (this::mPlayer0.isInitialized) {
            mPlayer0.release()
        }
        if (this::mPlayer1.isInitialized) {
            mPlayer1.release()
        }
    }


    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val video: RoundConerVideoView = itemView.findViewById(R.id.videoPlayer)
        private val img: ImageView = itemView.findViewById(R.id.coverView)

        init {
            if (clickListener != null) {
                itemView.setOnClickListener { view -> handleClick(view) }
            }
        }

        private fun handleClick(view: View) {
            if (!ClickUtils.isFastClick()) {
                // Position comes from the tag set when the row is bound; a holder clicked before bind would
                // throw on the cast.
                val position = itemView.tag as Int
                setOnItemClick(view, position)
            }
        }

        fun bind(position: Int) {
            itemView.tag = position
            if (position < 2) playerHolders[position] = this
            // Rows past index 1 get a tag but no player, so they show only the layout. A player
            // that drew into another holder is released before it is replaced.
            when (position) {
                0 -> {
                    if (this@SpecialAdapter::mPlayer0.isInitialized) mPlayer0.release()
                    mPlayer0 = LivePlayer(video, img)
                    mPlayer0.bindAnchor(anchors[position])
                    mPlayer0.resumeLive2(true)
                }
                1 -> {
                    if (this@SpecialAdapter::mPlayer1.isInitialized) mPlayer1.release()
                    mPlayer1 = LivePlayer(video, img)
                    mPlayer1.bindAnchor(anchors[position])
                    mPlayer1.resumeLive2(true)
                }
                else -> {
                }
            }
        }

        fun startPlayback(position: Int) {
            itemView.tag = position
            when (position) {
                0 -> mPlayer0.setAnchor(anchors[position], true)
                1 -> {
                    mPlayer1.setAnchor(anchors[position], true)
                }
                else -> {
                }
            }
        }
    }
}
