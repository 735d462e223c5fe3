/*
 * Resolves and caches the app's install channel from key/value metadata embedded in the APK file,
 * whose value under "c" is a Base64, AES-encrypted share code decrypted with the configured
 * "appChannelKey". getChannelId is the entry point. It first runs checkChannelReset, which may
 * drop the stored code after an app update. It then runs getChannelFromPrefs, which decodes the
 * code saved in default prefs under "cc_hhid", or else takes the code from the APK and saves it
 * with the current update time. The static fields are the shared caches for the channel, the
 * pre-reset source channel, the reset flag and the APK metadata.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import apk.ConfigResult;
import apk.PermissionConfig2;

import com.zalbemex.ping.business.base.config.ConfigService;

import core.PingCore;

import com.zalbemex.ping.security.AesEncryptor;

import logging.LogUtil;

import service.ServiceLocator;

import app.util.SharedPrefsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 渠道信息读取与缓存
 */
public class AppChannelHelper {
    // 当前渠道 id 缓存
    public static String channelId;

    /**
     * Channel decoded from the code that was stored under "cc_hhid" before a reset; filled by
     * checkChannelReset, or lazily from "cc_hhid_src" in getSourceChannel.
     */
    public static String sourceChannel;

    /**
     * Set to true only by checkChannelReset when it drops the stored code; nothing in this class
     * sets it back to false.
     */
    public static boolean channelReset;

    /**
     * 渠道地址
     */
    public static String baseUrl = "http://u.channel.example/";

    /**
     * Cached APK metadata; it stays null until getChannelMetaMap succeeds or finds no data, and is
     * left null when the read reports a non-zero code, so that case is read again on the next
     * call.
     */
    public static Map<String, String> metaData;

    /**
     * Runs only when a code is already stored. After an app update, a stored channel that
     * canResetChannel rejects is replaced when the APK's own channel is accepted.
     */
    public static void checkChannelReset(Context context) {
        SharedPreferences sp = SharedPrefsHelper.getDefault(context);
        if (sp.contains("cc_hhid")) {
            long lastAppUpdateTime = sp.getLong("sp_app_last_update_time", 0);
            long appUpdateTime = getAppUpdateTime(context);

            // The stored time is written only when getChannelFromPrefs stores a new code, so when
            // no reset happens the stored time stays old and this comparison repeats on later
            // calls.
            if (appUpdateTime > lastAppUpdateTime) {
                // app 更新之后

                String currentChannel = getChannelFromPrefs(context);
                // Read from the APK metadata, so after an update it reflects the newly installed
                // package.
                String shareCode = ChannelUtils.getShareCode(context);
                // Example: if the stored channel "A" is listed in dynamic_config_can_reset_ch, the
                // first check gives false for it; if the APK channel "B" is non-empty and not
                // listed, reset becomes true.
                boolean reset = !canResetChannel(currentChannel) && canResetChannel(decodeChannel(shareCode));

                if (reset) {
                    // The first source code is kept: once "cc_hhid_src" exists, later resets do
                    // not overwrite it.
                    if (!sp.contains("cc_hhid_src")) {
                        String ccHHId = sp.getString("cc_hhid", null);
                        if (!TextUtils.isEmpty(ccHHId)) {
                            sourceChannel = decodeChannel(ccHHId);
                            sp.edit().putString("cc_hhid_src", ccHHId).apply();
                        }
                    }
                    // Removing the code and clearing the cache makes the next getChannelFromPrefs
                    // take the APK code and store it with the new update time.
                    sp.edit().remove("cc_hhid").apply();

                    channelId = null;
                    channelReset = true;
                }
            }
        }
    }

