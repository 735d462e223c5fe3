/*
 * Wraps the Aegis client SDK. It initialises the SDK, holds back work until initialisation
 * succeeds, fetches security data for requests, shows the H5 challenge when a response code asks
 * for it, and reports a device security token. A successful init runs the queued tasks, then
 * reports the token. After that, addInitTask hands each task straight to TaskExecutor instead of
 * queuing it. The init flag and the task list are static and shared by all callers.
 */
package com.zalbemex.ping.aegis;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.brivovia.aegissdk.AegisClientSDKManager;
import cn.brivovia.aegissdk.h5challenge.inter.IH5ChallengeCallBack;
import cn.brivovia.aegissdk.h5challenge.inter.IH5ChallengeComponent;
import cn.brivovia.aegissdk.securitydata.inter.ISecurityDataComponent;

import com.alibaba.wireless.security.open.SecException;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AegisUtil {
    private static final String TAG = "aegis";

    /**
     * Set only by a successful init; if init fails it stays false, and queued tasks wait for a
     * later successful call.
     */
    private static boolean sHasInit = false;
    private static List<Runnable> sInitTaskList = new ArrayList<>();

    /**
     * Builds a user agent with the datagram added by UserAgentUtils, then asks the SDK
     * synchronously for security data, passing 22000. Any exception is logged, and a null result
     * becomes an empty string, so callers always get a non-null value.
     */
    public static synchronized String getAegisSecurityData(String dataGram) {
        ISecurityDataComponent sec = AegisClientSDKManager.getInstance().getSecurityDataComponent();
        String secData = null;
        try {
            String userAgent = UserAgentUtils.getUserAgentWithExtra(
                FrameworkFacade.getInstance().getEnvironment().getApplicationContext(), dataGram);
            secData = sec.getSecurityDataSync(userAgent, 22000);
        } catch (Exception e) {
            L.e(e);
        }

        if (secData == null) {
            secData = "";
        }
        return secData;
    }

    /**
     * 返回码5000033时，会返回challengeInfo，需弹验证码处理。
     *
     * @return  true 已处理（弹验证码），false没处理（需业务流程处理）
     */
    public static boolean handleAegisResult(String challengeInfo, int returnCode) {
        L.d("请求返回码: %d", returnCode);

        // Only 5000033 triggers the challenge; every other code returns false and is left to the
        // caller.
        if(returnCode == 5000033){
            // 弹验证码
            openChallengeDialog(challengeInfo);
            return true;
        }else {
            return false;
        }
    }

    /**
     * 弹验证码
     */
    private static void openChallengeDialog(String challengeInfo) {
        L.d("%s# AegisController handleMessage to show challenge", TAG);
        final AegisChallengeResult challengeResult = new AegisChallengeResult();

        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // Without a current activity that is still alive, no challenge is shown, yet
        // handleAegisResult still returns true.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        IH5ChallengeComponent challengeComponent = AegisClientSDKManager.getInstance().getH5ChallengeComponent();

        L.d("%s# AegisController handleMessage popH5Challenge", TAG);
        // The callback fires later with the challenge outcome; the boolean returned here is
        // checked just below.
        boolean popH5Challenge = challengeComponent.popH5Challenge(activity, challengeInfo, new IH5ChallengeCallBack() {
            @Override
            public void onResult(boolean isSucc, String errMsg, String challengeData, Integer challengeType) {
                L.d("%s# AegisController handleMessage popH5Challenge. get result:%s, msg:%s, challengeData:%s, challengeType:%s",
                        TAG, isSucc, errMsg, challengeData, challengeType);

                challengeResult.passed = isSucc;
                challengeResult.message = errMsg;
                challengeResult.token = challengeData;
                challengeResult.code = challengeType;
            }


        });
        if (!popH5Challenge) {
            challengeResult.code = -1;
        }
    }

    /**
     * Everything after the SDK call depends on its boolean result; on failure nothing is flagged,
     * run or reported.
     */
    public static void init(Context context, String jaqAppKey, String aegisEncryptorKey, String jaqAuthCode) {
        boolean success = AegisClientSDKManager.getInstance().init(
            context,
            jaqAppKey,
            aegisEncryptorKey,
            jaqAuthCode
        );

        if (success) {
            sHasInit = true;
            // Queued tasks run synchronously on the calling thread in the order they were added,
            // unlike later tasks, which go to TaskExecutor. The list is then cleared so no task
            // runs twice.
            if (sInitTaskList != null && !sInitTaskList.isEmpty()) {
                for (Runnable task : sInitTaskList) {
                    task.run();
                }
                sInitTaskList.clear();
            }

            // 加载成功后，开始上报数据
            reportSecurityToken();
        }
    }

    public static void addInitTask(Runnable task) {
        if (task == null) {
            return;
        }

        if (sHasInit) {
            TaskExecutor.executeTask(task);
        } else {
            sInitTaskList.add(task);
        }
    }

    /**
     * The token is read at once, and only the report is delayed. With the default of 2, nextInt(2)
     * gives 0 or 1, so the delay is 0 or 60000 ms. A configured value of 0 or less skips the draw
     * and reports at once.
     */
    private static void reportSecurityToken() {
        final String token = getSecurityToken();
        int timeSpace = DynamicConfigCenter.getInstance().getInt("upload_umid_delay_time", 2); // 上报随机延迟的上限（分钟），默认2
        long delay = 0;
        if (timeSpace > 0) {
            delay = new Random().nextInt(timeSpace) * 60 * 1000L;
        }

        TaskExecutor.scheduleTask(delay, new Runnable() {
            @Override
            public void run() {
                BasaReporter.newReport("7004")
                    .addRawCustomField("ac_action", "ac_umid_token")
                    .addRawCustomField("token", token)
                    .commit();
            }
        });

        // Registered immediately, not after the delay, and possibly as an empty string.
        MagaManager.INSTANCE.registerGlobalProperty("umid_token", token);
        // Logs only whether the token is empty, never its value.
        L.d("aegis#getSecurityToken token empty = %s", TextUtils.isEmpty(token));
    }

    /**
     * Returns an empty string unless the device security part reports a successful init and
     * initSecDevSDK succeeds for the chosen environment. A SecException is logged and also leaves
     * the token empty.
     */
    private static String getSecurityToken() {
        String token = "";
        AegisClientSDKManager aegisClientSDKManager = AegisClientSDKManager.getInstance();
        // 调试包用环境2，否则用环境0
        int environment = PingContext.get().isDebuggable() ? 2 : 0;

        if (aegisClientSDKManager.isSecurityDeviceInitSucc() && aegisClientSDKManager.initSecDevSDK(environment)) {
            try {
                token = aegisClientSDKManager.getUmidComp().getSecurityToken(environment);
            } catch (SecException e) {
                L.w(e);
            }
        }

        return token;
    }
}
