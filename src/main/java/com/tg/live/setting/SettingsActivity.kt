/*
 * Acts as the settings hub: it shows the current user id and routes rows to profile data, about,
 * language and logout. The companion start lets another activity open this screen. Logout clears
 * the stored login and the API client cache, then opens LoginActivity with CLEAR_TOP and finishes
 * this screen.
 */
package com.tg.live.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tg.live.R
import com.tg.live.login.LoginActivity
import com.tg.live.setting.setdata.SetDataActivity
import com.tg.modulebase.AppActivity
import app.user.LoginManager
import app.util.SessionStore
import app.gift.ui.TrackUtil
import e.n.a.api.ApiClient

/**
 * 设置中心
 */
class SettingsActivity: AppActivity<SettingViewModel>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_settings
    }

    override fun initData() {
        // Reads the id from SessionStore when data is set up, so it shows whichever user is stored
        // at that moment.
        findViewById<TextView>(R.id.tv_zhibo_set_id).text = SessionStore.getUserId()
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.zhibo_set_main).setOnClickListener { openSetData(it) }
        findViewById<RelativeLayout>(R.id.zhibo_set_us).setOnClickListener { openAboutUs(it) }
        findViewById<RelativeLayout>(R.id.rl_privacy_setting).setOnClickListener { onPrivacyClick(it) }
        findViewById<RelativeLayout>(R.id.rly_multi_language).setOnClickListener { openSetLanguage(it) }
        findViewById<RelativeLayout>(R.id.zhibo_set_tui).setOnClickListener { logout(it) }
    }

    /**
     * 个人资料
     */
    private fun openSetData(view: View) {
        startActivity(SetDataActivity::class.java)
    }

    /**
     * 关于我们
     */
    private fun openAboutUs(view: View) {
        startActivity(AboutUsActivity::class.java)
    }

    /**
     *  隐私设置
     */
    fun onPrivacyClick(view: View) {
    }

    /**
     * 语言设置
     */
    private fun openSetLanguage(view: View) {
        startActivity(SetLanguageActivity::class.java)
    }

    /**
     * 退出登录
     */
    private fun logout(view: View) {
        TrackUtil.reportLogout()
        // Saving null as the login drops the stored session before navigation, so the login screen
        // opens signed out.
        LoginManager.getInstance().saveLogin(null)
        ApiClient.clearCache()
        TrackUtil.reportLogout()
        val intent = Intent(this, LoginActivity::class.java)
        // 基于栈的模式：如果要启动的Activity存在于任务栈中，那么此Activity实例及它之上的Activity实例会被移除，
        // 并创建新的Activity实例并放入任务栈的栈顶
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Finishing here removes the settings screen, since CLEAR_TOP only clears activities above
        // an existing LoginActivity instance in the task.
        finish()
    }
}
