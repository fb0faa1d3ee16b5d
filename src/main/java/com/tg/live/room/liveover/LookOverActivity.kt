/*
 * Screen shown for one target user, with avatar, blurred background, nickname, id, noble badge and
 * follow button, above a two-column grid of recommended anchors. initView reads the target from
 * the "data" bundle extra and asks FollowUserHub for follow state and user info. The results
 * arrive through LiveData observers registered in initObserver. initData loads anchors for the tab
 * stored under "HOTTAB" in MMKV. Tapping an anchor opens the live room with the adapter's list and
 * finishes this screen.
 */
package com.tg.live.room.liveover

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.tg.live.R
import com.tg.live.home.adapter.GridSpaceItemDecoration
import com.tg.live.home.adapter.HotAdapter
import com.tg.live.home.vm.HotViewModel
import com.tg.live.other.glide.GlideApp
import com.tg.live.room.EnjoyLiveActivityNew
import com.tg.live.room.userinfo.IsFollowBean
import com.tg.modulebase.AppActivity
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.TabEntity

import app.util.AvatarUrls
import app.util.JsonUtils
import app.util.MmkvUtils
import app.gift.ui.UserBadgeRes
import app.gift.ui.FollowUserHub
import app.rx.bundle.KeyboardUtils

import jp.wasabeef.glide.transformations.BlurTransformation

class LookOverActivity : AppActivity<HotViewModel>() {
    private var avatarView: SimpleDraweeView? = null
    private var backgroundView: ImageView? = null
    private var nickNameView: TextView? = null
    private var idView: TextView? = null
    private var followView: TextView? = null
    /**
     * Taken from the loaded user info and used to build both avatar URLs; the target itself is
     * identified by targetId.
     */
    private var userId: Long = 0
    /**
     * Set in initView from the bundle; observers compare incoming ids against it.
     */
    private var targetId: Long? = null
    /**
     * Mirrors the last follow state from either hub stream; onClick reads it to choose which
     * follow code to send.
     */
    private var following = false
    private var levelView: ImageView? = null
    private var anchorList: ArrayList<AnchorInfo> = ArrayList()
    private val anchorAdapter = HotAdapter()

    override fun setLayout(): Int {
        return R.layout.app_look_over_activity
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }

    override fun initData() {
        // The same stored tab is parsed again in initView for the anchor click handler.
        val recomAnchor: TabEntity =
            JsonUtils.jsonToBean(
                MmkvUtils.get(
                    "HOTTAB", ""
                ), TabEntity::class.java
            )
        model.loadTabAnchors(1, recomAnchor)

    }

    override fun initObserver() {
        // Only results for the current target update the button; results for other users are
        // ignored.
        FollowUserHub.followResult().observe(this, Observer { bean ->
            if (bean.id == targetId) {

                val isFollow = bean.isFollow
                if (isFollow) {
                    following = true
                    followView!!.text = resources.getString(R.string.unfollow)
                } else {
                    following = false
                    followView!!.text = resources.getString(R.string.follow)
                }
            }
        })

        FollowUserHub.userInfo()
            .observe(this, Observer { if (it != null && it.user_id == (targetId).toString()) bindUserInfo(this, it) })
        FollowUserHub.isFollowResult().observe(this, Observer { bindNewFollow(it) })
        (model as HotViewModel).tabAnchorList.observe(this, Observer {
            if (it.isNotEmpty()) {
                val tmp = ArrayList<AnchorInfo>()
                for (anchor in it) {
                    if (tmp.size > 1) {
                        break
                    }
                    if (targetId == null || targetId != anchor.id) {
                        tmp.add(anchor)
                    }
                }
                anchorAdapter.addData(tmp.toMutableList())
            }
        })
    }

    /**
     * Unlike the followResult observer, this applies every result without checking the id.
     */
    private fun bindNewFollow(isFollowBean: IsFollowBean) {
        val isFollow = isFollowBean.isFollow
        following = isFollow
        if (isFollow) {
            followView!!.text = resources.getString(R.string.unfollow)
        } else {
            followView!!.text = resources.getString(R.string.follow)
        }
    }

