/*
 * Sets up access logging. init() wires the cache, storage, report and appender into AcLog and
 * registers listeners for upload-interval config changes and for the app moving between foreground
 * and background. start() launches the monitor thread with its flush and send intervals, then
 * releases the logs that AcLogEarlierHelper held back.
 */
package com.zalbemex.ping.platform.adapter.aclog;

import android.app.Activity;
import android.content.Context;

import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.vellatia.commonlibrary.romcompat.RomUtil;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogCache;
import com.vellatia.commonlibrary.stat.aclog.AcLogMonitorThread;
import com.vellatia.commonlibrary.stat.aclog.StatConfiguration;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.r2.diablo.sdk.metalog.MetaLog;

public class AcLogHelper {

    /**
     * Epoch milliseconds of the last foreground entry; 0 means none yet, which suppresses the
     * duration event.
     */
    private static long lastStartupTime = 0;

    private static ActivityStatusManager.ActivityStatusListener sActivityStatusListener = new ActivityStatusManager.ActivityStatusListener() {
        @Override
        public void onAppCreate() {

        }

        @Override
        public void onAppDestroy() {

        }

        @Override
        public void onAppIntoForeground() {
            lastStartupTime = System.currentTimeMillis();
            L.d("into foreground.");
            // Each foreground entry starts a new log group id from the current time and logs a
            // startup event with ROM, OS and channel details.
            AcLog.setAcGroupId(System.currentTimeMillis());

            String fromExt = ActivityStatusManager.getInstance().getRecentOutsideFromExt();
            String osBandName = RomUtil.osBandName();
            String osVer = RomUtil.harmonyOsv();

            MetaLog.newBuilder().addSpmB("init_vir").addSpmC("start_up").commitToCustom();

            AcLog.newAcLogBuilder("startup")
                    .addLt()
                    .add("rom", RomUtil.getName())
                    .add("rom_ver", RomUtil.getVersion())
                    .add("from_ext", fromExt)
                    .add("os_name", osBandName)
                    .add("os_ver", osVer)
                    .add("ch_src", AppChannelHelper.getSrcChannelId(PingContext.get().getApplication()))
                    .commitSync();
        }

        @Override
        public void onAppIntoBackground() {
            long backgroundTime = System.currentTimeMillis();
            // Duration is logged only when a foreground time exists and lies before now. Example:
            // entering at 1000 ms and leaving at 4500 ms logs 3.5 seconds.
            if (lastStartupTime > 0 && lastStartupTime < backgroundTime) {
                AcLog.newAcLogBuilder("foreground_duration")
                        .add("duration", String.valueOf((backgroundTime - lastStartupTime) / 1000.0F))
                        .commitSync();
            }
            L.d("into background.");
            AcLog.triggerPersistAndUploadAsync();
        }

        @Override
        public void onAppResume() {

        }

        @Override
        public void onAppPause() {

        }

        @Override
        public void onAppPause(Activity activity) {

        }
    };

    private static DynamicConfigCenter.ConfigChangeListener sNotify = new DynamicConfigCenter.ConfigChangeListener() {
        @Override
        public void onConfigChanged(String key, String newValue) {
            // A change to either interval resets that priority's stats in the monitor: 1 for
            // normal, 2 for high, the same keys read by the send intervals in start().
            if ("access_normal_upload_interval".equals(key)) {
                AcLogMonitorThread.resetPriorityStat(1);
            } else if ("access_high_upload_interval".equals(key)) {
                AcLogMonitorThread.resetPriorityStat(2);
            }
        }
    };

    /**
     * cacheKey goes to AcLogDao; the three listeners are registered after AcLog has been set up.
     */
    public static void init(Context context, String cacheKey) {
        AcLog.init(new AcLogCache(), new AcLogDao(cacheKey), new AcLogReport(), new AcLogAppender());

        DynamicConfigCenter.getInstance().addConfigListener("access_normal_upload_interval", sNotify);
        DynamicConfigCenter.getInstance().addConfigListener("access_high_upload_interval", sNotify);

        ActivityStatusManager.getInstance().registerListener(sActivityStatusListener);

    }

    public static void start() {

        AcLogMonitorThread.startMonitor(new StatConfiguration() {

            @Override
            public int logFlushInterval() {
                // Flush interval is fixed at 10000 ms.
                return 10 * 1000;
            }

            @Override
            public int highPrioritySendInterval() {
                // Both send intervals are read from DynamicConfigCenter each time the monitor asks
                // for them, so config changes reach it directly.
                return DynamicConfigCenter.getInstance().getIntOrZero("access_high_upload_interval");
            }

            @Override
            public int lowPrioritySendInterval() {
                return DynamicConfigCenter.getInstance().getIntOrZero("access_normal_upload_interval");
            }
        });
        // Runs last, so buffered builders commit only after the monitor has started, and builders
        // added after this commit directly.
        AcLogEarlierHelper.commitAll();
    }
}
