/*
 * Resolves the app's channel id from, in order of preference, debug and build presets, an
 * encrypted copy cached in SharedPreferences, and encrypted values read from the APK by the
 * channel SDK. The decrypted channel id, the source channel id and the APK value map are kept in
 * static fields for the life of the process. On the first lookup after an app update, a stored
 * channel listed in dynamic config can be replaced by the APK's channel, and the earlier value is
 * kept as the source channel. Active-link channels starting with "ZZ" carry a share identifier
 * after an underscore.
 */
package com.zalbemex.ping.gpms;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.dallevan.gpms.sdk.Client;
import cn.dallevan.gpms.sdk.Result;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.context.PingContext;
import service.ServiceLocator;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.security.AesEncryptor;

import java.util.HashMap;
import java.util.Map;

public class AppChannelHelper {

    public static final String ENCRYPT_TYPE_AES = "Mg==";
    public static final String DEFAULT_CHANNEL_ID = "unknown";

    // 存储渠道号的key
    private static final String PREFS_KEY_CHANNEL_ID = "cc_hhid";
    // 存储原始渠道号的key
    private static final String PREFS_KEY_CHANNEL_ID_SRC = "cc_hhid_src";
    // 短链活动来源的渠道号前缀
    private static final String ACTIVE_PREFIX = "ZZ";
    // 短链活动来源的渠道号分割符
    private static final String ACTIVE_SPLIT = "_";

    // App的最近更新时间
    private static final String SP_APP_LAST_UPDATE_TIME = "sp_app_last_update_time";
    // 动态配置，允许重写渠道的渠道号
    private static final String DYNAMIC_CONFIG_CAN_RESET_CH = "dynamic_config_can_reset_ch";

    // 短链域名
    public static String TYNY_URL_HOST = "http://short.example/";

    // channel id保存在内存中的值
    private static String channelId;
    // src channel id, 来源渠道id
    private static String srcChannelId;
    // gpms信息
    private static Map<String, String> apkHeaderResult;
    // 本次运行是否改渠道
    private static boolean hasChangeChannelId = false;

    /**
     * Strips the share suffix from active-link channels: "ZZ12_abc" becomes "ZZ12". "ZZ12" and
     * "A_1" come back unchanged, since only the "ZZ" prefix triggers the split.
     */
    public static String fetchChannelId(Context context) {
        String result = fetchChannelIdImpl(context);
        if (result.startsWith(ACTIVE_PREFIX)) {
            try {
                result = result.split(ACTIVE_SPLIT)[0];
            } catch (Exception e) {
                L.w(e);
            }
        }
        return result;
    }

    private static String fetchChannelIdImpl(Context context) {
        if (TextUtils.isEmpty(channelId)) {
            synchronized (AppChannelHelper.class) {
                // Must run before the preference read: it may clear the stored id and the
                // in-memory value, so the read below falls through to the APK.
                coverageChannelIdIfNeed(context);
                fetchChFromPreferenceAndApk(context);
                // A failed decrypt leaves null here, so the id ends as DEFAULT_CHANNEL_ID rather
                // than null.
                if (channelId == null) {
                    channelId = DEFAULT_CHANNEL_ID;
                }
                L.d("AppChannelHelper >> getChannelId channelId=" + channelId);
            }
        }
        return channelId;
    }

    /**
     * Reads only when no id is in memory. The preference holds the encrypted form, so it is
     * decrypted on each cold start. When it is absent, the APK value is decrypted, and its
     * encrypted form is saved with the current update time; this is the only place that time is
     * written.
     */
    private static String fetchChFromPreferenceAndApk(Context context) {
        if (TextUtils.isEmpty(channelId)) {
            SharedPreferences sharedPreferences = SharedPreferencesUtil.getMainSharedPreferences(context);
            String rawChannelId = sharedPreferences.getString(PREFS_KEY_CHANNEL_ID, null);
            if (TextUtils.isEmpty(rawChannelId)) {
                rawChannelId = AppChannelAPI.fetchChannelIdFromApk(context);
                if (TextUtils.isEmpty(rawChannelId)) {
                    channelId = DEFAULT_CHANNEL_ID;
                } else {
                    channelId = decryptChannelId(rawChannelId);
                    sharedPreferences.edit()
                        .putString(PREFS_KEY_CHANNEL_ID, rawChannelId)
                        .putLong(SP_APP_LAST_UPDATE_TIME, getLastUpdateTime(context))
                            .apply();
                }
            } else {
                channelId = decryptChannelId(rawChannelId);
            }
        }
        return channelId;
    }

