/*
 * Drives phone sign-in and sign-up on one screen, switching between two cloned ConstraintSet
 * layouts while keeping the same views. In login mode, submit sends phone, password and the
 * selected region's phone code to LoginSpresenter. In register mode, and through include_flurry,
 * it runs a Geetest captcha flow. onButtonClick asks the presenter for captcha parameters,
 * showData passes them into the Geetest config, onDialogResult builds the request map for
 * sendVerifyCode, and setCount handles the result code. State shared across these callbacks lives
 * in mRegion, phoneStr, jCodeStr, type and gtServer, so each must be set before the step that
 * reads it.
 */
package com.tg.live.login

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.mvp.FansView
import app.mvp.RegionView
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import app.network.state.NetworkUtils
import app.util.ToastUtils
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.google.android.material.textfield.TextInputEditText
import com.tg.library.entity.Region
import com.tg.live.R
import com.tg.live.login.presenter.LoginSpresenter
import com.tg.live.login.presenter.RegionPresenter
import com.tg.modulebase.AppFragment
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.LoginEvent
import java.net.URLEncoder
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Presenters report back through the FansView and RegionView callbacks overridden below (showData,
 * setCount, setFollowed, showRegions, onFinish). Click handling is routed to onClick by the
 * setOnClickListener call in initView.
 */
class PhoneLoginFragment : AppFragment<BaseViewModel>(), FansView, RegionView {
    /**
     * Constraint snapshots cloned from the login and register layouts in initView. applyTo on
     * cly_rootlayout swaps the arrangement of the existing views when the tabs change.
     */
    private var loginSet: ConstraintSet? = null
    private var registerSet: ConstraintSet? = null
    private var loginPresenter: LoginSpresenter? = null
    private var regionPresenter: RegionPresenter? = null
    /**
     * Stays null until showRegions or the region picker calls setRegion. While it is null, login
     * does nothing and the verification code request is dropped.
     */
    private var mRegion: Region? = null
    lateinit var chkbox_eye: CheckBox
    lateinit var edt_pwd: TextInputEditText
    lateinit var edt_phone: TextInputEditText
    lateinit var iv_phone_clear: ImageView
    lateinit var btn_next: Button
    lateinit var ctvLogin: CheckedTextView
    lateinit var ivBack: ImageView
    lateinit var ctvRegister: CheckedTextView
    lateinit var tv_region: TextView
    lateinit var tv_area_code: TextView
    lateinit var cly_rootlayout: ConstraintLayout
    lateinit var tvOtherMethod: TextView

    //--------------------------------------------极验--------------------------------------------
    var geetestUtils: GT3GeetestUtils? = null
    var geetestConfig: GT3ConfigBean? = null
    /**
     * Read from the captcha-parameter response in showData and added to the j_code JSON, so
     * showData must run before onDialogResult.
     */
    private var gtServer: String? = null

    //--------------------------------------------------------------------------------------------
    var phoneStr: String = ""
    /**
     * After a successful parse, holds the URL-encoded JSON of the captcha result. If parsing
     * fails, it keeps the prefix-stripped raw string.
     */
    var jCodeStr: String = ""
    /**
     * Set to "1" by the register submit and "3" by include_flurry, then sent as the request
     * "type". setCount turns it into signUpKey, which is true only for "1".
     */
    private var type: String = "1"

    override fun getLayoutId2(): Int {
        return R.layout.fragment_phone_login
    }

