/*
 * Shows a bottom-anchored chat input dialog for one anchor. A factory puts the anchor id and an
 * optional name into the arguments, onCreateView copies them into ChatViewModel, and onResume
 * writes the view model's draft into the input and raises the keyboard after a delay. Sending goes
 * through the view model.
 */
package com.tg.live.room.chat

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.tg.live.R
import com.tg.live.databinding.FragmentChatBinding
import app.callback.ListenerDialog
import app.rx.bundle.KeyboardUtils

class ChatFragment : DialogFragment(), KeyboardUtils {
    private var _binding: FragmentChatBinding? = null
    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding

    /**
     * ViewModelProvider returns the instance already held for this fragment, so each read reaches
     * the same anchorId and message.
     */
    val viewModel: ChatViewModel
        get() = ViewModelProvider(this).get(ChatViewModel::class.java)

    companion object {
        fun newInstance(anchorId: Long) =
            ChatFragment().apply {
                arguments = Bundle().also {
                    it.putLong("ID", anchorId)
                }
            }

        fun newInstanceWithName(anchorId: Long, name: String) =
            ChatFragment().apply {
                arguments = Bundle().also {
                    it.putLong("ID", anchorId)
                    it.putString("name", name)
                }
            }
    }

    /**
     * A first back action only hides an open keyboard; a second one, with the keyboard gone,
     * closes the dialog.
     */
    fun dismissOrHideKeyboard() {
        if (KeyboardUtils.isKeyboardShown(requireActivity())) KeyboardUtils.hideKeyboard(requireActivity()) else dismissAllowingStateLoss()
    }

    /**
     * sendMessage returns false for an empty draft, so the dialog stays open then and closes only
     * after a send.
     */
    fun dismissIfEmpty() {
        if (viewModel.sendMessage()) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        return ListenerDialog(requireContext(), R.style.Dialog).also {
            val window = it.window
            it.setCanceledOnTouchOutside(true)
            window!!.setGravity(Gravity.BOTTOM)
            Log.e("chat", "onCreateDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChatBinding.inflate(inflater, container, false)

        viewModel.apply {
            arguments?.let {
                anchorId = it.getLong("ID")
                val name: String? = it.getString("name")
                // A name given through newInstanceWithName prefills the draft, e.g. "Ann" becomes
                // "@Ann"; without one the draft keeps its current value.
                if (null != name) message = "@$name"
            }
        }
        Log.e("chat", "oncreateview")
        binding?.fragment = this
        return binding?.root
    }

    override fun onDestroy() {
        if (KeyboardUtils.isKeyboardShown(requireActivity()))
            KeyboardUtils.hideKeyboard(requireActivity())
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Restore the pending text and bring up the keyboard once the dialog is laid out.
        binding?.messageInput?.postDelayed(
            {
                val input = binding?.messageInput ?: return@postDelayed
                input.setText(viewModel.message)
                // The caret goes after the draft, e.g. at 4 for "@Ann", so typing continues the
                // mention.
                input.setSelection(viewModel.message.length)
                input.isFocusable = true
                input.requestFocus()
                // Does nothing if the view was torn down during the 400 ms delay, since binding is
                // then null.
                showKeyboard(input)
            },
            400
        )
    }


    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the full screen width with its height following the content;
        // both !! throw if there is no dialog or window.
        dialog!!.window!!.setLayout(
            resources.displayMetrics.widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