    /**
     * 特殊渠道id是否需要重写
     * <p>
     * 这里先把默认的渠道号，预置的渠道号都放入到动态配置的黑名单中，防止更新之后Kod渠道号被覆盖
     * </p>
     */
    private static void coverageChannelIdIfNeed(Context context) {
        // Nothing to reset on a fresh install, where no id has been stored yet.
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getMainSharedPreferences(context);
        if (!sharedPreferences.contains(PREFS_KEY_CHANNEL_ID)) {
            L.d("AppChannelHelper >> no channel id found, no need to reset");
            return;
        }
        long lastUpdateTime = sharedPreferences.getLong(SP_APP_LAST_UPDATE_TIME, 0);
        // Runs only when the package's update or install time is newer than the one saved with the
        // stored id.
        if (getLastUpdateTime(context) > lastUpdateTime) {
            // channelId is empty when called from fetchChannelIdImpl, so this decrypts the stored
            // id and also caches it in memory.
            String oldChannelId = fetchChFromPreferenceAndApk(context);
            boolean needResetCh = false;
            String rawChannelId = AppChannelAPI.fetchChannelIdFromApk(context);
            // With a non-empty dynamic-config list, a reset happens when the APK's channel
            // decrypts to an id absent from the list while the stored id is in the list or empty.
            // Example: with list "A,B", stored "A" and APK "C" reset; stored "D", or an APK
            // channel of "B", keeps the stored id.
            if (!isOfficialChannel(oldChannelId) && isOfficialChannel(decryptChannelId(rawChannelId))) {
                needResetCh = true;
            }
            if (needResetCh) {
                L.w("AppChannelHelper >> reset this channel id: %s", channelId);
                // The source id is saved only once, so a later reset never overwrites the first
                // stored channel.
                if (!sharedPreferences.contains(PREFS_KEY_CHANNEL_ID_SRC)) {
                    String rawSrcChannelId = sharedPreferences.getString(PREFS_KEY_CHANNEL_ID, null);
                    if (!TextUtils.isEmpty(rawSrcChannelId)) {
                        srcChannelId = decryptChannelId(rawSrcChannelId);
                        sharedPreferences.edit().putString(PREFS_KEY_CHANNEL_ID_SRC, rawSrcChannelId).apply();
                    }
                }
                // Removing the key and nulling the field make the next fetchChFromPreferenceAndApk
                // take the APK path and store the new id.
                sharedPreferences.edit().remove(PREFS_KEY_CHANNEL_ID).apply();
                channelId = null;
                hasChangeChannelId = true;
            }
        }
    }

    /**
     * Decrypts with the ConfigService value "appChannelKey" and builds the string with the
     * platform default charset. Any failure is logged with the input length and returns null,
     * which callers treat as no id.
     */
    private static String decryptChannelId(String base64rawData) {
        if (base64rawData == null) {
            L.w("AppChannel >> fail to decrypt, empty data.");
            return null;
        }
        String key = ServiceLocator.get(ConfigService.class).getConfigValue("appChannelKey");
        String result = null;
        try {
            byte[] decryptedData = AesEncryptor.decryptBase64String(base64rawData, key);
            result = new String(decryptedData);
        } catch (Exception e) {
            L.w("AppChannel >> fail to decrypt, length: %d", base64rawData.length());
            L.w(e);
        }
        return result;
    }

    /**
     * 获取到这个SigBlockSize 确保所有的渠道包在gpms对应的块 ID都一致哟
     *
     * @return 返回 sigBlock 长度
     */
    public static String getSigBlockSize(Context context) {
        // Returns the size as a decimal string, or an empty string when the SDK throws.
        String apkPath = context.getApplicationInfo().sourceDir;
        try {
            int size = Client.getSigBlockSize(apkPath);
            return String.valueOf(size);
        } catch (Exception e) {
            L.w(e);
            return "";
        }

    }

    /**
     * 从gpms中获取渠道信息
     */
    public static Map<String, String> fetchResultFromApk(Context context) {
        // A read with a non-zero SDK code returns null without caching, so the next call reads the
        // APK again. A null SDK result is cached as an empty map and never reread. Once cached,
        // the same map instance is returned without locking.
        if (apkHeaderResult == null) {
            synchronized (AppChannelHelper.class) {
                Result channelResult = Client.read(context.getApplicationInfo().sourceDir);
                if (channelResult != null) {
                    if (channelResult.getCode() != 0) {
                        L.w("AppChannel >> fail to fetch channel result, code: %d, msg: %s", channelResult.getCode()
                                , channelResult.getMessage());
                        if (channelResult.getE() != null) {
                            L.w(channelResult.getE());
                        }
                        return null;
                    }
                    Result.ChannelResult result = channelResult.getResult();
                    if (result.isV1()) {
                        L.d("AppChannel >> fetch channel id: v1");
                    } else if (result.isV2()) {
                        L.d("AppChannel >> fetch channel id: v2");
                    }
                    apkHeaderResult = result.getVal();

                } else {
                    L.w("AppChannel >> fail to fetch channel result.");
                }
                if (apkHeaderResult == null) {
                    apkHeaderResult = new HashMap<>();
                }
                return apkHeaderResult;
            }
        }
        return apkHeaderResult;
    }

