/*
 * Collects a new password for a phone number whose details arrive as intent extras keyed by
 * PhoneLoginActivity, and submits it either as a password setup or as a reset. A visibility
 * checkbox toggles masking, and the submit button is enabled once the password reaches eight
 * characters. On submit the password is RSA-encrypted and URL-encoded, then sent through the view
 * model call for the chosen mode. When geetestResult reports 1 or 2, the screen finishes with a
 * success toast.
 */
package com.tg.live.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import lib.app.base.AppConstants
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.RsaUtils
import app.util.SessionStore
import app.util.ToastUtils
import com.tg.library.entity.Region
import com.tg.live.R
import com.tg.modulebase.AppActivity
import java.net.URLEncoder
import java.util.HashMap

class InputPswActivity : AppActivity<LoginViewModel>() {

    private var phone: String? = null
    private var region: Region? = null
    private var submitButton: Button? = null
    private var geetestCode: String? = null
    private var isSetMode: Boolean = false
    private var passwordInput: EditText? = null
    private var smsCode: String? = null

    override fun setLayout(): Int = R.layout.ac_reset_pswd

    override fun initView() {
        phone = intent.getStringExtra(PhoneLoginActivity.phoneKey)
        region = intent.getSerializableExtra(PhoneLoginActivity.regionKey) as Region?
        geetestCode = intent.getStringExtra(PhoneLoginActivity.geetestKey)
        // Chooses both the title and, on submit, which request is built. It defaults to reset when
        // the extra is missing.
        isSetMode = intent.getBooleanExtra(PhoneLoginActivity.signUpKey, false)
        smsCode = intent.getStringExtra(PhoneLoginActivity.phoneCodeKey)

        findViewById<TextView>(R.id.tv_title).text =
            getString(if (isSetMode) R.string.pwd_setmt else R.string.reset_password)

        val eyeCheckbox: CheckBox = findViewById(R.id.chkbox_eye)
        eyeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                passwordInput!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                passwordInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            // Moves the cursor to the end of the text after the display mode changes.
            // passwordInput is assigned further down, but it is set within initView, before the
            // checkbox can be tapped.
            passwordInput!!.setSelection(passwordInput!!.text.length)
        }

        submitButton = findViewById(R.id.btn_reset)
        passwordInput = findViewById(R.id.et_password)
        passwordInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Enabled at eight or more characters: 7 keeps it disabled, 8 enables it. The
                // length test also covers the empty case.
                submitButton!!.isEnabled =
                    !TextUtils.isEmpty(editable) && editable.length >= 8
            }
        })

        findViewById<View>(R.id.img_finish).setOnClickListener(this)
        submitButton!!.setOnClickListener(this)
    }

    override fun initObserver() {
        model.geetestResult.observe(this) {
            when (it) {
                // Values 1 and 2 both close the screen, each with a different success message;
                // other values do nothing.
                1 -> {
                    finish()
                    ToastUtils.showShortAsync(getString(R.string.change_set_success))
                }

                2 -> {
                    finish()
                    ToastUtils.showShortAsync(getString(R.string.change_password_success))
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_finish -> {
                finish()
            }

            R.id.btn_reset -> {
                val plainPassword = passwordInput!!.text.toString()
                // The RSA output is URL-encoded as UTF-8 before it goes into the parameter map.
                val rsaPassword = URLEncoder
                    .encode(
                        RsaUtils.rsaEncryptNew(context, plainPassword),
                        "UTF-8"
                    )
                val postParams = HashMap<String, String>()
                // Requires the phone extra. area_code is added only when a region was passed.
                postParams["mobile"] = phone!!
                region?.let {
                    postParams["area_code"] = it.phone_code
                }

                if (isSetMode) {
                    // Setup sends the SMS code as code, plus version, device, channel, geetest and
                    // language fields. The plain password goes to changePassword alongside the
                    // map.
                    postParams["password"] = rsaPassword
                    postParams["code"] = smsCode!!
                    postParams["version"] = AppInfo.getVersionName(context)
                    postParams["reg_mac"] = DeviceIds.getMac(context)
                    postParams["timestamp"] = SessionStore.getLaunchTime().toString()
                    postParams["pid"] = "202"
                    postParams["qid"] = AppConstants.channelID
                    postParams["geetest"] = geetestCode!!
                    postParams["language_code"] = LanguageUtils.getInstance().language
                    postParams["country_code"] = LanguageUtils.getInstance().registeredCountryCode
                    postParams["deviceId"] = DeviceIds.getShuMeiDeviceId()
                    model.changePassword(plainPassword, postParams)
                } else {
                    // Reset sends the SMS code as mobile_code and marks the password as encrypted
                    // with encrypt set to 1.
                    postParams["password"] = rsaPassword
                    postParams["mobile_code"] = smsCode!!
                    postParams["encrypt"] = "1"
                    model.sendGeetestParams(postParams)
                }
            }
        }
    }
}
