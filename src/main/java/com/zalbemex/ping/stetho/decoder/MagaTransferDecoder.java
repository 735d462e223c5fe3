/*
 * Decodes intercepted bodies in a fixed order: optional WirelessGuard decryption through
 * WirelessGuardHelper, then optional gzip decompression, then JSON pretty-printing. The Builder
 * gathers the two flags and the key and hands them to the private constructor; the instance never
 * changes them afterwards. Decompression runs on the output of the decryption step, so the gzip
 * check sees the decrypted bytes.
 */
package com.zalbemex.ping.stetho.decoder;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.stetho.TransferDecoder;
import com.zalbemex.ping.stetho.Util;
import com.zalbemex.ping.wg.WirelessGuardHelper;
import com.r2.diablo.arch.component.maso.core.network.net.coder.GZIPCoder;

import java.io.UnsupportedEncodingException;

public class MagaTransferDecoder extends TransferDecoder {

    private static final String MAGA_CONTENT_TYPE = "application/json; charset=utf-8";

    private boolean mEnableGzip;
    private boolean mEnableWirelessGuard;
    private String mWirelessGuardKey;

    private MagaTransferDecoder(boolean gzip, boolean wirelessGuard, String wirelessGuardKey) {
        mEnableGzip = gzip;
        mEnableWirelessGuard = wirelessGuard;
        mWirelessGuardKey = wirelessGuardKey;
    }

    @Override
    public byte[] decodeInterceptData(byte[] srcData) throws UnsupportedEncodingException {
        if (srcData == null) {
            return null;
        }

        byte[] content;

        // Decryption needs both the flag and a non-null key; otherwise the body passes through as
        // is.
        if (mEnableWirelessGuard && mWirelessGuardKey != null) {

            byte[] plainData = WirelessGuardHelper.staticDecryptBytesEx(srcData, mWirelessGuardKey);

            // A failed decryption is logged, and the raw bytes continue into the gzip and
            // formatting steps.
            if (plainData == null) {
                L.w("DevTool >> TransferDecoder >> error on decrypt data.");
                content = srcData;
            } else {
                content = plainData;
            }
        } else {
            content = srcData;
        }

        if (mEnableGzip) {
            GZIPCoder gzCoder = new GZIPCoder();
            // Data that is not recognized as gzip is left untouched, so plain bodies pass through
            // even with the flag on.
            boolean isGzipCompressed = gzCoder.isEncoded(content);
            if (isGzipCompressed) {
                byte[] plainData = gzCoder.decode(content);
                // Unlike a decryption failure, a failed decompression discards the body, and the
                // caller gets null.
                if (plainData == null) {
                    L.w("DevTool >> TransferDecoder >> error on uncompress data.");
                    return null;
                } else {
                    content = plainData;
                }
            }
        }

        // Runs on whatever survived the earlier steps; content that is not a JSON object comes
        // back unchanged.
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
     * All options default to off with no key, so an unconfigured decoder only pretty-prints.
     */
    public static class Builder {

        private boolean mEnableGzip;
        private boolean mEnableWirelessGuard;
        private String mWirelessGuardKey;

        public Builder setEnableGzip(boolean enable) {
            mEnableGzip = enable;
            return this;
        }

        public Builder setEnableWirelessGuard(boolean enable) {
            mEnableWirelessGuard = enable;
            return this;
        }

        public Builder setWirelessGuardKey(String key) {
            mWirelessGuardKey = key;
            return this;
        }

        public MagaTransferDecoder build() {
            return new MagaTransferDecoder(mEnableGzip, mEnableWirelessGuard, mWirelessGuardKey);
        }

    }
}
