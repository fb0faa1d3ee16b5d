/*
 * Shows the about screen: it fills a version label and wires three rows to open the agreement,
 * privacy and anchor protocol documents through LegalLinks.
 */
package com.tg.live.setting

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import android.widget.TextView
import com.tg.live.R
import com.tg.modulebase.AppActivity
import lib.app.base.AppConstants
import app.util.AppInfo
import app.legal.LegalLinks

/**
 * 关于我们
 */
class AboutUsActivity : AppActivity<SettingViewModel>() {

    override fun setLayout(): Int {
        return R.layout.activity_aboutus_app_setting
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The label joins app name, "：V", version name, channel and version code with dots, e.g.
        // version "1.2.0", channel "gp" and code 45 give "<app name>：V1.2.0.gp.45".
        findViewById<TextView>(R.id.tv_appversion).text =
            getString(R.string.app_name) + "：V" + AppInfo.getVersionName(context) + "." + AppConstants.channel + "." + AppInfo.getVersionCode(context)
        findViewById<RelativeLayout>(R.id.zhibo_convention).setOnClickListener { LegalLinks.openAgreement(context) }
        findViewById<RelativeLayout>(R.id.tv_user_protecal2).setOnClickListener { LegalLinks.openPrivacy(context) }
        findViewById<RelativeLayout>(R.id.tv_user_protecal).setOnClickListener { LegalLinks.openAnchorProtocol(context) }
    }
}
