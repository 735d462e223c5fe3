package com.zalbemex.ping.share.model;

/**
 * The platforms the share board shows when the caller names none, in their on-screen order.
 */
public final class SharePlatformNames {

    public static final String[] DEFAULT_PLATFORMS = {"wechat", "pyq", "qq", "qqzone", "fzlj", "more"};

    private SharePlatformNames() {
    }
}