    /**
     * 从apk渠道中获取拉起信息
     */
    public static String fetchUrl(Context context) {
        return AppChannelAPI.fetchPullUpFromApk(context);
    }

    /**
     * 从apk渠道中获取ShareActiveInfo，会对缺失字段做兼容处理
     */
    public static ShareActiveInfo fetchActiveInfoFromApk(Context context) {
        Map<String, String> valueMap = AppChannelHelper.fetchResultFromApk(context);
        ShareActiveInfo shareActiveInfo = new ShareActiveInfo();
        if (valueMap != null) {
            // A missing shareIdentifie falls back to the part after the first underscore of an
            // active-link channel: "ZZ12_abc" gives "abc". "ZZ12" has no second part, so the index
            // throws, is logged, and the field stays null or empty.
            String shareIdentifie = valueMap.get("shareIdentifie");
            if (TextUtils.isEmpty(shareIdentifie)) {
                String result = fetchChannelIdImpl(context);
                if (result.startsWith(ACTIVE_PREFIX)) {
                    try {
                        shareIdentifie = result.split(ACTIVE_SPLIT)[1];
                    } catch (Exception e) {
                        L.w(e);
                    }
                }
            }
            shareActiveInfo.shareIdentifie = shareIdentifie;
            try {
                // A missing or non-numeric actId or shareBiuId leaves that field at 0.
                String actId = valueMap.get("actId");
                if (!TextUtils.isEmpty(actId)) {
                    shareActiveInfo.actId = Integer.valueOf(actId);
                }
            } catch (NumberFormatException e) {
                L.e(e);
            }
            try {
                String shareBiuId = valueMap.get("shareBiuId");
                if (!TextUtils.isEmpty(shareBiuId)) {
                    shareActiveInfo.shareBiuId = Long.valueOf(shareBiuId);
                }
            } catch (NumberFormatException e) {
                L.e(e);
            }
        }
        return shareActiveInfo;
    }

    /**
     * 本次进程运行是否改过渠道号
     */
    public static boolean hasChangeChannelId() {
        return hasChangeChannelId;
    }

    /**
     * 是否为官方渠道号
     */
    private static boolean isOfficialChannel(String channel) {
        // Returns true only when the dynamic-config list is non-empty and lacks the channel by
        // exact, case-sensitive match. An empty or missing list makes every channel non-official,
        // which disables resets.
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        String channelString = DynamicConfigCenter.getInstance().getString(DYNAMIC_CONFIG_CAN_RESET_CH);
        L.i("AppChannel >> channelString: " + channelString);
        if (!TextUtils.isEmpty(channelString)) {
            String[] channelSplit = channelString.split(",");
            if (channelSplit != null && channelSplit.length > 0) {
                for (String canResetChannel : channelSplit) {
                    if (channel.equals(canResetChannel)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 获取app的最近更新时间
     */
    private static long getLastUpdateTime(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e);
        }
        if (packageInfo != null) {
            // If the package lookup fails, the 0 result never exceeds a stored time, so the reset
            // check is skipped.
            return Math.max(packageInfo.lastUpdateTime, packageInfo.firstInstallTime);
        }
        return 0;
    }

    /**
     * 获取原始渠道号
     */
    public static String fetchSrcChannelId(Context context) {
        // Cached after the first decrypt. Without a stored source id it falls back to the
        // in-memory channelId, which is null until fetchChannelId has run.
        if (!TextUtils.isEmpty(srcChannelId)) {
            return srcChannelId;
        }
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getMainSharedPreferences(context);
        if (sharedPreferences.contains(PREFS_KEY_CHANNEL_ID_SRC)) {
            srcChannelId = decryptChannelId(sharedPreferences.getString(PREFS_KEY_CHANNEL_ID_SRC, null));
        }
        if (TextUtils.isEmpty(srcChannelId)) {
            return channelId;
        }
        return srcChannelId;
    }

    /**
     * 获取渠道号
     */
    public static String getChannelId(Context context) {
        // Order: debug preference "PRESET_CH", then the build's preset channel, then the resolved
        // channel; presets skip the "ZZ" suffix stripping.
        String presetChannelId =
                SharedPreferencesUtil.getModuleSharedPreferences(context, "debug").getString("PRESET_CH", null);

        if (TextUtils.isEmpty(presetChannelId)) {
            presetChannelId = PingContext.get().getAppBuildConfig().getPresetChannelId();
        }
        if (TextUtils.isEmpty(presetChannelId)) {
            return fetchChannelId(context);
        } else {
            return presetChannelId;
        }
    }

    /**
     * 优先获取原始渠道号
     */
    public static String getSrcChannelId(Context context) {
        // Prefers the source id kept from a channel reset, then getChannelId's full preset and
        // lookup chain.
        String srcCh = fetchSrcChannelId(context);
        if (TextUtils.isEmpty(srcCh)) {
            return getChannelId(context);
        }
        return srcCh;
    }

}
