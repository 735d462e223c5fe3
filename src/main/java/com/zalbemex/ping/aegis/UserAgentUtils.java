package com.zalbemex.ping.aegis;

import android.content.Context;
import android.text.TextUtils;

/**
 * The user agent that aegis security data is made for: the system's HTTP agent, with the extra
 * text (the datagram) appended.
 */
public class UserAgentUtils {

    public static String getUserAgentWithExtra(Context context, String extra) {
        String userAgent = System.getProperty("http.agent", "");
        return TextUtils.isEmpty(extra) ? userAgent : userAgent + " " + extra;
    }
}
