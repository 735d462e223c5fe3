package com.zalbemex.ping.share.model;

/**
 * A failed share: the info that was shared, the platform, the error code
 * ({@link ModuleShareDef.Result}) and the message to show.
 */
public class RtShareException extends Exception {

    public final RtShareInfo shareInfo;
    public final String platform;
    public final int code;

    public RtShareException(RtShareInfo shareInfo, String platform, int code, String message) {
        super(message);
        this.shareInfo = shareInfo;
        this.platform = platform;
        this.code = code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
