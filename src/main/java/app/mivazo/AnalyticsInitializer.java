/*
 * Sets up app analytics. init wires the event tracker to encrypted database storage, the uploader
 * and the appender values, then registers listeners for upload-interval config changes and for the
 * app lifecycle. configureUpload installs an upload config whose send intervals are read live from
 * dynamic config, then shuts down pending loggers. The lifecycle listener records when the app
 * enters the foreground and sends a startup event. When the app goes to the background, it uses
 * the shared static foregroundStartTime to report how long the app stayed in front.
 */
package app.mivazo;

import android.app.Activity;
import android.content.Context;

import com.vellatia.commonlibrary.activity.AppLifecycleManager;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import aclog.EventConfig;
import stat.EventTracker;
import aclog.GundamFacade;
import aclog.UploadConfig;
import app.channel.AppChannelHelper;
import core.PingCore;
import rom.RomUtils;
import app.lifecycle.AppLifecycleManager2;

public class AnalyticsInitializer {

    /**
     * The key passed to init becomes the LogDatabase key used to encrypt and decrypt stored logs.
     */
    public static void init(Context context, String publicKey) {
        //存储、上传及日志配置
        EventTracker.init(new EventConfig(), new LogDatabase(publicKey), new AcLogUploader(), new LogAppenderValues());
        // One listener instance serves both interval keys and tells them apart by code.
        DynamicConfigCenter.getInstance().addConfigListener("access_normal_upload_interval", dynamicConfigListener);
        DynamicConfigCenter.getInstance().addConfigListener("access_high_upload_interval", dynamicConfigListener);
        // 添加生命周期回调
        AppLifecycleManager2.getInstance().addListener(lifecycleListener);
    }

    public static DynamicConfigCenter.ConfigChangeListener dynamicConfigListener = new DynamicConfigCenter.ConfigChangeListener() {
        @Override
        public void onConfigChanged(String code, String content) {
            if ("access_normal_upload_interval".equals(code)) {
                // A normal-interval change refreshes with 1 and a high-interval change with 2;
                // other codes are ignored.
                GundamFacade.refreshSendInterval(1);
            } else if ("access_high_upload_interval".equals(code)) {
                GundamFacade.refreshSendInterval(2);
            }
        }
    };

    public static void configureUpload() {

        GundamFacade.setUploadConfig(new UploadConfig() {
            @Override
            public int logFlushInterval() {
                return 10000;
            }

            @Override
            public int highPrioritySendInterval() {
                // Read on each call, so a config change is picked up without reinstalling this
                // UploadConfig.
                return DynamicConfigCenter.getInstance().getIntOrZero("access_high_upload_interval");
            }

            @Override
            public int lowPrioritySendInterval() {
                return DynamicConfigCenter.getInstance().getIntOrZero("access_normal_upload_interval");
            }
        });
        // Marks LogRegistry closed, closes every non-null pending logger and empties the list.
        LogRegistry.shutdownAll();
    }

    public static AppLifecycleManager2.AppLifecycleListener lifecycleListener = new AppLifecycleManager2.AppLifecycleListener() {
        @Override
        public void onAppCreate() {
        }

        @Override
        public void onAppDestroy() {

        }

        @Override
        public void onAppResume() {

        }

        @Override
        public void onAppPause() {

        }

        @Override
        public void onAppIntoForeground() {
            final long timestamp = System.currentTimeMillis();
            // Stored before any event is sent so that onAppIntoBackground can measure this
            // foreground session.
            AnalyticsInitializer.setForegroundStartTime(timestamp);
            EventTracker.onAppForeground(timestamp);

            final String pageName = AppLifecycleManager2.getInstance().getCurrentPageExtra();
            final String osName = RomUtils.getOsName();
            final String osVersion = RomUtils.getOsVersion();

            // 发送启动事件到metalog平台
            MetaLogManager.newBuilder().setPageName("").setEventName("start_up").commit();

            final AppLifecycleManager lifecycleManager = AppLifecycleManager.getInstance();
            long waitActiveDur = 0L;
            // Durations are whole seconds by integer division and stay 0 when the reference time
            // is unset; for example, 2,999 ms since the wait-active time gives 2.
            if (lifecycleManager.getWaitActiveTime() > 0) {
                waitActiveDur = (timestamp - lifecycleManager.getWaitActiveTime())/1000L;
            }

            long triggerDur = 0L;
            if (lifecycleManager.getTriggerTime() > 0) {
                triggerDur = (timestamp - lifecycleManager.getTriggerTime())/1000L;
            }

            EventTracker.newEvent("startup").highPriority()
                    .put("", RomUtils.getBrand())
                    .put("", RomUtils.getHostName())
                    .put("", pageName)
                    .put("os_name", osName)
                    .put("", osVersion)
                    .put("ch_src", AppChannelHelper.getChannelOrDefault(PingCore.getInstance().getApplication()))
                    .put("type", lifecycleManager.getStartType().name())
                    .put("", String.valueOf(lifecycleManager.getStartCount()))
                    .put("", String.valueOf(waitActiveDur))
                    .put("", String.valueOf(triggerDur))
                    .put("session", lifecycleManager.getSession())
                    .commit();
        }

        @Override
        public void onAppIntoBackground() {
            final long timestamp = System.currentTimeMillis();
            // Requires a recorded start earlier than now; with no prior foreground the start is 0
            // and no duration event is sent.
            if (AnalyticsInitializer.getForegroundStartTime() > 0 && AnalyticsInitializer.getForegroundStartTime() < timestamp) {
                // Fractional seconds: a start at 1,000,000 ms and a background at 1,045,500 ms
                // gives 45.5.
                final float interval = (timestamp - getForegroundStartTime()) / 1000f;
                EventTracker.newEvent("foreground_duration").put("duration", String.valueOf(interval)).commit();
            }
            // Called whether or not the duration event was sent.
            EventTracker.onAppBackground();
        }

        @Override
        public void onAppActivityPause(Activity activity) {

        }
    };

    /**
     * Written only by setForegroundStartTime on entering the foreground; it is not cleared on
     * going to the background.
     */
    public static long foregroundStartTime;

    public static long getForegroundStartTime() {
        return foregroundStartTime;
    }

    /**
     * Returns the same value it stores.
     */
    public static long setForegroundStartTime(long foregroundStartTime) {
        AnalyticsInitializer.foregroundStartTime = foregroundStartTime;
        return foregroundStartTime;
    }
}
