/*
 * Shows one backpack tab in a paged grid, either gift cards (tabType 0) or entry effects (tabType
 * 1), and keeps the selected item in sync with the rest of the gift panel. The tab type comes from
 * the "param1" argument. The item lists are parsed from the view model's tipMessage JSON into
 * bagBean, and the adapter redraws from bagBean after each change. Each selection or data change
 * posts a BeiBaoEvent on the default EventBus with the tab type, the in-use flag and both current
 * selections. On the effect tab, usingEffectId records the worn effect and drives the isUsing
 * flags and the use button text.
 */
package com.tg.live.room.gift.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.tg.library.widget.CustomRecyclerView
import com.tg.live.R
import com.tg.live.room.gift.GiftViewModel
import com.tg.live.room.gift.adapter.BeiBaoGiftItemAdapter
import com.tg.live.room.gift.bean.BeiBaoApproach
import com.tg.live.room.gift.bean.BeiBaoBean
import com.tg.live.room.gift.bean.BeiBaoCard
import com.tg.live.room.gift.bean.BeiBaoEvent
import com.tg.modulebase.AppFragment
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.SetEffectRet
import com.zalveren.library.entity.UserEffectRet
import app.util.JsonUtils
import app.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class BeiBaoTabFragment(private var viewModel: GiftViewModel) : AppFragment<BaseViewModel>() {
    private var tabType = 0
    private val bagBean = BeiBaoBean()
    val giftAdapter: BeiBaoGiftItemAdapter?
        get() = adapter
    /**
     * Index of the checked item in the list this tab shows, cards on tab 0 and approaches on tab
     * 1; a click unchecks the item at this index before moving it.
     */
    var selectedIndex = 0
    private var adapter: BeiBaoGiftItemAdapter? = null
    lateinit var giftRecyclerView: CustomRecyclerView
    var selectedApproach: BeiBaoApproach? = null
    var selectedCard: BeiBaoCard? = null
    var approachUsing = false
    /** 0 表示不在用 */
    private var usingEffectId = 0
    /**
     * Linear search for the approach whose effect_id equals usingEffectId, returning the first
     * matching position or -1.
     */
    fun findUsingApproachIndex(): Int {
        for (i in bagBean.beiBaoApproachs.indices) {
            if (bagBean.beiBaoApproachs[i].effect_id == usingEffectId) {
                return i
            }
        }
        return -1
    }

    /**
     * Touches only the approach matching the current usingEffectId, so callers clear the old flag,
     * change usingEffectId, then set the new flag.
     */
    private fun updateUsingState(using: Boolean) {
        val index = findUsingApproachIndex()
        if (index != -1) {
            bagBean.beiBaoApproachs[index].isUsing = using
        }
    }

    /**
     * A missing worn effect gives -1, which never equals selectedIndex, so the button then shows
     * the hire label.
     */
    private fun updateUseButton() {
        val index = findUsingApproachIndex()
        if (viewModel.textView.value != null) {
            val tv = viewModel.textView.value
            if (tv != null) {
                tv.text = if (index == selectedIndex) getString(R.string.gift_using) else getString(R.string.want_to_hire)
            }
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_beibao
    }

    override fun initListener() {
        viewModel.clearTipMessage()
    }

    /**
     * The branch below reads tabType, which initView fills from the arguments, so initView must
     * run first for the effect tab to get its observers.
     */
    override fun initData() {
        viewModel.tipMessage.observe(this) { tipMessage ->
            val jsonObject = JSONObject(tipMessage)
            val jsonArray = jsonObject.getJSONArray("bag")
            // Starts at 1, so the first entry of the bag array is never read. A type 2 entry
            // replaces the cards and a type 3 entry replaces the approaches, each pre-checking its
            // first element.
            for (i in 1 until jsonArray.length()) {
                val itemObject = jsonArray.getJSONObject(i)
                if (itemObject.getInt("type") == 2) {
                    val giftList = JsonUtils.jsonToGenericList(
                        itemObject.getString("list"),
                        BeiBaoCard::class.java
                    ) as ArrayList<BeiBaoCard>
                    bagBean.beiBaoCards.clear()
                    bagBean.beiBaoCards.addAll(giftList)
                    if (bagBean.beiBaoCards.size > 0) {
                        bagBean.beiBaoCards[0].isChecked = true
                        selectedCard = bagBean.beiBaoCards[0]
                    }
                }
                if (itemObject.getInt("type") == 3) {
                    val carList: List<BeiBaoApproach> = JsonUtils.jsonToGenericList(
                        itemObject.getString("list"),
                        BeiBaoApproach::class.java
                    ) as ArrayList<BeiBaoApproach>
                    bagBean.beiBaoApproachs.clear()
                    bagBean.beiBaoApproachs.addAll(carList)
                    if (bagBean.beiBaoApproachs.size > 0) {
                        bagBean.beiBaoApproachs[0].isChecked = true
                        approachUsing = bagBean.beiBaoApproachs[0].isUsing
                        selectedApproach = bagBean.beiBaoApproachs[0]
                    }
                }
            }
            // Announces the fresh default selection, then resets selectedIndex to match the
            // pre-checked first element and redraws.
            EventBus.getDefault().post(BeiBaoEvent(tabType, approachUsing, selectedApproach, selectedCard))
            selectedIndex = 0
            adapter?.setData(bagBean)
            // The worn effect's answer arrives later through userEffectResult below.
            if (tabType == 1) {
                // 确定入场礼物使用情况
                viewModel.loadUserEffect(1)
            }
        }
        if (tabType == 0) {
            // Example: cards A (id 5) and B (id 7), event for id 7 with num 0 removes B and resets
            // the selection to 0; with num 3 B keeps its place and shows 3.
            viewModel.eventCardLive.observe(this) { eventUpdateCard ->
                //更新礼物数量，用完则移除
                for (i in bagBean.beiBaoCards.indices) {
                    val beiBaoCard = bagBean.beiBaoCards[i]
                    if (beiBaoCard.card_id == eventUpdateCard.gift_id) {
                        if (eventUpdateCard.gift_num <= 0) {
                            bagBean.beiBaoCards.removeAt(i)
                            selectedIndex = 0
                        } else {
                            beiBaoCard.gift_num = eventUpdateCard.gift_num
                        }
                        break
                    }
                }
                // After a removal selectedIndex is 0, so the first remaining card becomes
                // selected; with no cards left selectedCard becomes null.
                if (bagBean.beiBaoCards.size > selectedIndex) {
                    bagBean.beiBaoCards[selectedIndex].isChecked = true
                    selectedCard = bagBean.beiBaoCards[selectedIndex]
                } else {
                    selectedCard = null
                }
                EventBus.getDefault().post(BeiBaoEvent(tabType, approachUsing, selectedApproach, selectedCard))
                adapter?.setData(bagBean)
            }
        } else {
            // Ignored until approaches are loaded. It moves the isUsing flag from the old effect
            // to the reported one, and an effect_id of 0 leaves none flagged.
            viewModel.userEffectResult.observe(this) { userEffectRet: UserEffectRet? ->
                //入场显示在使用
                if (bagBean.beiBaoApproachs != null && bagBean.beiBaoApproachs.size > 0) {
                    //先移除上个用过的
                    if (usingEffectId != 0) {
                        updateUsingState(false)
                    }
                    //更新现在的
                    usingEffectId = userEffectRet!!.effect_id
                    if (usingEffectId != 0) {
                        updateUsingState(true)
                    }
                    // The in-use flag sent here is the first approach's, the item pre-checked when
                    // the list loads.
                    EventBus.getDefault().post(
                        BeiBaoEvent(
                            tabType,
                            bagBean.beiBaoApproachs[0].isUsing,
                            selectedApproach,
                            selectedCard
                        )
                    )
                    adapter?.setData(bagBean)
                }
            }
            viewModel.setEffect.observe(this) { setEffectRet: SetEffectRet? ->
                //用礼物后更新状态
                if (setEffectRet != null && setEffectRet.isResult) {
                    ToastUtils.showShortAsync(getString(R.string.set_suc))
                    // Toggles the selected effect: worn 12 and selected 12 clears it to 0, while
                    // worn 12 and selected 15 moves the flag to 15.
                    if (usingEffectId == bagBean.beiBaoApproachs[selectedIndex].effect_id) {
                        updateUsingState(false)
                        usingEffectId = 0
                    } else {
                        updateUsingState(false)
                        usingEffectId = bagBean.beiBaoApproachs[selectedIndex].effect_id
                        updateUsingState(true)
                    }
                    updateUseButton()
                    adapter?.setData(bagBean)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // 标签类型：0 礼物，1 入場
        val bundle = arguments
        if (bundle != null) {
            tabType = bundle.getInt("param1")
        }
        giftRecyclerView = findViewById(R.id.gift_recyclerView) as CustomRecyclerView
        // Pages hold 2 rows by 4 columns, 8 items each, scrolling sideways; the snap helper stops
        // on whole pages.
        val pagerGridLayoutManager = PagerGridLayoutManager(
            2,
            4,
            PagerGridLayoutManager.HORIZONTAL
        )
        giftRecyclerView.setLayoutManager(pagerGridLayoutManager)
        val gcPagerSnapHelper = PagerGridSnapHelper()
        gcPagerSnapHelper.attachToRecyclerView(giftRecyclerView)
        // Gives both lists fresh empty ArrayLists before any observer clears or fills them.
        bagBean.beiBaoCards = ArrayList()
        bagBean.beiBaoApproachs = ArrayList()
        adapter = BeiBaoGiftItemAdapter(getAppActivity(), tabType)
        giftRecyclerView.setAdapter(giftAdapter)
        val itemAnimator = giftRecyclerView.getItemAnimator()
        if (itemAnimator != null) {
            // Zero change duration makes the redraws after setData appear without a crossfade.
            itemAnimator.changeDuration = 0
        }
        giftAdapter?.setOnItemClickListener(object : BeiBaoGiftItemAdapter.OnItemClickListener {
            override fun onItemClick(pos: View, position: Int) {
                val adapterIndex = position
                if (tabType == 0) {
                    // Relies on selectedIndex still pointing at the old item; it is moved to the
                    // clicked position only after the redraw.
                    bagBean.beiBaoCards[selectedIndex].isChecked = false
                    bagBean.beiBaoCards[adapterIndex].isChecked = true
                    selectedCard = bagBean.beiBaoCards[adapterIndex]
                } else {
                    bagBean.beiBaoApproachs[selectedIndex].isChecked = false
                    bagBean.beiBaoApproachs[adapterIndex].isChecked = true
                    selectedApproach = bagBean.beiBaoApproachs[adapterIndex]
                    // True only if the clicked item is the worn one, for example worn at index 2
                    // and click at 2.
                    approachUsing = findUsingApproachIndex() == adapterIndex
                }
                giftAdapter?.setData(bagBean)
                selectedIndex = adapterIndex
                EventBus.getDefault().post(BeiBaoEvent(tabType, approachUsing, selectedApproach, selectedCard))
            }
        })
    }

    companion object {
        /**
         * Stores the tab type under the key initView reads back.
         */
        fun newInstance(param1: Int, viewModel: GiftViewModel): BeiBaoTabFragment {
            val fragment = BeiBaoTabFragment(viewModel)
            val args = Bundle()
            args.putInt("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only defers to the base class; nothing of this fragment is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
