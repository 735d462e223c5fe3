/*
 * Encrypts outgoing log bytes by passing them, the static key given at construction and a fixed
 * four-byte header to WirelessGuardHelper's static encryption.
 */
package com.zalbemex.ping.platform.adapter.basalog.uploader;

import android.content.Context;

import com.zalbemex.ping.basalog.BasaLogEncryptor;
import com.zalbemex.ping.wg.WirelessGuardHelper;

public class DefaultBasaLogEncryptor implements BasaLogEncryptor {

    private final String wgStaticKey;
    private final byte[] staticKeyHeader;

    public DefaultBasaLogEncryptor(String wirelessGuardStaticKey) {
        this.wgStaticKey = wirelessGuardStaticKey;
        // The same header array is built once per instance and reused on every encipher call.
        staticKeyHeader = new byte[] { 87, 71, 1, 0 };
    }

    @Override
    public byte[] encipher(Context context, byte[] original) {
        return WirelessGuardHelper.staticEncryptBytesWithHeader(original, wgStaticKey, staticKeyHeader);
    }
}
