/*
 * Runs one background HandlerThread that persists and uploads AcLog data on a timer. startMonitor
 * creates the single instance, reads the clamped intervals into static fields, starts the thread
 * and posts the first auto-persist, low-priority and high-priority upload messages. Each of those
 * auto messages calls AcLog and then re-posts itself after the current interval, which forms three
 * self-repeating timers. The static async methods post one-off messages to the same handler, so
 * all persist and upload work runs in order on this one thread. The intervals are read again at
 * each re-post, so resetPriorityStat takes effect on the next cycle.
 */
package com.vellatia.commonlibrary.stat.aclog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * 定时持久化、上传工具
 * 
 * 
 */
public class AcLogMonitorThread extends HandlerThread {
    /**
     * Auto messages re-post themselves, and the one-off upload messages do not. MSG_PERSIST
     * restarts the auto-persist timer after it runs.
     */
    private static final int MSG_AUTO_PERSIST = 1;
    private static final int MSG_AUTO_UPLOAD = 2;
    private static final int MSG_PERSIST = 3;
    private static final int MSG_UPLOAD = 4;
    private static final int MSG_PERSIST_AND_UPLOAD = 5;
    private static final int MSG_AUTO_UPLOAD_HIGH = 6;
    /**
     * Intervals in milliseconds. They hold the minimums until startMonitor reads the
     * configuration.
     */
    private static long sPersistInterval = StatConfiguration.MIN_LOG_FLUSH_INTERVAL;
    private static long sAccessLogUploadInterval = StatConfiguration.MIN_LOW_PRIORITY_SEND_INTERVAL;
    private static long sAccessHighLogUploadInterval = StatConfiguration.MIN_HIGH_PRIORITY_SEND_INTERVAL;
    private StatConfiguration mStat;
    private AcLogHandler mHandler;
    /**
     * Null before startMonitor and after stopMonitor; while it is null, every static async call
     * does nothing.
     */
    private static AcLogMonitorThread mInstance;

    public static void startMonitor(StatConfiguration stat) {
        // A second call while running is ignored, so the configuration is read again only after
        // stopMonitor.
        if (mInstance == null) {
            mInstance = new AcLogMonitorThread();
            // The interval getters dereference mInstance.mStat, so it has to be set before they
            // run.
            mInstance.mStat = stat; // 优先一步赋值
            sPersistInterval = getLogFlushInterval();
            sAccessLogUploadInterval = getLowPrioritySendInterval();
            sAccessHighLogUploadInterval = getHighPrioritySendInterval();
            // The thread must be started before ensureHandler, because getLooper on an unstarted
            // HandlerThread has no looper to return.
            mInstance.start();

            AcLogHandler handler = mInstance.ensureHandler();
            // These first messages are sent with no delay, so one persist and both uploads run at
            // once and then repeat on their intervals.
            handler.tryAutoPersist();
            handler.tryAutoUpload();
        }
    }

    /**
     * 获取write log 到文件的间隔
     * 
     * @return 毫秒
     */
    private static int getLogFlushInterval() {
        // 未配置时使用最小值
        if (mInstance.mStat == null) {
            return StatConfiguration.MIN_LOG_FLUSH_INTERVAL;
        } else {
            // Clamps to the minimum: a configured 5000 becomes max(5000, 10000) = 10000, and 60000
            // is kept.
            return Math.max(mInstance.mStat.logFlushInterval(),
                    StatConfiguration.MIN_LOG_FLUSH_INTERVAL);
        }
    }

    /**
     * 获取高优先级日志的上传间隔
     * 
     * @return 毫秒
     */
    private static int getHighPrioritySendInterval() {
        // 未配置时使用最小值
        if (mInstance.mStat == null) {
            return StatConfiguration.MIN_HIGH_PRIORITY_SEND_INTERVAL;
        } else {
            return Math.max(mInstance.mStat.highPrioritySendInterval(),
                    StatConfiguration.MIN_HIGH_PRIORITY_SEND_INTERVAL);
        }
    }

    /**
     * 获取低优先级日志的上传间隔
     * 
     * @return 毫秒
     */
    private static int getLowPrioritySendInterval() {
        // 未配置时使用最小值
        if (mInstance.mStat == null) {
            return StatConfiguration.MIN_LOW_PRIORITY_SEND_INTERVAL;
        } else {
            // For example, a configured 60000 is raised to the 120000 minimum, and 300000 is kept.
            return Math.max(mInstance.mStat.lowPrioritySendInterval(),
                    StatConfiguration.MIN_LOW_PRIORITY_SEND_INTERVAL);
        }
    }

    /**
     * 重新读取指定优先级的上传间隔，并立即触发一次该优先级的上传
     * 
     * @param priority 1 为低优先级，2 为高优先级
     */
    public static synchronized void resetPriorityStat(int priority) {
        if (mInstance == null) {
            return;
        }
        final AcLogHandler handler = mInstance.ensureHandler();
        // Priority values other than 1 and 2 are ignored.
        if (priority == 1) {
            // The pending timer is removed first so that only one self-reposting chain remains
            // after the immediate send. Otherwise two chains would each re-post and upload twice
            // as often.
            if (handler.hasMessages(AcLogMonitorThread.MSG_AUTO_UPLOAD)) {
                handler.removeMessages(AcLogMonitorThread.MSG_AUTO_UPLOAD);
            }
            // The interval is read again before sending, so the handler's re-post already uses the
            // new value.
            sAccessLogUploadInterval = getLowPrioritySendInterval();
            handler.sendEmptyMessage(AcLogMonitorThread.MSG_AUTO_UPLOAD);
        } else if (priority == 2) {
            if (handler.hasMessages(AcLogMonitorThread.MSG_AUTO_UPLOAD_HIGH)) {
                handler.removeMessages(AcLogMonitorThread.MSG_AUTO_UPLOAD_HIGH);
            }
            sAccessHighLogUploadInterval = getHighPrioritySendInterval();
            handler.sendEmptyMessage(AcLogMonitorThread.MSG_AUTO_UPLOAD_HIGH);
        }
    }

