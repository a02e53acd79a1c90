/*
 * Wraps the Android Base64 codec in two overload pairs. The byte-array versions use DEFAULT flags,
 * so encoded output is broken into lines. The String versions convert through UTF-8 and encode
 * with NO_WRAP, so the result stays on one line.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class BASE64Utils {

    //byte[] Base64编码
    public static byte[] encodeBase64(byte[] bytes) {
        return Base64.encode(bytes, Base64.DEFAULT);
    }

    //String Base64编码
    public static String encodeBase64(String str) {
        try {
            return Base64.encodeToString(str.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This is reached only if UTF-8 is unsupported, and the caller then gets an empty string
        // instead of an exception.
        return "";
    }

    //byte[] Base64解码
    public static byte[] decodeBase64(byte[] base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    //  String Base64解码
    public static String decodeBase64(String base64) {
        try {
            return new String(Base64.decode(base64.getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
