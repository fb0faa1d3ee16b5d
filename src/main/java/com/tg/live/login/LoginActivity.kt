/*
 * Hosts the sign-in screen, which offers Google, Facebook, password and phone login and hands
 * credentials to LoginViewModel. Google and Facebook each return through onActivityResult:
 * Google's account is pulled from the result intent, while Facebook results are forwarded to
 * callbackManager so the SDK can invoke the callback registered in loginWithFacebook. Either path
 * ends in a view-model call that posts an Int to loginResult, and initObserver turns that code
 * into navigation or a toast. The password and phone screens are started for a result, and this
 * screen closes only after one of them, or a 0 login code, sends the user on to MainActivity.
 */
package com.tg.live.login

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.cardview.widget.CardView

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.tg.live.R
import com.tg.live.home.MainActivity
import com.tg.modulebase.AppActivity
import com.youth.banner.util.LogUtils

import app.util.ImageCache
import app.util.MmkvUtils
import app.util.ToastUtils
import app.legal.LegalLinks
import e.m.c.stack.AppActivityStack

class LoginActivity : AppActivity<LoginViewModel>() {

    /**
     * Reassigned on every Google login attempt, so it is only valid after loginWithGoogle has run.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var phoneLoginCard: CardView

    /**
     * One instance serves both the callback registration and the onActivityResult forwarding; both
     * must use the same manager for Facebook results to reach the callback.
     */
    val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    override fun initObserver() {
        // Maps repository result codes: 0 opens MainActivity and closes this screen, 1, 2 and 3
        // each show a toast, and any other value is ignored.
        model.loginResult.observe(this) { result ->
            when (result) {
                0 -> {
                    startActivity(MainActivity::class.java)
                    finish()
                }
                2 -> {
                    ToastUtils.showShortAsync("pwd  error")
                }
                1 -> ToastUtils.showShortAsync("Login Error")
                3 -> ToastUtils.showShortAsync("Net Error")
            }
        }
    }

    override fun initView() {
        phoneLoginCard = findViewById<CardView>(R.id.cvPhoneLogin)

        // Each listed view id is routed to onClick below.
        setOnClickListener(
            R.id.cv_google,
            R.id.cv_facebook,
            R.id.tv_agreement,
            R.id.cvPhoneLogin,
            R.id.cv_password
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Tests resultCode, not requestCode, so a 1002 result from either the password or the
        // phone screen opens MainActivity.
        if (resultCode == 1002) {
            startActivity(MainActivity::class.java)
            finish()
        } else if (requestCode == 1004) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // A failed or cancelled Google sign-in throws here; the exception is only printed, so
            // no message reaches the user.
            try {
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                model.loginWithGoogleAccount(account)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs for every result, including Google and 1002 ones.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cv_password -> {
                // The password and phone screens share request code 1002; onActivityResult does
                // not tell them apart.
                startActivityForResult(
                    Intent(context, IDLoginActivity::class.java),
                    1002
                )
            }
            R.id.cv_google -> {
                loginWithGoogle()
            }
            R.id.cv_facebook -> {
                loginWithFacebook()
            }
            R.id.cvPhoneLogin -> {
                startActivityForResult(
                    Intent(context, PhoneLoginActivity::class.java),
                    1002
                )
            }
            R.id.tv_agreement -> {
                LegalLinks.openAnchorProtocol(context)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back press clears cached data and exits the app instead of closing this screen
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            MmkvUtils.removeAllKeys()
            ImageCache.getInstance().clearAll()
            AppActivityStack.getInstance().exitApp()
            // Returning true stops the default back handling from also running.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun loginWithFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Without a usable token, a fresh Facebook login is started; otherwise the cached token is
        // sent to the server directly.
        if (accessToken == null || accessToken != null && accessToken.isExpired) {

            LoginManager.getInstance().registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        LogUtils.i("onCancel")
                    }

                    override fun onError(e: FacebookException) {
                        // An authorization failure logs out so a stale session does not affect the
                        // next attempt; every error is then shown and tracked.
                        if (e is FacebookAuthorizationException) {
                            LoginManager.getInstance().logOut()
                        }

                        ToastUtils.showShortAsync(e.message.toString())
                        model.trackEvent("facebook", "cancel_facebook_authorization")
                    }

                    override fun onSuccess(loginResult: LoginResult) {
                        model.loginWithFacebookToken(loginResult.accessToken)
                    }
                },
            )

            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("public_profile"));
        } else {
            if (accessToken != null) {
                model.loginWithFacebookToken(accessToken)
            }
        }
    }

    private fun loginWithGoogle() {
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // Signing out first makes Google show the account picker instead of reusing the last
        // account.
        mGoogleSignInClient.signOut()
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, 1004)
    }

    override fun setLayout(): Int {
        return R.layout.activity_login
    }

}
