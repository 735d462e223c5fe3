/*
 * Encrypts and decrypts dynamic config data with AesEncryptor, using one key id for values stored
 * in preferences and another for asset data. Preference values go through Base64 strings, while
 * asset data is decrypted as raw bytes. Every method logs a warning and returns null on null
 * input.
 */
package com.zalbemex.ping.platform.adapter.dynamicconfig;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.security.AesEncryptor;

public class AesDynamicConfigEncryptor implements DynamicConfigCenter.DynamicConfigEncryptor {

    private String preferenceEncryptKeyId;
    private String assetEncryptKeyId;

    public AesDynamicConfigEncryptor(String preferenceEncryptKeyId, String assetEncryptKeyId) {
        this.preferenceEncryptKeyId = preferenceEncryptKeyId;
        this.assetEncryptKeyId = assetEncryptKeyId;
    }

    @Override
    public String encryptPreference(String origin) {
        if (origin == null) {
            L.w("AesDynamicConfigEncryptor >> encryptPreference: content is null.");
            return null;
        }
        // String.getBytes() here and new String(bytes) in decryptPreference both use the platform
        // default charset, so a round trip depends on that charset staying the same. The trailing
        // 1 matches the one passed on decryption.
        return AesEncryptor.encryptToBase64String(origin.getBytes(), preferenceEncryptKeyId,
                1);
    }

    @Override
    public String decryptPreference(String enciphered) {
        if (enciphered == null) {
            L.w("AesDynamicConfigEncryptor >> decryptPreference: content is null.");
            return null;
        }
        byte[] decrypted = AesEncryptor.decryptBase64String(enciphered, preferenceEncryptKeyId,
                1);
        // A null from AesEncryptor marks failed decryption and is passed on as null rather than
        // raised as an exception.
        if (decrypted == null) {
            L.w("AesDynamicConfigEncryptor >> decryptPreference: fail to decrypt.");
            return null;
        }
        // result stays null if the conversion throws, so callers get null for both decryption and
        // conversion failures.
        String result = null;
        try {
            result = new String(decrypted);
        } catch (Exception e) {
            L.w("AesDynamicConfigEncryptor >> decryptPreference: Error on convert bytes to String.");
            L.w(e);
        }
        return result;
    }

    @Override
    public byte[] decryptAssetData(byte[] enciphered) {
        if (enciphered == null) {
            L.w("AesDynamicConfigEncryptor >> decryptAssetData: data is null.");
            return null;
        }
        // Asset data takes raw bytes with no Base64 step and uses the separate asset key id.
        return AesEncryptor.decrypt(enciphered, assetEncryptKeyId);
    }
}