    /**
     * Decrypts a Base64 share code with the AES key from config. A null input, or any decryption
     * or format failure, yields null. The bytes are turned into text with the platform default
     * charset.
     */
    public static String decodeChannel(String shareCode) {
        if (shareCode == null) {
            return null;
        }

        String k = ServiceLocator.get(ConfigService.class).getConfigValue("appChannelKey");
        String result = null;
        try {
            byte[] decodeBytes = AesEncryptor.decryptBase64String(shareCode, k);
            result = new String(decodeBytes);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Builds share details from the APK metadata. Missing or unparsable fields keep their defaults
     * (null, 0, 0), and a null metadata map gives an empty ChannelInfo.
     */
    public static ChannelInfo getShareInfo(Context context) {
        Map<String, String> metaDataMap = getChannelMetaMap(context);
        ChannelInfo channelInfo = new ChannelInfo();
        if (metaDataMap != null) {
            String shareIdentifier = metaDataMap.get("shareIdentifie");
            if (TextUtils.isEmpty(shareIdentifier)) {
                // 把 渠道id 当作 分享渠道
                String channelId = getChannelId(context);
                // Example: channel "ZZ9_abc" gives shareIdentifier "abc". A ZZ channel without an
                // underscore throws on split[1]; the exception is caught and the identifier stays
                // as read from the map.
                if (channelId.startsWith("ZZ")) {
                    try {
                        String[] split = channelId.split("_");
                        shareIdentifier = split[1];
                    } catch (Exception e) {
                    }
                }
            }
            channelInfo.shareIdentifier = shareIdentifier;

            try {
                String actId = metaDataMap.get("actId");
                if (!TextUtils.isEmpty(actId)) {
                    // A non-numeric actId is logged and actId stays 0.
                    channelInfo.actId = Integer.valueOf(actId);
                }
            } catch (NumberFormatException e) {
                LogUtil.logThrowable(e);
            }

            try {
                String shareBiuId = metaDataMap.get("shareBiuId");
                if (!TextUtils.isEmpty(shareBiuId)) {
                    // A non-numeric shareBiuId is logged and shareBiuId stays 0.
                    channelInfo.shareBiuId = Long.valueOf(shareBiuId);
                }
            } catch (NumberFormatException e) {
                LogUtil.logThrowable(e);
            }
        }
        return channelInfo;
    }

    /**
     * 如果SharedPreferences 没有数据，则再重新查询一次
     */
    public static String getChannelFromPrefs(Context context) {
        // Prefs are read only when the cache is empty, so a cached channel is returned even if
        // prefs have changed since.
        if (TextUtils.isEmpty(channelId)) { // prefs 已经写入就缓存一下
            SharedPreferences sp = SharedPrefsHelper.getDefault(context);
            String ccHHId = sp.getString("cc_hhid", null);
            if (TextUtils.isEmpty(ccHHId)) {
                // 从授权码查询渠道，查询渠道需要写入到 prefs
                String shareCode = ChannelUtils.getShareCode(context);
                if (TextUtils.isEmpty(shareCode)) {
                    // "unknown" is cached but nothing is written, so prefs stay without "cc_hhid"
                    // and checkChannelReset has nothing to check.
                    channelId = "unknown";
                } else {
                    // This may be null if decryption fails; the raw code is still stored, and
                    // getChannelId then maps null to "unknown".
                    channelId = decodeChannel(shareCode);

                    // Saving the update time together with the code gives checkChannelReset its
                    // baseline for detecting a later app update.
                    sp.edit()
                            .putString("cc_hhid", shareCode)
                            .putLong("sp_app_last_update_time",
                                    AppChannelHelper.getAppUpdateTime(context))
                            .apply();
                }
            } else {
                channelId = decodeChannel(ccHHId);
            }
        }
        return channelId;
    }

    /**
     * 渠道 id 以 ZZ 开头时，取第一个下划线之前的部分
     */
    public static String getChannelIdShort(Context context) {
        String channelId = getChannelId(context);
        // Example: "ZZ12_abc" becomes "ZZ12"; ids not starting with "ZZ" are returned whole.
        if (channelId.startsWith("ZZ")) {
            try {
                String[] split = channelId.split("_");
                channelId = split[0];
            } catch (Exception e) {
            }
        }
        return channelId;
    }

    /**
     * On an empty cache it runs the reset check and then the prefs read, under the class lock also
     * used by getChannelMetaMap, and substitutes "unknown" for a null result. An empty decoded
     * value is returned as is.
     */
    public static String getChannelId(Context context) {
        if (TextUtils.isEmpty(channelId)) { // prefs 已经写入就缓存一下
            synchronized (AppChannelHelper.class) {
                // The reset check must come before getChannelFromPrefs, because it may remove
                // "cc_hhid" so that the fresh APK code is read and stored.
                checkChannelReset(context);

                getChannelFromPrefs(context);
                if (channelId == null) {
                    channelId = "unknown";
                }
            }
        }
        return channelId;
    }

    /**
     * Reads the metadata block from the installed APK at sourceDir. Code 0 caches the content's
     * values; any other code returns null without caching; a null result caches an empty map.
     */
    public static Map<String, String> getChannelMetaMap(Context context) {
        if (metaData == null) {
            synchronized (AppChannelHelper.class) {
                ApplicationInfo info = context.getApplicationInfo();
                String sourceDir = info.sourceDir;
                ConfigResult result = PermissionConfig2.read(sourceDir);
                if (result != null) {
                    if (result.getCode() == 0) {
                        ConfigResult.Content content = result.getContent();
                        if (!content.isValid()) {

                            content.getErrorMessage();
                        }
                        metaData = content.getValues();
                    } else {

                        result.getCode();
                        result.getMessage();
                        if (result.getException() != null) {

                            result.getException();
                        }
                        return null;
                    }
                }
                // This also covers content that has no values, so every path that reaches here
                // returns a non-null map.
                if (metaData == null) {
                    metaData = new HashMap<>();
                }
            }
        }
        return metaData;
    }

    /**
     * Returns the later of the last update and first install times in epoch milliseconds, or 0 if
     * the package lookup fails. getChannelFromPrefs stores this value and checkChannelReset
     * compares against it.
     */
    public static long getAppUpdateTime(Context context) {
        PackageInfo info = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logThrowable(e);
        }
        if (info != null) {
            return Math.max(info.lastUpdateTime, info.firstInstallTime);
        }
        return 0;
    }

    /**
     * String form of the checksum read from the APK file; any exception gives an empty string.
     */
    public static String getApkChecksum(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        String sourceDir = info.sourceDir;
        try {
            return String.valueOf(PermissionConfig2.readChecksum(sourceDir));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 获取渠道号
     */
    public static String getChannelOrDefault(Context context) {
        // Falls back to the preset chain only when neither a source channel nor a cached channel
        // id is available.
        String channel = getSourceChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = getPresetChannel(context);
        }
        return channel;
    }

    /**
     * Prefers the pre-reset channel. Without one, it returns the cached channelId field as is,
     * which is null if getChannelId has not filled it yet.
     */
    public static String getSourceChannel(Context context) {
        if (!TextUtils.isEmpty(sourceChannel)) {
            return sourceChannel;
        }

        SharedPreferences sp = SharedPrefsHelper.getDefault(context);
        if (sp.contains("cc_hhid_src")) {
            // If decoding fails, sourceChannel stays null, so the prefs entry is decoded again on
            // the next call.
            sourceChannel = decodeChannel(sp.getString("cc_hhid_src", null));
        }

        if (TextUtils.isEmpty(sourceChannel)) {
            return channelId;
        }
        return sourceChannel;
    }

    public static String getPresetChannel(Context context) {
        // 渠道优先级从高到低
        String presetChannel = null;

        // 1. debug 固定渠道
        SharedPreferences preferences = SharedPrefsHelper.get(context, "debug");
        presetChannel = preferences.getString("PRESET_CH", null);
        // 2. 应用配置中的预置渠道
        if (TextUtils.isEmpty(presetChannel)) {
            presetChannel = PingCore.getInstance().getAppConfig().getPresetChannelId();
        }
        // 3. 渠道 id
        if (TextUtils.isEmpty(presetChannel)) {
            // Resolves through getChannelId, so this may trigger the reset check and the APK read.
            presetChannel = getChannelIdShort(context);
        }
        return presetChannel;
    }


    //dynamic_config_can_reset_ch 黑名单
    public static boolean canResetChannel(String ch) {
        // Returns true only if ch is non-empty, the dynamic config string is non-empty, and ch
        // exactly matches none of its comma-separated entries, which are not trimmed. Example:
        // config "a,b" gives false for "a" and true for "c"; an empty config gives false for every
        // channel.
        if (TextUtils.isEmpty(ch)) {
            return false;
        }

        String channelString =
            DynamicConfigCenter.getInstance().getString("dynamic_config_can_reset_ch");
        if (!TextUtils.isEmpty(channelString)) {
            String[] vs = channelString.split(",");
            if (vs != null && vs.length > 0) {
                for (String v : vs) {
                    if (ch.equals(v)) {
                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }


    /**
     * 获取渠道地址
     */
    public static String getChannelUrl(Context context) {
        return ChannelUtils.getChannelUrl(context);
    }


    /**
     * 当前渠道，应用是否被重置
     *
     * @return true 重置了
     */
    public static boolean isChannelReset() {
        // Reflects only resets done in this process, since the flag lives in a static field.
        return channelReset;
    }
}
