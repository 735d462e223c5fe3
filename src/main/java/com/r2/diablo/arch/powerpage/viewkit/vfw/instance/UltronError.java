package com.r2.diablo.arch.powerpage.viewkit.vfw.instance;

/**
 * Why a page could not be rendered: a code and a message.
 */
public class UltronError extends Exception {
    public final String code;

    public UltronError(String code, String message) {
        super(message);
        this.code = code;
    }
}
