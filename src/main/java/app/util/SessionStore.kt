package app.util

import app.user.LoginManager

/**
 * In-memory copies of frequently read session values.
 */
object SessionStore {
    /**
     * Initialised from LoginManager when this object is first touched, so the values reflect
     * whatever login was loaded at that moment.
     */
    @JvmStatic @get:JvmName("userIdValue") var userId: String = LoginManager.instance.getUserId()
    @JvmStatic @get:JvmName("tokenValue") var token: String? = LoginManager.instance.getToken()
    /**
     * Seconds, not milliseconds, fixed at first access.
     */
    @JvmStatic @get:JvmName("launchTimeValue") val launchTime: Long = System.currentTimeMillis() / 1000

    @JvmStatic @get:JvmName("countryCodeValue") var countryCode: String = LanguageUtils.getInstance().registeredCountryCode

    // Getter forms for callers that use them; the properties above serve the property form.
    @JvmStatic fun getUserId(): String = userId
    @JvmStatic fun getToken(): String? = token
    @JvmStatic fun getLaunchTime(): Long = launchTime
    @JvmStatic fun getCountryCode(): String = countryCode
}
