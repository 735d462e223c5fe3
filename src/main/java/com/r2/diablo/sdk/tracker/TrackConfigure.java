/*
 * Holds the tracking thresholds as constants plus per-instance settings: whether RecyclerView
 * items are tracked and sets of activity and fragment names to skip. The ignore checks compare
 * names exactly and answer false for null or empty names.
 */
package com.r2.diablo.sdk.tracker;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Description: 追踪配置
 * <p>
 */

public class TrackConfigure {


    // 最短展示时间（毫秒）
    public static final int MIN_SHOW_TIME = 500;
    // 最小可见比例
    public static final float MIN_SHOW_RATE = 0.5f;

    // 最大时长（一天）
    public static final long MAX_DURATION = 24 * 60 * 60 * 1000;

    private static boolean sDebug = false;

    private boolean trackRecyclerView = false;

    /**
     * HashSets, so adding a name twice keeps one entry; lookups match whole strings exactly.
     */
    private Set<String> ignoreActivitySet = new HashSet<String>();
    private Set<String> ignoreFragmentSet = new HashSet<String>();


    public static boolean isDebug() {
        return false;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * A null or empty name returns false without touching the set.
     */
    public boolean isIgnoreActivity(String activityName) {
        if (!TextUtils.isEmpty(activityName)) {
            return ignoreActivitySet.contains(activityName);
        }
        return false;
    }

    public void addIgnoreActivitySet(String activitySimpleName) {
        this.ignoreActivitySet.add(activitySimpleName);
    }

    public boolean isIgnoreFragment(String fragmentName) {
        if (!TextUtils.isEmpty(fragmentName)) {
            return ignoreFragmentSet.contains(fragmentName);
        }
        return false;
    }

    public void addIgnoreFragmentSet(String fragmentSimpleName) {
        this.ignoreFragmentSet.add(fragmentSimpleName);
    }

    public boolean isTrackRecyclerView() {
        return trackRecyclerView;
    }

    public void setTrackRecyclerView(boolean trackRecyclerView) {
        this.trackRecyclerView = trackRecyclerView;
    }
}
