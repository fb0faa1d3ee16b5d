/*
 * Runs the SMS code step of the phone login or phone binding flow. It reads the phone, region and
 * binding flag from the starting intent, starts a 60-second countdown on the resend label, and
 * sends the code to the server once the input is filled in. A result code of 0 forwards the phone,
 * region, entered code and the incoming geetest extra to InputPswActivity and closes this screen;
 * other codes show a toast. The countdown runs in a nested CountDownTimer subclass that writes to
 * the activity's resendView.
 */
package com.tg.live.login

import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import e.m.c.stack.AppActivityStack
import app.util.SessionStore
import app.util.ToastUtils
import e.n.a.api.ApiClient
import com.tg.library.entity.Region
import com.tg.live.R
import com.tg.live.widget.VerificationCodeInput
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//短信验证码
class YzmActivity : AppActivity<BaseViewModel>() {

    /**
     * Phone number from the intent; verifyCode asserts with !! that it is non-null.
     */
    private var phone: String? = null
    /**
     * Set in initView; both timer callbacks dereference it with !!, so it must be assigned before
     * the first tick is delivered.
     */
    private var resendView: TextView? = null

    // 声明CountDownTimer对象  (是Android提供的一个用于实现倒计时功能的工具类)
    private var timer: SmsCountDownTimer? = null

    /**
     * Selects the title string and the request type, which is "1" when binding and "3" otherwise.
     */
    private var isBinding = false//是否是绑定手机号
    private var region: Region? = null


    /**
     * Counts down 6000 * 10 = 60000 ms in 1000 ms steps, so the label runs from about 60s down to
     * 0 and then turns back into a clickable resend link.
     */
    class SmsCountDownTimer(activity: YzmActivity) :
        CountDownTimer(6000 * 10.toLong(), 1000.toLong()) {
        private var activity: YzmActivity? = null

        init {
            val weakReference = WeakReference(activity)
            this.activity = weakReference.get()
        }

        /**
         * Re-enables the label, underlines it and drops the seconds suffix.
         */
        override fun onFinish() {
            val mActivity: YzmActivity = activity ?: return
            val tvResend: TextView = mActivity.resendView!!
            tvResend.isEnabled = true
            tvResend.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvResend.text = mActivity.getString(R.string.resend_)
        }

        /**
         * Keeps the label disabled and shows the whole seconds left. For example, 45300 ms gives
         * 45300 / 1000 = 45, so the text ends in "(45s)".
         */
        override fun onTick(millisUntilFinished: Long) {
            val mActivity: YzmActivity = activity ?: return
            val tvResend: TextView = mActivity.resendView!!

            tvResend.isEnabled = false
            val str = mActivity.getString(R.string.resend_) + "(" + millisUntilFinished / 1000 + "s)";
            tvResend.text = str

        }

    }

    override
    fun initView() {
        phone = intent.getStringExtra(PhoneLoginActivity.phoneKey)
        isBinding = intent.getBooleanExtra(PhoneLoginActivity.signUpKey, false)
        region = intent.getSerializableExtra(PhoneLoginActivity.regionKey) as Region?

        timer = SmsCountDownTimer(this)
        timer?.start()


        findViewById<TextView>(R.id.tv_title).text = getString(if (isBinding) R.string.bind_mobile else R.string.enter_message)
        findViewById<TextView>(R.id.tv_input_tip).text =
            getString(R.string.enter_code_, region!!.phone_code_display + phone)


        val inputY = findViewById<VerificationCodeInput>(R.id.vci_code) as VerificationCodeInput
        inputY.setOnCompleteListener {
            verifyCode(it)
        }

        resendView = findViewById<TextView>(R.id.tv_resend)
        findViewById<View>(R.id.tv_ok).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        resendView?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Back and the resend label both just close this screen, which returns to the previous
            // step.
            R.id.iv_back, R.id.tv_resend->this.finish()
            R.id.tv_ok -> {
                // The OK button also asks the activity stack to close PhoneLoginActivity, so it
                // leaves the login flow entirely.
                AppActivityStack.getInstance().finishActivitiesOf(PhoneLoginActivity::class.java)
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no more ticks reach this destroyed activity.
        timer!!.cancel()
    }


    /**
     * Called by the code input's complete listener with the entered code. The request is
     * asynchronous, and its result arrives in the callback below.
     */
    fun verifyCode(mobile_code: String) {
        val map = HashMap<String, String>()
        map["user_id"] = "0"
        // area_code is sent only when a region was passed in.
        region?.let { map["area_code"] = it.phone_code }
        map["mobile"] = phone!!
        map["type"] = if (isBinding) "1" else "3"
        map["timestamp"] = SessionStore.getLaunchTime().toString()
        map["p_id"] = "202"
        map["mobile_code"]=mobile_code

        val mainApi = ApiClient.getServiceApi().verifyCode(map)
        mainApi.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A null body (non-success status) ends the callback without parsing, like a
                // network failure.
                val jsonObject = JSONObject(response.body() ?: return)
                val code = jsonObject.optInt("code")

                // 0 accepts the code, 1102 is reported as an expired code, and any other value is
                // reported as a wrong code.
                when (code) {
                    0 -> {
                        val gee = intent.getStringExtra(PhoneLoginActivity.geetestKey)
                        val nextIntent = Intent(this@YzmActivity.getActivity(), InputPswActivity::class.java)
                        nextIntent.putExtra(PhoneLoginActivity.signUpKey, isBinding)
                        nextIntent.putExtra(PhoneLoginActivity.regionKey, region)//地区
                        nextIntent.putExtra(PhoneLoginActivity.phoneCodeKey, mobile_code)
                        nextIntent.putExtra(PhoneLoginActivity.phoneKey, phone)
                        nextIntent.putExtra(PhoneLoginActivity.geetestKey, gee)
                        startActivity(nextIntent)
                        finish()
                    }

                    1102 -> {
                        ToastUtils.showShortAsync(getString(R.string.bing_phone_vercode_overdue))
                    }

                    else -> {
                        ToastUtils.showShortAsync(getString(R.string.bing_phone_vercode_err))
                    }
                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })

    }


    override fun setLayout(): Int {
        return R.layout.activity_yzm
    }


}
