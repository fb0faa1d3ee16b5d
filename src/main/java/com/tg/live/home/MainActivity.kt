/*
 * Runs the home screen: tabbed pages in a ViewPager2, a left drawer holding MineFragment, and a
 * first-launch guide overlay. Tabs come from MainViewModel.loadTabs into localTabs. Its observer
 * refills the tabs list that both the pager adapter and TabLayoutMediator read, then selects the
 * "A" tab. LoginManager.liveUser drives the avatar image and the redirect to LoginActivity when
 * there is no usable session. Startup, a new intent and each network change rerun the same proxy,
 * client-info, product and crash-report setup, and the back key must be pressed twice within 2000
 * ms to exit.
 */
package com.tg.live.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.bugly.crashreport.CrashReport
import com.tg.live.R
import com.tg.live.base.protecal.CRSClient
import com.tg.live.home.adapter.HomePagerAdapter
import com.tg.live.home.animator.ZoomOutPageTransformer
import com.tg.live.home.vm.MainViewModel
import com.tg.live.login.LoginActivity
import com.tg.live.mine.fragment.MineFragment
import com.tg.live.other.glide.GlideApp
import com.tg.live.search.SearchActivity
import com.tg.live.service.ClientInfoService
import com.tg.live.setting.SettingViewModel
import com.tg.live.web.WebActivity
import com.tg.live.widget.MyTabLayout
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.TabEntity
import app.ui.bar.StatusBarUtils
import app.util.AvatarUrls
import app.util.ImageCache
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import app.util.SessionStore
import app.util.ToastUtils
import app.user.LoginManager
import app.url.GoogleProductManager
import app.guide.GuideController
import app.network.state.NetworkListener
import app.network.state.NetworkManager
import app.network.state.NetworkType
import app.network.state.NetworkUtils
import app.gift.ui.FollowUserHub
import app.gift.ui.TrackUtil
import app.rx.bundle.KeyboardUtils
import e.m.c.stack.AppActivityStack
import e.n.a.api.ApiClient
import java.util.Locale
import kotlin.math.abs

/**
 * Acts as the guide's listener, opening the drawer after a scroll hint and closing it when the
 * guide ends. It is also registered with NetworkManager from initView until onDestroy.
 */
class MainActivity : AppActivity<MainViewModel>() , GuideController.GuideListener, NetworkListener {

    private lateinit var drawer: DrawerLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var leftContainer: FrameLayout
    private lateinit var tabLayout: MyTabLayout
    private lateinit var emptyView: ImageView
    private lateinit var avatar: ImageView
    private lateinit var titleView: LinearLayout

    private lateinit var guideStub: ViewStub
    /**
     * Non-null only after showGuideIfFirstLaunch has inflated the guide, which happens once while
     * HOME_FIRST is still true.
     */
    private var guideView: GuideController? = null


    /**
     * Position of the current gesture's ACTION_DOWN, compared against each ACTION_MOVE to find the
     * dominant direction.
     */
    private var touchStartX = 0
    private var touchStartY = 0

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private var lastBackPressTime = 0L

    /**
     * The same list instance is handed to pagerAdapter, so it must be changed in place and
     * followed by notifyDataSetChanged.
     */
    private val tabs = ArrayList<TabEntity>()
    private val pagerAdapter = HomePagerAdapter(this, tabs)

    private val settingViewModel by viewModels<SettingViewModel>()

    override fun setLayout(): Int {
        return R.layout.activity_main
    }

