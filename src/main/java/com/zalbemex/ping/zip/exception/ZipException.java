package com.zalbemex.ping.zip.exception;

/**
 * A zip archive that can't be opened, read or extracted; the message says why.
 */
public class ZipException extends Exception {

    public ZipException(String message) {
        super(message);
    }
}
