/*
 * Bundles an AES key, its initialization vector and a key length as one KeySpec. The arrays are
 * stored as passed, and keyLen is never checked against key.length.
 */
package com.r2.diablo.arch.component.maso.adat.security.keyspec;

import java.security.spec.KeySpec;

public class AESKeySpec implements KeySpec {

    private byte[] key;
    private byte[] iv;
    private int keyLen;

    public AESKeySpec(byte[] key, byte[] iv, int keyLen) {
        this.key = key;
        this.iv = iv;
        this.keyLen = keyLen;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getKeyLen() {
        return keyLen;
    }
}
