package com.r2.diablo.arch.component.maso.adat;

/**
 * The server asked for a newer RSA key (code 2): the answer was not decoded; send again.
 */
public class RSAKeyTimeOutException extends Exception {
    public RSAKeyTimeOutException() {
        super("RSA key expired, a new one was requested");
    }
}
