// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.utils.CryptoUtils (the ad server's payload cipher,
// unknown). There is no ad server here: both directions return the text unchanged.
package com.ads.admob_lib.utils;

public class CryptoUtils {
    public static String encrypt(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
