/*
 * Shows the signed-in user's profile page: nickname, id, avatar, sex icon, fan and follow counts,
 * two level badges, and a list of entries that open other screens or web pages. initView inflates
 * the list binding into the rl_func container, takes its adapter from the view model, empties it,
 * wires the four count click targets, observes the login user and asks the model to load the entry
 * limit. initData observes the fan, follow and level values from FollowUserHub and the model's
 * enterAllowed flag. onResume starts fresh loads of those three values when a user id is stored.
 * Each enterAllowed emission appends the function entries and then the settings entry to the
 * adapter.
 */
package com.tg.live.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.databinding.MineFuncionRecyclerViewBinding
import com.tg.live.mine.MineFuncViewModel
import com.tg.live.mine.bean.MineUIBeans
import com.tg.live.mine.follow.FollowActivity
import com.tg.live.recharge.RechargeActivity
import com.tg.live.setting.SettingsActivity
import com.tg.live.web.WebActivity
import com.tg.modulebase.AppFragment
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.UserLevelInfo
import app.user.LoginManager
import app.util.AppInfo
import app.util.AvatarUrls
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.SessionStore
import app.gift.ui.BindingAdapters
import app.gift.ui.FollowUserHub
import app.gift.ui.UserBadgeRes
import lib.app.base.AppConstants

/**
 * All view lookups here go through requireView, so these handlers only work while the fragment's
 * view exists.
 */
class MineFragment : AppFragment<MineFuncViewModel>() {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Set in initView, and the entry builders read it, so touching it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MineFuncionRecyclerViewBinding

    /**
     * Each list has two clickable ids, the T and B variants, and either one opens it; any other id
     * is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.goFslB, R.id.goFslT -> openFollows()
            R.id.goFsB, R.id.goFsT -> openFans()
        }
    }

    override fun initView() {
        super.initView()
        // attachToRoot is true, so the inflated list becomes a child of rl_func inside
        // fragment_mine rather than being returned detached.
        binding = MineFuncionRecyclerViewBinding.inflate(
            LayoutInflater.from(requireContext()),
            findViewById<ViewGroup>(R.id.rl_func),
            true
        )
        // executePendingBindings applies the adapter to the list at once, and clear makes sure the
        // list starts empty, so entries come only from onFuncStateChanged.
        binding.adapter = model.getOrCreateAdapter(R.layout.mine_funcion_recycler_view_item, 11)
        binding.executePendingBindings()
        binding.adapter?.clear()
        setOnClickListener(R.id.goFslT, R.id.goFslB, R.id.goFsT, R.id.goFsB)
        // With the fragment as lifecycle owner, updates stop once it is destroyed; a null user or
        // one without info leaves the header as it was.
        LoginManager.getInstance().liveUser.observe(this) { user: LoginEntity? ->
            updateUserInfo(user)
        }
        loadData()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_mine
    }

    fun openFollows() {
        // When the fragment is detached, activity is null and the click does nothing. The flag is
        // 0 here for the follow list and 1 in openFans.
        activity?.let { FollowActivity.start(it, 0) }
    }

    fun openFans() {
        activity?.let { FollowActivity.start(it, 1) }
    }

    fun loadData() {
        model.loadEnterLimit()
    }

    /**
     * The count string is shown exactly as received, with no formatting.
     */
    fun setFansCount(count: String) {
        requireView().findViewById<AppCompatTextView>(R.id.fansNum).text = count
    }

    fun setFollowCount(count: String) {
        requireView().findViewById<AppCompatTextView>(R.id.followNum).text = count
    }

    override fun onResume() {
        super.onResume()
        // When no user id is stored (empty string), nothing is loaded and the counts and badges
        // keep their last values; results arrive through the observers set up in initData.
        if (SessionStore.getUserId().isNotEmpty()) {
            FollowUserHub.loadFansCount(SessionStore.getUserId())
            FollowUserHub.loadFollowCount(SessionStore.getUserId())
            FollowUserHub.loadUserLevel(SessionStore.getUserId())
        }
    }

    override fun initData() {
        FollowUserHub.getFansData().observe(this) { count: String -> onFansChanged(count) }
        FollowUserHub.getFollowData().observe(this) { count: String -> onFollowChanged(count) }
        FollowUserHub.getUserLevelData().observe(this) { info: UserLevelInfo -> updateUserLevel(info) }
        model.enterAllowed.observe(this) { visible ->
            onFuncStateChanged(visible)
        }
    }

    /**
     * The consume pair fills userLevel with the charm icon from consumebase; the income pair fills
     * vipLevel with the rich icon from incomebase. For example, level 7 gives " 7" and 12 gives
     * "12", so both texts are two characters wide.
     */
    private fun updateUserLevel(info: UserLevelInfo) {
        val livel = UserBadgeRes.getCharmIcon(info.consumebase)
        val consumePinner = info.consumelevle
        // single-digit levels get a leading space, negative levels show " 0"
        val consumeName = when {
            consumePinner >= 0 && consumePinner < 10 -> " $consumePinner"
            consumePinner > 9 -> "" + consumePinner
            else -> " 0"
        }
        requireView().findViewById<ImageView>(R.id.userLevel).setImageResource(livel)
        requireView().findViewById<TextView>(R.id.tv_userLevel).text = consumeName

        val incomeIcon = UserBadgeRes.getRichIcon(info.incomebase)
        val incomePinner = info.incomelevle
        // Same padding as the consume level: 0 gives " 0", 25 gives "25", -1 gives " 0".
        val incomeName = when {
            incomePinner >= 0 && incomePinner < 10 -> " $incomePinner"
            incomePinner > 9 -> "" + incomePinner
            else -> " 0"
        }
        requireView().findViewById<ImageView>(R.id.vipLevel).setImageResource(incomeIcon)
        requireView().findViewById<TextView>(R.id.tv_vipLevel).text = incomeName
    }

