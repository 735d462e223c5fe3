/*
 * Measures a saved-instance-state Bundle by writing it to a Parcel and, when it exceeds 1024 ×
 * 1024 bytes, logs it, trims it in place and sends an "instance_state_oversize" event.
 * checkBundleSize is the entry point. reportOversizeState calls truncateBundle, which repeatedly
 * asks findLargestEntryKey for the key whose removal shrinks the parcel most and removes it, until
 * the bundle fits or no key is found.
 */
package app.util2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.Locale;

import logging.LogUtil;
import stat.EventTracker;

/**
 * Activity 的 InstanceState 超过最大限制时，会导致 crash。
 * 当检测到 InstanceState 超出限制时，逐个移除占用最大的 Key。
 */
public final class InstanceStateInspector {

    /**
     * Keys are removed cumulatively from a copy, so each key's saving is the drop from the
     * previous measurement: with size 100, removing A gives 70 and then removing B gives 60, so A
     * (saving 30) beats B (saving 10). An empty bundle gives null.
     */
    public static String findLargestEntryKey(Bundle bundle, int size) {
        Bundle clone = new Bundle(bundle);
        int maxSaved = -1;
        String largestKey = null;
        for (String key : bundle.keySet()) {
            clone.remove(key);
            int newSize = getParcelSize(clone);
            int shrink = size - newSize;
            if (shrink > maxSaved) {
                maxSaved = shrink;
                largestKey = key;
            }
            size = newSize;
        }
        return largestKey;
    }

    public static int getParcelSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } catch (Exception e) {
            // A size of 0 on failure also ends truncateBundle's recursion, since 0 never exceeds
            // the limit.
            return 0;
        } finally {
            parcel.recycle();
        }
    }

    public static void truncateBundle(Bundle bundle, int size, int maxSize) {
        if (size <= maxSize) {
            return;
        }
        String key = findLargestEntryKey(bundle, size);
        if (key != null) {
            bundle.remove(key);
            int newSize = getParcelSize(bundle);
            LogUtil.log("InstanceStateInspector >> truncate bundle, remove: %s, save %s", key, formatSizeKb(size - newSize));
            truncateBundle(bundle, newSize, maxSize);
        }
    }

    public static void reportOversizeState(Activity activity, Bundle outState, int size) {
        String size2str = formatSizeKb(size);
        String activityName = activity != null ? activity.getClass().getSimpleName() : null;
        LogUtil.log("InstanceStateInspector >> activity instance state oversize: %s, from %s", size2str, activityName);
        truncateBundle(outState, size, 1024 * 1024);
        // 上报超限统计
        EventTracker.event("instance_state_oversize").params().put("from", activityName).put("result", String.valueOf(size)).send();
    }

    public static void checkBundleSize(@Nullable Activity activity, @Nullable Bundle outState) {
        if (outState == null) {
            return;
        }
        int size = getParcelSize(outState);
        if (size > 1024 * 1024) {
            reportOversizeState(activity, outState, size);
        }
    }

    /**
     * Divides by 1000, not 1024, so 1,048,576 bytes prints as "1,048.6 KB".
     */
    public static String formatSizeKb(int size) {
        return String.format(Locale.US, "%,.1f KB", size / 1000f);
    }
}
