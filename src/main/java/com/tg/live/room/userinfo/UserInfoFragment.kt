/*
 * Bottom-sheet dialog that shows a user's profile card. newInstance stores the user and anchor in
 * the arguments. onCreateView passes them to the view model, starts loading the user and redraws
 * whenever a result arrives. The button handlers, bound through setFragment, act on the user id;
 * message and gift work only when a current anchor can be found, and each handler that acts then
 * closes the dialog.
 */
package com.tg.live.room.userinfo

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.block.BlockList
import app.gift.ui.AnchorInfoStore
import app.gift.ui.FollowUserHub
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.databinding.UserInfoFragmentBinding
import com.tg.live.room.chat.ChatFragment
import com.tg.live.room.gift.fragment.GiftFragment
import com.zalveren.library.entity.AnchorInfo

/**
 * 用户名片: the profile card of a room user or anchor, with block, follow, report, @message and gift.
 */
class UserInfoFragment : DialogFragment() {
    private var binding: UserInfoFragmentBinding? = null
    /**
     * ViewModelProvider returns the same instance for this fragment on every access, so the getter
     * does not create a new model each time.
     */
    private val viewModel: UserInfoViewModel
        get() = ViewModelProvider(this).get(UserInfoViewModel::class.java)

    companion object {
        fun newInstance(userInfo: CrsUserInfo?, anchorInfo: AnchorInfo?) =
            UserInfoFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("user", userInfo)
                    // Either argument may be null.
                    it.putSerializable("anchor", anchorInfo)
                }
            }

        /** source 1: opened from the follow list, outside a room, so there is no chat or gift. */
        fun newInstance(userInfo: CrsUserInfo, source: Int) =
            newInstance(userInfo, null).apply { requireArguments().putInt("source", source) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UserInfoFragmentBinding.inflate(inflater, container, false)
        viewModel.apply {
            // Runs on every view creation, so a recreated view sets the arguments again and
            // reloads the user.
            arguments?.let {
                userInfo = it.getParcelable("user")
                anchorInfo = it.getSerializable("anchor") as AnchorInfo?
            }
            // Observed with the view lifecycle, so the observer is removed with the view and a
            // late result cannot reach a null binding.
            resultLiveData.observe(viewLifecycleOwner) { showInfo() }
            loadUserInfo(getUserId())
        }
        // getInt returns 0 when source is absent, so cards opened inside a room keep both buttons.
        if (arguments?.getInt("source") == 1) {
            binding?.messageButton?.visibility = View.GONE
            binding?.giftButton?.visibility = View.GONE
        }
        binding?.setFragment(this)
        // Draws once now from whatever the model already holds, then again on each result.
        showInfo()
        return binding?.root
    }

    private fun showInfo() {
        binding?.setViewModel(viewModel)
        binding?.nameText?.text = viewModel.getNickname()
        binding?.regionText?.text = viewModel.getCountryCode()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart because the dialog window exists by then: full width, height fitted
            // to the content, anchored at the bottom.
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed; the null-safe binding
        // calls rely on this.
        binding = null
        super.onDestroyView()
    }

    /** Blocks the user's chat, or unblocks it when already blocked. */
    fun onBlockClick() {
        val id = viewModel.getUserId()
        // Toggles the block, so a second use on a blocked user unblocks it. The dialog closes
        // either way.
        BlockList.getInstance().run { if (isBlocked(id)) removeBlocked(id) else addBlocked(id) }
        dismissAllowingStateLoss()
    }

    fun onFollowClick() {
        // toLong throws if the id is not numeric.
        FollowUserHub.follow(viewModel.getUserId().toLong(), "f")
    }

    /** The attention (关注) area follows the user as the follow button does. */
    fun onAttentionClick() {
        onFollowClick()
    }

    fun onReportClick() {
        ReportActivity.start(context, viewModel.getUserId())
        dismissAllowingStateLoss()
    }

    /** Opens the room chat with "@name" filled in. */
    fun onMessageClick() {
        // Returns with the dialog still open when no current anchor is known.
        val anchor = nowAnchor() ?: return
        ChatFragment.newInstanceWithName(anchor.id, viewModel.getNickname()).show(parentFragmentManager, "chat")
        dismissAllowingStateLoss()
    }

    /** Opens the gift panel of the room's anchor. */
    fun onGiftClick() {
        val anchor = nowAnchor() ?: return
        GiftFragment.newInstance(anchor.id, anchor.nName, anchor.anchorCountry).show(parentFragmentManager, "gift")
        dismissAllowingStateLoss()
    }

    /**
     * Any exception, including requireContext failing after the fragment is detached, gives null,
     * so the handlers simply return.
     */
    private fun nowAnchor(): AnchorInfo? =
        try {
            AnchorInfoStore.getInstance(requireContext()).nowAnchor
        } catch (e: Exception) {
            null
        }
}
