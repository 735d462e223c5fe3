/*
 * Supplies values for the extra log fields named in appenderKeySets. getAppenderValue builds the
 * value for one key at call time and returns null for any key outside that list. Network, time,
 * login, device, switch, id and version values come from separate helpers.
 */
package com.zalbemex.ping.platform.adapter.aclog;

import android.content.Context;
import android.os.Looper;

import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;
import com.vellatia.commonlibrary.util.APNUtil;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.vellatia.commonlibrary.util.StringUtil;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.business.base.PingDynamicSwitch;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.business.base.context.Version;

import java.util.UUID;

public class AcLogAppender implements IAcLogAppender {

    /**
     * Taken from PingContext when the appender is constructed, so the application must already be
     * set by then.
     */
    Context context = PingContext.get().getApplication();

    @Override
    public String[] appenderKeySets() {
        return new String[]{"network", "network_extra", "stat_t", "stat_ts", "biuid", "oaid", "download", "ac_log_id", "ver_2"};
    }

    @Override
    public String getAppenderValue(String headerKey) {
        String res = null;
        if ("network".equals(headerKey)) {
            String resName = APNUtil.getNetworkType(context).getName();
            // The name is upper-cased; if the type has no name, the upper-cased unknown-state name
            // is used instead.
            res = resName != null ? resName.toUpperCase() : APNUtil.NetworkState.UNKNOWN.getName().toUpperCase();
        } else if ("network_extra".equals(headerKey)) {
            // The extra network info is read only off the main thread; on the main thread the
            // value is empty.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                res = APNUtil.getNetworkExtra(context);
                // Passed through StringUtil.cutout with a limit of 16, and a null result becomes
                // an empty string.
                res = StringUtil.cutout(res, 16);
                res = res != null ? res : "";
            } else {
                res = "";
            }
        } else if ("stat_t".equals(headerKey)) {
            // stat_t is readable local time with milliseconds and stat_ts is raw epoch
            // milliseconds; each key reads the clock on its own call.
            res = TimeUtil.formatByPattern("yyyyMMdd HH:mm:ss:SSS", System.currentTimeMillis());
        } else if ("stat_ts".equals(headerKey)) {
            res = String.valueOf(System.currentTimeMillis());
        } else if ("biuid".equals(headerKey)) {
            res = String.valueOf(RTLogin.getCurrentLoginBiubiuid());
        } else if ("oaid".equals(headerKey)) {
            // The device id is read only after launch init has finished; before that the value is
            // empty.
            if (PingContext.get().hasLaunchInited()) {
                res = DeviceUtil.getOaid(context);
            } else {
                res = "";
            }
        } else if ("download".equals(headerKey)) {
            res = String.valueOf(PingDynamicSwitch.enableDownloadShow());
        } else if ("ac_log_id".equals(headerKey)) {
            // A new random UUID on every call, so no two requests for this key return the same id.
            res = UUID.randomUUID().toString();
        } else if ("ver_2".equals(headerKey)) {
            res = Version.getVersion();
        }

        return res;
    }
}
