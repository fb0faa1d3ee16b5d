/*
 * Turns Google and Facebook sign-in results into JSON payloads for LoginRepository's third-party
 * login and passes password and verification requests straight through. Login outcomes go to
 * loginResult, which LoginActivity observes, while phone verification and password change share
 * geetestResult.
 */
package com.tg.live.login

import androidx.lifecycle.MutableLiveData

import com.appsflyer.AppsFlyerLib
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.modulebase.BaseViewModel

import lib.app.base.AppConstants
import app.util.DeviceIds
import app.login.LoginRepository

class LoginViewModel : BaseViewModel() {

    val loginRepository by lazy { LoginRepository(this, this) }
    /**
     * Written by every login path, so its observers see one stream of Int codes whatever provider
     * was used.
     */
    val loginResult by lazy { MutableLiveData<Int>() }
    /**
     * Shared by changePassword and sendGeetestParams, so an observer cannot tell which call
     * produced a value.
     */
    val geetestResult by lazy { MutableLiveData<Int>() }

    fun loginWithPassword(username: String, pass: String) {
        loginRepository.loginWithPassword(username, pass, loginResult)
    }

    fun loginWithGoogleAccount(account: GoogleSignInAccount) {

        // The Google id token goes in validate_token and the server client id string resource goes
        // in app_id.
        var params = JsonObject()
        params.addProperty("uid", account.id)
        params.addProperty("name", account.displayName)
        params.addProperty("picture", account.photoUrl.toString())
        params.addProperty("validate_token", account.idToken)
        // user_sex is fixed at 2 and user_birthday is the current time in milliseconds, not a
        // value read from the account.
        params.addProperty("user_sex", 2)
        params.addProperty("user_birthday", System.currentTimeMillis())
        params.addProperty("app_id", LiveApp.getInstance().getString(R.string.server_client_id))

        loginRepository.thirdPartyLogin("google", params.toString(), loginResult)
    }

    /**
     * changePassword calls verifyPhone with the original password, while sendGeetestParams calls
     * modifyPassword.
     */
    fun changePassword(originPwd: String, params: HashMap<String, String>) = loginRepository
            .verifyPhone(originPwd, params, geetestResult)

    fun sendGeetestParams(params: HashMap<String, String>) = loginRepository
            .modifyPassword(params, geetestResult)

    fun loginWithFacebookToken(accessToken: AccessToken) {

        val profile = Profile.getCurrentProfile()
        var profileTracker: ProfileTracker? = null

        // Right after a Facebook login the current profile can still be null.
        if (profile == null) {
            // The profile is not loaded yet; log in once it arrives
            profileTracker = object : ProfileTracker() {
                protected override fun onCurrentProfileChanged(
                    oldProfile: Profile?,
                    profile: Profile?,
                ) {
                    // Stops after the first change so the login is sent only once.
                    profileTracker?.stopTracking()
                    loginFacebookUser(profile, accessToken)
                }
            }
        } else {
            loginFacebookUser(profile, accessToken)
        }
    }

    fun loginFacebookUser(profile: Profile?, accessToken: AccessToken) {
        // With no profile nothing is posted and loginResult receives no value.
        if (profile != null) {
            var params = JsonObject()
            params.addProperty("uid", accessToken.userId)
            params.addProperty("name", profile.getName())
            params.addProperty(
                "picture",
                profile.getProfilePictureUri(200, 200).toString() + ""
            )
            params.addProperty("validate_token", accessToken.token)
            params.addProperty("user_sex", 2)
            params.addProperty("user_birthday", System.currentTimeMillis())
            params.addProperty("app_id", "")

            loginRepository.thirdPartyLogin(
                "facebook",
                params.toString(),
                loginResult
            )
        }
    }

    fun trackEvent(loginType: String, eventANme: String) {
        // Only Facebook events are sent to AppsFlyer; any other login type is ignored.
        if (loginType.equals("facebook")) {
            val map = hashMapOf<String, Any>("qid" to AppConstants.qid, "deviceId" to DeviceIds.getSmDeviceId())
            AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), eventANme, map);
        }
    }
}
