/*
 * Reads the raw key resource through RsaKeys on every call, without caching. When reading fails,
 * it prints the error and returns an empty string.
 */
package app.net.api.crypto;

import com.tg.library.BaseApp;
import com.tg.live.R;

import java.io.IOException;

import app.format.crypto.RsaKeys;

/**
 * The public key text the login password is encrypted with (raw/pubkeynew).
 */
public class CryptoConfig {

    public static String getKey() {
        try {
            return RsaKeys.readKeyValue(BaseApp.getInstance().getResources().openRawResource(R.raw.pubkeynew));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
