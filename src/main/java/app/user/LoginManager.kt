package app.user

import androidx.lifecycle.MutableLiveData
import app.util.LogUtils2
import app.util.MmkvUtils
import app.util.SessionStore
import com.zalveren.library.entity.LoginEntity

/**
 * Holds the current user's login state and persists it.
 */
class LoginManager private constructor() {

    /**
     * Holds one LoginManager per process; the first access creates it on whichever thread reads it
     * first.
     */
    companion object {
        // Lazily created singleton instance.
        @get:JvmName("instance")
        val instance: LoginManager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = instance

    }

    /**
     * Current login; postValue updates arrive asynchronously, so reading value right after
     * saveLogin can still return the previous entity.
     */
    val liveUser = MutableLiveData<LoginEntity>()

    // Create default LoginEntity instance.
    fun createEmptyLogin(): LoginEntity {
        // Zero ids and empty strings mark a logged-out user.
        val info = LoginEntity.Info(0, "", 0, "", "",
            "", 0, 0, "", "0", "",
            "", "", 0, null, null)
        return LoginEntity(info, "", 0, true)
    }

    // Load saved login data, falling back to an empty login when missing or expired.
    fun loadSavedLogin() {
        // Saved entity is stored under the same key saveLogin writes to.
        var loginEntity = MmkvUtils.getParcelable("SERIALIZE_LOGIN_ENTITY", LoginEntity::class.java)
        if (loginEntity == null || isLoginExpired(loginEntity)) {
            loginEntity = createEmptyLogin()
        }
        // Posted rather than set so this may be called off the main thread.
        liveUser.postValue(loginEntity)
    }

    // Check if user login data is expired (3 days).
    fun isLoginExpired(loginEntity: LoginEntity): Boolean {
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms; this fits in Int, and the comparison widens it
        // to Long.
        return System.currentTimeMillis() - loginEntity.serializeTime > 3 * 24 * 60 * 60 * 1000
    }

    // Save login data and sync SessionStore.
    fun saveLogin(loginEntity: LoginEntity?) {
        // Stamps the save time that isLoginExpired measures from, so every save restarts the
        // three-day window.
        loginEntity?.serializeTime = System.currentTimeMillis()
        loginEntity?.let {
            // Keeps SessionStore's copies in step; on null input they keep their old values while
            // null is still written and posted.
            SessionStore.userId = it.info.user_id
            SessionStore.token = it.token
            SessionStore.countryCode = it.info.country_code
        }
        // Persisted before posting, so a reload after this point sees the new entity.
        MmkvUtils.putParcelable("SERIALIZE_LOGIN_ENTITY", loginEntity)
        liveUser.postValue(loginEntity)
    }

    // Update user info part of login entity.
    fun updateUserInfo(info: LoginEntity.Info) {
        // Mutates the live entity in place; nothing happens when no login is loaded.
        liveUser.value?.info?.let {
            it.user_sex = info.user_sex
            it.nick_nm = info.nick_nm
            it.user_birth = info.user_birth
            it.user_intro = info.user_intro
            // A zero or negative photo count in the update leaves the stored count unchanged.
            if (info.photo_num > 0) {
                it.photo_num = info.photo_num
            }
            // Saving also refreshes serializeTime, extending the expiry window.
            saveLogin(liveUser.value)
        }
    }

    // Update user photo count.
    fun setPhotoNum(photoNum: Int) {
        liveUser.value?.info?.let {
            it.photo_num = photoNum
            saveLogin(liveUser.value)
        }
    }

    // Get current user info safely.
    val userInfo: LoginEntity?
        get() {
            // Exceptions from reading the value are logged and turned into null.
            try {
                return liveUser.value
            } catch (e: Exception) {
                LogUtils2.e3("getUserInfo e=" + e.stackTraceToString())
            }
            return null
        }

    // Property forms for Kotlin callers that read userId/token; Java keeps getUserId()/getToken().
    @get:JvmName("userIdValue")
    val userId: String get() = getUserId()
    @get:JvmName("tokenValue")
    val token: String? get() = getToken()

    fun getToken():String? {
        // Returns "" when no login is held, but may return null if the entity's token is null.
        return if (liveUser.value == null) "" else liveUser.value?.token
    }

    fun getUserBirth():String? {
        return if (liveUser.value == null) "" else liveUser.value?.info?.user_birth
    }

    fun getCountryCode(): String? {
        return if (liveUser.value == null) "" else liveUser.value?.info?.country_code
    }
    fun getUserId():String {
        // "0" stands for no user when nothing is loaded; the !! relies on the value not being
        // cleared between the check and this read.
        return if (liveUser.value == null) "0" else liveUser.value!!.info.user_id
    }
}
