/*
 * Runs the live-room viewer screen. A vertical three-page pager (previous avatar, live content,
 * next avatar) switches anchors, and the live page holds a two-page horizontal pager that opens a
 * right-side drawer of family anchors. initView builds the views in a fixed order, then enters the
 * room through the view model after a one-second delay. initObserver routes numbered room events
 * from the view model into chat, gift, coin, popularity and end-of-live handling. The mutable
 * anchorInfo field is the shared current anchor: switchRoom, the drawer, the recommendation view
 * and the event handlers replace it and then read it to reset and rebind the room.
 */
package com.tg.live.room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.view.SimpleDraweeView
import com.tg.library.widget.DirectionalViewPager
import com.tg.library.widget.MyListView
import com.tg.library.widget.TypefaceRobotoRegularTextView
import com.tg.live.R
import com.tg.live.base.BaseBindingAdapter
import com.tg.live.base.LiveApp
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.CrsAnchorLiveData
import com.tg.live.base.protecal.pack.common.CrsAnchorReciveCoin
import com.tg.live.base.protecal.pack.common.CrsBigGiftAndNo1
import com.tg.live.base.protecal.pack.common.CrsLiveExRoomInfo
import com.tg.live.base.protecal.pack.common.CrsPCHuTongGift
import com.tg.live.base.protecal.pack.common.CrsSuperDanmuBroadcast
import com.tg.live.base.protecal.pack.common.CrsUserCount
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.base.protecal.pack.common.hourlist.CrsNo1Anchor
import com.tg.live.databinding.LayoutEnjoyLiveUiNewBinding
import com.tg.live.login.LoginActivity
import com.tg.live.mine.bean.AnyEventType
import com.tg.live.other.glide.GlideApp
import com.tg.live.recharge.RechargeWebActivity
import com.tg.live.room.adapter.HPagerAdapter
import com.tg.live.room.adapter.RoomBannerAdapter
import com.tg.live.room.adapter.VPagerAdapter
import com.tg.live.room.chat.ChatFragment
import com.tg.live.room.gift.fragment.GiftFragment
import com.tg.live.room.giftplay.big.BigGiftPlayer
import com.tg.live.room.giftplay.small.SmallPlayerWrap
import com.tg.live.room.liveover.LookOverActivity
import com.tg.live.room.msg.ChatMessageBean
import com.tg.live.room.msg.MsgSysString
import com.tg.live.room.userinfo.IsFollowBean
import com.tg.live.room.userinfo.UserInfoFragment
import com.tg.live.web.WebDialog
import com.tg.live.widget.FreeView
import com.tg.live.widget.media.RoundConerVideoView
import com.tg.modulebase.AppActivity
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.TabEntity
import com.zalveren.library.entity.WebHuoDongBannerInfo
import com.youth.banner.listener.OnBannerListener

import app.ui.bar.StatusBarUtils
import e.n.a.api.ApiClient
import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.AgeUtils
import app.util.AvatarUrls
import app.util.DeviceIds
import app.util.ImageCache
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import app.util.NameFormatter
import app.util.ScreenUtils
import app.util.SessionStore
import app.util.ToastUtils
import app.url.UrlBuilder
import app.guide.GuideController
import app.guide.UserInfoCache
import app.danmu.view.DanmuContent
import app.live.cover.LivePlayerView
import app.effect.cache.EnterMarquee
import app.anchor.list.AnchorListAdapter
import app.anchor.list.AnchorSelectEvent
import app.gift.ui.BindingAdapters
import app.gift.ui.CountFormatter
import app.gift.ui.FloatingNumberAnimator
import app.gift.ui.FollowUserHub
import app.gift.ui.TrackUtil
import app.gift.ui.UserBadgeRes
import app.rx.bundle.KeyboardUtils
import live.ui.anchorpopup.AnchorPopup

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.TimeZone

