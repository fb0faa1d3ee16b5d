/*
 * Hosts two backpack tabs in a ViewPager: tab 0 holds cards and tab 1 holds approach items. The
 * tabs post a BeiBaoEvent on EventBus when an item is selected. The fragment keeps the last item
 * of each type in beiBaoEvent. The visible tab (tabIndex) picks which stored item drives the
 * footer: the send button text, the empty image and the validity countdown. A button click either
 * loads the user effect, opens a pay dialog or approves the approach item. The userEffect and
 * user-info LiveData observers finish the use or send of a card through the view model.
 */
package com.tg.live.room.gift.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tg.live.R
import com.tg.live.room.gift.GiftEventHandler
import com.tg.live.room.gift.GiftViewModel
import com.tg.live.room.gift.adapter.BeiBaoPagerAdapter
import com.tg.live.room.gift.bean.BeiBaoEvent
import com.tg.modulebase.AppFragment
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.UserEffectRet
import app.util.LogUtils2
import app.util.MmkvUtils
import app.util.SessionStore
import app.util.ToastUtils
import app.gift.dialog.GiftCancelDialog
import app.gift.dialog.GiftConfirmDialog
import app.gift.dialog.GiftPayDialog
import app.gift.cache.BeiBaoCacheKeys
import app.gift.ui.FollowUserHub
import app.modules.common.base.AppHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class BeiBaoFragment(private val eventHandler: GiftEventHandler, private val viewModel: GiftViewModel) :
    AppFragment<BaseViewModel>() {
    lateinit var slidingTabLayout: TabLayout
    lateinit var vpBeiBao: ViewPager
    lateinit var pagerAdapter: BeiBaoPagerAdapter

    lateinit var ivEmpty: ImageView
    lateinit var tvBeibaoDes: TextView
    lateinit var tvBeibaoValidity: TextView
    lateinit var flySendGift: FrameLayout
    lateinit var btnSendGif: TextView

    private val titles = arrayListOf<String>()
    private val tabFragments = arrayListOf<BeiBaoTabFragment>()

    /**
     * Current tab, 0 or 1, matching BeiBaoEvent.type. It is updated in onPageScrolled, not
     * onPageSelected.
     */
    private var tabIndex = 0
    override fun getLayoutId2(): Int = R.layout.fragment_bei_bao

    /**
     * Holds the latest card and approach item. Here they are only ever assigned non-null values,
     * so switching tabs can restore each tab's selection.
     */
    private val beiBaoEvent = BeiBaoEvent()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BeiBaoEvent?) {
        if (event == null) return
        // && binds tighter than ||, so this matches a null item for the tab that is visible. The
        // footer goes to the empty state, but the stored item and any running countdown are left
        // as they are.
        if (event.type == 0 && tabIndex == 0 && event.beiBaoCard == null
            || event.type == 1 && tabIndex == 1 && event.beiBaoApproach == null
        ) {
            updateViewVisibility(true)
            return
        }

        if (event.type == 0 && event.beiBaoCard != null) {
            beiBaoEvent.beiBaoCard = event.beiBaoCard

            // Events for the hidden tab are only stored. onPageScrolled shows them later.
            if (event.type == tabIndex) {
                remainingTime = event.beiBaoCard!!.periodValidity()
                updateViewVisibility(false)
                btnSendGif.text = getString(R.string.follow_buy3)
            }


        } else if (event.type == 1 && event.beiBaoApproach != null) {
            beiBaoEvent.beiBaoApproach = event.beiBaoApproach
            beiBaoEvent.using = event.using

            if (event.type == tabIndex) {
                remainingTime = event.beiBaoApproach!!.periodValidity()
                updateViewVisibility(false)

                // A type 1 event must carry a non-null using flag, or this throws.
                btnSendGif.text =
                    getString(if (event.using!!) R.string.close_still else R.string.follow_buy3)
            }
        }
        // Runs for every non-empty event, including hidden-tab ones. It redraws the validity text
        // from whatever remainingTime holds.
        updateCountdown()
    }

    override fun initData() {
        vpBeiBao.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                LogUtils2.d3("onPageScrollStateChanged=$state")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                LogUtils2.d3("onPageScrolled=$position , $positionOffset , $positionOffsetPixels")
                // Fires many times during a drag and reports the left page. The footer is rebuilt
                // from scratch each time. remainingTime is reset to 0 so a tab with no selection
                // shows the placeholder.
                updateViewVisibility(false)
                tabIndex = position
                remainingTime = 0
                if (position == 0 && beiBaoEvent.beiBaoCard != null) {
                    remainingTime = beiBaoEvent.beiBaoCard!!.periodValidity()
                    btnSendGif.text = getString(R.string.follow_buy3)
                    tvBeibaoDes.visibility = View.VISIBLE
                } else if (position == 1 && beiBaoEvent.beiBaoApproach != null) {
                    tvBeibaoDes.visibility = View.GONE
                    remainingTime = beiBaoEvent.beiBaoApproach!!.periodValidity()
                    btnSendGif.text =
                        getString(if (beiBaoEvent.using!!) R.string.close_still else R.string.follow_buy3)
                }

                if (position == 0 && beiBaoEvent.beiBaoCard == null
                    || position == 1 && beiBaoEvent.beiBaoApproach == null
                ) {
                    updateViewVisibility(true)
                }

                updateCountdown()

            }

            override fun onPageSelected(position: Int) {
                LogUtils2.d3("onPageSelected=$position")
            }
        })

        // Result of a user lookup. It only acts when a card is selected. Your own id goes through
        // loadUserEffect(0) and then the userEffect observer to use the card. Another id sends the
        // card to that user. A null user shows an error toast.
        FollowUserHub.instance.getUserInfo().observe(this, Observer { user ->
            if (beiBaoEvent.beiBaoCard != null) {
                if (user != null) {
                    if (user.user_id == SessionStore.userId) {
                        viewModel.loadUserEffect(0)
                    } else {
                        viewModel.sendBeiBaoCard(requireContext(), user.user_id, beiBaoEvent.beiBaoCard!!)
                    }
                    inputDialog?.dismiss()
                } else {
                    ToastUtils.showShortAsync(getString(R.string.input_id_error))
                }
            }
        })

        // Applies only on the card tab with a selected card. When the effect matches the card's
        // target_data, showRenewDialog may take over the use call; otherwise the card is used at
        // once.
        viewModel.userEffect.observe(this, Observer<UserEffectRet> { effect ->
            if (tabIndex == 0 && beiBaoEvent.beiBaoCard != null) {
                if (effect.effect_id == beiBaoEvent.beiBaoCard!!.target_data) {
                    if (showRenewDialog(effect)) return@Observer
                }
                viewModel.useBeiBaoCard(requireContext(), beiBaoEvent.beiBaoCard!!)
            }

        })

    }

    // Asks for confirmation before using the card when the resulting validity exceeds 30 days.
    fun showRenewDialog(effect: UserEffectRet): Boolean {
        // Returns true only when a confirm dialog was shown. The card is then used only if the
        // user confirms, so the caller must not use it too.
        if (effect.isResult) {
            try {
                val data = Calendar.getInstance()
                // expirt_ts is in seconds, so ×1000 minus now in ms, then ÷3600000, gives hours
                // left; invalid_time is added as hours. Example: 480 h left plus 360 h gives 840
                // h, which is 35 days, so the dialog shows. 480 h plus 240 h gives 30 days, which
                // is not > 30, so no dialog.
                val expire =
                    (effect.expirt_ts * 1000 - data.time.time) * 1.0f / 3600000 + beiBaoEvent.beiBaoCard!!.invalid_time
                val days = (expire / 24).toLong()

                if (days > 30) {
                    val showDialog = GiftConfirmDialog(requireContext()) {
                        viewModel.useBeiBaoCard(requireContext(), beiBaoEvent.beiBaoCard!!)
                    }
                    showDialog.show()
                    return true
                }
            } catch (e: Exception) {
                // fall through: no dialog was shown
            }
        }
        return false
    }

    override fun initView() {
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)

        titles.add(getString(R.string.my_chat_bear))
        titles.add(getString(R.string.car_title))

        // List order must match titles and BeiBaoEvent.type: index 0 is cards, index 1 is approach
        // items.
        tabFragments.add(BeiBaoTabFragment.newInstance(0, viewModel))
        tabFragments.add(BeiBaoTabFragment.newInstance(1, viewModel))

        ivEmpty = findViewById(R.id.iv_empty)
        tvBeibaoDes = findViewById(R.id.tv_beibao_des)

        vpBeiBao = findViewById(R.id.vp_beibao)
        slidingTabLayout = findViewById(R.id.slidingTabLayout)
        pagerAdapter = BeiBaoPagerAdapter(tabFragments, titles, childFragmentManager)
        vpBeiBao.adapter = pagerAdapter
        // With a limit of 2, both tab fragments stay alive while switching.
        vpBeiBao.offscreenPageLimit = tabFragments.size
        slidingTabLayout.setupWithViewPager(vpBeiBao)

        tvBeibaoValidity = findViewById(R.id.tv_beibao_validity)
        tvBeibaoValidity.text = getString(R.string.Valid_text, "--:--:--")

        flySendGift = findViewById(R.id.fly_send_gift)
        btnSendGif = findViewById(R.id.btn_sendGif)
        // Gives the view model a handle on the send button.
        viewModel.textView = MutableLiveData(btnSendGif)

        flySendGift.setOnClickListener {
            // Clears the cached entry on every click, before any branch runs.
            MmkvUtils.put(BeiBaoCacheKeys.getCacheKey(), "")
            if (tabIndex == 0) {
                if (beiBaoEvent.beiBaoCard != null) {
                    // Non-VIP cards take the loadUserEffect(0) → userEffect observer path. VIP
                    // cards open GiftPayDialog, kept in inputDialog so the user-info observer can
                    // dismiss it.
                    if (!beiBaoEvent.beiBaoCard!!.isVip) {
                        viewModel.loadUserEffect(0)
                    } else {
                        inputDialog = GiftPayDialog(requireContext())
                        inputDialog?.show()
                    }

                }
            } else {
                if (beiBaoEvent.beiBaoApproach != null) {
                    // Requires beiBaoEvent.using to be non-null; it is set together with
                    // beiBaoApproach in onEvent.
                    viewModel.approveBeiBaoCard(beiBaoEvent.beiBaoApproach!!, beiBaoEvent.using!!)
                }
            }
        }


        // The footer starts empty until a tab posts a selection.
        updateViewVisibility(true)
        tvBeibaoDes.setOnClickListener {
            GiftCancelDialog(requireContext()).show()
        }

    }

    private var inputDialog: GiftPayDialog? = null

    /**
     * When empty, the button and validity become INVISIBLE (still taking space) and the empty
     * image shows. Otherwise the image is GONE.
     */
    private fun updateViewVisibility(isEmpty: Boolean) {
        flySendGift.setVisibility(if (isEmpty) View.INVISIBLE else View.VISIBLE)
        tvBeibaoValidity.setVisibility(if (!isEmpty) View.VISIBLE else View.INVISIBLE)
        ivEmpty.setVisibility(if (!isEmpty) View.GONE else View.VISIBLE)
    }


    /**
     * Seconds left on the selected item. updateCountdown lowers it by one each tick.
     */
    private var remainingTime = 0L
    private val countdownRunnable: Runnable = Runnable { updateCountdown() }
    /**
     * Ticks once a second while the fragment is added. removeCallbacks keeps at most one pending
     * tick. Example: 3725 gives "1:2:5" with no zero padding. 90000 is at least one day, so it is
     * shown as 1 day and 1 hour in the day format.
     */
    private fun updateCountdown() {
        if (isAdded) {
            if (remainingTime > 0) {
                AppHandler.mainHandler.removeCallbacks(countdownRunnable)
                var hms =
                    "${remainingTime / 3600}:${remainingTime % 3600 / 60}:${remainingTime % 3600 % 60}"
                if (remainingTime / (24 * 3600) > 0) {
                    hms = getString(
                        R.string.beibao_validity_count_down,
                        remainingTime / (24 * 3600),
                        (remainingTime % (24 * 3600)) / 3600
                    )
                }
                tvBeibaoValidity.text = getString(R.string.Valid_text, hms)
                remainingTime--
                AppHandler.mainHandler.postDelayed(countdownRunnable, 1000)
            } else {
                // At 0 or below, nothing is reposted, so the tick chain stops here.
                tvBeibaoValidity.text = getString(R.string.Valid_text, "--:--:--")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

}
