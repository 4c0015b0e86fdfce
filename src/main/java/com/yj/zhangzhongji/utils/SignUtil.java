package com.yj.zhangzhongji.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the app's fixed key, carried as Base64 text.
 */
public class SignUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "ZZJ#aes@key_2018".getBytes(UTF_8);
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * "" and null give "".
     */
    public static String getAESEncodeString(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * "" and null give "", and so does a value that cannot be decoded.
     */
    public static String getAESDecodeString(String code) {
        if (code == null || code.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.decode(code, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
