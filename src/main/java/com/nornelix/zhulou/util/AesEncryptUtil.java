// Stand-in: decodes nothing (the app's hidden strings stay hidden). See README.
package com.nornelix.zhulou.util;

/**
 * Stand-in: the app's hidden strings are not decoded here, and no decoder is written. decrypt
 * hands its input back unchanged, so BqConfig's addresses stay unreadable and unreachable.
 */
public class AesEncryptUtil {

    public static String decrypt(String data) {
        return data;
    }
}
