/*
 * Pairs the bytes of an RSA public key with a version number as a KeySpec.
 */
package com.r2.diablo.arch.component.maso.adat.security.keyspec;

import java.security.spec.KeySpec;

public class RSAKeySpec implements KeySpec {

    public byte[] mPublicKey;
    /**
     * The constructor always overwrites this -1 initializer with its version argument.
     */
    public int mKeyVersion = -1;

    public RSAKeySpec(int version, byte[] key) {
        mKeyVersion = version;
        mPublicKey = key;
    }

    public int getKeyVer() {
        return mKeyVersion;
    }

    public byte[] getKey() {
        return mPublicKey;
    }
}
