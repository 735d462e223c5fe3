/*
 * Base for decoders that turn intercepted body bytes into readable ones; the content-type getters
 * return null unless a subclass overrides them.
 */
package com.zalbemex.ping.stetho;

import java.io.UnsupportedEncodingException;

public abstract class TransferDecoder {

    public abstract byte[] decodeInterceptData(byte[] srcData) throws UnsupportedEncodingException;

    public String getDecodeRequestContentType() {
        return null;
    }

    public String getDecodeResponseContentType() {
        return null;
    }

}
