/*
 * Encrypts and decrypts byte arrays with AES, optionally wrapped in Base64 text. The IV and key
 * are never passed directly: setup stores an id for the IV, callers pass an id for the key, and
 * both are resolved through WirelessGuardHelper.getExtraData on every call. setup must run first;
 * when either value cannot be resolved a warning is logged and null is returned, and the Base64
 * wrappers pass that null through.
 */
package com.zalbemex.ping.security;

import android.util.Base64;

import com.selberix.security.AES;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.wg.WirelessGuardHelper;

public final class AesEncryptor {

    /**
     * Id of the IV, not the IV itself; shared by every call and null until setup runs.
     */
    private static String sAesEncryptorIv;

    private AesEncryptor() {
    }

    public static void setup(String personalizeIvKey) {
        sAesEncryptorIv = personalizeIvKey;
    }

    public static String encryptToBase64String(byte[] data, String personalizeKey) {
        // A flag of 0 is Base64.DEFAULT, so the output may contain line breaks.
        return encryptToBase64String(data, personalizeKey, 0);
    }

    public static String encryptToBase64String(byte[] data, String personalizeKey, int flag) {
        byte[] result = encrypt(data, personalizeKey);
        if (result == null) {
            return null;
        }
        return Base64.encodeToString(result, flag);
    }

    public static byte[] encrypt(byte[] data, String personalizeKey) {
        String iv;
        String key;

        iv = WirelessGuardHelper.getExtraData(sAesEncryptorIv);
        key = WirelessGuardHelper.getExtraData(personalizeKey);

        if (iv == null) {
            L.w("Can not fetch the IV for aes encryption!");
            return null;
        }
        if (key == null) {
            L.w("Can not fetch the key for aes encryption! keyId=%s", personalizeKey);
            return null;
        }

        return AES.encrypt(data, key, iv);
    }

    public static byte[] decryptBase64String(String originData, String personalizeKey) {
        return decryptBase64String(originData, personalizeKey, 0);
    }

    public static byte[] decryptBase64String(String originData, String personalizeKey, int flag) {
        // The flag must match the one used to encode, e.g. 0 for strings from the two-argument
        // encryptToBase64String.
        byte[] encryptedContent = Base64.decode(originData, flag);
        if (encryptedContent == null) {
            L.w("Fail to decode base64: %s", originData);
            return null;
        }

        return decrypt(encryptedContent, personalizeKey);
    }

    public static byte[] decrypt(byte[] data, String personalizeKey) {
        String iv;
        String key;

        iv = WirelessGuardHelper.getExtraData(sAesEncryptorIv);
        key = WirelessGuardHelper.getExtraData(personalizeKey);

        if (iv == null) {
            L.w("Can not fetch the IV for aes decryption!");
            return null;
        }
        if (key == null) {
            L.w("Can not fetch the key for aes decryption! keyId=%s", personalizeKey);
            return null;
        }

        return AES.decrypt(data, key, iv);
    }

}
