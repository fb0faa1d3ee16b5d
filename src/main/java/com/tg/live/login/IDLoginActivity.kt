/*
 * Provides the account-and-password login screen. Both text fields share one watcher that enables
 * the login button. A click validates the input and passes the credentials to the view model. The
 * loginResult code then decides whether the screen finishes with a result or shows a toast. The
 * agreement line under the form is built as colored clickable segments that open the legal pages.
 */
package com.tg.live.login

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.util.ToastUtils
import app.legal.LegalLinks
import app.gift.ui.RichTextBuilder
import com.tg.live.R
import com.tg.modulebase.AppActivity
import java.lang.ref.WeakReference

class IDLoginActivity : AppActivity<LoginViewModel>() {

    override fun setLayout(): Int = R.layout.ac_login_id

    private var account: String? = null
    private var password: String? = null
    private var inputWatcher: LoginInputWatcher? = null
    private var usernameInput: EditText? = null
    private var passwordInput: EditText? = null
    private var loginButton: Button? = null

    /**
     * Shared by both fields. It holds the activity weakly, so a pending text event does not keep a
     * destroyed screen reachable, and it does nothing once the reference is cleared.
     */
    class LoginInputWatcher(idLoginActivity: IDLoginActivity) : TextWatcher {

        private val activityRef: WeakReference<IDLoginActivity?> = WeakReference(idLoginActivity)

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // The button is enabled only when both fields hold text. For example, user "a" with an
            // empty password leaves it disabled. A null field counts as empty.
            activityRef.get()?.let { activity ->
                activity.getLoginButton()?.let { loginButton ->
                    loginButton.isEnabled = !TextUtils.isEmpty(activity.getUsernameInput()?.getText()) &&
                            !TextUtils.isEmpty(activity.getPasswordInput()?.getText())
                }
            }
        }

        private fun IDLoginActivity.getUsernameInput(): EditText? {
            return usernameInput
        }

        private fun IDLoginActivity.getPasswordInput(): EditText? {
            return passwordInput
        }

        private fun IDLoginActivity.getLoginButton(): Button? {
            return loginButton
        }
    }

    override fun initView() {
        // The watcher must exist before it is attached below. loginButton is looked up afterwards,
        // and afterTextChanged skips the update while it is still null.
        inputWatcher = LoginInputWatcher(this)
        usernameInput = findViewById(R.id.input_user_name)
        usernameInput?.addTextChangedListener(inputWatcher)
        passwordInput = findViewById(R.id.input_password)
        passwordInput?.addTextChangedListener(inputWatcher)
        loginButton = findViewById(R.id.login_btn)
        setupAgreementText(findViewById(R.id.tv_tiaokuan))

        loginButton!!.setOnClickListener { view ->
            account = usernameInput?.text.toString()
            password = passwordInput?.text.toString()

            // Username is checked before password, so when both are empty only the username
            // message is shown. A null result means both fields are filled.
            val toastMessage = when {
                account!!.isEmpty() -> resources.getString(R.string.username)
                password!!.isEmpty() -> resources.getString(R.string.pwd)
                else -> null
            }

            if (toastMessage != null) {
                ToastUtils.showShortAsync(toastMessage)
            } else {
                model.loginWithPassword(account!!, password!!)
            }
        }
    }

    override fun initObserver() {
        // Codes 1 to 3 show a toast and keep the screen open; any other value is ignored.
        model.loginResult.observe(this) {
            when (it) {
                //0 登录成功
                0 -> {
                    // Result code 1002 is passed back to the calling screen before this one
                    // closes.
                    setResult(1002)
                    finish()
                }

                //1 登录失败
                1 -> {
                    ToastUtils.showShortAsync("Login Error")
                }

                //2 密码错误
                2 -> {
                    ToastUtils.showShortAsync("pwd  error")
                }

                //3 服务错误
                3 -> {
                    ToastUtils.showShortAsync("Net Error")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Assumes initView has assigned both fields. Removing the watcher stops it from running
        // after destroy.
        this.usernameInput!!.removeCallbacks(null)
        this.passwordInput!!.removeCallbacks(null)
        this.usernameInput!!.removeTextChangedListener(inputWatcher)
        this.passwordInput!!.removeTextChangedListener(inputWatcher)
    }

    /**
     * Segments are appended in display order: a plain lead-in, then three colored links separated
     * by commas, each opening its legal page with this activity.
     */
    fun setupAgreementText(textView: TextView) {
        RichTextBuilder().apply {

            addText(getString(R.string.IDTextView4), null, null)
            addText(getString(R.string.IDTextView7), Color.parseColor("#d05fff")) { LegalLinks.openAnchorProtocol(this@IDLoginActivity) }
            addText("  , ", null, null)
            addText(getString(R.string.IDTextView6), Color.parseColor("#d05fff")) { LegalLinks.openPrivacy(this@IDLoginActivity) }
            addText("  , ", null, null)
            addText(getString(R.string.IDTextView5), Color.parseColor("#d05fff")) { LegalLinks.openAgreement(this@IDLoginActivity) }
        }.applyTo(textView)
    }
}
