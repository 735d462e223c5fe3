/*
 * Decides when disk access through alivfs is forced off and when to probe it again. Callers report
 * each access through skipAlivfs, and once enough active reports accumulate, a forced-skip state
 * begins with a timestamp. shouldDetectAlivfs then turns true after 30 seconds, as long as no
 * detection is flagged as running. Tuning values and the block-check flag are static, while the
 * counter and forced state live on the singleton instance.
 */
package com.taobao.phenix.cache.disk;

public class DiskHelper {
    private static boolean sCheckAlivfsBlock = false;
    private static final int THRESHOLD_OF_SKIP_ALIVFS = 5;
    private static final int DEFAULT_SKIP_ALIVFS_DURATION = 1000;
    private static final int DEFAULT_DETECT_ALIVFS_NUM = 5;
    private static final long DEFAULT_DETECT_ALIVFS_DURATION = 30000;
    public static int sThresholdOfSkipAlivfs = THRESHOLD_OF_SKIP_ALIVFS;
    public static long sDurationOfDetectAlivfs = DEFAULT_SKIP_ALIVFS_DURATION;
    public static int sNumOfDetectAlivfs = DEFAULT_DETECT_ALIVFS_NUM;
    public boolean forcedSkipAlivfs;
    public long lastForceSkipAlivfsTime;
    public int historyOfSkipAlivfs;
    public static boolean sDetectingAlivfs = false;

    private static class Singleton {
        private static final DiskHelper INSTANCE = new DiskHelper();
    }

    public static DiskHelper getInstance() {
        return Singleton.INSTANCE;
    }

    private DiskHelper() {
    }

    public void setCheckAlivfsBlock(boolean checkAlivfsBlock) {
        sCheckAlivfsBlock = checkAlivfsBlock;
    }

    public boolean checkAlivfsBlock() {
        return sCheckAlivfsBlock;
    }

    public void setThresholdOfSkipAlivfs(int thresholdOfSkipAlivfs) {
        sThresholdOfSkipAlivfs = thresholdOfSkipAlivfs;
    }

    public void setDurationOfDetectAlivfs(int durationOfDetectAlivfs) {
        sDurationOfDetectAlivfs = durationOfDetectAlivfs;
    }

    public void setNumOfDetectAlivfs(int numOfDetectAlivfs) {
        sNumOfDetectAlivfs = numOfDetectAlivfs;
    }

    public void skipAlivfs(boolean active) {
        // Once forced, further reports are ignored; nothing in this class clears forcedSkipAlivfs.
        if (!forcedSkipAlivfs) {
            historyOfSkipAlivfs = calculateNewCount(historyOfSkipAlivfs, active);
            // Example: with threshold 5, the fifth active report sets the forced state and resets
            // the count to 0. Inactive reports leave the count unchanged, so active reports need
            // not be consecutive.
            if (historyOfSkipAlivfs >= sThresholdOfSkipAlivfs) {
                forcedSkipAlivfs = true;
                lastForceSkipAlivfsTime = System.currentTimeMillis();
                historyOfSkipAlivfs = 0;
            }
        }
    }

    public boolean shouldDetectAlivfs() {
        // Compares against the fixed 30000 ms constant, measured from when the forced state began.
        return forcedSkipAlivfs && !sDetectingAlivfs && System.currentTimeMillis() - lastForceSkipAlivfsTime >= DEFAULT_DETECT_ALIVFS_DURATION;
    }

    private int calculateNewCount(int currentCount, boolean active) {
        int newCount = currentCount;
        if (active) {
            newCount++;
        }
        return newCount;
    }
}
