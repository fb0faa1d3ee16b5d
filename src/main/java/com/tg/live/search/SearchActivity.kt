/*
 * Search screen with one text field and two tabs, ID and nickname, each backed by a
 * SearchFragment. Submitting with the keyboard search action, Enter or the search button posts a
 * SearchEvent with the keyword on EventBus, not to a fragment directly. Switching tabs clears the
 * field, changes its hint, and shows or adds the matching fragment by tag. keyword and
 * searchPending record the last submitted text and whether the field changed after it.
 */
package com.tg.live.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.ToastUtils
import app.rx.bundle.KeyboardUtils
import com.tg.live.R
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class SearchActivity : AppActivity<BaseViewModel>() {

    /**
     * Set in initView before the first tab switch; showTab dereferences it with !!, so showTab
     * must not run earlier.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Both are re-read by tag in every showTab call, so they pick up fragments the manager already
     * holds, for example after the activity is recreated.
     */
    private var idFragment: SearchFragment? = null
    private var nicknameFragment: SearchFragment? = null

    //查询分类
    private val idType = 1
    /**
     * 1 and 0 serve both as the branch keys in showTab's when and as the argument to
     * SearchFragment.newInstance, so they must stay distinct.
     */
    private var nicknameType = 0

    /**
     * Overwritten on every submit attempt, even an empty one, and compared with the field text in
     * afterTextChanged.
     */
    private var keyword: String? = null
    private var searchPending = false // 输入内容与上次搜索的关键字不同

    /**
     * Order matters: fragmentManager is set before the final isChecked call, which, when it
     * changes the checked state, fires the RadioGroup listener and so adds the ID fragment.
     */
    override fun initView() {
        ImmersionBar.setTitleBar(this, findViewById<FrameLayout>(R.id.linearLayout))
        fragmentManager = supportFragmentManager
        setOnClickListener(
            *intArrayOf(
                R.id.tv_search,
                R.id.iv_back,
                R.id.iv_back_nickname,
                R.id.iv_search_delete
            )
        )
        findViewById<EditText>(R.id.et_search).addTextChangedListener(searchTextWatcher)
        // The search action arrives with a null event, hence the null check; Enter arrives as a
        // key event. Returning true consumes either one.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                keyword = findViewById<EditText>(R.id.et_search).text.toString()
                // Empty text shows a toast and posts nothing, while keyword still becomes the
                // empty string.
                if (keyword.isNullOrEmpty()) {
                    ToastUtils.showShortAsync(
                        resources.getString(R.string.search_info)
                    )
                } else {
                    searchPending = false
                    EventBus.getDefault().post(SearchEvent(keyword))
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Each switch clears the field, which runs afterTextChanged with empty text and hides the
        // delete icon, then sets the tab's hint.
        findViewById<RadioGroup>(R.id.rg_search)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbtn_id -> {
                        showTab(idType)
                        findViewById<EditText>(R.id.et_search).setText("")
                        findViewById<EditText>(R.id.et_search).setHint(2131755295)
                    }
                    R.id.rbtn_nickname -> {
                        showTab(nicknameType)
                        findViewById<EditText>(R.id.et_search).setText("")
                        findViewById<EditText>(R.id.et_search).setHint(2131755297)
                    }
                }
            }
        // Must come after the listener is set, or the first fragment would never be added.
        findViewById<RadioButton>(R.id.rbtn_id).isChecked = true // 默认选中ID查询
    }

    override fun setLayout(): Int {
        return 2131427369
    }

    override fun hideKeyboard(editText: View) {
        KeyboardUtils.hideKeyboard(this, editText)
    }

    override fun showKeyboard(targetView: View) {
        KeyboardUtils.showKeyboard(this, targetView)
    }

    override fun toggleSoftInput(targetView: View) {
        KeyboardUtils.toggleSoftInput(this, targetView)
    }

    /**
     * Both back icons close the screen. The search button repeats the editor-action submit logic,
     * so a change to one should be mirrored in the other.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back_nickname, R.id.iv_back -> finish()
            R.id.tv_search -> {
                keyword = findViewById<EditText>(R.id.et_search).text.toString()
                if (keyword.isNullOrEmpty()) {
                    ToastUtils.showShortAsync(resources.getString(R.string.search_info))
                } else {
                    searchPending = false
                    EventBus.getDefault().post(SearchEvent(keyword))
                }
            }
            // setText runs the watcher, which hides this icon again.
            R.id.iv_search_delete -> findViewById<EditText>(R.id.et_search).setText("")
        }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // The delete icon is visible only while the field holds text.
            if (s.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_search_delete).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_search_delete).visibility = View.GONE
            }

            // Needs both field text and a prior keyword; for example, typing "abc" after searching
            // "ab" sets searchPending, and only a submit clears it.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(keyword) && !s.equals(keyword)) {
                searchPending = true
            }
        }
    }

    /**
     * 切换面板显示
     */
    private fun showTab(i: Int) {
        // Each call hides both known fragments, then shows or adds the requested one in this same
        // transaction, so after the commit only that one is visible.
        val ft = fragmentManager!!.beginTransaction()
        idFragment =
            fragmentManager!!.findFragmentByTag("SearchIDFragment") as SearchFragment?
        nicknameFragment =
            fragmentManager!!.findFragmentByTag("SearchNickameFragment") as SearchFragment?
        hideFragments(ft)
        when (i) {
            idType -> if (idFragment != null) {
                // The ID tab slides in from the left and the nickname tab from the right.
                // setCustomAnimations must precede show or add to apply to them.
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                ft.show(idFragment!!)
            } else {
                idFragment = SearchFragment.newInstance(idType)
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                // This tag must match the lookup above, or the next switch would add a second ID
                // fragment.
                ft.add(R.id.fl_fragment, idFragment!!, "SearchIDFragment")
            }
            nicknameType -> if (nicknameFragment != null) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                ft.show(nicknameFragment!!)
            } else {
                nicknameFragment = SearchFragment.newInstance(nicknameType)
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                // The tag is used exactly as spelled in the lookup; changing one without the other
                // duplicates the nickname fragment.
                ft.add(R.id.fl_fragment, nicknameFragment!!, "SearchNickameFragment")
            }
        }
        // commit schedules the transaction rather than running it at once, and it throws if called
        // after the activity state is saved.
        ft.commit()
    }

    /**
     * Adds hide operations to the caller's transaction; nothing changes until that transaction is
     * committed. A null fragment, meaning a tab never opened, is skipped.
     */
    fun hideFragments(ft: FragmentTransaction) {
        if (idFragment != null) {
            ft.hide(idFragment!!)
        }
        if (nicknameFragment != null) {
            ft.hide(nicknameFragment!!)
        }
    }

}
