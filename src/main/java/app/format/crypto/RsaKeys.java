/*
 * Builds an RSA PublicKey from PEM-style text in a stream or from a Base64 string, and encrypts
 * bytes with a given public key. loadPublicKey(InputStream) drops the dashed header and footer
 * lines through readKeyValue and hands the joined Base64 text to loadPublicKey(String), which
 * decodes it as an X.509 encoded key. encrypt does not use the loaders and accepts any cipher
 * transformation.
 */
package app.format.crypto;

import app.util.LogUtils2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaKeys {
    /**
     * KeyFactory algorithm for loadPublicKey(String); the cast to RSAPublicKey there only holds
     * while it names RSA.
     */
    public static String KEY_ALGORITHM = "RSA";

    /**
     * Any failure, such as an unknown transformation or input too long for the key, is printed and
     * returns null, so callers must check the result.
     */
    public static byte[] encrypt(byte[] src, PublicKey publicKey, String transformation) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static PublicKey loadPublicKey(InputStream keyStream) throws Exception {
        PublicKey content = null;
        try {
            String publicKeyStr = readKeyValue(keyStream);
            // Failures of either step are rethrown as a plain Exception with a fixed message and
            // no cause.
            content = loadPublicKey(publicKeyStr);
        } catch (IOException e) {
            throw new Exception("readfailed");
        } catch (NullPointerException e) {
            throw new Exception("key epmty");
        }
        return content;
    }

    public static PublicKey loadPublicKey(String base64Key) throws Exception {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            // A null key makes the decode throw NullPointerException, which the last catch maps to
            // its own message.
            byte[] data = android.util.Base64.decode(base64Key, android.util.Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
            return (RSAPublicKey) keyFactory.generatePublic(spec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("no this");
        } catch (InvalidKeySpecException e) {
            throw new Exception("key faield");
        } catch (NullPointerException e) {
            throw new Exception("key emtpy");
        }
    }

    public static String readKeyValue(InputStream keyStream) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(keyStream));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // skips blank lines and the "-----" header and footer lines
                if (line.isEmpty() || line.charAt(0) == '-') {
                    continue;
                } else {
                    builder.append(line);
                    // Kept lines are joined with a carriage return after each one, so the Base64
                    // text passed on contains these separators.
                    builder.append('\r');
                }
            }
            return builder.toString();
        } catch (Exception e) {
            LogUtils2.e3("readKey e="+e.getLocalizedMessage());
            return "";
        }
    }
}
