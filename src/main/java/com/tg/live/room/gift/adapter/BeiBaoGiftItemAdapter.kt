/*
 * A RecyclerView adapter that shows rows in one of two modes, chosen by type, from a bean it owns.
 * setData refills that bean and notifyDataSetChanged rebinds every row. On the first bind,
 * onBindViewHolder builds one AnimationSet from a translate resource plus an alpha fade-in, and
 * every row reuses it. Holder.bind then fills the row. Checked rows load the GIF URL, get the
 * darker checked background and play the shared animation, while unchecked rows load the PNG URL.
 */
package com.tg.live.room.gift.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.gift.ui.BindingAdapters
import com.tg.live.R
import com.tg.live.room.gift.bean.BeiBaoApproach
import com.tg.live.room.gift.bean.BeiBaoBean
import com.tg.live.room.gift.bean.BeiBaoCard

/**
 * type 0 lists BeiBaoCard entries; any other value lists BeiBaoApproach entries. The count, bind
 * and setData all branch on it.
 */
class BeiBaoGiftItemAdapter(private val context: Context, val type: Int) : RecyclerView.Adapter<BeiBaoGiftItemAdapter.Holder>() {
    /**
     * The adapter keeps its own bean. setData copies entries into it, so getBeiBaoBean
     * returns this instance, never the one passed in.
     */
    private val beiBaoBean: BeiBaoBean = BeiBaoBean()
    /**
     * All rows share this one set, and the first onBindViewHolder creates it. Holder.bind
     * dereferences it with !!, so bind must only run from onBindViewHolder.
     */
    private var animationSet: AnimationSet? = null

    fun getBeiBaoBean(): BeiBaoBean {
        return beiBaoBean
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (null == animationSet) {
            // With false, each child animation keeps its own interpolator instead of the set's.
            animationSet = AnimationSet(false)
            //获得平移动画
            val translateAnimation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.anim_translate)

            //获得透明动画
            val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
            //向平移动画组中添加动画
            animationSet?.addAnimation(translateAnimation)
            //向平移动画组中添加动画
            animationSet?.addAnimation(alphaAnimation)
        }
        // This runs after the set exists, because checked rows start it inside bind.
        holder.bind(position)
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until rebound. The click reports the position captured here.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener {
                itemClickListener!!.onItemClick(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.layout_beibao_item, parent, false))
    }

    override fun getItemCount(): Int {
        // Only the list that matches type is counted. The other list in the bean is ignored.
        return if (type == 0) beiBaoBean.getBeiBaoCards().size else beiBaoBean.getBeiBaoApproachs().size
    }

    /**
     * Only the list for this adapter's type is replaced, and the bean's other list stays as it
     * was.
     */
    fun setData(beibao: BeiBaoBean) {
        if (type == 0) {
            beiBaoBean.getBeiBaoCards().clear()
            beiBaoBean.getBeiBaoCards().addAll(beibao.getBeiBaoCards())
        } else {
            beiBaoBean.getBeiBaoApproachs().clear()
            beiBaoBean.getBeiBaoApproachs().addAll(beibao.getBeiBaoApproachs())

        }
        // Every row is rebound, so each checked row restarts the shared animation.
        notifyDataSetChanged()
    }

    private var itemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * The field names do not match the view ids: bgView is R.id.img, iconView is R.id.imgbg,
     * countText is text_tag and tagText is text_count.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout = itemView.findViewById<ConstraintLayout>(R.id.layout)
        var bgView = itemView.findViewById<ImageView>(R.id.img)
        var iconView = itemView.findViewById<ImageView>(R.id.imgbg)
        var countText = itemView.findViewById<TextView>(R.id.text_tag)
        var nameText = itemView.findViewById<TextView>(R.id.text_name)
        var tagText = itemView.findViewById<TextView>(R.id.text_count)
        private var usingText = itemView.findViewById<TextView>(R.id.text_using)
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {

            if (type == 0) {
                var bean: BeiBaoCard = beiBaoBean.getBeiBaoCards()[position]
                nameText.text = bean.card_name
                usingText.visibility = View.GONE
                countText.visibility = View.VISIBLE
                // For example, gift_num 5 shows as "X", then a no-break space, then 5, so the line
                // never wraps between the X and the number.
                countText.text = "X\u00a0" + bean.gift_num

                if (bean.isChecked) {
                    tagText.visibility = View.VISIBLE
                    BindingAdapters.bindRemoteUrl(iconView, bean.wholeGifUrl)
                    //开始动画
                    layout.animation = animationSet
                    // Every checked row's layout holds this same AnimationSet instance.
                    animationSet!!.start()
                } else {
                    tagText.visibility = View.GONE
                    BindingAdapters.bindRemoteUrl(iconView, bean.wholePngUrl)
                }
                // The checked state also decides the tag text ("X1" or "X0") and whether the name
                // shows. A name appears only on the checked row.
                bgView.setBackgroundResource(if (bean.isChecked) R.drawable.beibaos_card_cheed else R.drawable.beibaos_card)
                tagText.text = if (bean.isChecked) "X1" else "X0"
                nameText.visibility = if (bean.isChecked) View.VISIBLE else View.GONE
            } else {
                var bean: BeiBaoApproach = beiBaoBean.getBeiBaoApproachs()[position]
                nameText.text = bean.effect_name
                nameText.visibility = if (bean.isChecked) View.VISIBLE else View.GONE
                // In this mode the "using" label follows bean.isUsing(), and the count and tag
                // views are always hidden.
                usingText.visibility = if (bean.isUsing()) View.VISIBLE else View.GONE
                countText.visibility = View.GONE
                tagText.visibility = View.GONE
                if (bean.isChecked) {
                    BindingAdapters.bindRemoteUrl(iconView, bean.wholeGifUrl)
                    //开始动画
                    layout.animation = animationSet
                    animationSet!!.start()
                } else {
                    BindingAdapters.bindRemoteUrl(iconView, bean.wholePngUrl)
                }
                // This mode uses the larger checked background drawable.
                bgView.setBackgroundResource(if (bean.isChecked) R.drawable.beibaos_card_cheed_big else R.drawable.beibaos_card)
            }

        }
    }
}