/** 直播观看间：上下滑动切换主播，横向滑动打开推荐主播抽屉。 */
@SuppressLint("WrongConstant")
class EnjoyLiveActivityNew : AppActivity<EnjoyLiveViewModel>(), View.OnClickListener, GuideController.GuideListener {
    /**
     * Created lazily by the follow-status observer. resetRoom releases and nulls it, and so does
     * the badge observer when it reports a follow.
     */
    private var followPopup: AnchorPopup? = null
    private var bigGiftPlayer: BigGiftPlayer? = null
    /**
     * Backing list shared with peopleAdapter. The anchor-list observer clears and refills it in
     * place, so the adapter keeps seeing the same instance.
     */
    private var anchorList: ArrayList<AnchorInfo>? = null
    /**
     * Anchor offered by the recommendation view and the tuijianRoom click. The anchor-list
     * observer never picks the current anchor for it and leaves it null when the list offers no
     * other anchor.
     */
    private var nextAnchor: AnchorInfo? = null
    private var peopleAdapter: AnchorListAdapter? = null
    /**
     * Time in milliseconds of the last drawer open that loaded the family list. It starts at 0, so
     * the first open always loads.
     */
    private var lastDrawerOpenTime: Long = 0
    /**
     * Last absolute coin total seen. updateCoin subtracts it from each new total to get the
     * increase to animate.
     */
    private var coinTotal: Long = 0
    /**
     * Stays true until the first total after entering or resetting a room, so that total is shown
     * without an increase animation.
     */
    private var firstCoinUpdate = true
    private var coinAnimator: FloatingNumberAnimator? = null
    /**
     * Set through FollowPopupDismissListener once the user dismisses the follow popup. After that
     * the follow-status observer no longer prepares the popup.
     */
    private var popupDismissed = false
    private lateinit var anchorInfo: AnchorInfo
    /**
     * Page index handed to the view model for list setup and for anchor switching. AnyEventType
     * updates replace it.
     */
    private var curPage = 0
    private lateinit var anchorAvatarView: ImageView
    private lateinit var anchorNameView: EmojiTextView
    private lateinit var popularityView: TextView
    private lateinit var preAvatarView: ImageView
    private lateinit var nextAvatarView: ImageView
    /**
     * Lazy adapter shared by the banner view and the banner LiveData observer.
     */
    private val bannerAdapterLazy = lazy(RoomBannerAdapterProvider)
    private val bannerAdapter: RoomBannerAdapter
        get() = bannerAdapterLazy.value
    private lateinit var liveUiView: ViewGroup
    private lateinit var liveRootView: ViewGroup
    private lateinit var horizontalPager: ViewPager
    private lateinit var mediaPlayer: LivePlayerView
    private lateinit var enjoyBinding: LayoutEnjoyLiveUiNewBinding
    private lateinit var danmuView: DanmuContent
    private var userEntryView: EnterMarquee? = null
    private var chatAdapter: BaseBindingAdapter.ItemListHolder<ChatMessageBean>? = null
    /**
     * Obtained from this activity's ViewModelStore, so one SmallPlayerWrap instance serves the
     * activity and is reinitialised with rlGift on each room switch.
     */
    private val smallPlayerLazy = ViewModelLazy(SmallPlayerWrap::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val smallPlayer: SmallPlayerWrap
        get() = smallPlayerLazy.value
    private lateinit var guideStub: ViewStub
    private var guideHelper: GuideController? = null
    /**
     * Re-read from storage on every onResume; onGuideFinished uses it to decide whether to show
     * the first-charge prompts.
     */
    private var firstGoogleProduct = false
    /**
     * Tracks whether the live root is scrolled up for the keyboard, so each layout pass scrolls
     * only when that state changes.
     */
    private var keyboardShown = false
    /**
     * Vertical pager pages in order: previous avatar, live root, next avatar. Index 1 is the live
     * page.
     */
    private val viewsForPager = ArrayList<View>(3)
    /**
     * Horizontal pager pages: an empty view at index 0 and the live UI at index 1.
     */
    private val viewsForHorizontalPager = ArrayList<View>()
    /**
     * Storage key that records whether the first-visit guide has been shown.
     */
    private val lookRoomFirstKey = "LOOK_ROOM_FIRST"
    
    override fun setLayout(): Int {
        return R.layout.activity_enjoy_live_new
    }

    
    /**
     * Order matters here. anchorInfo is read from the intent first. initLiveUi then creates
     * enjoyBinding, liveUiView and liveRootView, which initBanner, initDirectionalPager,
     * initListeners, initRoomData and initCoinAnimator all read.
     */
    override fun initView() {
        // A null or need-login entity clears the API cache, opens the login screen with CLEAR_TOP
        // and closes this room.
        LoginManager.instance.liveUser.observe(this) { entity: LoginEntity? ->
            if (entity == null || entity.isNeedLogin) {
                ApiClient.clearCache()
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
        StatusBarUtils.applyTopMargin(this, findViewById<View>(R.id.status_lyt))
        // Pairs with the unregister in onDestroy; the two onEvent handlers receive anchor-list
        // updates and anchor selections on the main thread.
        EventBus.getDefault().register(this)
        anchorInfo = intent.getSerializableExtra("PARAMS_ANCHORINFO") as AnchorInfo
        registerKeyboardListener()
        initLiveUi()
        initBanner()
        initDirectionalPager()
        initListeners()
        initRoomData()
        initCoinAnimator()
        initGuide()
        model.loadBanners()
    }

    /** 注册键盘弹出监听，动态调整布局偏移。 */
    private fun registerKeyboardListener() {
        // Runs on every global layout. The hidden height is the root's height minus the bottom of
        // the visible window frame. Example: a height of 2000 and a visible bottom of 1200 give
        // 800, which is above 100, so the live root scrolls up by 800 once. When the gap returns
        // to 100 or less, it scrolls back to 0.
        findViewById<ConstraintLayout>(R.id.clyLiveRoot).getViewTreeObserver().addOnGlobalLayoutListener {
            val r = Rect()
            findViewById<ConstraintLayout>(R.id.clyRootLayout).getWindowVisibleDisplayFrame(r)
            val dv = (findViewById<ConstraintLayout>(R.id.clyRootLayout).height
                    - r.bottom)
            if (dv > 100) {
                if (!keyboardShown) {
                    findViewById<ConstraintLayout>(R.id.clyLiveRoot).scrollTo(0, dv)
                    keyboardShown = true
                }
            } else {
                if (keyboardShown) {
                    findViewById<ConstraintLayout>(R.id.clyLiveRoot).scrollTo(0, 0)
                    keyboardShown = false
                }
            }
        }
    }

    /** 初始化金币数字动画器（实时跳动的金币余额）。 */
    private fun initCoinAnimator() {
        // The three label views go to the animator together; accumulate calls in updateCoin drive
        // them.
        val coinTextViews = arrayOf(enjoyBinding.firstLabelTextView, enjoyBinding.secondLabelTextView, enjoyBinding.thirdLabelTextView)
        coinAnimator = FloatingNumberAnimator(context, coinTextViews)
    }

    /** 绑定当前主播信息到顶部栏和底部栏。 */
    private fun bindAnchorInfo() {
        // The Glide load is skipped for a destroyed activity, because Glide refuses to start
        // requests for one.
        val headImgUrl = AvatarUrls.getAvatarUrl200(anchorInfo.id, anchorInfo.phid)
        if (!isDestroyed) {
            GlideApp.with(this).load(headImgUrl).apply(RequestOptions().placeholder(R.mipmap.default_head_big).centerCrop().transform(CircleCrop())).placeholder(R.mipmap.default_head_big).thumbnail(0.5f).transform(CircleCrop()).into(anchorAvatarView)
        }
        anchorNameView.setText(NameFormatter.format(anchorInfo.name))
        popularityView.setText(anchorInfo.aud.toString())
        // Gift items depend on the anchor's country, so they are set again on every bind.
        smallPlayer.setGiftItems(anchorInfo.anchorCountry)
        enjoyBinding.marqueeTextView.setText(anchorInfo.familyname)
        // The nobility badge is shown only when a drawable exists for the level; otherwise the
        // view is set to GONE.
        val levelDrawable = UserBadgeRes.getNobleLevelDrawable(activity, anchorInfo.nobility)
        if (levelDrawable != null) {
            enjoyBinding.centerImage.visibility = View.VISIBLE
            enjoyBinding.centerImage.background = levelDrawable
        } else {
            enjoyBinding.centerImage.visibility = View.GONE
        }
        // Runs on every bind, which includes each switchRoom, so each new anchor is subscribed for
        // follow updates and logs its own entry event.
        FollowUserHub.subscribe(anchorInfo.id)
        logEnterRoomEvent()
    }

    /**
     * 重置房间数据。
     */
    private fun resetRoom() {
        // Clears per-room state before switchRoom binds a new anchor, and again in onDestroy.
        // Resetting firstCoinUpdate and coinTotal keeps the new room's first total from animating
        // as an increase over the old room's value.
        firstCoinUpdate = true
        coinTotal = 0
        findViewById<TypefaceRobotoRegularTextView>(R.id.tv_look_gongxian).text = ""
        userEntryView?.reset()
        // Once event 118 has arrived, enjoyBinding.chatAdapter and chatAdapter point to the same
        // adapter; both are cleared.
        enjoyBinding.chatAdapter!!.clear()
        chatAdapter?.clear()
        smallPlayer.clear(enjoyBinding.rlGift)
        enjoyBinding.textViewEx.setText("")
        if (findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)!!) {
            findViewById<DrawerLayout>(R.id.dl_main)?.closeDrawer(Gravity.END)
        }
        // Cleared in place because peopleAdapter holds this same list instance.
        anchorList?.clear()
        nextAnchor = null
        peopleAdapter?.notifyDataSetChanged()
        findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.GONE
        if (followPopup != null) {
            followPopup?.release()
            followPopup = null
        }
    }

    /**
     * 更新金币。
     */
    private fun updateCoin(coinText: String) {
        // The text is an absolute total, and the delta is the new total minus the previous one.
        // Example: previous 1000 and text "1500" give a delta of 500, which is animated unless
        // this is the first update. A drop, or the first value, only updates the header. toLong
        // throws NumberFormatException for non-numeric text; the event 114 path catches it.
        val delta = coinText.toLong() - coinTotal
        coinTotal = coinText.toLong()
        LogUtils2.d3("fengcainum = $coinText")
        // The header shows the formatted count, while coinTotal keeps the raw number for the next
        // delta.
        val formattedCoinForHeader = CountFormatter.formatCount(context, coinText)
        LogUtils2.d3("fengcainum= $formattedCoinForHeader")
        LogUtils2.d3("fengcainum= ${delta}cai")
        if (delta > 0 && !firstCoinUpdate) {
            coinAnimator?.accumulate(delta, false)
        }
        firstCoinUpdate = false
        enjoyBinding.firstRobotoTextView.text = formattedCoinForHeader
    }

    /**
     * 加载头像。
     */
    private fun loadAvatar(direction: Int, anchorInfo: AnchorInfo?) {
        // Direction 1 targets the next-anchor page; any other value targets the previous page.
        // Bitmaps are cached under "id_phid", so id 42 with phid 7 gives "42_7". A cache hit is
        // shown at once. A miss loads the 720 avatar blurred, and BitmapCacheTarget stores it.
        val target: ImageView = if (direction == 1) nextAvatarView else preAvatarView
        if (anchorInfo == null || isFinishing || isDestroyed) return
        // The given anchor becomes anchorInfo, the field the vertical pager's switchRoom reads
        // when a swipe settles.
        this.anchorInfo = anchorInfo
        val anchorKey = anchorInfo.id.toString() + "_" + anchorInfo.phid
        if (ImageCache.getInstance().get(anchorKey) == null) {
            val imageTarget = BitmapCacheTarget(anchorInfo, target)
            if (!isDestroyed) {
                // Placeholder and error use the same default background, so the page shows it
                // while loading and after a failed load.
                GlideApp.with(this).asBitmap().load(AvatarUrls.getAvatarUrl720(anchorInfo.id, anchorInfo.phid)).error(R.mipmap.default_other_back)
                        .placeholder(R.mipmap.default_other_back).transform(BlurTransformation(30, 5)).thumbnail(0.1f).into(imageTarget)
            }
        } else {
            target.setImageBitmap(ImageCache.getInstance().get(anchorKey))
        }
    }

    /**
     * 设置弹出跟随框是否已关闭。
     */
    fun setPopupDismissed(dismissed: Boolean) {
        // Called through FollowPopupDismissListener when the popup reports a dismiss.
        popupDismissed = dismissed
    }

    /**
     * 初始化房间数据。
     */
    private fun initRoomData() {
        // indexOf relies on AnchorInfo equality and yields -1 when the starting anchor is not in
        // the passed list; that value goes to the model unchanged.
        curPage = intent.getIntExtra("PARAMS_CUR_PAGE", 0)
        val entity = intent.getSerializableExtra("PARAMS_TABENTITY") as TabEntity
        val list = intent.getSerializableExtra("PARAMS_ANCHORLIST") as List<AnchorInfo>
        val curIndex = list.indexOf(anchorInfo)
        model.setupAnchorList(list, entity, curIndex, curPage)
        CRSClient.initProxy(this@EnjoyLiveActivityNew, true)
        // Room entry and attaching liveUiView are deferred by 1000 ms. mediaPlayer and the chat
        // adapter below are created right away, before the delayed block runs.
        postDelayed({
            model.enterLiveRoom(this@EnjoyLiveActivityNew, anchorInfo)
            model.attachUi(this@EnjoyLiveActivityNew, liveUiView)
        }, 1000L)
        mediaPlayer = LivePlayerView(this, findViewById<RoundConerVideoView>(R.id.mVideoView), findViewById<FrameLayout>(R.id.fly_video_cover))
        mediaPlayer.bindAnchor(anchorInfo)
        // The adapter is stored on the binding; when event 118 arrives, bindRoomInfo also stores
        // it in chatAdapter.
        val adapter = model.createChatAdapter(R.layout.item_room_chat, 10)
        enjoyBinding.chatAdapter = adapter
        // Each inserted item scrolls the list to its index. The first insert also switches the
        // layout manager to stack from the end, so new messages sit at the bottom; the manager is
        // reassigned only on that first change.
        adapter.setOnItemInsertedListener { index ->
            if (adapter.recyclerView != null) {
                adapter.recyclerView.smoothScrollToPosition(index)
                val layoutManager = adapter.recyclerView.layoutManager as LinearLayoutManager
                if (!layoutManager.stackFromEnd) {
                    layoutManager.stackFromEnd = true
                    adapter.recyclerView.layoutManager = layoutManager
                }
            }
        }
        // Lets binding expressions observe LiveData against this activity's lifecycle.
        enjoyBinding.lifecycleOwner = this
        FollowUserHub.subscribe(anchorInfo.id)
        // Coin totals received through CRSClient go straight to updateCoin, without the exception
        // handling used for event 114.
        CRSClient.receive(CrsAnchorReciveCoin::class.java) { updateCoin(it.atotal) }
        TrackUtil.reportDeviceState(0)
    }

    /**
     * 设置最后抽屉打开时间。
     */
    fun setLastDrawerOpenTime(lastDrawerOpenTime: Long) {
        // Called by the drawer listener only after a family list load has been triggered.
        this.lastDrawerOpenTime = lastDrawerOpenTime
    }

    /**
     * 显示用户信息对话框。
     */
    private fun showUserInfoDialog() {
        // A null user with the anchor opens the anchor's profile; the user-info observer passes
        // the reverse pair.
        UserInfoFragment.newInstance(null, anchorInfo).show(supportFragmentManager, "user")
    }

    /**
     * 显示聊天对话框。
     */
    private fun showChatDialog() {
        // The keyboard is dismissed right after the chat dialog is shown.
        ChatFragment.newInstance(anchorInfo.id).show(supportFragmentManager, "chat")
        KeyboardUtils.dismiss(this)
    }

    /**
     * 显示礼物对话框。
     */
    private fun showGiftDialog() {
        GiftFragment.newInstance(anchorInfo.id, anchorInfo.nName, anchorInfo.anchorCountry).show(supportFragmentManager, "gift")
    }

    /**
     * 请求主播状态。
     */
    private fun requestAnchorState() {
        // "f" is passed as is. The result comes back through FollowUserHub's LiveData, which
        // initObserver observes.
        FollowUserHub.requestFollowState(anchorInfo.id, "f")
    }

    /**
     * 切换房间。
     */
    private fun switchRoom() {
        // Precondition: anchorInfo already holds the new anchor. The old room is reset before
        // binding, then the room id is stored, the model enters the room, video is refreshed and
        // small gifts restart. Family anchors reload only for a non-zero family id. An empty url
        // fetches full info; that result replaces anchorInfo and refreshes the video through the
        // anchor-info observer.
        resetRoom()
        bindAnchorInfo()
        MmkvUtils.put("roomID", anchorInfo.roomid)
        model.enterLiveRoom(this@EnjoyLiveActivityNew, anchorInfo)
        mediaPlayer.refresh(anchorInfo, true)
        smallPlayer.init(enjoyBinding.rlGift)
        UserInfoCache.instance.setAnchorInfo(anchorInfo)
        if (anchorInfo.familyid != 0) {
            model.loadAnchors(anchorInfo.familyid)
        }
        if (anchorInfo.url!!.isEmpty()) {
            model.fetchAnchorInfo(anchorInfo.id.toString())
        }
    }

    /**
     * 初始化引导。
     */
    @SuppressLint("CutPasteId")
    private fun initGuide() {
        // The guide appears only while the stored flag is false. The flag is set right after the
        // first hint, so the guide shows on one visit at most.
        if (!MmkvUtils.get(lookRoomFirstKey, false)) {
            guideStub = findViewById(R.id.iv_guide)
            val root = guideStub.inflate() as ViewGroup
            guideHelper = GuideController(root, findViewById<DirectionalViewPager>(R.id.dViewPager), this)
            guideHelper!!.firstHint()
            MmkvUtils.put(lookRoomFirstKey, true)
        }
    }

    /**
     * 初始化横幅。
     */
    private fun initBanner() {
        // The adapter is attached before any banner data arrives; the banner observer fills it
        // later through replaceData.
        enjoyBinding.bannerView.adapter = bannerAdapter
        enjoyBinding.bannerView.setOnBannerListener(object : OnBannerListener<WebHuoDongBannerInfo.HuoDongInfo> {

            override fun OnBannerClick(bean: WebHuoDongBannerInfo.HuoDongInfo?, position: Int) {
                // An empty or null page url only shows a toast.
                if (TextUtils.isEmpty(bean?.pageurl)) {
                    ToastUtils.showShortAsync("Banner No Address")
                } else {
                    var pageurl = bean?.pageurl
                    if (pageurl != null && pageurl.contains("userinfo/pay.html")) {
                        // Pay pages get extra parameters from UrlBuilder appended before the tm
                        // check.
                        pageurl += UrlBuilder.buildUrl(activity, 0)
                    }
                    // tm must come before &share=1, so it is only added when the url has no query yet
                    if (pageurl != null && !pageurl.contains("?")) {
                        pageurl += "?tm=" + SessionStore.getLaunchTime()
                    }
                    // Example: a url with no query ends as url?tm=<launch time>&share=1, while a
                    // url that already has a query only gains &share=1.
                    val url = "$pageurl&share=1"
                    WebDialog(activity, R.style.dialog_style_login_full, false).showDialog(url, 0)
                }
            }

        })
    }

    
    /**
     * 初始化监听器。
     */
    private fun initListeners() {
        // The three lateinit views must be assigned before bindAnchorInfo writes to them. Every
        // view registered below routes its clicks to onClick.
        anchorAvatarView = enjoyBinding.ivAnchorAvatar
        anchorNameView = enjoyBinding.tvAnchorName
        popularityView = enjoyBinding.tvPopularity
        bindAnchorInfo()
        findViewById<ImageView>(R.id.iv_close_enjoy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.soucong).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.soucong_c).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        enjoyBinding.bottomRightImage.setOnClickListener(this)
        enjoyBinding.topRightImage.setOnClickListener(this)
        enjoyBinding.bottomLeftImage.setOnClickListener(this)
        enjoyBinding.topConstraintLayout.setOnClickListener(this)
        enjoyBinding.ivAnchorAvatar.setOnClickListener(this)
        enjoyBinding.countTextView.setOnClickListener(this)
        enjoyBinding.userRelativeLayout.setOnClickListener(this)
        enjoyBinding.leftLinearLayout.setOnClickListener(this)
        enjoyBinding.rightLinearLayout.setOnClickListener(this)
        enjoyBinding.giftRelativeLayout.setOnClickListener(this)
        enjoyBinding.extraImage.setOnClickListener(this)
        initPeopleList()
        // A tap switches to nextAnchor only when it exists and differs from the current anchor.
        findViewById<FreeView>(R.id.ijk_tuijianview).setmListener({
            if (nextAnchor != null && nextAnchor!!.id != anchorInfo.id) {
                anchorInfo = nextAnchor!!
                switchRoom()
            }
        })
    }

    
    /**
     * 初始化人员列表。
     */
    private fun initPeopleList() {
        // The adapter receives anchorList itself, so later in-place changes show up after
        // notifyDataSetChanged.
        anchorList = ArrayList()
        peopleAdapter = AnchorListAdapter(context, anchorList, anchorInfo.id)
        findViewById<MyListView>(R.id.recy_people_tj).setAdapter(peopleAdapter)
        findViewById<View>(R.id.v_bg).setOnClickListener(this)
        // A scrim color of 0 leaves the live content undimmed while the drawer is open.
        findViewById<DrawerLayout>(R.id.dl_main).setScrimColor(0)
        findViewById<DrawerLayout>(R.id.dl_main).addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Opening hides the top bar and the recommendation view; closing restores them.
            override fun onDrawerOpened(drawerView: View) {
                enjoyBinding.topConstraintLayout.visibility = View.GONE
                findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.GONE
                // 两分钟内不重复请求家族主播列表
                if (System.currentTimeMillis() - lastDrawerOpenTime < 2 * 60 * 1000) return
                // Reached only when at least 120000 ms have passed since the last load. For
                // example, an open 90000 ms after the last load returns early and keeps the old
                // timestamp.
                if (anchorInfo.familyid != 0) {
                    model.loadAnchors(anchorInfo.familyid)
                }
                setLastDrawerOpenTime(System.currentTimeMillis())
            }

            override fun onDrawerClosed(drawerView: View) {
                enjoyBinding.topConstraintLayout.visibility = View.VISIBLE
                // The recommendation view comes back only when the list observer has chosen a next
                // anchor.
                if (anchorList != null && nextAnchor != null) {
                    findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.VISIBLE
                }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Initial family list load; a family id of 0 skips it.
        if (anchorInfo.familyid != 0) {
            model.loadAnchors(anchorInfo.familyid)
        }
    }

    /**
     * 初始化直播UI与横向翻页。
     */
    @SuppressLint("InflateParams")
    private fun initLiveUi() {
        // The live UI is inflated without a parent and becomes page 1 of the horizontal pager.
        // Starting at page 1 and disabling saved state keeps the pager on the live page.
        enjoyBinding = LayoutEnjoyLiveUiNewBinding.inflate(LayoutInflater.from(this), null, false)
        liveUiView = enjoyBinding.root as ViewGroup
        enjoyBinding.setActivity(this)
        smallPlayer.init(enjoyBinding.rlGift)
        liveRootView = LayoutInflater.from(this).inflate(R.layout.root_view_pager, null, false) as ViewGroup
        horizontalPager = liveRootView.findViewById(R.id.mViewPagerH)
        viewsForHorizontalPager.add(LayoutInflater.from(this).inflate(R.layout.root_empty_view, null, false))
        viewsForHorizontalPager.add(liveUiView)
        horizontalPager.setAdapter(HPagerAdapter(viewsForHorizontalPager))
        horizontalPager.currentItem = 1
        horizontalPager.setSaveEnabled(false)
        horizontalPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Seeded with non-zero values, so the very first callback cannot satisfy the all-zero
            // check below.
            var lastY: Float? = 0.9f
            var lastH = 3
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {}

            // Opens the drawer when two consecutive callbacks on page 1 both report zero offset
            // and zero pixels, and only if the family list has entries. Example: previous 0.0/0
            // and current 0.0/0 open it; previous 0.4/300 does not.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 1) {
                    if (lastY == 0.0f && positionOffset == 0.0f && lastH == 0 && positionOffsetPixels == 0) {
                        val mAnchorList = anchorList
                        if (findViewById<DrawerLayout>(R.id.dl_main) != null && mAnchorList != null) {
                            if (mAnchorList.size > 0) {
                                if (!findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)!!) {
                                    findViewById<DrawerLayout>(R.id.dl_main)?.openDrawer(Gravity.END)
                                }
                            }
                        }
                    }
                }
                lastY = positionOffset
                lastH = positionOffsetPixels
            }

        })
        // Created once with the first anchor's country; room switches do not recreate it.
        danmuView = DanmuContent(this, enjoyBinding.middleRelativeLayout, anchorInfo.anchorCountry)
    }

    
    /**
     * 初始化定向页面。
     */
    @SuppressLint("InflateParams")
    private fun initDirectionalPager() {
        // Needs liveRootView from initLiveUi as the middle page. Both avatar pages inflate the
        // same layout, so preAvatarView and nextAvatarView are the iv_avatar inside each copy.
        val inflater = LayoutInflater.from(this)
        val topView = inflater.inflate(R.layout.layout_horizontal_avatar, null, false)
        val bottomView = LayoutInflater.from(this).inflate(R.layout.layout_horizontal_avatar, null, false)
        viewsForPager.add(topView)
        viewsForPager.add(liveRootView)
        viewsForPager.add(bottomView)
        preAvatarView = topView.findViewById(R.id.iv_avatar)
        nextAvatarView = bottomView.findViewById(R.id.iv_avatar)
        findViewById<DirectionalViewPager>(R.id.dViewPager).setOrientation(DirectionalViewPager.VERTICAL)
        findViewById<DirectionalViewPager>(R.id.dViewPager).adapter = VPagerAdapter(viewsForPager)
        // Starts on the live page with both scroll directions allowed until a switch begins.
        findViewById<DirectionalViewPager>(R.id.dViewPager).currentItem = 1
        findViewById<DirectionalViewPager>(R.id.dViewPager).setCanScrollTop(true)
        findViewById<DirectionalViewPager>(R.id.dViewPager).setCanScrollBottom(true)
        findViewById<DirectionalViewPager>(R.id.dViewPager).setSaveEnabled(false)
        findViewById<DirectionalViewPager>(R.id.dViewPager).setPageChangeListener(object : DirectionalViewPager.OnMyPageChangeListener {

            // Last selected page; only a settled selection other than 1 starts a room switch.
            private var selectedPage = 1
            private val screenHeight: Int = ScreenUtils.getScreenHeight(this@EnjoyLiveActivityNew)
            // The model decides from curPage and the target index whether the swipe may leave the
            // current page.
            override fun canSwitchPage(pageIndex: Int): Boolean {
                return model.switchAnchor(curPage, pageIndex)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is idle. After settling on an avatar page, the video is reset, both
                // scroll directions are locked and the room switches. Event 562 later re-centres
                // the pager and unlocks scrolling.
                if (state == 0) {
                    if (selectedPage != 1) {
                        scrollVideo(0, 0)
                        findViewById<DirectionalViewPager>(R.id.dViewPager).setCanScrollTop(false)
                        findViewById<DirectionalViewPager>(R.id.dViewPager).setCanScrollBottom(false)
                        switchRoom()
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 开始滑动就清理掉引导页
                guideHelper?.hideAll()
                // Keeps the video in step with the pages. While moving toward the previous page it
                // sits above by screenHeight minus the drag: screenHeight 2000 and 300 pixels give
                // scrollTo(0, -1700). On the middle page it follows the pixels, and at the next
                // page it sits a full screen down.
                when (position) {
                    0 -> //向上
                        scrollVideo(0, positionOffsetPixels - screenHeight)
                    1 -> //中间
                        scrollVideo(0, positionOffsetPixels)
                    2 -> //向下
                        scrollVideo(0, screenHeight)
                }
            }

            // A new selection snaps the video back to 0 before the idle state triggers switchRoom.
            override fun onPageSelected(position: Int) {
                selectedPage = position
                scrollVideo(0, 0)
            }

            private fun scrollVideo(x: Int, y: Int) {
                findViewById<RoundConerVideoView>(R.id.mVideoView).scrollTo(x, y)
            }

        })
    }
    
    
    // 引导页滚动回调
    override fun onScrollOffset(offset: Int) {
        // Applies the guide's horizontal offset directly to the horizontal pager.
        horizontalPager.scrollTo(offset, 0)
    }

    /**
     * Scrolls the vertical pager to startY plus distance and shifts the root layout by the same
     * distance.
     */
    override fun onAnimatedScroll(startX: Int, startY: Int, distance: Int) {
        findViewById<DirectionalViewPager>(R.id.dViewPager).scrollTo(startX, startY + distance)
        findViewById<ConstraintLayout>(R.id.clyRootLayout).scrollTo(0, distance)
    }

    /**
     * Opens the drawer if it is closed; the position argument is not used.
     */
    override fun onFingerMove(position: Int) {
        if (!findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)!!) {
            findViewById<DrawerLayout>(R.id.dl_main)?.openDrawer(Gravity.END)
        }
    }

    /**
     * Acts only for users flagged in onResume. The top prompt shows once across all visits through
     * the isSoucongShow flag, and the count prompt is shown for 5000 ms.
     */
    override fun onGuideFinished() {
        if (firstGoogleProduct) {
            if (!MmkvUtils.get("isSoucongShow", false)) {
                MmkvUtils.put("isSoucongShow", true)
                findViewById<RelativeLayout>(R.id.soucong).visibility = View.VISIBLE
            }
            enjoyBinding.countTextView.visibility = View.VISIBLE
            enjoyBinding.userRelativeLayout.visibility = View.VISIBLE
            handler.postDelayed({ enjoyBinding.countTextView.visibility = View.GONE }, 5000)
        }
    }
    
    /**
     * Each room event carries a numeric code and an untyped result, which each case casts to the
     * type it expects for that code.
     */
    override fun initObserver() {
        model.getRoomEventLiveData().observe(this) { roomEventBean ->
            when (roomEventBean.code) {
                118 -> {
                    val info = roomEventBean.result as CrsLiveExRoomInfo
                    // Room info is bound with the adapter created in initRoomData. bindRoomInfo also
                    // stores it in chatAdapter, which the 112 and chat message observers require
                    // to be non-null.
                    enjoyBinding.chatAdapter?.let { adapter -> bindRoomInfo(info, adapter) }
                }
                102 -> updatePopularity(roomEventBean.result as CrsUserCount)
                112 -> {
                    // The entry marquee and its ride effect are inflated from their stubs on the
                    // first entry event only, then reused.
                    if (userEntryView == null) {
                        val entry = EnterMarquee(enjoyBinding.userEntryStub.viewStub, context)
                        userEntryView = entry
                        entry.initRideEffect(enjoyBinding.extraEntryStub.viewStub, enjoyBinding.entryContainer)
                    }
                    userEntryView!!.enqueueUser(roomEventBean.result as CrsUserInfo)
                    // Entry text goes to chat only once chatAdapter exists and holds at least one
                    // item. If the last item has type 2 and the user is not isGuiZu, that row is
                    // replaced, so back-to-back such entries share one row; otherwise a new row is
                    // appended.
                    chatAdapter?.let { adapter ->
                        if (adapter.size() > 0) {
                            val info = roomEventBean.result as CrsUserInfo
                            val lastItem = adapter.get(adapter.size() - 1)
                            if ((lastItem as ChatMessageBean).type == 2 && !info.isGuiZu) {
                                adapter.set(adapter.size() - 1, MsgSysString.getInstance().userRoomEntryMessage(context, info, model.getCrsUserInfoLiveData()))
                            } else {
                                adapter.add(MsgSysString.getInstance().userRoomEntryMessage(context, info, model.getCrsUserInfoLiveData()))
                            }
                        }
                    }
                }
                105 -> danmuView.addBroadcast(roomEventBean.result as CrsSuperDanmuBroadcast)
                116 -> {
                    val bean = roomEventBean.result as CrsNo1Anchor
                    // A user id of zero hides the top-rank panel; any other id shows the name and
                    // the avatar.
                    if (bean.u_id != 0.toLong()) {
                        enjoyBinding.panelRelativeLayout.visibility = View.VISIBLE
                        enjoyBinding.textViewEx.setText(bean.nick_nm)
                        BindingAdapters.bindAudienceAvatar(enjoyBinding.avatarView, bean.getHeadUrl())
                    } else {
                        enjoyBinding.panelRelativeLayout.visibility = View.GONE
                    }
                }
                103 -> showBigGift(roomEventBean.result as CrsBigGiftAndNo1)
                117 -> {
                    // With data, LookOverActivity opens with the stats plus this anchor's id and
                    // avatar url. The toast and finish below run with or without data.
                    roomEventBean.result?.let { data ->
                        LookOverActivity.start(
                                this,
                                bundleOf("a" to (data as CrsAnchorLiveData).audience, "m" to data.m, "f" to data.newfans, "t" to data.activetime, "s" to data.showtimes, "l" to data.liketimes,
                                        "id" to anchorInfo.id, "self" to false,
                                        "bitmapuri" to AvatarUrls.getAvatarUrl200(anchorInfo.id, anchorInfo.phid)))
                    }
                    ToastUtils.showLongAsync(getString(R.string.zhibo_over))
                    finish()
                }
                // Avatar preload for the neighbouring page chosen by direction; a null result is
                // ignored.
                104 -> roomEventBean.result?.let { loadAvatar(roomEventBean.direction, it as AnchorInfo) }
                114 -> {
                    // dest_exp is treated as a new coin total; an empty value is skipped and a bad
                    // number is caught and printed.
                    val dest_exp: String = (roomEventBean.result as CrsPCHuTongGift).dest_exp
                    if (!TextUtils.isEmpty(dest_exp)) {
                        try {
                            updateCoin(dest_exp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                101 -> {
                    // Any result text is shown as a toast before the room closes.
                    if (!Objects.isNull(roomEventBean.result)) ToastUtils.showLongAsync(roomEventBean.result.toString())
                    finish()
                }
                562 -> {
                    // Re-centres the vertical pager on the live page and re-enables both scroll
                    // directions, undoing the lock set when a swipe settled.
                    findViewById<DirectionalViewPager>(R.id.dViewPager).run {
                        currentItem = 1
                        setCanScrollTop(true)
                        setCanScrollBottom(true)
                    }
                }
            }
        }
        // Opens a profile for whichever user this LiveData emits; entry messages receive the same
        // LiveData.
        model.getCrsUserInfoLiveData().observe(this) { crsUserInfo -> UserInfoFragment.newInstance(crsUserInfo, null).show(supportFragmentManager, "user") }
        // Messages are dropped until event 118 sets chatAdapter and the adapter holds at least one
        // item.
        model.getChatMessageLiveData().observe(this) { chatMessageBean: ChatMessageBean ->
            if (chatAdapter != null) {
                if (chatAdapter!!.size() > 0) {
                    chatAdapter!!.add(chatMessageBean)
                }
            }
        }
        // Rebuilds anchorList in place, leaving out micType 1, 2, 3, 4, 11 and 12; an empty result
        // falls back to the current anchor alone. nextAnchor is the first entry unless that is the
        // current anchor, in which case it is the second. Example: [current, B] picks B, while
        // [current] leaves nextAnchor null.
        model.getAnchorListLiveData().observe(this) { list: ArrayList<AnchorInfo> ->
            nextAnchor = null
            anchorList?.clear()
            if (list.isNotEmpty()) {
                for (anchor in list) {
                    if (anchor.micType != 1 && anchor.micType != 2 && anchor.micType != 3 && anchor.micType != 4 && anchor.micType != 11 && anchor.micType != 12) anchorList?.add(anchor)
                }
            } else {
                anchorList?.add(anchorInfo)
            }
            peopleAdapter?.setSelectedId(anchorInfo.id)
            peopleAdapter?.notifyDataSetChanged()
            val anchors = anchorList ?: return@observe
            if (anchors.size <= 0) return@observe
            nextAnchor = anchors[0]
            if (nextAnchor != null && nextAnchor!!.id == anchorInfo.id) {
                if (anchors.size <= 1) {
                    nextAnchor = null
                    return@observe
                }
                nextAnchor = anchors[1]
            }
            // The recommendation view shows only while the drawer is closed; its avatar is set
            // either way.
            val isOpen = findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)
            if (nextAnchor != null) {
                if (!isOpen!!) {
                    findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.VISIBLE
                }
                BindingAdapters.bindAudienceAvatar(findViewById<SimpleDraweeView>(R.id.user_head), AvatarUrls.getAvatarUrl200(nextAnchor!!.id, nextAnchor!!.phid))
            }
        }
        // Status for another anchor is ignored. When not followed, the follow button shows and,
        // unless the user dismissed the popup before, the popup is created once and pointed at the
        // current anchor.
        FollowUserHub.followStatusLiveData().observe(this) { followBean: IsFollowBean ->
            if (followBean.id == anchorInfo.id) {
                enjoyBinding.bottomLeftImage.visibility = if (followBean.isFollow) View.GONE else View.VISIBLE
                if (!followBean.isFollow && !popupDismissed) {
                    var popup = followPopup
                    if (popup == null) {
                        popup = AnchorPopup(applicationContext, enjoyBinding.contentConstraintLayout)
                        followPopup = popup
                    }
                    popup.updateAnchor(anchorInfo)
                    // The listener holds the activity weakly, so the popup does not keep the
                    // activity alive.
                    popup.setOnDismissListener(FollowPopupDismissListener(WeakReference(this)))
                }
            }
        }
        // A follow reported here releases the popup and hides the follow button; an unfollow shows
        // the button again.
        FollowUserHub.followBadgeLiveData().observe(this) { followBadgeBean: IsFollowBean ->
            if (followBadgeBean.id == anchorInfo.id) {
                if (followBadgeBean.isFollow) {
                    followPopup?.run { release();followPopup = null }
                    enjoyBinding.bottomLeftImage.visibility = View.GONE
                } else {
                    enjoyBinding.bottomLeftImage.visibility = View.VISIBLE
                }
            }
        }
        model.getBannerLiveData().observe(this) { infos -> bannerAdapter.replaceData(infos) }
        // A fetched anchor replaces the current one and restarts its video; null is ignored.
        model.getAnchorInfoLiveData().observe(this) { anchorInfo: AnchorInfo? ->
            if (anchorInfo != null) {
                this.anchorInfo = anchorInfo
                mediaPlayer.refresh(this.anchorInfo, true)
            }
        }
    }

    override fun onClick(view: View) {
        // Dispatches by view id; each branch acts on the current anchorInfo at click time.
        when (view.id) {
            R.id.soucong -> {
                findViewById<RelativeLayout>(R.id.soucong).visibility = View.GONE
            }
            R.id.top_constraintLayout -> {
                // The hour-list page receives the locale tag, saved language, qid and current
                // anchor id as query parameters.
                val hourListUrl = "https://live.streamhub.example/overhourlist/index.html?" +
                        "language_code=" + LanguageUtils
                        .getInstance().localeTag + "&" +
                        "country_code=" + LanguageUtils
                        .getInstance().savedLanguage +
                        "&qid=" + AppConstants.qid +
                        "&anchor_id=" + anchorInfo.id
                WebDialog(this, R.style.dialog_style_login_full, false)
                        .showDialog(hourListUrl, 0)
            }
            R.id.count_textView, R.id.soucong_c, R.id.user_relativeLayout -> {
                // Three entry points open the same first-charge page and then hide the top prompt.
                val url = "https://live.paycorner.example/active/first/index.html?" +
                        "pid=202" +
                        "&country_code=" + SessionStore.getCountryCode() +
                        "&language_code=" + LanguageUtils.getInstance().localeTag
                RechargeWebActivity.start(this, url)
                // 隐藏上方广告view
                findViewById<RelativeLayout>(R.id.soucong).visibility = View.GONE
            }
            R.id.tv_look_gongxian -> {
                // The contribution url ends with the current time in milliseconds as a bare
                // parameter.
                val contributionUrl = ("https://app.streamhub.example/frontend/web/index.php?r=rankinglistoversea/contribution&user_id="
                        + anchorInfo.id
                        + "&uid="
                        + SessionStore.getUserId()
                        + "&country_code=" + LanguageUtils
                        .getInstance().savedLanguage +
                        "&language_code=" + LanguageUtils
                        .getInstance().localeTag +
                        '&' + System.currentTimeMillis())
                WebDialog(this, R.style.dialog_style_login_full, false)
                        .showDialog(contributionUrl, 0)
            }
            R.id.avatar_root_view->{
                // Opens the drawer only when it is closed; an open drawer is left as is.
                val isOpen = findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)
                if (!isOpen!!) {
                    findViewById<DrawerLayout>(R.id.dl_main)?.openDrawer(Gravity.END)
                }
            }
            R.id.tuijianRoom -> {
                // Same rule as the recommendation view tap: switch only to a different, non-null
                // anchor.
                if (nextAnchor != null && nextAnchor!!.id != anchorInfo.id) {
                    anchorInfo = nextAnchor!!
                    switchRoom()
                }
            }
            R.id.ijk_close_tips -> findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.GONE
            R.id.right_linearLayout -> showChatDialog()
            R.id.left_linearLayout -> showUserInfoDialog()
            R.id.giftRelativeLayout -> showGiftDialog()
            R.id.extraImage, R.id.iv_follow -> requestAnchorState()
            R.id.v_bg -> {
                // Tapping the background closes an open drawer.
                if (findViewById<DrawerLayout>(R.id.dl_main)?.isDrawerOpen(Gravity.END)!!) findViewById<DrawerLayout>(R.id.dl_main)?.closeDrawer(Gravity.END)
            }
            R.id.iv_close -> {
                // When the guide reports it is showing, the close tap is consumed and the activity
                // stays open.
                val isGuiding = guideHelper?.showGuide() ?: false
                if (isGuiding) return
                finish()
            }

            R.id.top_rightImage -> {
                val overseaListUrl = ("https://app.streamhub.example/frontend/web/index.php?r=oversealist/contribution&user_id="
                        + anchorInfo.id + "&pid=202&language_code=" + LanguageUtils
                        .getInstance().localeTag +
                        "&country_code=" + LanguageUtils
                        .getInstance().savedLanguage)
                WebDialog(this, R.style.dialog_style_login_full, false)
                        .showDialog(overseaListUrl, 0)
            }

            R.id.bottom_rightImage -> {
                // This page also receives the session token and device MAC. Its dialog is created
                // with true as the third argument, unlike the other pages.
                val weeklyStarUrl =
                    "https://live.streamhub.example/overConsumerList/zhouxing.html?r=rankinglistoversea/contribution&user_id="+
                            anchorInfo.id + "&uid=" + SessionStore.getUserId() + "&token=" + SessionStore.getToken() + "&mac=" +
                            DeviceIds.getDeviceMac(LiveApp.getInstance()) +
                            "&country_code=" + LanguageUtils.getInstance().savedLanguage +
                            "&language_code=" + LanguageUtils.getInstance().localeTag + '&' + System.currentTimeMillis()
                WebDialog(this, R.style.dialog_style_login_full, true)
                        .showDialog(weeklyStarUrl, 0)
            }
        }
    }

    override fun onDestroy() {
        // Resets the stored room id, which switchRoom sets on each switch.
        MmkvUtils.put("roomID", 0)
        hideKeyboard(currentFocus)
        if (!isDestroyed) {
            resetRoom()
            mediaPlayer.release()
            danmuView.release()
            findViewById<RoundConerVideoView>(R.id.mVideoView).onDestroy()
            UserInfoCache.instance.clear()
        }
        userEntryView?.release()
        removeCallbacks()
        // Matches the registration in initView, so no events reach this activity after
        // destruction.
        EventBus.getDefault().unregister(this)
        bigGiftPlayer?.onDestroy()
        findViewById<FreeView>(R.id.ijk_tuijianview).visibility = View.GONE
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(anyEventType: AnyEventType?) {
        // Only type 1 is handled: it carries a refreshed anchor list and its page, which the model
        // and curPage take over.
        if (anyEventType == null) return
        if (anyEventType.type == 1) {
            model.updateAnchorList(anyEventType.anchorList)
            curPage = anyEventType.page
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed while the guide reports it is showing; otherwise normal handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (guideHelper != null) {
                if (guideHelper!!.showGuide()) return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pauses video, danmu, entry animation and big gifts; onResume undoes each of these.
        mediaPlayer.pausePlayback()
        danmuView.pause()
        userEntryView?.pauseAnimation()
        bigGiftPlayer?.onPause()
    }

    override fun onResume() {
        // Players resume first; the first-charge flag is then re-read, so the prompt logic
        // reflects any change made while paused.
        mediaPlayer.onVisibilityChanged(true)
        danmuView.resume()
        userEntryView?.resumeAnimation()
        bigGiftPlayer?.onResume()
        firstGoogleProduct = MmkvUtils.get("FIRST_GOOGLE_PRODUCT", false) as Boolean
        if (firstGoogleProduct) {
            enjoyBinding.userRelativeLayout.visibility = View.VISIBLE
            // 每天进入直播间时弹出一次首充框
            val currentDate = AgeUtils.formatDate(System.currentTimeMillis())
            val lastDate = MmkvUtils.get("firstPayLastVISIBLE", "") as String
            // Example: a stored date equal to today's formatted date keeps the prompt hidden. A
            // different or empty value shows it for 5000 ms and stores today.
            if (lastDate != currentDate) {
                //将当前日期记录下来
                MmkvUtils.put("firstPayLastVISIBLE", currentDate)
                // 弹出首充框
                enjoyBinding.countTextView.visibility = View.VISIBLE
                handler.postDelayed({ enjoyBinding.countTextView.visibility = View.GONE }, 5000)
            } else {
                // 今天的首充框只展示一次
                enjoyBinding.countTextView.visibility = View.GONE
            }
        } else {
            enjoyBinding.countTextView.visibility = View.GONE
            enjoyBinding.userRelativeLayout.visibility = View.GONE
        }
        super.onResume()
    }


    /**
     * Receives the blurred bitmap and stores it under the same id_phid key that loadAvatar checks,
     * unless another load stored one first. It then shows the bitmap.
     */
    private class BitmapCacheTarget(val anchorInfo: AnchorInfo, val target: ImageView) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val key = anchorInfo.id.toString() + "_" + anchorInfo.phid
            if (ImageCache.getInstance().get(key) == null) {
                ImageCache.getInstance().put(key, resource)
            }
            target.setImageBitmap(resource)
        }

        /**
         * Left empty, so a cleared request does not remove the last bitmap from the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }


    /**
     * The player is created on the first big gift and reused; pause, resume and destroy reach it
     * only once it exists.
     */
    fun showBigGift(pCrsBigGiftAndNo1: CrsBigGiftAndNo1) {
        if (bigGiftPlayer == null) {
            bigGiftPlayer = BigGiftPlayer(this)
        }
        bigGiftPlayer?.prepareBigGift(pCrsBigGiftAndNo1)
    }

    @SuppressLint("SimpleDateFormat")
    private fun bindRoomInfo(crsLiveExRoomInfo: CrsLiveExRoomInfo, adapter: BaseBindingAdapter.ItemListHolder<ChatMessageBean>) {
        this.chatAdapter = adapter
        val messages = crsLiveExRoomInfo.msgContent
        if (messages.isNotEmpty()) {
            val layoutManager: LinearLayoutManager = adapter.recyclerView.layoutManager as LinearLayoutManager
            if (!layoutManager.stackFromEnd) {
                layoutManager.stackFromEnd = true
            }
            for (msg in messages) {
                adapter.recyclerView.layoutManager = layoutManager
                adapter.recyclerView.layoutManager = layoutManager
                adapter.add(MsgSysString.getInstance().roomEntryMessage(context, msg))
            }
        }
        val date = Date(crsLiveExRoomInfo.timestamp * 1000 + 28800000)
        val formatter = SimpleDateFormat("yyyy.MM.dd")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        findViewById<TextView>(R.id.tvTimes).text = formatter.format(date)
    }

    /**
     * Logs an enter_video_room event through AppsFlyer with qid, user id, anchor id and room id;
     * every bindAnchorInfo calls it.
     */
    private fun logEnterRoomEvent() {
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["qid"] = AppConstants.qid
        paramMap["userId"] = LoginManager.instance.userId
        paramMap["anchorId"] = anchorInfo.id
        paramMap["roomId"] = anchorInfo.roomid
        AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "enter_video_room", paramMap)
    }

    private fun updatePopularity(crsUserCount: CrsUserCount) {
        if (anchorInfo.id == crsUserCount.anchorid || crsUserCount.count > 0) {
            popularityView.text = crsUserCount.count.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(anchorSelectEvent: AnchorSelectEvent?) {
        if (anchorSelectEvent != null) {
            val anchor = anchorSelectEvent.anchor!!
            if (anchor.id != anchorInfo.id) {
                anchorInfo = anchor
                switchRoom()
            }
        }
    }

    /**
     * Each call does nothing once the activity has been collected, and any exception is swallowed.
     * onAction re-requests follow state; onDismiss marks the popup dismissed.
     */
    private class FollowPopupDismissListener(private val activityRef: WeakReference<EnjoyLiveActivityNew>) : AnchorPopup.PopupListener {
        override fun onAction() {
            try {
                activityRef.get()?.requestAnchorState()
            } catch (ignored: Exception) {
            }
        }

        override fun onDismiss() {
            try {
                activityRef.get()?.setPopupDismissed(true)
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        /**
         * 启动直播间（单条主播信息）。
         *
         * @param context 上下文
         * @param anchorInfo 主播信息
         */
        fun start(context: Context?, anchorInfo: AnchorInfo?) {
            // Always starts on page 0. The anchor list and tab come from JSON saved in storage
            // under the same keys used as the extras.
            val intent = Intent(context, EnjoyLiveActivityNew::class.java)
            intent.putExtra("PARAMS_ANCHORINFO", anchorInfo)
            intent.putExtra("PARAMS_CUR_PAGE", 0)
            val anchorList = JsonUtils.jsonToList(MmkvUtils.get("PARAMS_ANCHORLIST", ""), AnchorInfo::class.java) as ArrayList<AnchorInfo>
            val tabEntity: TabEntity = JsonUtils.jsonToBean(MmkvUtils.get("PARAMS_TABENTITY", ""), TabEntity::class.java) as TabEntity
            intent.putExtra("PARAMS_TABENTITY", tabEntity)
            intent.putExtra("PARAMS_ANCHORLIST", anchorList)
            context?.startActivity(intent)
        }

        fun startWithList(context: Context?, anchorInfo: AnchorInfo, anchorList: ArrayList<AnchorInfo>, tabEntity: TabEntity, currentPage: Int) {
            // Passes the caller's list, tab and page straight into the extras that initRoomData
            // reads.
            val intent = Intent(context, EnjoyLiveActivityNew::class.java)
            intent.putExtra("PARAMS_ANCHORINFO", anchorInfo)
            intent.putExtra("PARAMS_CUR_PAGE", currentPage)
            intent.putExtra("PARAMS_TABENTITY", tabEntity)
            intent.putExtra("PARAMS_ANCHORLIST", anchorList)
            context?.startActivity(intent)
        }
    }

    override fun showKeyboard(view: View?) {
        // Keyboard handling for this activity delegates to KeyboardUtils with the activity and the
        // given view.
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun hideKeyboard(editText: View?) {
        KeyboardUtils.hideKeyboard(this, editText)
    }

    override fun toggleSoftInput(editText: View?) {
        KeyboardUtils.toggleSoftInput(this, editText)
    }
}
