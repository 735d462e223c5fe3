/*
 * Encrypts and decrypts byte arrays with AES, taking both the secret key bytes and the IV from one
 * AESKeySpec, so decrypting needs the very key spec used to encrypt. Both directions share one
 * private helper that builds the cipher.
 */
package com.r2.diablo.arch.component.maso.adat.security;

import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and IV of an AESKeySpec.
 */
public class AESCipher {

    public byte[] encrypt(byte[] plain, AESKeySpec key) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain);
    }

    public byte[] decrypt(byte[] cipherText, AESKeySpec key) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(cipherText);
    }

    /**
     * A new Cipher is made on every call because Cipher objects hold state and must not be shared
     * across threads; the transformation and algorithm names come from AESGenerator's constants.
     */
    private static Cipher cipher(int mode, AESKeySpec key) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        Cipher cipher = Cipher.getInstance(AESGenerator.TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getKey(), AESGenerator.ALGORITHM), new IvParameterSpec(key.getIv()));
        return cipher;
    }
}
