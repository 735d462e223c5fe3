/*
 * Encrypts small payloads with an RSA public key, rebuilding the key from its X.509 bytes and
 * making a new Cipher on each call.
 */
package com.r2.diablo.arch.component.maso.adat.security;

import com.r2.diablo.arch.component.maso.adat.security.keyspec.RSAKeySpec;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding under the public key (X.509 encoded) of an RSAKeySpec.
 */
public class RSACipher {
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public byte[] encrypt(byte[] plain, RSAKeySpec key) throws GeneralSecurityException {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key.getKey()));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding caps the input at the key size minus 11 bytes, so a 2048-bit key
        // takes at most 245 bytes; longer input throws.
        return cipher.doFinal(plain);
    }
}
