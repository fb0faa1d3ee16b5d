/*
 * Shows the room gift picker as a full-width bottom dialog. The room id, name and anchor country
 * come from the arguments, and are copied into a GiftViewModel scoped to this fragment. The first
 * gift category is split into pages of up to eight for a ViewPager, and two child fragments,
 * BeiBaoFragment and StoreFragment, go into their own containers. The child fragments get the same
 * view model and GiftEventHandler, so a purchase result posted to the view model reaches both this
 * dialog and the store page. The show*Content methods switch which of the three areas is visible.
 */
package com.tg.live.room.gift.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.callback.ListenerDialog
import app.gift.cache.BeiBaoCacheKeys
import app.util.MmkvUtils
import com.tg.live.R
import com.tg.live.databinding.GiftFragmentBinding
import com.tg.live.room.gift.GiftEventHandler
import com.tg.live.room.gift.GiftViewModel
import com.tg.live.room.gift.adapter.GiftViewPagerAdapter
import com.tg.live.room.gift.bean.GiftBeans
import com.tg.live.room.gift.bean.GiftItemPager

class GiftFragment : DialogFragment() {
    companion object {
        /**
         * The argument keys used here must match the ones read back in onViewCreated.
         */
        fun newInstance(roomId: Long, name: String, anchorCountry: String): GiftFragment {
            val fragment = GiftFragment()
            fragment.arguments = Bundle().apply {
                putLong("id", roomId)
                putString("name", name)
                putString("anchorCountry", anchorCountry)
            }
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the methods that use binding!! must be
     * called in that window.
     */
    private var binding: GiftFragmentBinding? = null
    private var eventHandler = GiftEventHandler(this)
    private var pagerAdapter: GiftViewPagerAdapter? = null
    private var beiBaoFragment: BeiBaoFragment? = null
    private var storeFragment: StoreFragment? = null

    /**
     * ViewModelProvider returns the same instance for this fragment on every read, so every caller
     * shares one view model.
     */
    val presenter: GiftViewModel
        get() = ViewModelProvider(this)[GiftViewModel::class.java]


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ListenerDialog(requireContext(), R.style.GiftDialog)
        val window = dialog.window
        dialog.setCanceledOnTouchOutside(true)
        // Only the gravity is set here; the full-width layout is applied in onStart.
        window!!.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =GiftFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the entry under BeiBaoCacheKeys.cacheKey each time the view is torn down.
        MmkvUtils.put(BeiBaoCacheKeys.cacheKey,"")
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        // The window is sized in onStart because the dialog window exists by then; the width is
        // the full screen and the height wraps the content.
        window.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel: GiftViewModel = presenter
        if (arguments != null) {
            with(viewModel) {
                roomId = requireArguments().getLong("id")
                text.value = requireArguments().getString("name")
                // A missing anchorCountry turns into the text "null" through toString, and that
                // text is then used as idKey.
                idKey = requireArguments().getString("anchorCountry").toString()
            }
        }
        binding?.viewModel = viewModel
        binding?.eventHandler = eventHandler
        binding?.setLifecycleOwner(this.getViewLifecycleOwner())
        binding?.rechargeText?.bringToFront()
        binding?.radioGroup?.setOnCheckedChangeListener(eventHandler)
        // This must run after idKey is set above, because bindViewModel loads gifts using
        // viewModel.idKey.
        bindViewModel(viewModel)

        // Both child fragments are added in one transaction, each to its own container, and both
        // receive this fragment's event handler and view model.
        val transaction = childFragmentManager.beginTransaction()
        val fragment2 = BeiBaoFragment(eventHandler, viewModel).also { beiBaoFragment = it }
        transaction.add(R.id.container, fragment2, "beiBaoFragment")
        transaction.show(beiBaoFragment!!)

        val fragment = StoreFragment(eventHandler, viewModel).also { storeFragment = it }
        transaction.add(R.id.container2, fragment, "storeFragment")
        transaction.show(storeFragment!!)
        transaction.commitAllowingStateLoss()

        showGiftContent()
        showTipOnce()
    }

    fun bindViewModel(viewModel: GiftViewModel) {
        val pages = ArrayList<GiftItemPager>()
        // The adapter starts with no pages; updatePages replaces its list once giftPages emits.
        pagerAdapter = GiftViewPagerAdapter(pages, eventHandler)
        binding?.giftPager?.setAdapter(pagerAdapter)

        viewModel.loadGiftBeans(viewModel.idKey)
        // The data path is loadGiftBeans, then giftBeansList, then showGiftList, which posts
        // giftPages, then updatePages fills the adapter.
        viewModel.giftBeansList.observe(this.getViewLifecycleOwner()) { list ->
            showGiftList(viewModel, list)
        }
        viewModel.giftPages.observe(this.getViewLifecycleOwner()) { arrayList ->
            updatePages(arrayList)
        }

        viewModel.liveData
        viewModel.clearTipMessage()
        // This is observed with the fragment as owner rather than the view lifecycle;
        // StoreFragment observes the same LiveData for its own messages.
        viewModel.price.observe(this) { code ->
            onPurchaseResult(code)
        }
    }

    private fun showGiftList(viewModel: GiftViewModel, giftBeans: List<GiftBeans>) {
        // Only the first category is shown; an empty list shows nothing, and an empty gift_item
        // selects no gift below.
        val firstCategory = giftBeans.firstOrNull() ?: return
        binding?.titleText?.text = firstCategory.getCategory_name()
        val pages = ArrayList<GiftItemPager>()
        val giftItem = firstCategory.gift_item
        // gift_item must be non-null here.
        val count = giftItem!!.size
        // split the gifts into pages of 8
        if (count > 8) {
            // For example, 17 gifts give 17/8 = 2, and 16 < 17 raises this to 3 pages: 0–8, 8–16
            // and 16–17. Exactly 8 gifts take the else branch as one page.
            var pageCount = count / 8
            if (8 * pageCount < count) {
                ++pageCount
            }
            for (i in 0 until pageCount) {
                val start = 8 * i
                val end = if (start + 8 < count) start + 8 else count
                pages.add(GiftItemPager(firstCategory.gift_item!!.subList(start, end)))
            }
        } else {
            pages.add(GiftItemPager(firstCategory.gift_item!!))
        }
        viewModel.giftPages.postValue(pages)
        // Preselects the first gift, if there is one, so the handler starts with a current item once
        // the list arrives.
        firstCategory.gift_item!!.firstOrNull()?.let { eventHandler.onClickItem(null, it) }
    }

    private fun updatePages(pages: ArrayList<GiftItemPager>) {
        pagerAdapter!!.dataList = pages
        pagerAdapter!!.notifyDataSetChanged()
    }

    private fun onPurchaseResult(code: Int?) {
        code?.let {
            // Any other code, or null, is ignored here.
            when (it) {
                0 -> {
                    dismiss()
                }
                1104 -> eventHandler.showNotEnoughCoin()
            }
        }
    }


    /**
     * Each of these three methods leaves exactly one of rechargeLayout, secondFrame and firstFrame
     * visible.
     */
    fun showEmptyState() {
        binding!!.rechargeLayout.visibility = View.GONE
        binding!!.secondFrame.visibility = View.GONE
        binding!!.firstFrame.visibility = View.VISIBLE
    }

    fun showGiftContent() {
        binding!!.rechargeLayout.visibility = View.VISIBLE
        binding!!.secondFrame.visibility = View.GONE
        binding!!.firstFrame.visibility = View.GONE
    }

    /**
     * 0 means no guide. 1 means the first guide panel is showing. 2 means the second panel is
     * showing; a tap then hides the guide.
     */
    private var tipStep = 0
    private val roomFirstKey = "GIFT_LOOK_ROOM_FIRST"

    // first-visit guide: shown once, closed after two taps
    fun showTipOnce() {
        // The flag is saved as soon as the guide is chosen, so later instances keep tipStep at 0
        // and return early.
        if (!MmkvUtils.getBoolean(roomFirstKey,false)) {
            tipStep = 1
            MmkvUtils.put(roomFirstKey,true)
        }
        if (tipStep != 1) return
        val view = binding?.root?.findViewById<ViewStub>(R.id.stubTips)?.inflate()
        view?.setOnClickListener {
                if (tipStep == 1) {
                    view.findViewById<View>(R.id.btnOne).visibility = View.GONE
                    view.findViewById<View>(R.id.containerSecondity).visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                tipStep++
            }
    }

    fun showStoreContent() {
        binding!!.rechargeLayout.visibility = View.GONE
        binding!!.secondFrame.visibility = View.VISIBLE
        binding!!.firstFrame.visibility = View.GONE
    }

}
