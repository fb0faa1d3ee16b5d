/*
 * Shows a tab's anchors as a paged grid with pull-to-refresh and load-more, fed by HotViewModel.
 * initView reads the tab from the arguments and wires the views; initListener starts the loads,
 * and initData observes the view model's LiveData to fill the adapters. For tabs whose jumpto is
 * "A" in any case, a special-anchor row and a banner sit above the hot list through a
 * ConcatAdapter. listCache is shared by the special and hot observers. An EventBus event of type 0
 * for the same tab name reloads the list at a given page.
 */
package com.tg.live.home.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tg.live.R
import com.tg.live.home.adapter.BannerAdapter
import com.tg.live.home.adapter.GridSpaceItemDecoration
import com.tg.live.home.adapter.HotAdapter
import com.tg.live.home.adapter.SpecialAdapter
import com.tg.live.home.data.PageInfo
import com.tg.live.home.vm.HotViewModel
import com.tg.live.mine.bean.AnyEventType
import com.tg.live.room.EnjoyLiveActivityNew
import com.tg.modulebase.AppFragment
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.TabEntity
import app.util.JsonUtils
import app.util.ToastUtils
import app.util.MmkvUtils
import room.anchor.AnchorDeduper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotFragment : AppFragment<HotViewModel>() {

    /**
     * Assigned from the arguments in initView; the methods below read it, so none may run before
     * that assignment or the lateinit access throws.
     */
    lateinit var tab: TabEntity
    lateinit var contentList: RecyclerView
    lateinit var fresh: SmartRefreshLayout
    lateinit var ivEmpty: ImageView


    private val pageInfo = PageInfo()
    private val listCache = AnchorDeduper()

    private val hotAdapter = HotAdapter()

    /**
     * Kept as a Lazy object so onDestroyView can ask isInitialized before touching the adapter.
     */
    private val specialAdapterLazy = lazy { SpecialAdapter() }
    private val specialAdapter by specialAdapterLazy
    /**
     * Lazy, so getAppActivity() is called only when the adapter is first used, not when the
     * fragment is constructed.
     */
    private val bannerAdapterLazy = lazy { BannerAdapter(getAppActivity()) }
    private val bannerAdapter by bannerAdapterLazy
    private val anchors: ArrayList<AnchorInfo> = ArrayList()
    /**
     * Minimum item count the hot list tries to reach: while fewer items are shown and noMoreData
     * is false, each anchorList result requests another page.
     */
    private var pageSize = 10
    /**
     * Set once an empty page arrives and cleared only by pull-to-refresh; load-more checks it
     * before asking for a page.
     */
    private var noMoreData = false


    companion object {
        /**
         * Stores the tab under "tab", the key initView reads back.
         */
        fun newInstance(tab: TabEntity) = HotFragment().apply {
            arguments = Bundle().apply {
                putSerializable("tab", tab)
            }
        }
    }

    private fun setupList() {
        if (isTabTypeA()) {
            contentList.adapter = ConcatAdapter(specialAdapter, bannerAdapter, hotAdapter)
        } else {
            contentList.adapter = hotAdapter
        }
        
        contentList.addItemDecoration(GridSpaceItemDecoration(10))
        // Three columns only when jumpto is exactly lowercase "c"; such a tab is never type A, so
        // the 2-span banner row below only occurs with two columns, where it is full width.
        val layoutManager = if (tab.jumpto == "c") {
            GridLayoutManager(activity, 3)
        } else {
            GridLayoutManager(activity, 2)
        }

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = when {
                !isTabTypeA() -> 1
                bannerAdapter.getData().isEmpty() -> 1
                // The banner row follows every special cell, so its position equals the special
                // adapter's item count and that position is the full-width row.
                specialAdapter.itemCount > 0 -> if (position != specialAdapter.itemCount) 1 else 2
                else -> if (position != 0) 1 else 2
            }
        }
        contentList.layoutManager = layoutManager

        // Both click handlers open the room screen with the clicked anchor, that adapter's whole
        // list, the tab and the current page.
        specialAdapter.setOnClickListener { adapter, _, pos ->
            EnjoyLiveActivityNew.startWithList(
                context,
                adapter.getData()[pos] as AnchorInfo,
                adapter.getData() as ArrayList<AnchorInfo>,
                tab,
                pageInfo.page
            )
        }
        hotAdapter.setOnClickListener { adapter, _, pos ->
            EnjoyLiveActivityNew.startWithList(
                context,
                adapter.getData()[pos] as AnchorInfo,
                adapter.getData() as ArrayList<AnchorInfo>,
                tab,
                pageInfo.page
            )
        }
    }

    private fun isTabTypeA(): Boolean {
        return tab.jumpto.uppercase() == "A"
    }

    /**
     * 拉取数据
     */
    override fun initListener() {
        // Banner and special anchors are requested only for type A tabs; the anchor list is always
        // requested for the current page.
        if (isTabTypeA()) {
            model.loadSpecialAnchor()
            model.loadBanner()
        }
        model.loadAnchors(pageInfo.page, tab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only release when the special adapter has actually been created
        if (specialAdapterLazy.isInitialized()) {
            specialAdapter.releasePlayers()
        }
        // Pairs with register in initView; EventBus rejects a second register of the same
        // subscriber, so a recreated view depends on this.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(type: AnyEventType?) {
        type ?: return
        // Only type 0 events naming this tab change the page; the result arrives through the
        // anchorList observer.
        if (type.type == 0 && type.tabEntity.tab_name == this.tab.tab_name) {
            pageInfo.page = type.page
            model.loadAnchors(pageInfo.page, tab)
        }
    }

    override fun initData() {
        if (isTabTypeA()) {
            model.specialAnchorData.observe(this) { anchor ->
                val list = anchor?.info
                if (list?.isNotEmpty() == true) {
                    // The special row is cleared when any anchor has micType 1, 2, 3, 4, 11 or 12,
                    // or when fewer than two anchors come back.
                    var skip = false
                    if (list.size > 0) {
                        for (anchorInfo in list) {
                            if (anchorInfo.micType == 1
                                || anchorInfo.micType == 2
                                || anchorInfo.micType == 3
                                || anchorInfo.micType == 4
                                || anchorInfo.micType == 11
                                || anchorInfo.micType == 12
                            ) {
                                skip = true
                                break
                            }
                        }
                    }
                    if (skip) {
                        specialAdapter.setData(ArrayList())
                    } else if (list.size < 2) {
                        specialAdapter.setData(ArrayList())
                    } else {
                        listCache.dedupeAnchors(list)
                        // The size is checked again after dedupeAnchors, so at least two anchors
                        // are still needed to show the row.
                        if (list.size > 1) {
                            ivEmpty.isVisible = false
                            specialAdapter.setData(list)
                        } else {
                            specialAdapter.setData(ArrayList())
                        }
                    }
                } else {
                    specialAdapter.setData(ArrayList())
                }
            }
        }
        // Any loading emission stops both indicators, so a finished request does not leave a
        // spinner running.
        model.loading.observe(this) {
            fresh.finishRefresh()
            fresh.finishLoadMore()
        }
        model.anchorList.observe(this) { list ->
            fresh.finishRefresh()
            fresh.finishLoadMore()
            if (list.isNotEmpty()) {
                ivEmpty.isVisible = false
                val unique = list.toMutableList()
                // A first page clears listCache and replaces the shown list; later pages pass
                // through dedupeAnchors and are appended.
                if (pageInfo.isFirstPage) {
                    listCache.clear()
                    listCache.dedupeAnchors(unique)
                    anchors.clear()
                    anchors.addAll(list)
                    // The adapter copies the fragment's anchors list into its own.
                    hotAdapter.setData(anchors)
                    fresh.setEnableLoadMore(true)
                    // The first page's adapter data and the tab are saved as JSON under fixed MMKV
                    // keys.
                    MmkvUtils.put(
                        "PARAMS_ANCHORLIST",
                        JsonUtils.toJson(hotAdapter.getData())
                    )
                    val tabEntity = tab
                    MmkvUtils.put(
                        "PARAMS_TABENTITY",
                        JsonUtils.toJson(tabEntity)
                    )
                } else {
                    if (list.isNotEmpty()) {
                        fresh.setEnableLoadMore(true)
                    } else {
                        noMoreData = true
                        fresh.setEnableLoadMore(false)
                    }
                    listCache.dedupeAnchors(unique)
                    hotAdapter.addData(unique)
                }
            } else {
                // An empty page stops further automatic and load-more requests; on the first page
                // it also empties the list and shows the empty image.
                noMoreData = true
                if (pageInfo.isFirstPage) {
                    anchors.clear()
                    hotAdapter.setData(anchors)
                    ivEmpty.isVisible = true
                }
            }
            // Example: a first page of 6 anchors leaves 6 < 10, so the next page is requested at
            // once; this repeats until 10 items are shown or an empty page sets noMoreData.
            if (hotAdapter.getData().size < pageSize && !noMoreData) {
                model.loadAnchors(pageInfo.nextPage(), tab)
            }
        }

        // Registered for every tab type, while the banner is attached to the list only for type A
        // tabs.
        model.bannerData.observe(this) { list ->
            bannerAdapter.replaceData(list)
        }
    }

    override fun getLayoutId2(): Int = R.layout.fragment_tab2

    override fun initView() {
        // Needs the "tab" argument set by newInstance; without it the null cast to TabEntity
        // throws.
        tab = arguments?.getSerializable("tab") as TabEntity
        EventBus.getDefault().register(this)
        contentList = mRootView.findViewById(R.id.rv_content)
        fresh = mRootView.findViewById(R.id.fresh)
        ivEmpty = mRootView.findViewById(R.id.iv_empty)
        // setupRefresh and setupList run only after the tab and views are assigned, since both
        // read them.
        setupRefresh()
        setupList()
    }

    private fun setupRefresh() {
        fresh.setOnRefreshListener {
            // Refresh clears noMoreData and resets the page; only the special anchors are reloaded
            // with it, not the banner.
            noMoreData = false
            if (isTabTypeA()) {
                model.loadSpecialAnchor()
            }
            model.loadAnchors(pageInfo.reset(), tab)
        }
        fresh.setOnLoadMoreListener {
            // Once the end is reached, the load-more spinner is closed at once and a toast is
            // shown instead of sending a request.
            if (noMoreData) {
                ToastUtils.showLongAsync("No More Data")
                fresh.finishLoadMore()
            } else {
                model.loadAnchors(pageInfo.nextPage(), tab)
            }
        }
    }
}
