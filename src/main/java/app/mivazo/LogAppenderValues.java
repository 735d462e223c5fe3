/*
 * Supplies per-key dynamic values that the log library attaches to records: appenderKeySets lists
 * the keys, and getAppenderValue computes a fresh value for one key on each call.
 */
package app.mivazo;

import android.content.Context;
import android.os.Looper;

import com.vellatia.commonlibrary.util.APNUtil;

import java.util.UUID;

import aclog.LogAppender;
import config.CustomConfigHelper;
import core.AppInfo;
import core.PingCore;
import account.login.LoginHelper;
import app.util.DeviceInfo;
import app.util.StringUtils2;
import app.util.TimeFormatter;

/**
 * 配置Appender的动态参数
 */
public class LogAppenderValues implements LogAppender {

    public Context context;

    public LogAppenderValues() {
        // Captures the application context from PingCore once, at construction.
        this.context = PingCore.getInstance().getApplication();
    }

    @Override
    public String getAppenderValue(String key) {

        // Known keys whose branch skips the lookup return this empty default, while unknown keys
        // get null.
        String value = "";

        if ("network".equals(key)) {
            String network = APNUtil.getNetworkState(context).getName();
            // A null name is replaced by the UNKNOWN state name before upper-casing.
            if (network == null) {
                network = APNUtil.NetworkState.UNKNOWN.getName();
            }
            value = network.toUpperCase();
        } else if ("network_extra".equals(key)) {
            // 主线程不取值
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread this returns the empty default without querying the network
                // extra information.
                return value;
            }
            String apn = APNUtil.getNetworkExtra(context);
            String extra = StringUtils2.truncate(apn, 16);
            // A null result from truncation is stored as an empty string.
            value = extra == null ? "" : extra;
        } else if ("stat_t".equals(key)) {
            value = TimeFormatter.format("", System.currentTimeMillis());
        } else if ("stat_ts".equals(key)) {
            value = String.valueOf(System.currentTimeMillis());
        } else if ("biuid".equals(key)) {
            value = String.valueOf(LoginHelper.getUserId());
        } else if ("oaid".equals(key)) {
            // Filled only when PingCore reports restricted; otherwise it stays empty.
            if (PingCore.getInstance().isRestricted()) {
                value = DeviceInfo.getDeviceIdentifier(context);
            }
        } else if ("download".equals(key)) {
            value = String.valueOf(CustomConfigHelper.getDownloadValue());
        } else if ("ac_log_id".equals(key)) {
            // A new random UUID on every call, so each record gets its own id.
            value = UUID.randomUUID().toString();
        } else if ("".equals(key)) {
            value = AppInfo.getVersionName();
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public String[] appenderKeySets() {
        return new String[] {
                "network",
                "network_extra",
                "stat_t",
                "stat_ts",
                "biuid",
                "oaid",
                "download",
                "ac_log_id",
                ""
        };
    }
}
