/*
 * Carries an item name and a string-to-string data map for reporting, and links itself to Views
 * through two tags: one read for exposure, one for clicks. Static track helpers create an item and
 * set one or both tags; getItem, getClickItem and the isTrack checks read them back, preferring a
 * View that implements TrackObservable. put overloads turn keys and values into strings and drop
 * null or empty values. It also stores when the item became visible so a visible duration can be
 * measured, and equality and hashing use the data map, item name and host name.
 */
package com.r2.diablo.sdk.tracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrackItem {


    /**
     * Created on first use by getMap, so every accessor sees a non-null map.
     */
    private Map<String, String> mDataMap;

    // 一些临时上报参数
    private Map<String, String> mGlobalTmpParams;

    private String mHostName;
    private String mItemName;

    private String virtualPageName;

    public int scanTimes = 0;

    // 标记是否开启可视时间追踪功能
    private boolean mShouldTrackVisible;
    // 可见开始时间（用于计算可视时长）
    private long mLastVisibleTime;


    public TrackItem(String itemName) {
        this.mItemName = itemName;
    }


    /**
     * 标记cdynamic
     */
    public TrackItem withCDynamic() {
        // Stored as the string "true" under a fixed key, like all other data values.
        getMap().put("cdynamic", "true");
        return this;
    }

    /***
     * 标记ddynamic
     */
    public TrackItem withDDynamic() {
        getMap().put("ddynamic", "true");
        return this;
    }


    /**
     * 虚拟页面名称标记，用于标记当前View在那个虚拟页面或者虚拟页签中
     */
    public TrackItem withVirtualPageName(String vitualPageName) {
        // An empty name is ignored and keeps any earlier value.
        if (!TextUtils.isEmpty(vitualPageName)) {
            this.virtualPageName = vitualPageName;
        }
        return this;
    }

    public String getVirtualPageName() {
        // Returns null, never "", so callers only need a null check.
        return TextUtils.isEmpty(virtualPageName) ? null : virtualPageName;
    }

    private Map<String, String> getMap() {
        if (mDataMap == null) {
            mDataMap = new HashMap<String, String>();
        }
        return mDataMap;
    }

    /**
     * Raw Map: keys become strings via toString, values go through put(String, Object); {1: 2} is
     * stored as "1"→"2", and null keys or values are skipped.
     */
    public TrackItem put(Map map) {
        if (map != null && map.size() > 0) {
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next();
                if (key != null) {
                    put(key.toString(), map.get(key));
                }
            }
        }

        return this;
    }

    public TrackItem put(Bundle data) {
        if (data != null && !data.isEmpty()) {
            Set<String> set = data.keySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // Bundle keys are Strings; each value goes through the single-pair put, so null
                // values are skipped.
                String key = (String) iterator.next();
                Object value = data.get(key);
                put(key, value);
            }
        }

        return this;
    }

    /**
     * put("n", 0) stores "0"; put("n", "") stores nothing; a repeated key overwrites the old
     * value.
     */
    public TrackItem put(String key, Object value) {
        if (key != null && value != null) {
            String valStr = value.toString();
            if (!TextUtils.isEmpty(valStr)) {
                getMap().put(key, valStr);
            }
        }

        return this;
    }


    /**
     * The same instance goes under both tags, so data added later shows up in both exposure and
     * click lookups.
     */
    public static TrackItem track(View view, String itemCode) {
        TrackItem trackItem = new TrackItem(itemCode);
        view.setTag(R.id.at_track_view_item_click, trackItem);
        view.setTag(R.id.at_track_view_item, trackItem);
        return trackItem;
    }

    public static TrackItem trackExpose(View view, String itemCode) {
        TrackItem trackItem = new TrackItem(itemCode);
        view.setTag(R.id.at_track_view_item, trackItem);
        return trackItem;
    }

    public static TrackItem trackClick(View view, String itemCode) {
        TrackItem trackItem = new TrackItem(itemCode);
        view.setTag(R.id.at_track_view_item_click, trackItem);
        return trackItem;
    }


    public static TrackItem getItem(View view) {

        // A TrackObservable view supplies its own item and its tags are not read.
        if (view instanceof TrackObservable) {
            return ((TrackObservable) view).getTrackItem();
        }

        Object tag = getTag(view, R.id.at_track_view_item);
        if (tag instanceof TrackItem) {
            return (TrackItem) tag;
        }

        return null;
    }

    public static TrackItem getClickItem(View view) {
        if (view instanceof TrackObservable) {
            return ((TrackObservable) view).getTrackItem();
        }

        Object tag = getTag(view, R.id.at_track_view_item_click);
        if (tag instanceof TrackItem) {
            return (TrackItem) tag;
        }

        return null;
    }


    /**
     * Checks only the exposure tag, so a view set up with trackClick alone returns false.
     */
    public static boolean isTrack(View view) {

        if (view instanceof TrackObservable) {
            return true;
        }

        Object tag = getTag(view, R.id.at_track_view_item);
        if (tag instanceof TrackItem) {
            return true;
        }
        return false;
    }

    public static boolean isTrackExpose(View view) {
        if (view instanceof TrackObservable) {
            return true;
        }

        Object tag = getTag(view, R.id.at_track_view_item);
        if (tag instanceof TrackItem) {
            return true;
        }
        return false;
    }

    /**
     * Reads the click tag, so a view set up with trackExpose alone returns false.
     */
    public static boolean isTrackClick(View view) {

        if (view instanceof TrackObservable) {
            return true;
        }

        Object tag = getTag(view, R.id.at_track_view_item_click);
        if (tag instanceof TrackItem) {
            return true;
        }

        return false;
    }

    /**
     * 是否可以追踪视图停留时长
     */
    public boolean shouldTrackVisibleDuration() {
        return mShouldTrackVisible;
    }

    /**
     * 标记Item支持追踪停留功能
     */
    public void enableTrackVisibleDuration() {
        this.mShouldTrackVisible = true;
    }

    public boolean isVisibleTimeTracking() {
        // Any start time above zero counts as an active measurement; setting 0 ends it.
        return mLastVisibleTime > 0;
    }

    public long getVisibleStartTime() {
        return mLastVisibleTime;
    }

    public void setVisibleStartTime(long mLastVisibleTime) {
        this.mLastVisibleTime = mLastVisibleTime;
    }

    public TrackItem setGlobalTmpParams(Map<String, String> params) {
        mGlobalTmpParams = params;
        return this;
    }

    public Map<String, String> getGlobalTmpParams() {
        return mGlobalTmpParams;
    }

    /**
     * Returns the live map, so changes to it change this item and its equality.
     */
    public Map<String, String> getDataMap() {
        return getMap();
    }

    public String get(String name) {
        return getMap().get(name);
    }

    /**
     * 当前页面所属模块
     */
    @Deprecated
    public String getHostName() {
        return mHostName;
    }

    /**
     * 当前页面名称
     */
    public String getItemName() {
        return mItemName;
    }

    /**
     * 设置当前页面所属模块
     */
    @Deprecated
    public TrackItem setHostName(String hostName) {
        this.mHostName = hostName;
        return this;
    }

    /**
     * 设置当前页面名称
     */
    public void setItemName(String itemName) {
        this.mItemName = itemName;
    }

    /**
     * Only the data map, the item name and the host name are compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackItem itemData = (TrackItem) o;

        // getMap creates empty maps on both sides, so an item never given data equals one whose
        // map is empty.
        return equals(getMap(), itemData.getMap()) &&
                equals(mItemName, itemData.mItemName) &&
                equals(mHostName, itemData.mHostName);

    }

    @Override
    public int hashCode() {
        // Hash of the concatenated keys, values, item name and host name; empty names are skipped,
        // so null and "" hash the same.
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = getMap().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append(key);
            sb.append(getMap().get(key));
        }
        if (!TextUtils.isEmpty(mItemName)) {
            sb.append(mItemName);
        }
        if (!TextUtils.isEmpty(mHostName)) {
            sb.append(mHostName);
        }

        return sb.toString().hashCode();
    }

    private int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }

    private boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mHostName)) {
            sb.append("HostName");
            sb.append(":");
            sb.append(mHostName);
        }
        sb.append(" | ");

        if (!TextUtils.isEmpty(mItemName)) {
            sb.append("ItemName");
            sb.append(":");
            sb.append(mItemName);
        }
        sb.append(" | ");

        Iterator<String> iterator = getMap().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append(key);
            sb.append(":");
            sb.append(getMap().get(key));
            sb.append("|");
        }

        return sb.toString();
    }

    /**
     * Exceptions from getTag, including a NullPointerException for a null view, are swallowed and
     * null is returned.
     */
    private static Object getTag(View view, int key) {
        try {
            return view.getTag(key);
        } catch (Exception e) {
            // do nothing
        }

        return null;
    }

}
