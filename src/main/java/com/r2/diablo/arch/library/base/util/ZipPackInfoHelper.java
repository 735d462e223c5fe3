/*
 * Looks up string properties for a zip file path by passing a fixed key to
 * ZipCommentUtil.readComment. The two named readers differ only in which PropertyKey constant they
 * pass.
 */
package com.r2.diablo.arch.library.base.util;

import com.r2.diablo.arch.library.base.channelsdk.ZipCommentUtil;

public final class ZipPackInfoHelper {
    public static String readProperty(String zipPath, String key) {
        return ZipCommentUtil.readComment(zipPath, key);
    }

    public static String readPullUpSrting(String zipPath) {
        return readProperty(zipPath, PropertyKey.PULLUP);
    }

    public static String readCH(String zipPath) {
        return readProperty(zipPath, PropertyKey.CH);
    }

    private static class PropertyKey {
        /** 拉起方式 */
        static final String PULLUP = "pullup";
        /** 渠道 */
        static final String CH = "c";
    }
}
