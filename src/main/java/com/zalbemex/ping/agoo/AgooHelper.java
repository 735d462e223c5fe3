/*
 * Sets up push delivery: first the ACCS/agoo channel, then the phone-vendor push channels.
 * getEnvironmentType chooses one environment number, and initPush passes it to both
 * TaobaoRegister.setEnv and the ACCS client config. initPush adjusts SDK logging, names the
 * service that receives agoo messages, and initialises ACCS with the configured app key. It then
 * registers the device with the preset channel id. Finally it hands PushRegistry a callback with
 * one registration method per vendor. Each outcome is reported through EventTracker under module
 * agoo, and the OPPO, vivo and Huawei tokens are stored through PushRegistry.saveToken.
 */
package com.zalbemex.ping.agoo;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.meizu.cloud.pushsdk.PushManager;
import com.zalbemex.ping.agoo.service.PingAgooService;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.AccsException;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.IRegister;
import com.taobao.agoo.TaobaoRegister;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import com.zalbemex.ping.business.base.config.ConfigService;

import core.PingCore;

import service.ServiceLocator;

import stat.EventTracker;

import thirdpush.PushRegistry;
import thirdpush.ThirdPartyCallback;

import logging.LogUtil;

import app.channel.AppChannelHelper;

/**
 * agoo 初始化类
 */
public class AgooHelper {

