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
    @JvmStatic var userId: String = LoginManager.instance.getUserId()
    @JvmStatic var token: String? = LoginManager.instance.getToken()
    /**
     * Seconds, not milliseconds, fixed at first access.
     */
    @JvmStatic val launchTime: Long = System.currentTimeMillis() / 1000

    @JvmStatic var countryCode: String = LanguageUtils.getInstance().registeredCountryCode
}
