/*
 * Hosts the phone login flow by placing PhoneLoginFragment into fl_content when initView runs.
 * When a child screen returns result code 1002, it passes 1002 on to its own caller, opens
 * MainActivity and finishes. ParamKeys holds the extra names the login screens share, and
 * RegionActivity returns its pick under the same "PARAMS_REGION" string.
 */
package com.tg.live.login

import android.content.Intent

import androidx.fragment.app.Fragment

import com.tg.live.R
import com.tg.live.home.MainActivity
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel

class PhoneLoginActivity : AppActivity<BaseViewModel>() {
    /**
     * Each getter returns its constant, so the String? results are never null.
     */
    companion object ParamKeys{
        const val phoneKey = "PARAMS_PHONE"
        const val phoneCodeKey = "PARAMS_PHONE_CODE"
        const val regionKey = "PARAMS_REGION"
        const val geetestKey = "PARAMS_GEETEST"
        const val signUpKey = "PARAMS_IS_SIGN_UP"

        fun getGeetestKey(): String? {
            return geetestKey
        }
        fun getSignUpKey(): String? {
            return signUpKey
        }
        fun getPhoneKey(): String? {
            return phoneKey
        }
        fun getPhoneCodeKey(): String? {
            return phoneCodeKey
        }

        fun getRegionKey(): String? {
            return regionKey
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // super runs first for every result; only 1002 ends this activity.
        if (resultCode == 1002) {
            setResult(1002)
            startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun initView() {
        showFragment(PhoneLoginFragment.newInstance(), PhoneLoginFragment.TAG)
    }

    fun showFragment(fragment: Fragment?, str: String?) {
        var beginTransaction = supportFragmentManager.beginTransaction()
        // replace drops any fragment already in fl_content, and str becomes the tag; a null
        // fragment throws here.
        beginTransaction.replace(R.id.fl_content, fragment!!, str)
        beginTransaction.commit()
    }

    override fun setLayout(): Int {
        return R.layout.layout_phone_login
    }

}
