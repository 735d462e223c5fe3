/*
 * Builds a hybrid-encrypted request. The payload is AES-encrypted with the caller's key, and that
 * AES key and its IV are each RSA-encrypted with the given public key. All three results are
 * Base64 text, packed into a SecurityRequest together with the RSA key's version. Adat holds one
 * static Encryptor, so its two cipher objects are reused across requests.
 */
package com.r2.diablo.arch.component.maso.adat.security;

import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityRequest;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.RSAKeySpec;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64;

/**
 * 加密用
 *
 */
public class Encryptor {

    private RSACipher mRSACipher = new RSACipher();
    private AESCipher mAESCipher = new AESCipher();


    public SecurityRequest encrypt(AESKeySpec aesKeySpec, byte[] plain, RSAKeySpec rsaKeySpec) throws Exception {
        String k = buildK(aesKeySpec, rsaKeySpec);
        String d = buildD(plain, aesKeySpec);
        String i = buildI(aesKeySpec, rsaKeySpec);

        // The RSA key version travels with the wrapped key, the payload and the wrapped IV, so the
        // request records which public key was used.
        return new SecurityRequest(k, rsaKeySpec.getKeyVer(), d, i);
    }

    private String buildK(AESKeySpec aesKeySpec, RSAKeySpec rsaKeySpec) throws Exception {
        // Only the raw AES key bytes are RSA-encrypted here; the IV is wrapped separately in
        // buildI.
        byte[] secretKey = mRSACipher.encrypt(aesKeySpec.getKey(), rsaKeySpec);
        return Base64.encode(secretKey);
    }


    private String buildD(byte[] plain, AESKeySpec aesKeySpec) throws Exception {
        byte[] cipher = mAESCipher.encrypt(plain, aesKeySpec);
        return Base64.encode(cipher);
    }


    private String buildI(AESKeySpec aesKeySpec, RSAKeySpec rsaKeySpec) throws Exception {
        // The IV is wrapped with the same RSA key as the AES key.
        byte[] encryptedIv = mRSACipher.encrypt(aesKeySpec.getIv(), rsaKeySpec);
        return Base64.encode(encryptedIv);
    }

}
