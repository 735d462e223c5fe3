/*
 * Encrypts log bytes with a fixed key by handing them to SecurityStore.encryptWithPrefix together
 * with a constant four-byte header; the context argument is not used.
 */
package com.zalbemex.ping.platform.adapter.basalog.uploader;

import android.content.Context;

import logging.LogCipher;

import security.store.SecurityStore;

public class LogEncryptor implements LogCipher {
    public final String key;
    public final byte[] header;

    public LogEncryptor(String key) {
        this.key = key;
        this.header = new byte[]{'W', 'G', 2, 0};
    }

    @Override
    public byte[] encrypt(Context context, byte[] data) {
        return SecurityStore.encryptWithPrefix(data, key,header);
    }
}
