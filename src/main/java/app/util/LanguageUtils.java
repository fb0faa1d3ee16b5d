/*
 * Keeps the current locale in the singleton's field. The field starts as the JVM default and
 * changes only when resetLocale reads the stored choice. resetLocale also makes that locale the
 * process default and updates a context in place, while wrapContext returns a new context built
 * from a copy of the configuration. The tag, country and is-language getters all read the field,
 * so they reflect the choice as of the last resetLocale.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's language: the one picked in SetLanguageActivity (ids 1-4, kept by MmkvUtils), else
 * the system's. It reads no application instance, since attachBaseContext uses it first.
 */
public class LanguageUtils {
    private static final LanguageUtils instance = new LanguageUtils();
    private Locale locale = Locale.getDefault();

    public static LanguageUtils getInstance() {
        return instance;
    }

    private Locale selectedLocale() {
        switch (MmkvUtils.getLanguageSelect()) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            case 4:
                return new Locale("in");
            default:
                // Any stored value outside 1 to 4 follows the system language.
                return systemLocale();
        }
    }

    private Locale systemLocale() {
        // Resources.getSystem reads the system configuration, which updateResources never changes,
        // so this still gives the device language after the app overrides its own.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Reads the chosen language again and makes it the default locale and the context's. */
    public void resetLocale(Context context) {
        locale = selectedLocale();
        // Locale.setDefault also changes number and date formatting across the whole process, not
        // only resources.
        Locale.setDefault(locale);
        if (context != null) {
            updateResources(context);
        }
    }

    public Context wrapContext(Context context) {
        if (context == null) {
            return null;
        }
        // The configuration is copied so the base context keeps its own locale. The wrapped
        // context gets the stored locale, so resetLocale must run first for a new choice to
        // appear.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public void updateResources(Context context) {
        Resources resources = context.getResources();
        // Unlike wrapContext, this changes the context's live configuration object in place.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public void applyLanguage(Context context) {
        updateResources(context);
    }

    /** "zh-CN", "zh-TW", "en", "in": the language, and the country where there is one. */
    public String getLocaleTag() {
        String country = locale.getCountry();
        return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    public String getLanguage() {
        return locale.getLanguage();
    }

    public String getLocaleString() {
        return getLocaleTag();
    }

    public String getLanguageRegion() {
        return getLocaleTag();
    }

    /** The country of the chosen language, else the system's; sent as country_code. */
    public String getSavedLanguage() {
        String country = locale.getCountry();
        // ENGLISH has no country, so with English chosen on a device set to en_US this returns US;
        // with Simplified Chinese chosen, it returns CN.
        return TextUtils.isEmpty(country) ? getSystemCountryCode() : country;
    }

    public String getSelectedLanguage() {
        return getSavedLanguage();
    }

    /** The region picked at registration, else the system's. */
    public String getRegisteredCountryCode() {
        String code = MmkvUtils.get2("REGISTER_REGION_CODE", "");
        return TextUtils.isEmpty(code) ? getSystemCountryCode() : code;
    }

    public String getSystemCountryCode() {
        return systemLocale().getCountry();
    }

    public boolean isChinese() {
        return "zh".equals(locale.getLanguage());
    }

    public boolean isChineseChina() {
        // Only a zh locale with country CN passes, so Traditional Chinese (zh_TW) and a bare zh
        // locale do not.
        return isChinese() && "CN".equals(locale.getCountry());
    }

    public boolean isEnglish() {
        return "en".equals(locale.getLanguage());
    }

    public boolean isIndonesian() {
        // Both codes are accepted because Locale may report Indonesian as either in or id.
        return "in".equals(locale.getLanguage()) || "id".equals(locale.getLanguage());
    }
}
