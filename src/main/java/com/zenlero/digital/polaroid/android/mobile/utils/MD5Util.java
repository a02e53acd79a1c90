/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * 32位小写 MD5
     *
     * @param str
     * @return
     */
    public static String stringToMD5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest of non-ASCII text follows
            // that charset.
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("MD5算法不存在！");
        }
        // Signum 1 makes the 16 bytes a positive number. toString(16) drops leading zeros, so a
        // digest starting with byte 0x0f yields 31 characters, and the loop below pads it back to
        // 32.
        String md5 = new BigInteger(1, digest).toString(16);
        if (md5.length() < 32) {
            int len = 32 - md5.length();
            for (int i = 0; i < len; i++) {
                md5 = "0" + md5;
            }
        }
        return md5;
    }
}
