/*
 * getParam builds a query string from its arguments plus the current Unix time in seconds,
 * encrypts it with RSA block by block, and returns the Base64 text. Any failure, from reading the
 * key to encryption, yields an empty string.
 */
package com.tg.live.sroom;

import android.content.Context;
import android.util.Base64;

import com.tg.live.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import app.format.crypto.RsaKeys;

/**
 * Builds the pull_key of a live stream URL: the viewer, the anchor, the session token and the
 * pull-stream key and type from ClientInfoService, encrypted with the raw url_rsa_public_key
 * and Base64-encoded (callers strip the line breaks).
 */
public class UrlParam {

    public static String getParam(Context context, long userId, long anchorId, String token,
                                  String streamKey, int clientType, int pid) {
        String plain = "user_id=" + userId
                + "&anchor_id=" + anchorId
                + "&token=" + token
                + "&key=" + streamKey
                + "&type=" + clientType
                + "&pid=" + pid
                + "&time=" + System.currentTimeMillis() / 1000;
        try (InputStream in = context.getResources().openRawResource(R.raw.url_rsa_public_key)) {
            PublicKey key = RsaKeys.loadPublicKey(in);
            // PKCS#1 padding takes 11 bytes of each block.
            int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            byte[] data = plain.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block is padded and encrypted on its own and the outputs are concatenated. With
            // a 2048-bit key a block holds 245 bytes, so 300 bytes of text become two 256-byte
            // blocks, 512 bytes before Base64.
            for (int offset = 0; offset < data.length; offset += block) {
                byte[] chunk = new byte[Math.min(block, data.length - offset)];
                System.arraycopy(data, offset, chunk, 0, chunk.length);
                out.write(RsaKeys.encrypt(chunk, key, "RSA/ECB/PKCS1Padding"));
            }
            // DEFAULT inserts a line break every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            // Callers can tell a failure only by this empty result.
            return "";
        }
    }
}