    override fun hideKeyboard(view: View) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View) {
        KeyboardUtils.show(this,view)
    }

    override fun toggleSoftInput(view: View) {
        KeyboardUtils.toggle(this,view)
    }

    override fun initData() {
        model.loadTabs()
        // Each tab's label is chosen by its jumpto code, case-insensitively, and written back into
        // the entity's tab_name. Codes other than A, B, C and M keep the name they arrived with.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (tabs[position].jumpto.uppercase(Locale.ROOT)) {
                "A" -> tabs[position].tab_name = getString(R.string.main_hot)
                "B" -> tabs[position].tab_name = getString( R.string.main_follow)
                "C" -> tabs[position].tab_name = getString( R.string.main_new)
                "M" -> tabs[position].tab_name = getString( R.string.main_newstart)
            }
            tab.text = tabs[position].tab_name
        }.attach()
    }

    override fun initObserver() {
        model.localTabs.observe(this){
            // The emitted list is reversed in place before copying, so the tabs show in the
            // opposite order to the one they were loaded in.
            it.reverse()
            tabs.clear()
            it.forEach { tab ->
                if (tab.jumpto != "h")
                    tabs.add(tab)
                if (tab.jumpto.uppercase() == "A") {
                    // The "A" tab is saved as JSON under HOTTAB even when it is also added to the
                    // pager.
                    MmkvUtils.put("HOTTAB", JsonUtils.toJson(tab))
                }
            }
            pagerAdapter.notifyDataSetChanged()
            // findHotTabIndex falls back to 2. getTabAt returns null for an index past the end,
            // and then nothing is selected.
            tabLayout.getTabAt(findHotTabIndex())?.select()
            BaseViewModel.getDialogState().postValue(false)
        }
        LoginManager.instance.liveUser.observe(this){
            if (isDestroyed || it == null) return@observe
            // The avatar URL is built from user_id and photo_num. The placeholder is shown until
            // the circle-cropped image loads.
            GlideApp.with(this)
                .load(AvatarUrls.getAvatarUrl200(it.info.user_id.toLong(), it.info.photo_num))
                .apply(RequestOptions().placeholder(R.mipmap.ic_mine_defualt).centerCrop().transform(
                    CircleCrop()))
                .transform(CircleCrop()).into(avatar)
        }
    }

    override fun initView() {
        LoginManager.instance.liveUser.observe(this) {
            // A null user or one flagged isNeedLogin clears the API cache, opens LoginActivity
            // with CLEAR_TOP and finishes this screen.
            if (it == null || it.isNeedLogin) {
                ApiClient.clearCache()
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            } else {
                loadUserInfoIfNeeded()
            }
        }

        CRSClient.initProxy(this, false)
        ClientInfoService.start(this)
        GoogleProductManager.fetchGoogleProductIds()
        GoogleProductManager.queryFirstRecharge()
        CrashReport.setUserId(LoginManager.instance.userId)

        titleView = findViewById<LinearLayout>(R.id.linearLayout)

        StatusBarUtils.applyTopMargin(this, titleView)

        viewPager = findViewById(R.id.home_vp)
        tabLayout = findViewById(R.id.home_tab)
        drawer = findViewById(R.id.dl_main)
        leftContainer = findViewById(R.id.fl_left)
        avatar = findViewById(R.id.avatar)
        emptyView = findViewById(R.id.iv_empty)
        // The adapter is attached here, before any tab list arrives, and reads the shared tabs
        // list.
        viewPager.adapter = pagerAdapter
        viewPager.setPageTransformer(ZoomOutPageTransformer())
        setOnClickListener(R.id.avatar, R.id.iv_trophy, R.id.iv_search)

        showLeftFragment()

        // ===== 首次进入引导 =====
        showGuideIfFirstLaunch()
        NetworkManager.getInstance().addListener(this)
        if (!NetworkUtils.isNetworkConnected()) {
            emptyView.visibility = View.VISIBLE
        }
        // Widens the drawer's left swipe zone to 30% of screen width.
        setDrawerEdgeSize(this, drawer, 0.3f) //加宽侧滑边界
    }

    fun loadUserInfoIfNeeded() {
        val user = LoginManager.instance.userInfo?.info
        val nickName = user?.nick_nm
        val id = LoginManager.instance.userInfo?.info?.user_id.toString()
        if (nickName.isNullOrEmpty()) {
            // Gives a blank nickname a default such as "user1234" for user_id 1234, with the other
            // three fields passed as empty strings.
            settingViewModel.updateUserInfo("user$id", "", "", "")
        }
    }

    fun showLeftFragment() {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()

        // Looking the fragment up by the "left_page" tag lets repeated calls from the avatar click
        // and the guide reuse one MineFragment instead of adding a new one each time.
        var fragment = fm.findFragmentByTag("left_page")

        if (fragment == null) {
            fragment = MineFragment.newInstance()
            tx.add(R.id.fl_left, fragment, "left_page")
        }
        tx.show(fragment)
        // onResume is invoked directly on each call, whether the fragment was just added or
        // already present.
        fragment.onResume()

        // Allowing state loss lets this commit run even after the activity state has been saved,
        // for example from the delayed guide callback.
        tx.commitAllowingStateLoss()
    }

    @SuppressLint("CutPasteId")
    fun showGuideIfFirstLaunch() {
        val isFirst = MmkvUtils.get(homeFirstKey,true)

        // HOME_FIRST defaults to true, so the guide shows on the first run and is then switched
        // off below.
        if (!isFirst) return
        guideStub = findViewById(R.id.iv_guide)
        // A ViewStub can be inflated only once. The HOME_FIRST flag keeps this from running again.
        val root = guideStub.inflate() as ViewGroup
        root.bringToFront()

        guideView = GuideController(
            iv_guide = root,
            pager = null,
            listener = this
        )

        handler.postDelayed(
            {
                // The second hint is posted 2000 ms after the guide appears.
                guideView!!.secondHint()
            },
            2000
        )

        MmkvUtils.put(homeFirstKey,false)
    }

    override fun onGuideFinished() {
        drawer.closeDrawer(Gravity.START)
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x.toInt()
                touchStartY = ev.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: dx=30 and dy=10 keeps pager swiping on, while dx=5 and dy=20 turns it
                // off so vertical scrolling inside the page gets the gesture.
                val dx = abs(touchStartX - ev.x.toInt())
                val dy = abs(touchStartY - ev.y.toInt())

                // 根据主方向决定谁拦截事件
                viewPager.isUserInputEnabled = dx >= dy
            }

            MotionEvent.ACTION_UP -> {
                // Resetting on ACTION_UP re-enables pager swiping for the next gesture.
                touchStartX = 0
                touchStartY = 0
                viewPager.isUserInputEnabled = true // 恢复默认行为
            }
        }
        // The event is always passed on. This only toggles whether the pager reacts to it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.avatar -> {
                showLeftFragment()
                drawer.openDrawer(Gravity.START)
            }

            R.id.iv_trophy -> {
                // The ranking page address carries the session country code and the current locale
                // tag as query parameters.
                WebActivity.start(
                    this,
                    "http://portal.example/oversealist/overseaxtreme.html?pid=202&country_code=" + SessionStore.getCountryCode() + "&language_code=" + LanguageUtils.getInstance().localeTag
                )
            }

            R.id.iv_search -> startActivity(SearchActivity::class.java)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils2.d3("onNewIntent")
        // Repeats the startup setup from initView when the activity is brought back with a new
        // intent.
        CRSClient.initProxy(this, false)
        ClientInfoService.start(this)
        GoogleProductManager.fetchGoogleProductIds()
        GoogleProductManager.queryFirstRecharge()
        CrashReport.setUserId(LoginManager.instance.userId)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 两次返回键退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms after a hint at 9000 ms is only 1000 ms apart, so it
            // exits. A press at 12000 ms would show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                val string = resources.getString(R.string.press_again_exit)
                ToastUtils.showShortAsync(string)

                lastBackPressTime = System.currentTimeMillis()
            } else {
                // Exiting drops the cached key-value data and images; the login, HOME_FIRST and
                // LOGIN_FIRST stay, so the guide and first-login report do not run again.
                MmkvUtils.removeAllKeys()
                ImageCache.getInstance().clearAll()
                AppActivityStack.getInstance().exitApp()
            }
            // Consuming the back key here means the default finish never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Guide callback: after 2000 ms the drawer content is refreshed and the drawer opens.
     */
    override fun onScrollOffset(progress: Int) {
        handler.postDelayed({
            showLeftFragment()
            drawer.openDrawer(Gravity.START)
        }, 2000)
    }

    override fun onFingerMove(dist: Int) {
    }

    public override fun onResume() {
        super.onResume()
        // Refreshes the follow state for the session user on every return to this screen.
        FollowUserHub.refresh(SessionStore.getUserId())
    }

    override fun onDestroy() {
        NetworkManager.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onAnimatedScroll(progress: Int, left: Int, top: Int) {
    }

    /**
     * This is read only after construction, from initView, so declaring it after other members
     * does not matter.
     */
    private val homeFirstKey = "HOME_FIRST"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Device state is reported on every creation, while the UID report below runs only while
        // LOGIN_FIRST is still true.
        TrackUtil.reportDeviceState(0)
        val aBoolean = MmkvUtils.get("LOGIN_FIRST",true)
        if (aBoolean){
            TrackUtil.reportUid(SessionStore.getUserId())
            MmkvUtils.put("LOGIN_FIRST",false)
        }

    }

    override fun onNetworkChanged(type: NetworkType?) {
        try {
            // Skips the work when the activity is finishing, since the views and services are no
            // longer needed.
            if (isFinishing) return
            emptyView.visibility = View.GONE
            LogUtils2.d3("onConnect: 网络连接成功：状态_" + type?.name)
            CRSClient.initProxy(this, false)
            ClientInfoService.start(this)
            CrashReport.setUserId(LoginManager.instance.userId)
            GoogleProductManager.fetchGoogleProductIds()
            // Tabs are reloaded only when this activity is on top of the stack. Any exception in
            // this handler is swallowed.
            if (AppActivityStack.getInstance().isCurrentActivity(this)) {
                initData()
            }
        } catch (ignored: Exception) {
        }
    }
    override fun onNetworkLost() {
        LogUtils2.d3("onDisConnect: 网络连接断开")
    }
    fun findHotTabIndex(): Int {
        for (i in tabs.indices) {
            val tab = tabs[i]
            if (tab.jumpto.uppercase() == "A") return i
        }
        // Returns 2 when no tab has code "A".
        return 2
    }

    fun setDrawerEdgeSize(activity: Activity?, drawerLayout: DrawerLayout?, percentage: Float) {
        if (activity == null || drawerLayout == null) return
        try {
            // Reads DrawerLayout's private left ViewDragHelper and its mEdgeSize by reflection.
            val leftDraggerField = drawerLayout.javaClass.getDeclaredField("mLeftDragger")
            leftDraggerField.isAccessible = true
            val viewDragHelper = leftDraggerField[drawerLayout] as ViewDragHelper
            val edgeSizeField = viewDragHelper.javaClass.getDeclaredField("mEdgeSize")
            edgeSizeField.isAccessible = true
            val oldEdgeSize = edgeSizeField.getInt(viewDragHelper)
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Example: a 1080 px wide screen at 0.3 gives 324 px. This replaces the edge size only
            // if it is larger than the current one. Any reflection failure leaves the default.
            val newEdgeSize = Math.max(oldEdgeSize, (displayMetrics.widthPixels * percentage).toInt())
            edgeSizeField.setInt(viewDragHelper, newEdgeSize)
        } catch (ignored: Exception) {
        }
    }

}
