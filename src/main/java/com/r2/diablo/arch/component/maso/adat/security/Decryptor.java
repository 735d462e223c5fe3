/*
 * Turns a parsed server response back into plaintext. It Base64-decodes the response's data field
 * and AES-decrypts the bytes with the caller's key and IV.
 */
package com.r2.diablo.arch.component.maso.adat.security;

import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityResponse;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64DecoderException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 解密用
 *
 */
public class Decryptor {

    public byte[] decrypt(SecurityResponse response, AESKeySpec key) throws Base64DecoderException, NoSuchPaddingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        // Bad Base64 throws Base64DecoderException before any cipher work starts.
        byte[] cipherD = Base64.decode(response.data);
        // A new AESCipher is made per call, so no cipher state carries over between responses.
        AESCipher aesCipher = new AESCipher();
        return aesCipher.decrypt(cipherD, key);
    }
}