    private fun bindUserInfo(context: Context, info: LoginEntity.Info) {
        // user_id is parsed with toLong, which throws NumberFormatException if the string is not
        // numeric.
        userId = info.user_id.toLong()
        nickNameView?.text = info.nick_nm

        GlideApp.with(this)
            .load(AvatarUrls.getAvatarUrl200(userId, info.photo_num))
            .placeholder(R.mipmap.app_default_head).into(avatarView!!)
        val nobleLevelBackground: Drawable? =
            UserBadgeRes.getNobleLevelDrawable(context, info.getGuiZuLevel())

        // The badge is shown only when the noble level maps to a drawable; otherwise GONE removes
        // it from the layout.
        if (nobleLevelBackground != null) {
            levelView!!.visibility = View.VISIBLE
            levelView!!.background = nobleLevelBackground
        } else {
            levelView!!.visibility = View.GONE
        }
        // The same 200-size avatar URL is used again for the background, blurred by
        // BlurTransformation with a small Glide thumbnail shown first.
        val url = AvatarUrls.getAvatarUrl200(userId, info.photo_num)
        GlideApp.with(this)
            .load(url)
            .error(R.mipmap.app_default_head)
            .placeholder(R.mipmap.app_default_head)
            .transform(
                BlurTransformation(
                    30,
                    5
                )
            ).thumbnail(0.1f).into(backgroundView!!)
    }

    override fun initView() {
        avatarView = findViewById(R.id.target_user_head)
        nickNameView = findViewById(R.id.target_user_name)
        idView = findViewById(R.id.target_user_id)
        followView = findViewById(R.id.btn_follow)
        backgroundView = findViewById(R.id.iv_target_bg_blur)
        levelView = findViewById(R.id.noble_icon)
        setOnClickListener(R.id.iv_back, R.id.btn_follow)
        val intent: Intent = getIntent()
        // data!! throws if the activity was started without the "data" bundle, which Starter.start
        // supplies. getLong returns 0 when "id" is absent.
        val data = intent.getBundleExtra("data")
        val idStr: String? = data!!.getString("a")
        targetId = data.getLong("id")
        idView?.text = idStr.toString()
        // These requests only fire the loads; their results come back through the observers set up
        // in initObserver.
        FollowUserHub.checkFollow(targetId!!)
        FollowUserHub.loadUserInfo(targetId!!.toString())
        val rvList = findViewById<RecyclerView>(R.id.rv_more_anchor)
        rvList.adapter = anchorAdapter
        rvList.layoutManager = GridLayoutManager(this, 2)

        rvList.addItemDecoration(
            GridSpaceItemDecoration(
                spacing = 10
            )
        )
        val recomAnchor =
            JsonUtils.jsonToBean(
                MmkvUtils.get("HOTTAB", ""),
                TabEntity::class.java
            )
        // The room receives the whole adapter list plus the tapped item, and this screen finishes
        // after launching it.
        anchorAdapter.setOnClickListener { adapter, view, i ->
            EnjoyLiveActivityNew.startWithList(
                context,
                adapter.getData()[i] as AnchorInfo,
                adapter.getData() as ArrayList<AnchorInfo>,
                recomAnchor,
                1
            )
            finish()
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            // The code sent depends on the following flag: "f" when not following, "c" when
            // following.
            R.id.btn_follow -> if (!following) {
                FollowUserHub.follow(targetId!!, "f")
            } else {
                FollowUserHub.follow(targetId!!, "c")
            }
            R.id.iv_back -> finish()
        }
    }

    companion object Starter {
        /**
         * The bundle is nested under "data" and should carry the "id" long and the "a" string that
         * initView reads. With a null context, the safe call skips startActivity.
         */
        fun start(context: Context?, bundle: Bundle) {
            val intent = Intent(context, LookOverActivity::class.java)
            intent.putExtra("data", bundle)
            context?.startActivity(intent)
        }
    }
}
