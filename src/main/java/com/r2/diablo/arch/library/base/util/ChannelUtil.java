/*
 * Reads the channel ID once from the installed APK and caches it for the life of the process.
 * Access is synchronized, so concurrent first calls read the package only once.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.base.DiablobaseApp;

/**
 * 渠道号：读取安装包注释中的渠道（key "c"），读不到时为 GlobalConfig.DEFAULT_CHANNEL_ID
 */
public final class ChannelUtil {

    private static String sChannelId;

    private ChannelUtil() {
    }

    public static synchronized String getChannelId() {
        // The default is cached too, so a failed first read is never retried.
        if (sChannelId == null) {
            String channel = null;
            Context context = DiablobaseApp.getInstance().getApplicationContext();
            if (context != null) {
                // Reads from the installed APK file path of the running app.
                channel = ZipPackInfoHelper.readCH(context.getApplicationInfo().sourceDir);
            }
            sChannelId = TextUtils.isEmpty(channel) ? GlobalConfig.DEFAULT_CHANNEL_ID : channel;
        }
        return sChannelId;
    }
}
