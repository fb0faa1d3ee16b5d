/*
 * Fragment base that inflates a layout from getLayoutId2 and runs initView, initData and
 * initListener in that order. It tracks the host AppActivity between onAttach and onDetach, and it
 * passes key events down through a tree of child fragments.
 */
package com.tg.modulebase

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.module.core.action.ClickAction
import app.module.core.action.HandlerAction
import app.rx.bundle.KeyboardUtils

abstract class BaseFragment : Fragment(), KeyboardUtils, HandlerAction, ClickAction {
    @JvmField
    var mActivity: AppActivity<*>? = null
    lateinit var mRootView: View

    /**
     * 获取宿主Activity
     */
    open fun getAppActivity(): AppActivity<*> {
        // Throws NullPointerException before onAttach and after onDetach.
        return mActivity!!
    }



    /**
     * Resumed child BaseFragments get the event first, and the first one that returns true
     * consumes it. Otherwise down and up actions go to this fragment's onKeyDown and onKeyUp, and
     * any other action returns false.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragments = childFragmentManager.fragments
        for (temp in fragments) {
            if (temp !is BaseFragment) {
                continue
            }
            val childFragment = temp
            val visible = childFragment.lifecycle.currentState == Lifecycle.State.RESUMED
            if (visible && childFragment.dispatchKeyEvent(event)) {
                return true
            }
        }
        when (event.action) {
            KeyEvent.ACTION_DOWN -> return onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> return onKeyUp(event.keyCode, event)
        }
        return false
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 默认不拦截按键事件
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // 默认不拦截按键事件
        return false

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppActivity.
        mActivity = requireActivity() as AppActivity<*>
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // A layout id of zero or less gives no view. mRootView then stays unset, so findViewById
        // would throw, and onViewCreated is not called.
        if (getLayoutId2() <= 0) {
            return null
        }
        mRootView = inflater.inflate(getLayoutId2(), container, false)
        initView()
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()

    }

    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null

    }

    override fun onResume() {
        super.onResume()
        val activity = mActivity
        // When the host activity is exactly in the STARTED state, onVisible is called; in any
        // other state, onVisibleChanged(false) is called instead.
        if (activity != null && activity.lifecycle.currentState == Lifecycle.State.STARTED) {
            onVisible()
            return
        }
        onVisibleChanged(false)
    }

    abstract fun getLayoutId2(): Int

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}


    /**
     * Fragment 可见时回调
     */
    open fun onVisible() {}

    /**
     * Fragment 不可见时回调
     */
    open fun onVisibleChanged(visible: Boolean) {}
    override fun <V : View?> findViewById(id: Int): V {
        return mRootView.findViewById<View>(id) as V
    }
}
