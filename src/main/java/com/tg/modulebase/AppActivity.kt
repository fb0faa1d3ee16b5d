/*
 * Base activity that builds a typed ViewModel, sets up the immersive status bar around the first
 * ToolBar in the content view, and shows one loading dialog driven by a counter. In onCreate the
 * ViewModel is built first, then super.onCreate runs, then the status bar and title-bar listener
 * are set up, and last the activity subscribes to the process-wide dialog flag from BaseViewModel.
 * Each true value calls showDialog and each false calls hideDialog, so shows and hides must be
 * paired for the dialog to close.
 */
package com.tg.modulebase

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.module.core.action.ClickAction
import app.rx.bundle.KeyboardUtils
import app.module.core.dialog.LoadingDialogBuilder
import app.module.core.widget.title.TitleBarAction
import com.bumptech.glide.Glide
import com.tg.modulebase.widget.toolBar.ToolBar
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class AppActivity<VM : BaseViewModel> : BaseActivity(), TitleBarAction, KeyboardUtils,
    ClickAction {
    // 状态栏沉浸
    private var mImmersionBar: ImmersionBar? = null

    lateinit var model: VM
    private var mTitleBar: ToolBar? = null

    // 对话框数量
    private var mDialogTotal = 0
    /**
     * Built on first use and then reused; it is not cancelable, so only hideDialog or onDestroy
     * close it.
     */
    private val mDialog: BaseDialog by lazy {
        LoadingDialogBuilder(this).setCancelable(false).create()
    }


    private fun initStatusBar() {
        getTitleBar()?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            if (getTitleBar() != null) ImmersionBar.setTitleBar(
                this, getTitleBar()
            )
        }
    }

    private fun initViewModel() {
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // AppActivity<SomeViewModel> directly; with a generic class in between, the casts fail at
        // runtime.
        var type =
            ((this.javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[0]
        val vmClass = (type as Class<VM>)
        model = ViewModelProvider(this).get(vmClass)

    }


    open fun getStatusBarConfig(): ImmersionBar {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        return mImmersionBar!!
    }

    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun isStatusBarDarkFont(): Boolean {
        return true
    }


    open fun getTitleBar(): ToolBar? {
        // Only a found ToolBar is cached; when the layout has none, the search runs again on every
        // call.
        if (mTitleBar == null) {
            mTitleBar = obtainToolBar(getContentView())
        }
        return mTitleBar
    }

    /**
     * Searches depth-first in child order and returns the first ToolBar it meets, or null when the
     * tree holds none.
     */
    fun obtainToolBar(group: ViewGroup): ToolBar? {
        // 递归查找布局中的 ToolBar
        var v: ToolBar?
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val childView = group.getChildAt(i)
            if (childView is ToolBar) {
                return childView
            }
            if (childView is ViewGroup) {
                v = obtainToolBar(childView)
                if (v != null) {
                    return v
                }
            }
        }
        return null
    }

    override fun initObserver() {
        super.initObserver()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so model is already assigned for anything reached from it.
        initViewModel()
        super.onCreate(savedInstanceState)
        initStatusBar()
        // 订阅全局对话框状态，变化时显示或隐藏对话框
        BaseViewModel.getDialogState().observe(this, { show: Boolean ->
            if (show) {
                showDialog()
            } else {
                hideDialog()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the count also keeps a delayed show that is still queued from appearing.
        mDialogTotal = 0
        if (isShowDialog()) {
            mDialog.dismiss()
        }

    }


    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    override fun onRightClick(view: View) {
    }

    override fun onTitleClick(view: View) {
    }


    override fun onPause() {
        super.onPause()

        Glide.with(this).pauseRequests()

    }

    override fun onResume() {
        super.onResume()

        Glide.with(this).resumeRequests()

    }

    open fun isShowDialog(): Boolean {
        return mDialog.isShowing
    }

    open fun showDialog() {
        // Example: two shows and then one hide leave the count at 1 and the dialog up. A show
        // followed by a hide within the 300 ms delay drops the count to 0, so the dialog never
        // appears.
        mDialogTotal++
        // 延迟后计数仍大于 0 时才显示对话框
        postDelayed({
            if (mDialogTotal > 0 && !isFinishing && !isDestroyed && !mDialog.isShowing && !isFinishing && !isDestroyed) {
                mDialog.show()
            }
        }, 300)
    }


    /**
     * 隐藏等待对话框
     */
    open fun hideDialog() {
        // The count never drops below zero, so a hide with no matching show is ignored.
        if (mDialogTotal > 0) {
            mDialogTotal--
        }
        if (mDialogTotal == 0 && mDialog != null) {
            if (mDialog.isShowing && !isFinishing) {
                mDialog.dismiss()
            }
        }
    }
}
