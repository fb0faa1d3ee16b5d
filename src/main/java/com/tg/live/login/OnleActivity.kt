/*
 * Hosts OnleFragment in a single container and shares parameter key names through its companion
 * object. When a child screen returns 1005, it passes that result to its own caller and moves on
 * to MainActivity.
 */
package com.tg.live.login

import android.content.Intent

import androidx.fragment.app.Fragment

import com.tg.live.R
import com.tg.live.home.MainActivity
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel

class OnleActivity : AppActivity<BaseViewModel>() {

    companion object {
        val phoneParamKey = "PARAMS_PHONE"
        val phoneCodeParamKey = "PARAMS_PHONE_CODE"
        val geetestParamKey = "PARAMS_GEETEST"
        val signUpParamKey = "PARAMS_IS_SIGN_UP"
        val regionParamKey = "PARAMS_REGION"
    }

    override fun initView() {
        // The fragment is tagged with PhoneLoginFragment's TAG, so a lookup by that tag finds this
        // OnleFragment.
        showFragment(OnleFragment.create(), PhoneLoginFragment.TAG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1005) {
            // Passes 1005 back to whichever screen started this one before this one opens
            // MainActivity and closes.
            setResult(1005)
            startActivity(MainActivity::class.java)
            finish()
        }
    }

    fun showFragment(fragment: Fragment?, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment!!, tag).commit();
    }

    override fun setLayout(): Int {
        return R.layout.activity_onle
    }
}
