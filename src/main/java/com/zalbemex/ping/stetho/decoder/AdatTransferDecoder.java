/*
 * The Builder collects the flags and key and passes them to the private constructor, and
 * decodeInterceptData then applies them to each body it receives. A body is decrypted only when
 * the Adat flag is on and a key is present, a failed decryption falls back to the raw bytes, and
 * in every case the result goes through Util.tryPrettyJSON. Both content-type getters report JSON
 * in UTF-8.
 */
package com.zalbemex.ping.stetho.decoder;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.stetho.TransferDecoder;
import com.zalbemex.ping.stetho.Util;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.wirelessguard.WirelessGuard;

import java.io.UnsupportedEncodingException;

/**
 * Decrypts intercepted bodies with WirelessGuard, then pretty-prints them as JSON.
 */
public class AdatTransferDecoder extends TransferDecoder {

    /**
     * Reported for both request and response, whether or not decryption or formatting succeeded.
     */
    private static final String MAGA_CONTENT_TYPE = "application/json; charset=utf-8";

    private boolean mEnableGzip;
    private boolean mEnableAdat;
    private String mAdatKey;

    private AdatTransferDecoder(boolean gzip, boolean adat, String adatKey) {
        mEnableGzip = gzip;
        mEnableAdat = adat;
        mAdatKey = adatKey;
    }

    @Override
    public byte[] decodeInterceptData(byte[] srcData) throws UnsupportedEncodingException {
        // A null body returns null without logging or formatting.
        if (srcData == null) {
            return null;
        }

        byte[] content;

        mAdatKey = MagaManager.INSTANCE.appkey;

        if (mEnableAdat && mAdatKey != null) {

            // A null result from WirelessGuard counts as a failure; the encrypted bytes are then
            // kept, so the inspector still receives the body.
            byte[] plainData = WirelessGuard.staticDecryptBytesEx(srcData, mAdatKey);

            if (plainData == null) {
                L.w("DevTool >> TransferDecoder >> error on decrypt data.");
                content = srcData;
            } else {
                content = plainData;
            }
        } else {
            content = srcData;
        }

        content = Util.tryPrettyJSON(content);

        return content;
    }

    @Override
    public String getDecodeRequestContentType() {
        return MAGA_CONTENT_TYPE;
    }

    @Override
    public String getDecodeResponseContentType() {
        return MAGA_CONTENT_TYPE;
    }

    /**
     * Fields start as false, false and null, so a decoder built without calling any setter never
     * decrypts and only pretty-prints.
     */
    public static class Builder {

        private boolean mEnableGzip;
        private boolean mEnableAdat;
        private String mAdatKey;

        public Builder setEnableGzip(boolean enable) {
            mEnableGzip = enable;
            return this;
        }

        public Builder setEnableAdat(boolean enable) {
            mEnableAdat = enable;
            return this;
        }

        public Builder setAdatKey(String key) {
            mAdatKey = key;
            return this;
        }

        public AdatTransferDecoder build() {
            return new AdatTransferDecoder(mEnableGzip, mEnableAdat, mAdatKey);
        }

    }
}