    /**
     * Returns 0 for release builds, and for debug builds whose current environment is production
     * or pre. Any other environment on a debug build returns 2. For example, a debug build set to
     * a test environment gives 2, while a release build gives 0 whatever is configured. The value
     * 1 is never returned.
     */
    public static int getEnvironmentType(){
        if (PingCore.getInstance().getAppConfig().debug()) {
            ConfigService configService = ServiceLocator.getService(ConfigService.class);
            String currentEnv = configService.getCurrentEnvironment();
            // The string literal is the receiver of equals, so a null current environment does not
            // throw and falls through to 2.
            if ("production".equals(currentEnv) || "pre".equals(currentEnv)) {
                return 0;
            } else {
                // 调试包且不是 production/pre 环境
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * 初始化推送。
     *
     * @param application Application
     */
    public static void initPush(Application application) {
        // Computed once so that setEnv and the ACCS config below always agree on the environment.
        final int environmentType = getEnvironmentType();
        boolean debug = PingCore.getInstance().getAppConfig().debug();
        // In release builds both loggers use tlog and the network logger does not print. In debug
        // builds neither uses tlog and the network logger prints.
        ALog.setUseTlog(!debug);
        anet.channel.util.ALog.setUseTlog(!debug);
        anet.channel.util.ALog.setPrintLog(debug);
        TaobaoRegister.setEnv(application, environmentType);
        // The receiving service is named by class name, so agoo messages are delivered to
        // PingAgooService.
        TaobaoRegister.setAgooMsgReceiveService(PingAgooService.class.getName());
        // One app key from config serves both ACCS initialisation and agoo registration. The tag
        // "default" names the client here and again in register below.
        final String appKey = ServiceLocator.getService(ConfigService.class).getConfigValue("appKey");
        // register sits in the same try as ACCSClient.init. An AccsException skips registration
        // and is logged and reported, but third-party channels below are still registered.
        try {
            ACCSClient.init(application, new AccsClientConfig.Builder()
                    .setAppKey(appKey)
                    .setConfigEnv(environmentType)
                    .setTag("default")
                    .build());

            String channelId = AppChannelHelper.getPresetChannel(application);
            // The result arrives later through the callback. Success and failure only send events;
            // a failure carries the SDK's error code and message.
            TaobaoRegister.register(application, "default", appKey, null, channelId, new IRegister() {
                @Override
                public void onSuccess(String s) {
                    EventTracker.event("agoo_register_succ")
                            .module("agoo")
                            .build()
                            .commit();
                }

                @Override
                public void onFailure(String code, String message) {
                    EventTracker.event("agoo_register_fail")
                            .module("agoo")
                            .put("errorMessage", message)
                            .put("errorCode", code)
                            .build()
                            .commit();

                }
            });
        } catch (AccsException e) {
            // An init failure sends the same fail event as the callback failure, but with the
            // exception message and no errorCode.
            LogUtil.logThrowable(e);
            EventTracker.event("agoo_register_fail")
                    .module("agoo")
                    .put("errorMessage", e.getMessage())
                    .build()
                    .commit();
        }

        // This runs whether ACCS setup succeeded or failed. PushRegistry receives the
        // debug-or-internal flag and the callback; each method below reports its own vendor's
        // result.
        PushRegistry.register(application, PingCore.isDebugOrInternal(), new ThirdPartyCallback() {
            @Override
            public void registerXiaomi(Context context, String appId, String appKey) {
                // The registration result is not awaited. The success event is sent as soon as the
                // call returns, and it carries no token.
                MiPushClient.registerPush(context, appId, appKey);
                EventTracker.event("agoo_register_third_channel")
                        .module("agoo")
                        .type("channel").item("xiaomi")
                        .build()
                        .commit();
            }

            @Override
            public void registerOppo(Context context, String appId, String appKey) {
                // OPPO's debug mode comes from the manifest debuggable flag, not from the
                // app-config debug flag used elsewhere in this class.
                boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                HeytapPushManager.init(context, isDebug);
                HeytapPushManager.register(context, appId, appKey, new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID, String packageName, String contentJson) {
                        // The registerID is saved and reported without checking responseCode.
                        PushRegistry.saveToken(registerID);
                        EventTracker.event("agoo_register_third_channel")
                                .module("agoo")
                                .type("channel").item("oppo")
                                .put("result", registerID)
                                .build()
                                .commit();
                    }

                    @Override
                    public void onUnRegister(int responseCode, String packageName, String contentJson) {

                    }

                    @Override
                    public void onError(int responseCode, String message, String packageName, String contentJson) {
                        // OPPO errors are reported with the SDK message as result. The unregister
                        // and status callbacks below do nothing.
                        EventTracker.event("agoo_register_third_channel_fail")
                                .module("agoo")
                                .type("channel").item("oppo")
                                .put("result", message)
                                .build()
                                .commit();
                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {
                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int status) {
                    }

                    @Override
                    public void onSetPushTime(int responseCode, String s) {
                    }
                });
            }

            @Override
            public void registerVivo(final Context context) {
                try {
                    // Privacy agreement is set to true before push is turned on. A
                    // VivoPushException anywhere in this try block is reported as a vivo failure.
                    PushClient.getInstance(context).initialize(new PushConfig.Builder().agreePrivacyStatement(true).build());
                    PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                        @Override
                        public void onStateChanged(int state) {
                            // Only state 0 leads to fetching the registration id. Any other state
                            // ends here with no event and no saved token.
                            if (state == 0) {
                                PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                                    @Override
                                    public void onSuccess(String regId) {
                                        PushRegistry.saveToken(regId);
                                        EventTracker.event("agoo_register_third_channel")
                                                .module("agoo")
                                                .type("channel").item("vivo")
                                                .put("result", regId)
                                                .build()
                                                .commit();
                                    }

                                    // A failed id query sends no event, so the failure is not
                                    // reported.
                                    @Override
                                    public void onFail(Integer code) {
                                    }

                                });
                            }
                        }
                    });

                } catch (VivoPushException e) {
                    LogUtil.logThrowable(e);
                    EventTracker.event("agoo_register_third_channel_fail")
                            .module("agoo")
                            .type("channel").item("vivo")
                            .put("message", e.getMessage())
                            .build()
                            .commit();
                }
            }

            @Override
            public void registerHuawei(Context context, String appId) {
                try {
                    // getToken is a blocking call on the current thread. Its token is saved and
                    // reported as is; an ApiException sends the fail event instead.
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    PushRegistry.saveToken(token);
                    EventTracker.event("agoo_register_third_channel")
                            .module("agoo")
                            .type("channel").item("huawei")
                            .put("result", token)
                            .build()
                            .commit();
                } catch (ApiException e) {
                    LogUtil.logThrowable(e);
                    EventTracker.event("agoo_register_third_channel_fail")
                            .module("agoo")
                            .type("channel").item("huawei")
                            .put("result", e.getMessage())
                            .build()
                            .commit();
                }
            }

            @Override
            public void registerMeizu(Context context, String appId, String appKey) {
                // As with Xiaomi, the success event follows the call immediately and carries no
                // token.
                PushManager.register(context, appId, appKey);
                EventTracker.event("agoo_register_third_channel")
                        .module("agoo")
                        .type("channel").item("meizu")
                        .build()
                        .commit();
            }

            @Override
            public void registerHonor(Context context) {
                try {
                    // Devices without Honor push support skip init and send no event at all.
                    if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
                        HonorPushClient.getInstance().init(context, true);
                        EventTracker.event("agoo_register_third_channel")
                                .module("agoo")
                                .type("channel").item("honor")
                                .build()
                                .commit();
                    }
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                    EventTracker.event("agoo_register_third_channel_fail")
                            .module("agoo")
                            .type("channel").item("honor")
                            .put("message", e.getMessage())
                            .build()
                            .commit();
                }
            }
        });
    }
}