    public static void stopMonitor() {
        AcLogMonitorThread inst = mInstance;
        // Clearing the static field first makes later async calls no-ops. quit stops the looper
        // and drops its queued messages, which ends all three timers.
        mInstance = null;

        if (inst != null) {
            inst.quit();
        }
    }

    /**
     * 异步持久化数据
     */
    public static void persistAsync() {
        AcLogMonitorThread inst = mInstance;
        if (inst != null) {
            inst.ensureHandler().persist();
        }
    }

    /**
     * 异步上传数据
     */
    public static void uploadAsync(int priority) {
        AcLogMonitorThread inst = mInstance;
        if (inst != null) {
            // A one-off upload that leaves the auto-upload timers unchanged.
            inst.ensureHandler().upload(priority);
        }
    }

    /**
     * 先持久化，再上传
     */
    public static void persistAndUploadAsync() {
        AcLogMonitorThread inst = mInstance;
        if (inst != null) {
            inst.ensureHandler().persistAndUpload();
        }
    }

    /**
     * 停止自动上传
     */
    public static void stopAutoUpload() {
        AcLogMonitorThread inst = mInstance;
        if (inst != null) {
            // Only the upload timers stop and auto-persist keeps running. resetPriorityStat posts
            // an upload timer again.
            inst.ensureHandler().removeMessages(MSG_AUTO_UPLOAD);
            inst.ensureHandler().removeMessages(MSG_AUTO_UPLOAD_HIGH);
        }
    }

    private AcLogMonitorThread() {
        super(AcLogMonitorThread.class.getSimpleName(), 1);
    }

    /**
     * Created once and lazily. It is synchronized so concurrent callers share a single handler,
     * and it needs start() to have run.
     */
    private synchronized AcLogHandler ensureHandler() {
        if (mHandler == null) {
            mHandler = new AcLogHandler(getLooper());
        }
        return mHandler;
    }

    private static class AcLogHandler extends Handler {
        AcLogHandler(Looper lp) {
            super(lp);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTO_PERSIST:
                    AcLog.triggerPersist();

                    // Re-posting here makes persistence repeat every sPersistInterval until the
                    // looper quits.
                    sendEmptyMessageDelayed(MSG_AUTO_PERSIST, sPersistInterval);
                    break;
                case MSG_AUTO_UPLOAD:
                    AcLog.triggerUpload(1);

                    sendEmptyMessageDelayed(MSG_AUTO_UPLOAD, sAccessLogUploadInterval);
                    break;
                case MSG_AUTO_UPLOAD_HIGH:
                    AcLog.triggerUpload(2);
                    sendEmptyMessageDelayed(MSG_AUTO_UPLOAD_HIGH, sAccessHighLogUploadInterval);
                    break;
                case MSG_PERSIST:
                    AcLog.triggerPersist();

                    // Restarts the auto-persist timer that persist() removed. With a 10 s
                    // interval, an auto persist due in 3 s is replaced by a persist now and the
                    // next one 10 s later.
                    sendEmptyMessageDelayed(MSG_AUTO_PERSIST, sPersistInterval);
                    break;
                case MSG_UPLOAD:
                    // obj holds the priority that upload() boxed; no re-post, so it runs once.
                    AcLog.triggerUpload((Integer) msg.obj);
                    break;
                case MSG_PERSIST_AND_UPLOAD:
                    AcLog.triggerPersist();
                    // Both calls run in order on this thread, so the persist call finishes before
                    // the upload call starts.
                    AcLog.triggerUpload(0);
                    break;
            }
        }

        private void tryAutoPersist() {
            sendEmptyMessage(MSG_AUTO_PERSIST);
        }

        private void tryAutoUpload() {
            sendEmptyMessage(MSG_AUTO_UPLOAD); // 应用启动时，先发送低优先级的日志
            sendEmptyMessage(MSG_AUTO_UPLOAD_HIGH); // 应用启动时，发送高优先级的信息
        }

        private void persist() {
            // The pending timer is removed, and MSG_PERSIST re-posts it, so exactly one timer
            // chain remains.
            if (hasMessages(MSG_AUTO_PERSIST)) { // 先移除定时start message
                removeMessages(MSG_AUTO_PERSIST);
            }
            // 再立即发送一个persist message
            sendEmptyMessage(MSG_PERSIST);
        }

        private void upload(int priority) {
            // Message.obtain reuses a pooled Message, and the priority travels boxed in obj.
            sendMessage(Message.obtain(this, MSG_UPLOAD, Integer.valueOf(priority)));
        }

        private void persistAndUpload() {
            sendEmptyMessage(MSG_PERSIST_AND_UPLOAD);
        }
    }
}