    /**
     * EventBus registration here is undone in onDestroyView. Regions are loaded last, so
     * showRegions can write into tv_region and tv_area_code, which are already looked up by then.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        geetestUtils = GT3GeetestUtils(activity)
        loginPresenter = LoginSpresenter()
        loginPresenter?.attachView(this)
        regionPresenter = RegionPresenter()
        regionPresenter?.attachView(this)
        loginSet = ConstraintSet()
        registerSet = ConstraintSet()
        loginSet!!.clone(context, R.layout.fragment_phone_login)
        registerSet!!.clone(context, R.layout.fragment_phone_register)
        chkbox_eye = mRootView.findViewById<CheckBox>(R.id.chkbox_eye)
        edt_pwd = mRootView.findViewById<TextInputEditText>(R.id.edt_pwd)
        edt_phone = mRootView.findViewById<TextInputEditText>(R.id.edt_phone)
        iv_phone_clear = mRootView.findViewById<ImageView>(R.id.iv_phone_clear)
        btn_next = mRootView.findViewById<Button>(R.id.btn_next)
        ctvLogin = mRootView.findViewById<CheckedTextView>(R.id.ctvLogin)
        ivBack = mRootView.findViewById(R.id.iv_back)
        ctvRegister = mRootView.findViewById(R.id.ctvRegister)
        tv_region = mRootView.findViewById(R.id.tv_region)
        tv_area_code = mRootView.findViewById(R.id.tv_area_code)
        cly_rootlayout = mRootView.findViewById(R.id.cly_rootlayout)
        tvOtherMethod = mRootView.findViewById(R.id.tv_other_method)
        // Switches between plain and masked password text. It then moves the cursor to the end, so
        // the caret is not left elsewhere after the switch.
        chkbox_eye.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                edt_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                edt_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            val text = edt_pwd.getText()
            if (text != null) {
                edt_pwd.setSelection(text.length)
            }
        })
        edt_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The visibility is also written into both ConstraintSets. Otherwise a later
                // applyTo would restore the visibility captured when the sets were cloned.
                loginSet?.setVisibility(R.id.iv_phone_clear, if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)
                registerSet?.setVisibility(R.id.iv_phone_clear, if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)
                iv_phone_clear.setVisibility(if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE)
                // In login mode both fields must be non-empty; in register mode only the phone is
                // needed. Example: phone "123" with an empty password disables the button in login
                // mode but enables it in register mode.
                btn_next.isEnabled = if (ctvLogin.isChecked()) !TextUtils.isEmpty(s) && !TextUtils.isEmpty(edt_pwd.getText()) else !TextUtils.isEmpty(s)
            }
        })
        edt_pwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same rule from the password side; in register mode the password content has no
                // effect.
                btn_next.isEnabled = if (ctvLogin.isChecked()) !TextUtils.isEmpty(s) && !TextUtils.isEmpty(edt_phone.getText()) else !TextUtils.isEmpty(edt_phone.getText())
            }
        })
        // In login mode, Done/Enter on the phone field returns false so the default IME action
        // runs (onClick sets it to NEXT, moving to the password). In register mode it submits
        // directly.
        edt_phone.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (ctvLogin.isChecked()) {
                    return@OnEditorActionListener false
                }
                submit()
                return@OnEditorActionListener true
            }
            false
        })
        edt_pwd.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                submit()
                return@OnEditorActionListener true
            }
            false
        })
        iv_phone_clear.setOnClickListener(View.OnClickListener { v: View? -> edt_phone.setText("") })
        // Sends each listed id to onClick; include_flurry starts the type "3" captcha flow.
        setOnClickListener(*intArrayOf(R.id.iv_back, R.id.ctvLogin, R.id.ctvRegister, R.id.tv_region, R.id.tv_area_code, R.id.btn_next, R.id.tv_other_method, R.id.include_flurry))
        val context = context
        // Regions load only while the fragment has a context; otherwise mRegion stays null until
        // the picker sets it.
        if (context != null) {
            regionPresenter?.loadRegions(context)
        }
    }

    /**
     * Checks the network first, then either logs in or, in register mode, starts the captcha.
     * Empty fields show a toast and stop.
     */
    fun submit() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showShortAsync(requireActivity().getString(R.string.nonetwork))
            return
        }
        phoneStr = edt_phone.text.toString()
        val pwdStr = edt_pwd.text.toString()
        val isLogin = ctvLogin.isChecked()
        if (isLogin) {
            if (phoneStr.isEmpty() || pwdStr.isEmpty()) {
                if (activity != null) {
                    ToastUtils.showShortAsync(requireActivity().getString(R.string.login_input_phone_tip))
                }
                return
            }
            // With no region or presenter yet, the login request is silently skipped.
            if (mRegion != null && loginPresenter != null) {
                loginPresenter!!.login(phoneStr, pwdStr, mRegion!!.phone_code, false)
            }
        } else {
            // Resets type, so a "3" left by an earlier include_flurry flow is not reused for
            // sign-up.
            type = "1"
            if (phoneStr.isEmpty()) {
                if (activity != null) {
                    ToastUtils.showShortAsync(requireActivity().getString(R.string.login_input_phone_tip))
                }
                return
            }
            startGeetest()
        }
    }

    /**
     * Builds a fresh config and listener on each call, then init and startCustomFlow. The flow
     * continues through onButtonClick, requestCaptcha, showData, getGeetest, the dialog, and
     * finally onDialogResult.
     */
    fun startGeetest() {
        geetestConfig = GT3ConfigBean()
        geetestConfig?.pattern = 1
        // 设置点击灰色区域是否消失，默认不消失
        geetestConfig?.isCanceledOnTouchOutside = false
        // 配置验证码语言，默认null
        geetestConfig?.setLang(null)
        // 自定义loading的时间，单位毫秒
        geetestConfig?.setTimeout(10000)
        // 配置webview请求超时，单位毫秒
        geetestConfig?.setWebviewTimeout(10000)
        geetestConfig?.setListener(object : GT3Listener() {
            override fun onDialogResult(result: String) {
                LogUtils2.e3("GT3BaseListener-->onDialogResult-->$result")
                // Removes every "geetest_" occurrence, keys and values alike. Example:
                // {"geetest_challenge":"x"} becomes {"challenge":"x"}.
                jCodeStr = result.replace("geetest_", "")
                try {
                    val jyJson = JSONObject(jCodeStr)
                    jyJson.put("gtserver", gtServer)
                    jyJson.put("client_type", "native")
                    LogUtils2.d3("j_code = $jyJson")
                    jCodeStr = URLEncoder.encode(jyJson.toString())
                } catch (throwables: JSONException) {
                    throwables.printStackTrace()
                }
                LogUtils2.d3("j_code = $jCodeStr")
                phoneStr = edt_phone.text.toString()
                val map = HashMap<String, String>()
                map["user_id"] = "0"
                // Without a region chosen, either by showRegions or by the region picker, the
                // dialog closes and no code is sent.
                val region = mRegion
                if (region == null) {
                    geetestUtils?.dismissGeetestDialog()
                    return
                }
                map["area_code"] = region.phone_code
                map["mobile"] = phoneStr
                map["type"] = type
                // Unix time in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
                val time = System.currentTimeMillis() / 1000
                map["timestamp"] = time.toString()
                map["j_code"] = jCodeStr
                // The server's answer to this request arrives in setCount.
                loginPresenter?.sendVerifyCode(map)
            }

            // Asks the server for captcha parameters; the response comes back through showData.
            override fun onButtonClick() {
                loginPresenter?.requestCaptcha()
            }

            override fun onStatistics(result: String) {
                LogUtils2.e3("GT3BaseListener-->onStatistics-->$result")
            }

            override fun onClosed(num: Int) {
                LogUtils2.e3("GT3BaseListener-->onClosed-->$num")
            }

            override fun onSuccess(result: String) {
                LogUtils2.e3("GT3BaseListener-->onSuccess-->$result")
            }

            override fun onFailed(errorBean: GT3ErrorBean) {
                LogUtils2.e3("GT3BaseListener-->onFailed-->$errorBean")
            }

            override fun onDialogReady(duration: String) {
                LogUtils2.e3("GT3BaseListener-->onDialogReady-->$duration")
            }

            override fun onReceiveCaptchaCode(result: Int) {
                LogUtils2.e3("GT3BaseListener-->onReceiveCaptchaCode-->$result")
            }
        })
        // 设置配置bean
        geetestUtils!!.init(geetestConfig)
        geetestUtils!!.startCustomFlow()
    }

    override fun hideLoading() {
        hideDialog2()
    }

    /**
     * On code 200, stores gtserver and hands the whole response to the Geetest config, and
     * getGeetest goes on to show the challenge. A null response closes the dialog; a non-null one
     * with another code leaves the dialog as it is.
     */
    override fun showData(data: JSONObject?) {
        //极验自己操作的返回值
        if (data != null) {
            if (data.optInt("code") == 200) {
                gtServer = data.optJSONObject("data").optString("gtserver")
                geetestConfig!!.setApi1Json(data)
                geetestUtils!!.getGeetest()
            }
        } else {
            geetestUtils!!.dismissGeetestDialog()
        }
    }

    override fun showLoading() {
        showDialog2()
    }

    /**
     * Prefers the abbreviation saved by setRegion and falls back to the selected language,
     * comparing case-insensitively. Example: nothing saved and language "en" selects a region
     * whose abbreviation is "EN". The first match wins and ends the search.
     */
    override fun showRegions(regions: List<Region>, first: Boolean) {
        val register_region_code = if (TextUtils.isEmpty(MmkvUtils.get2("REGISTER_REGION_CODE", ""))) {
            LanguageUtils.getInstance().selectedLanguage
        } else {
            MmkvUtils.get2("REGISTER_REGION_CODE", "")
        }
        for (i in regions.indices) {
            val region = regions[i]
            if (region.abbreviation.equals(register_region_code, true)) {
                setRegion(region)
                return
            }
        }
        // With no match, it falls back to the first region, but only if none was chosen before, so
        // an earlier pick is kept.
        if (mRegion == null && !regions.isEmpty()) {
            setRegion(regions[0])
        }
    }

    /**
     * On success, opens OnleActivity and closes the host activity. Otherwise, it sets result code
     * 1002 on the host before finishing.
     */
    override fun setFollowed(followSuccess: Boolean) {
        if (followSuccess) {
            startActivity(Intent(activity, OnleActivity::class.java))
            activity?.finish()
        } else {
            activity?.setResult(1002)
            activity?.finish()
        }
    }

    override fun onFinish() {
        startActivity(Intent(activity, OnleActivity::class.java))
        activity?.finish()
    }

    /**
     * Only the result code is checked, not the request code. 1003 with data carries the picked
     * Region under PARAMS_REGION.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1003 && data != null) {
            val region = data.getSerializableExtra("PARAMS_REGION") as Region?
            setRegion(region!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                requireActivity().onBackPressed()
            }

            // Runs the same captcha flow as the register submit, but with type "3". It also needs
            // only the phone field.
            R.id.include_flurry -> {
                phoneStr = edt_phone.text.toString()
                type = "3"
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtils.showShortAsync(requireActivity().getString(R.string.login_input_phone_tip))
                    return
                }
                startGeetest()
            }

            // Applying loginSet animates the views into the login arrangement. NEXT on the phone
            // field pairs with the editor listener returning false, so Enter moves to the
            // password.
            R.id.ctvLogin -> {
                ctvLogin.setChecked(true)
                ctvRegister.setChecked(false)
                TransitionManager.beginDelayedTransition(cly_rootlayout)
                loginSet!!.applyTo(cly_rootlayout)
                btn_next.setEnabled(!TextUtils.isEmpty(edt_phone.getText()) && !TextUtils.isEmpty(edt_pwd.getText()))
                edt_phone.imeOptions = EditorInfo.IME_ACTION_NEXT
            }

            // Register mode ignores the password for enabling the button, and DONE on the phone
            // field submits directly.
            R.id.ctvRegister -> {
                ctvLogin.setChecked(false)
                ctvRegister.setChecked(true)
                TransitionManager.beginDelayedTransition(cly_rootlayout)
                registerSet!!.applyTo(cly_rootlayout)
                btn_next.setEnabled(!TextUtils.isEmpty(edt_phone.getText()))
                edt_phone.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            // Both the region name and the area code open the picker; its result is read in
            // onActivityResult.
            R.id.tv_region, R.id.tv_area_code -> startActivityForResult(Intent(context, RegionActivity::class.java), 103)
            R.id.btn_next -> {
                submit()
            }

            // Finishes the host activity, presumably so another sign-in screen underneath takes
            // over; it does nothing if the fragment is detached.
            R.id.tv_other_method -> {
                val activity = activity ?: return
                activity.finish()
            }
        }
    }

    /**
     * Saves the abbreviation, so showRegions picks this region again on a later load, and updates
     * both labels.
     */
    fun setRegion(region: Region) {
        MmkvUtils.put("REGISTER_REGION_CODE", region.abbreviation)
        this.mRegion = region
        tv_region.text = region.region
        tv_area_code.text = region.getPhone_code_display()
    }

    /**
     * Releases both presenters and the Geetest helper. EventBus was already unregistered in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loginPresenter != null) {
            loginPresenter!!.releaseResources()
        }
        if (regionPresenter != null) {
            regionPresenter!!.releaseResources()
        }
        if (geetestUtils != null) {
            geetestUtils!!.destory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A posted LoginEvent triggers login with its own phone, password and code instead of the form
     * fields, passing true where submit passes false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent) {
        loginPresenter?.login(loginEvent.phoneNum, loginEvent.pwd, loginEvent.code, true)
    }

    //极验结果处理
    override fun setCount(i: Int) {
        // Result of sendVerifyCode. 0 shows the success state and opens YzmActivity with the
        // region, phone and j_code. 1023 and 2001 close the dialog with their own toasts, and any
        // other value closes it with the invalid-phone toast.
        when (i) {
            0 -> {
                geetestUtils?.showSuccessDialog() // -----------------验证码-----------------
                val intent = Intent(activity, YzmActivity::class.java)
                // True only for the register submit (type "1"); include_flurry sends false.
                intent.putExtra(PhoneLoginActivity.signUpKey, type == "1")
                intent.putExtra(PhoneLoginActivity.regionKey, mRegion)
                intent.putExtra(PhoneLoginActivity.phoneKey, phoneStr)
                intent.putExtra(PhoneLoginActivity.geetestKey, jCodeStr)
                startActivity(intent)
            }

            1023 -> {
                geetestUtils?.dismissGeetestDialog()
                ToastUtils.showShortAsync(getString(R.string.phone_registered))
            }

            2001 -> {
                geetestUtils?.dismissGeetestDialog()
                ToastUtils.showShortAsync(getString(R.string.sms_limit))
            }

            else -> {
                geetestUtils?.dismissGeetestDialog()
                ToastUtils.showShortAsync(getString(R.string.please_input_correct_phone))
            }
        }
    }

    companion object {
        /**
         * The simple class name, usable as a tag when adding or finding this fragment.
         */
        val TAG: String = PhoneLoginFragment::class.java.simpleName

        /**
         * Takes no arguments; all state is gathered from the views and presenters after initView.
         */
        fun newInstance(): PhoneLoginFragment {
            return PhoneLoginFragment()
        }
    }
}
