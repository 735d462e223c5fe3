/*
 * Makes random AES key material: the key comes from a KeyGenerator seeded with a SecureRandom, and
 * the IV comes from that same SecureRandom. Both are keySize/8 bytes long, with 128 bits as the
 * default.
 */
package com.r2.diablo.arch.component.maso.adat.security;

import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

public class AESGenerator {

    public static final String ALGORITHM = "AES";

    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final int DEFAULT_KEY_SIZE = 128;
    // 随机数
    private SecureRandom mSecureRandom;
    // AES 算法生成密钥
    private KeyGenerator mKeyGenerator;
    // AES 密钥长度
    private int mKeyLen;

    private int mKeySize;

    /**
     * 默认使用128位密钥长度
     * */
    public AESGenerator() {
        this(DEFAULT_KEY_SIZE);
    }

    public AESGenerator(int keySize) {
        mKeySize = keySize;
        // For the default 128 bits this is 16 bytes, and it is used both for the IV length and as
        // the length handed to AESKeySpec.
        mKeyLen = keySize / 8;
        try {
            mSecureRandom = new SecureRandom();
            mKeyGenerator = KeyGenerator.getInstance(ALGORITHM);
            // An unsupported key size or algorithm fails here and is rethrown as
            // IllegalStateException.
            mKeyGenerator.init(keySize, mSecureRandom);
        } catch (Exception e) {
            // can't reach here
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * 创建密钥
     * 线程安全的
     */
    public synchronized AESKeySpec randomKey() {
        // 密钥为16字节，，初始向量iv跟密钥key的长度一样
        byte[] iv = new byte[mKeyLen];
        // The method is synchronized, so concurrent calls on one instance take turns using the
        // shared random source and key generator.
        mSecureRandom.nextBytes(iv);
        // 密钥为16字节，对应128比特
        byte[] key = mKeyGenerator.generateKey().getEncoded();
        return new AESKeySpec(key, iv, mKeyLen);
    }

}
