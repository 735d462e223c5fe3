/*
 * Buffers request statistics in a static list and hands them on as string maps to the configured
 * INetworkStatisticsHelper. statisticsInit copies a NetworkStatisticConfig into the static fields,
 * and updateNetType reads the current network state and recomputes isEnable from it. The buffer is
 * flushed either when addStatisticsItem fills it to uploadCount or by the StatisticsTimer task,
 * which uploads only while isEnable is true. All state is static, so every caller shares one
 * buffer and one configuration.
 */
package com.r2.diablo.arch.component.networkbase.core.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.component.networkbase.core.NetworkStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StatisticsHelper {
    /**
     * Guarded by synchronizing on the list itself in addStatisticsItem and uploadStatistics.
     */
    private static List<StatisticsItem> items = new ArrayList<>();

    public static boolean isFirst = true;

    private static String sOutIp = "0.0.0.0";
    public static boolean enableStatistic = false;
    public static int uploadCount = 30;
    public static int uploadSecond = 5 * 60;
    public static NetworkState netType = NetworkState.UNAVAILABLE;
    private static int gatherNetworkType = 0;
    public static boolean isEnable = false;

    private static INetworkStatisticsHelper networkStatisticsHelper;

    public static String getExportIP() {
        String expIp = sOutIp;
        if (TextUtils.isEmpty(expIp)) {
            expIp = "0.0.0.0";
        }
        return expIp;
    }

    public static void statisticsInit(NetworkStatisticConfig config) {
        // gatherNetworkType is set before isEnable because isCurNetTypeUpload reads it. netType
        // starts as UNAVAILABLE, so with a nonzero gather type isEnable stays false until
        // updateNetType runs.
        networkStatisticsHelper = config.statisticsHelper;
        enableStatistic = config.enableStatistic;
        gatherNetworkType = config.gatherNetworkType;
        isEnable = config.enableStatistic && isCurNetTypeUpload();
        uploadCount = config.uploadCount;
        uploadSecond = config.uploadSecond;
    }

    /**
     * Only stores the type. isEnable is not recomputed until the next updateNetType call.
     */
    public static void onNetworkTypeChanged(int type) {
        gatherNetworkType = type;
    }

    public static void startStaticsTimer() {
        new StatisticsTimer();
    }

    // 0 gathers on every network; otherwise upload only on networks at least as good as the gather type
    public static boolean isCurNetTypeUpload() {
        if (gatherNetworkType == 0) {
            return true;
        }
        boolean isUpload = false;
        // Example: with gather type 3, a 3G connection gives 3 <= 2, which is false, while 4G or
        // WIFI give true; UNAVAILABLE and any other state give false.
        switch (netType) {
            case NET_2G_WAP:
            case NET_2G:
                isUpload = gatherNetworkType <= 1;
                break;
            case NET_3G:
                isUpload = gatherNetworkType <= 2;
                break;
            case NET_4G:
                isUpload = gatherNetworkType <= 3;
                break;
            case WIFI:
                isUpload = gatherNetworkType <= 4;
                break;
            default:
                isUpload = false;
        }
        return isUpload;
    }

    /**
     * Does not check isEnable and always returns true. With uploadCount 30, adding the 30th item
     * flushes the buffer at once.
     */
    public static boolean addStatisticsItem(StatisticsItem item) {
        synchronized (items) {
            items.add(item);
        }
        if (items.size() >= uploadCount) {
            uploadStatistics();
        }
        return true;
    }

    public static void getOutIP() {
    }

    public static void updateNetType(Context context) {
        netType = NetworkStateManager.getNetworkState(context);
        isEnable = enableStatistic && isCurNetTypeUpload();
    }

    public static void netInit(Context context) {
        updateNetType(context);
    }

    /**
     * Maps the network state to a number: WIFI 1, 2G and 2G WAP 2, 3G 3, 4G 4, UNAVAILABLE -1,
     * anything else 9. This scale differs from the gather-type ranking above.
     */
    public static int convertNetTypeToInt() {
        switch (netType) {
            case NET_2G_WAP:
            case NET_2G:
                return 2;
            case NET_3G:
                return 3;
            case NET_4G:
                return 4;
            case WIFI:
                return 1;
            case UNAVAILABLE:
                return -1;
            default:
                return 9;
        }
    }

    public static void uploadStatistics() {
        synchronized (items) {
            try {
                if (items.size() == 0) return;
                if (networkStatisticsHelper != null) {
                    int size = items.size();
                    List<Map<String, String>> reqDatas = new ArrayList<>();
                    // Each item becomes a string map through toHasMap, and the whole batch goes to
                    // the helper in one call.
                    for (int i = 0; i < size; i++) {
                        StatisticsItem statisticsItem = items.get(i);
                        reqDatas.add(statisticsItem.toHasMap());
                    }
                    networkStatisticsHelper.uploadStatistics(reqDatas);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The buffer is cleared whenever the try is entered, including when no helper is
                // set or the upload throws, so those items are not kept for a later attempt.
                items.clear();
            }
        }
    }
}
