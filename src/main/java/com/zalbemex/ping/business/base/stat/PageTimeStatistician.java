/*
 * Times a page load as a list of labelled timestamps: the constructor records an unlabelled start
 * split, each addSplit appends a SystemClock.elapsedRealtime value, and flush turns the gaps
 * between neighbouring splits into a label-to-milliseconds map for the StatLogger. After a flush
 * the last split stays as the new start, so later splits are timed from it. While muted, addSplit
 * and flush do nothing.
 */
package com.zalbemex.ping.business.base.stat;

import android.os.SystemClock;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 页面访问计时日志记录器（支持多个时间标点统计）
 */
public class PageTimeStatistician {
    public static String PAGE_T0 = "T0";
    public static String PAGE_T1 = "T1";
    public static String PAGE_ERROR = "ER";
    public static String PAGE_EMPTY = "EM";
    public static String PAGE_LD = "LD";
    public static String PAGE_WAIT = "WT";

    public static String TYPE_NATIVE = "native";
    public static String TYPE_WEBVIEW = "h5";

    private boolean mIsMuted = false;

    /* 日志 TAG */
    private String mTag = "TimingStat";

    /* 属于哪个逻辑块的日志记录 */
    private String mLabel;

    /* 额外数据 */
    private String mExtras;

    private String mType;

    /* 是否输出调试 LOG */
    private boolean mDebug = true;

    /* 上报的阈值: 低于这个值的时长不被上报, 单位是毫秒 */
    private long mMinDurationLimit = 0;

    private StatLogger mLogger;

    private ArrayList<Long> mSplits;

    private ArrayList<String> mSplitLabels;

    /**
     * reset must run first so the lists exist; the null-labelled split is only a baseline, and its
     * label never becomes a reported key.
     */
    PageTimeStatistician(StatLogger logger, String name, String type, String extras) {
        mLogger = logger;
        mLabel = name;
        mExtras = extras;
        mType = type;
        this.reset();

        this.addSplit(null);
    }

    /**
     * 设置一个时长, 当一个 split 和上一个 split 的时长小于这个阈值的时候, 这个 split 就不会被上报
     */
    public void setMinDurationLimit(long millisecond) {
        // Negative values are ignored and the old limit is kept; with the default 0 every interval
        // passes, since elapsedRealtime does not go backwards.
        if (millisecond >= 0) {
            this.mMinDurationLimit = millisecond;
        }
    }

    /**
     * 复位
     */
    public void reset() {
        if (mSplits == null) {
            mSplits = new ArrayList<Long>();
            mSplitLabels = new ArrayList<String>();
        } else {
            mSplits.clear();
            mSplitLabels.clear();
        }
    }

    /**
     * 设置一个时间片段
     */
    public void addSplit(String splitLabel) {
        if (mIsMuted)
            return;

        long now = SystemClock.elapsedRealtime();
        mSplits.add(now);
        mSplitLabels.add(splitLabel);
    }

    /**
     * 将统计的结果写入日志
     */
    public void flush() {
        if (mIsMuted)
            return;

        // With only the baseline split there is no interval, so nothing is logged and the splits
        // are left as they are.
        if (mSplitLabels == null || mSplitLabels.size()<=1) {
            return;
        }

        if (mDebug) {
            L.d("%s >> %s: begin", mTag, mLabel);
        }
        long t1 = mSplits.get(0);

        int i = 1;
        int l = mSplits.size();
        HashMap<String, String> hashMap = new HashMap<String, String>(l);
        long t2 = 0;
        long d = 0, dt = 0;
        for (; i < l; ++i) {
            t2 = mSplits.get(i);
            String key = mSplitLabels.get(i);

            // Each interval is measured from the previous split, not from the start; e.g. splits
            // at 100, 250 and 900 ms labelled null, T0, T1 give T0=150 and T1=650, and a limit of
            // 200 drops T0. A repeated label keeps the later value that passes.
            dt = t2 - mSplits.get(i - 1);
            if (dt >= mMinDurationLimit) {
                hashMap.put(key, String.valueOf(dt));
            }

            if (mDebug) {
                L.d("%s >> %s:     %s -- %d ms", mTag, mLabel, key, dt);
            }
        }

        if (!hashMap.isEmpty()) {
            mLogger.logTimingStat(mLabel, mType, hashMap, mExtras);
        }

        if (mDebug) {
            d = t2 - t1;
            L.d("%s >> %s: end, %d ms", mTag, mLabel, d);
        }

        // The last split and its label become the only entry, so the next flush measures from
        // here; that label is not reported again because the loop starts at index 1.
        String recordLalel = mSplitLabels.get(mSplitLabels.size() - 1);
        long recordTime = mSplits.get(mSplits.size() - 1);
        reset();
        mSplitLabels.add(recordLalel);
        mSplits.add(recordTime);
    }

    public void mute() {
        mIsMuted = true;
    }

    public boolean isMute() {
        return mIsMuted;
    }

    /**
     * 最后停止, 写入日志
     */
    public void flushAndMute() {
        // The flush must come first, because once muted flush returns without logging.
        this.flush();
        mute();
    }

    /**
     * 设置是否输出调试 LOG
     */
    public void setmDebug(boolean mDebug) {
        this.mDebug = mDebug;
    }
}
