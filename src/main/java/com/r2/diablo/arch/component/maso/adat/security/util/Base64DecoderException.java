package com.r2.diablo.arch.component.maso.adat.security.util;

/**
 * Thrown when a text is not valid Base64.
 */
public class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}