    /**
     * Settings is added after buildFuncItems so it stays the last entry; the game entry is decided
     * inside buildFuncItems from the model's current value.
     */
    private fun onFuncStateChanged(enterAllowed: Boolean) {
        buildFuncItems()
        addSettingItem()
    }

    private fun updateUserInfo(entity: LoginEntity?) {
        if (entity?.info != null) {
            requireView().findViewById<AppCompatTextView>(R.id.userNickName).text = entity.info.nick_nm
            requireView().findViewById<AppCompatTextView>(R.id.userId).text = entity.info.user_id

            // toLong throws NumberFormatException if user_id is not numeric; the avatar URL is
            // built from the id and photo_num.
            val avator = AvatarUrls.getAvatarUrl200(entity.info.user_id.toLong(), entity.info.photo_num)
            LogUtils2.d3("avator=$avator")
            BindingAdapters.bindAudienceAvatar(requireView().findViewById(R.id.userHeadImg), avator)
            // Only "0" shows the female icon; any other value, including empty, shows the male
            // icon.
            val sexDrawable = if (entity.info.user_sex == "0") R.mipmap.btn_female else R.mipmap.btn_male
            requireView().findViewById<AppCompatImageView>(R.id.userSex).setImageResource(sexDrawable)
        }
    }

    /**
     * Recharge, gift record, mall and VIP are always added in that order. The game entry follows
     * only when enterAllowed currently holds true; null or false skips it.
     */
    fun buildFuncItems() {
        binding.adapter?.add(
            MineUIBeans(R.drawable.mine_wallet, getString(R.string.mine_recharge_btn)) {
                openRecharge()
            }
        )
        binding.adapter?.add(
            MineUIBeans(R.mipmap.consume, getString(R.string.gift_recode)) {
                openGiftRecord()
            }
        )
        binding.adapter?.add(
            MineUIBeans(R.mipmap.mall, getString(R.string.mall)) {
                openMall()
            }
        )
        binding.adapter?.add(
            MineUIBeans(R.mipmap.vip_icon, "VIP") {
                openMembers()
            }
        )
        if (model.enterAllowed.value == true) {
            binding.adapter?.add(
                MineUIBeans(R.mipmap.pika, getString(R.string.game)) {
                    openGame()
                }
            )
        }
    }

    fun addSettingItem() {
        binding.adapter?.add(
            MineUIBeans(R.drawable.setting_icon, getString(R.string.settings)) {
                openSettings()
            }
        )
    }

    private fun openRecharge() {
        RechargeActivity.launcher.start(requireActivity())
    }

    private fun openGiftRecord() {
        // The query carries the user id, a fixed pid of 202, the saved language as country_code
        // and the locale tag as language_code.
        val url = "https://app.service.example/frontend/web/index.php?r=giftrec/index&user_id=${LoginManager.getInstance().userId}&pid=202&country_code=${LanguageUtils.getInstance().savedLanguage}&language_code=${LanguageUtils.getInstance().localeTag}"
        WebActivity.start(requireActivity(), url)
    }

    private fun openMall() {
        // The mall page receives the user id, session token, device MAC, pid 202, app version,
        // qid, a fixed sqid of 0 and the locale tag, in that order.
        val urlBuilder = StringBuilder()
            .append("https://live.service.example/mall/index.html?")
            .append("user_id=")
            .append(LoginManager.getInstance().userId)
            .append("&token=")
            .append(LoginManager.getInstance().token)
            .append("&mac=")
            .append(DeviceIds.getDeviceMac(LiveApp.getInstance()))
            .append("&pid=").append("202")
            .append("&version=").append(AppInfo.getVersionName(activity))
            .append("&qid=").append(AppConstants.qid)
            .append("&sqid=").append("0")
            .append("&language=").append(LanguageUtils.getInstance().localeTag)
        WebActivity.start(requireActivity(), urlBuilder.toString())
    }

    private fun openMembers() {
        // Like the mall URL but without version, qid or sqid; the MAC goes in as reg_mac and both
        // language codes are added.
        val urlBuilder = StringBuilder()
            .append("https://app.service.example/frontend/web/index.php?r=showmembers/index&")
            .append("user_id=")
            .append(LoginManager.getInstance().userId)
            .append("&token=")
            .append(LoginManager.getInstance().token)
            .append("&reg_mac=")
            .append(DeviceIds.getDeviceMac(LiveApp.getInstance()))
            .append("&pid=").append("202")
            .append("&country_code=").append(LanguageUtils.getInstance().savedLanguage)
            .append("&language_code=").append(LanguageUtils.getInstance().localeTag)
        WebActivity.start(requireActivity(), urlBuilder.toString())
    }

    private fun openGame() {
        // The game URL has no user id or token, only hot=1, the app version and the two language
        // codes.
        val urlBuilder = StringBuilder()
            .append("https://game.service.example/index_id.php?hot=1&version=")
            .append(AppInfo.getVersionName(activity))
            .append("&country_code=").append(LanguageUtils.getInstance().savedLanguage)
            .append("&language_code=").append(LanguageUtils.getInstance().localeTag)
        WebActivity.start(requireActivity(), urlBuilder.toString())
    }

    private fun openSettings() {
        activity?.let { SettingsActivity.start(it) }
    }

    private fun onFansChanged(count: String) {
        setFansCount(count)
    }

    private fun onFollowChanged(count: String) {
        setFollowCount(count)
    }
}
