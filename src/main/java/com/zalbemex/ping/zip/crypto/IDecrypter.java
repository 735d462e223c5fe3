/*
 * Decrypts a whole byte buffer or a start/length slice, returning an int.
 */
package com.zalbemex.ping.zip.crypto;

import com.zalbemex.ping.zip.exception.ZipException;

public interface IDecrypter {
    int decryptData(byte[] buff) throws ZipException;

    int decryptData(byte[] buff, int start, int len) throws ZipException;
}
