/*
 * Pass-through decoder: returns the given array itself, null included, and keeps the base class's
 * null content types.
 */
package com.zalbemex.ping.stetho.decoder;

import com.zalbemex.ping.stetho.TransferDecoder;

import java.io.UnsupportedEncodingException;

public class EmptyDecoder extends TransferDecoder {
    @Override
    public byte[] decodeInterceptData(byte[] srcData) throws UnsupportedEncodingException {
        return srcData;
    }
}
