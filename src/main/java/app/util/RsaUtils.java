/*
 * Loads an RSA public key through RsaKeys, either from a raw resource or from key text. It
 * encrypts the UTF-8 bytes of the text with RsaKeys.encrypt and Base64-encodes the result on one
 * line. Any exception is printed and turned into "", and so is a null cipher, so callers must read
 * "" as failure.
 */
package app.util;

import android.content.Context;
import android.util.Base64;

import com.tg.live.R;

import java.nio.charset.Charset;
import java.security.PublicKey;

import app.format.crypto.RsaKeys;

/**
 * RSA-encrypts text for the server with a public key (PKCS#1 padding) and returns the cipher
 * bytes as Base64; "" when the key cannot be loaded.
 */
public class RsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * With the key of raw/pubkeynew.
     */
    public static String rsaEncryptNew(Context context, String plain) {
        return encryptWithRaw(context, R.raw.pubkeynew, plain);
    }

    /**
     * With the key of raw/rsa_public_key.
     */
    public static String rsaEncryption(Context context, String plain) {
        return encryptWithRaw(context, R.raw.rsa_public_key, plain);
    }

    /**
     * With the given Base64 X.509 key text.
     */
    public static String rsaEncryptNew(String publicKey, String plain) {
        try {
            return encrypt(RsaKeys.loadPublicKey(publicKey), plain);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String encryptWithRaw(Context context, int rawId, String plain) {
        try {
            return encrypt(RsaKeys.loadPublicKey(context.getResources().openRawResource(rawId)), plain);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String encrypt(PublicKey key, String plain) {
        // A null plain throws here, and the caller's catch turns it into "".
        byte[] cipher = RsaKeys.encrypt(plain.getBytes(Charset.forName("UTF-8")), key, TRANSFORMATION);
        // NO_WRAP keeps line breaks out of the Base64, so it can be sent as one value.
        return cipher == null ? "" : Base64.encodeToString(cipher, Base64.NO_WRAP);
    }
}
