/*
 * Sets up performance monitoring unless a dynamic-config switch turns it off. It sets static APM
 * flags and initializes the TBRest SendService with an app key read from ConfigService. It then
 * hands TaskExecutor.ensureTaskOnUiThread a task that starts the APM initiator with device, key,
 * version, process and channel values and registers one blacklisted and one whitelisted page.
 */
package com.zalbemex.ping.apm;

import android.app.Application;

import com.alibaba.motu.tbrest.SendService;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.context.PingContext;
import service.ServiceLocator;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.ta.utdid2.device.UTDevice;
import com.taobao.monitor.adapter.SimpleApmInitiator;
import com.taobao.monitor.adapter.common.TBAPMConstants;
import com.taobao.monitor.impl.common.DynamicConstants;
import com.taobao.monitor.impl.common.PageVisibleAlgorithm;
import com.taobao.monitor.impl.processor.launcher.PageList;

import java.util.HashMap;

/**
 * APM.
 */
@Deprecated
public class APMInitHelper {

    /**
     * SDK初始化
     */
    public static void init(final Application application, String channel) {
        // The default is false, so monitoring starts unless the config sets the key to true. When
        // it is true, none of the flags or SDKs below are touched.
        boolean isDisableApmInit = DynamicConfigCenter.getInstance().getBoolean(DynamicConfigKey.DISABLE_APM_INIT, false);
        L.d("APMInitHelper >> init isDisableApmInit= " + isDisableApmInit);
        if (isDisableApmInit) {
            return;
        }
        // These static switches are assigned before the initiator task is handed off, so they are
        // already set when it runs.
        TBAPMConstants.defaultPageVisibleAlgorithm = PageVisibleAlgorithm.SHADOW;
        DynamicConstants.needFragment = true;
        DynamicConstants.needFragmentPop = true;
        DynamicConstants.needShadowAlgorithm = true;
        final String appKey = ServiceLocator.get(ConfigService.class).getConfigValue("appKey");
        // For an appKey of 12345, the name becomes 12345@android.
        final String appName = appKey + "@android";
        final String version = PingContext.get().getAppBuildConfig().getVersionName();
        // TBRest SDK初始化
        SendService.getInstance().init(application, appName, appKey, version, channel, null);

        // application, appKey and version are final and channel is never reassigned, which lets
        // the anonymous Runnable capture them.
        TaskExecutor.ensureTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> dependMap = new HashMap<>();
                dependMap.put("deviceId", UTDevice.getUtdid(application));
                dependMap.put("onlineAppKey", appKey);
                dependMap.put("appVersion", version);
                dependMap.put("process", PingContext.get().getAppBuildConfig().getApplicationId());
                dependMap.put("channel", channel);
                // APM初始化
                new SimpleApmInitiator().init(application, dependMap);
                // 黑名单页面
                PageList.addBlackPage("com.zalbemex.ping.launcher.LauncherActivity");
                // 白名单页面
                PageList.addWhitePage("com.zalbemex.ping.core.business.BusinessActivity");
            }
        });
    }
}
