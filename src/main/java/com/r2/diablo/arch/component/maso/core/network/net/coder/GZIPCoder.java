package com.r2.diablo.arch.component.maso.core.network.net.coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Recognises and unpacks gzip data.
 */
public class GZIPCoder {

    /** True when the data starts with the gzip magic bytes. */
    public boolean isEncoded(byte[] data) {
        return data != null && data.length >= 2
                && (data[0] & 0xff) == 0x1f && (data[1] & 0xff) == 0x8b;
    }

    /** The unpacked data, or null when it is not valid gzip. */
    public byte[] decode(byte[] data) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
