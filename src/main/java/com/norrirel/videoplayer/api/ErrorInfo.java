package com.norrirel.videoplayer.api;

/**
 * Why a player operation (a track change) failed: a code and a message.
 */
public class ErrorInfo {
    public int code;
    public String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
