/*
 * Shows store goods in a horizontal list, marks one as selected, and shows the first price entry
 * of the selected item. Loading goes through the GiftViewModel shared with GiftFragment; the goods
 * LiveData refreshes the list and the price LiveData reports purchase codes as toasts. The buy
 * button remembers the selected goods and opens GoodsDetailDialog. A JiageDetail event from
 * EventBus then requests an effect price for those goods. The fragment registers on EventBus in
 * initView and unregisters in onDestroyView.
 */
package com.tg.live.room.gift.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.dialog.GoodsDetailDialog
import app.user.LoginManager
import lib.app.base.AppConstants
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.room.gift.GiftEventHandler
import com.tg.live.room.gift.GiftViewModel
import com.tg.live.room.gift.adapter.GoodsAdapter
import com.tg.live.room.gift.bean.GoodsDetail
import com.tg.live.web.WebActivity
import com.tg.modulebase.AppFragment
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.JiageDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreFragment(
    private var handler: GiftEventHandler,
    private var viewModel: GiftViewModel
) : AppFragment<BaseViewModel>() {

    private lateinit var mRv_goods_list: RecyclerView
    private lateinit var mFly_goumai: FrameLayout
    private lateinit var mTv_goods_jiage: TextView
    private lateinit var mGoodsAdapter: GoodsAdapter
    /**
     * This index is kept across list reloads and is checked against the new size in
     * onGoodsListChanged.
     */
    private var selectedIndex = 0
    /**
     * It holds the same item objects the adapter shows, so isSelect flags set through it appear in
     * the list.
     */
    private var goodsList: MutableList<GoodsDetail>? = ArrayList()
    private var selectedGoods: GoodsDetail? = null
    override fun getLayoutId2(): Int {
        return R.layout.store_fragment
    }

    fun getViewModel(): GiftViewModel {
        return viewModel
    }


    override fun initListener() {
        viewModel.loadGoods()
    }





    override fun initData() {
        viewModel.goods.observe(this) { list ->
            onGoodsListChanged(list)
        }
        // A null code reaches the else branch and shows "code : null".
        viewModel.price.observe(this) { code ->
            onBuyResult(code)
        }
    }
    private fun onGoodsListChanged(
        list: List<GoodsDetail>?
    ) {
        if (list == null) {
            return
        }
        goodsList?.let {
            it.clear()
            it.addAll(list)
            // Marks the remembered index as selected in the new list; an index past the new list's
            // end falls back to 0.
            if (selectedIndex >= it.size) selectedIndex = 0
            if (it.isNotEmpty()) {
                it.get(selectedIndex).isSelect=true
                updatePriceText()
            }
            mGoodsAdapter.setList(list)
        }
    }
    private fun onBuyResult(code: Int?) {
        when(code){
            0->{
                val success = requireContext().getString(R.string.goods_mai_suc)
                ToastUtils.showShortAsync(String.format(success, selectedGoods?.name))
            }
            1103->{
                // 1103 shows the only_guizu_can_mai string.
                val err = getString(R.string.only_guizu_can_mai)
                ToastUtils.showShortAsync(err)
            }
            1104->{
                // shown by GiftFragment, which observes the same result
            }
            else->{
                ToastUtils.showShortAsync("code : $code")
            }
        }
    }

    override fun initView() {
        mRv_goods_list = findViewById(R.id.goodsRecycler) as RecyclerView
        mFly_goumai = findViewById(R.id.buyButton) as FrameLayout
        mFly_goumai.setOnClickListener(this)
        findViewById<View>(R.id.rechargeText).setOnClickListener(this)
        mTv_goods_jiage = findViewById(R.id.priceTex2t) as TextView
        mGoodsAdapter = GoodsAdapter(requireContext(), R.layout.item_goods_store)
        mRv_goods_list.setAdapter(mGoodsAdapter)
        mRv_goods_list.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        mGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            onGoodsItemClick(adapter, view, position)
        }
        // Paired with the unregister in onDestroyView; without it, onJiageSelect would never
        // receive events.
        EventBus.getDefault().register(this)
    }

    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears the old selection flag before setting the new one, so only one item is marked
        // selected. Both positions are refreshed.
        val previous: GoodsDetail = mGoodsAdapter.getItem(selectedIndex)
        previous.isSelect = false
        mGoodsAdapter.notifyItemChanged(selectedIndex)
        val selected: GoodsDetail = mGoodsAdapter.getItem(position)
        selected.isSelect = true
        mGoodsAdapter.notifyItemChanged(position)
        selected.isShowAnim = true
        selectedIndex = position
        updatePriceText()
    }

    private fun updatePriceText() {
        // It reads the first entry of the selected goods' jiageList, so that list must not be
        // empty.
        mTv_goods_jiage.text = goodsList!!.get(selectedIndex).jiageList.get(0).jiageByCilp
    }





    override fun onClick(v: View) {
        val id = v.id
        when(id){
            R.id.buyButton->{
                // selectedGoods is remembered here so the success toast and onJiageSelect refer to
                // the goods whose dialog was opened. An empty list opens no dialog.
                selectedGoods = mGoodsAdapter.data.getOrNull(selectedIndex) ?: return
                val goodsDetailDialog = GoodsDetailDialog(requireContext(), selectedGoods)
                goodsDetailDialog.show()
            }
            R.id.rechargeText->{
                // Builds the store page address from the signed-in user, the device, the app
                // version and the locale, then opens it in WebActivity.
                val url: StringBuffer = StringBuffer()
                    .append("https://live.shop.example/mall/index.html?")
                    .append("user_id=").append(LoginManager.instance.userId)
                    .append("&token=").append(LoginManager.instance.token)
                    .append("&mac=").append(DeviceIds.getDeviceMac(LiveApp.getInstance()))
                    .append("&pid=").append("202")
                    .append("&version=").append(AppInfo.getVersionName(activity))
                    .append("&qid=").append(AppConstants.qid)
                    .append("&sqid=0")
                    .append("&language=").append(LanguageUtils.getInstance().localeTag)
                WebActivity.start(requireActivity(), url.toString())

            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Nothing happens unless the buy button has set selectedGoods
     * and that goods item has an effect_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJiageSelect(pJiageDetail: JiageDetail) {
        selectedGoods?.effect_id?.let { getViewModel().requestEffectPrice(it, pJiageDetail) }
    }
}
