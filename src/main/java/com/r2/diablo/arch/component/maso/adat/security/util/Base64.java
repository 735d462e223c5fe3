/*
 * Static Base64 helpers that encode without line breaks and turn decoding errors into a checked
 * exception.
 */
package com.r2.diablo.arch.component.maso.adat.security.util;

/**
 * Standard Base64 (RFC 4648, with padding) of the Adat messages.
 */
public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) throws Base64DecoderException {
        try {
            // The MIME decoder skips line breaks and other characters outside the alphabet instead
            // of failing on them.
            return java.util.Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Base64DecoderException(e.getMessage());
        }
    }
}
