/*
 * Computes lowercase hex MD5 digests of UTF-8 text and builds a signature by hashing an app id
 * followed by key-value pairs in sorted key order.
 */
package e.n.a.api;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5工具类
 */

public class Md5Utils {

    public static String md5(String input) {
        return toMd5Hex(input.getBytes(Charset.forName("UTF-8")));
    }

    public static String toMd5Hex(byte[] input) {
        String result = null;
        final char[] LOWER_HEX = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            algorithm.update(input);
            byte[] digest = algorithm.digest();
            char[] chars = new char[32];
            // Each of the 16 digest bytes gives two hex chars, high nibble first; byte 0xA5 gives
            // "a5", and the mask after >>> drops the sign bits added by int widening.
            for (int i = 0, index = 0; i < 16; i++) {
                byte b = digest[i];
                chars[index++] = LOWER_HEX[b >>> 4 & 0x0f];
                chars[index++] = LOWER_HEX[b & 0x0f];
            }
            result = new String(chars);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Stays null if the digest could not be computed.
        return result;
    }

    public static String signParams(String appId, Map<String, Object> map) {
        TreeMap<String, Object> tMap;
        if (map instanceof TreeMap) {
            tMap = (TreeMap<String, Object>) map;
        } else {
            // Copying into a TreeMap sorts keys naturally; a TreeMap passed in keeps its own
            // comparator's order.
            tMap = new TreeMap<>(map);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(appId);
        for (Map.Entry<String, Object> entry : tMap.entrySet()) {
            builder.append(entry.getKey());
            // Values are appended in string form; appId "x" with {b=2, a=1} hashes "xa1b2".
            builder.append(entry.getValue());
        }
        com.orhanobut.logger.Logger.d("unsign " + builder);

        return md5(builder.toString());
    }

}
