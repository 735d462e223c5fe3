/*
 * Decides what the launcher shows at start-up, using dynamic config and the guide service: the
 * splash page, the select page, and how long to wait for splash ads. checkShowSelectPage races the
 * guide service's readStatus answer against a one-second timer. The shared flag
 * mReadStatusHasCallback lets whichever finishes first be the only one to reach the caller, and
 * that path cancels the timer. getLoadAdsTimeout and splashEnable each read their own config key
 * and fall back to fixed defaults.
 */
package com.zalbemex.ping.launcher;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.guide.api.GuideApi;
import com.zalbemex.ping.guide.api.model.pojo.StatusResponse;
import com.r2.diablo.arch.component.maso.core.util.DataCallBack;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LauncherModel {

    /**
     * 获取读取状态的异步查询的超时时间，单位为毫秒
     */
    private static final long GUIDE_READ_STATUS_TIMEOUT = 1 * 1000;

    /**
     * 是否需要展示闪屏
     */
    private boolean mNeedShowSplash = true;
    /**
     * Start time of the latest readStatus call; used only to log how long the answer took.
     */
    private long mRequestStatusServiceTime = -1;

    /**
     * Set by whichever comes first, the timeout or a readStatus answer; later paths see it and
     * stay silent.
     */
    private boolean mReadStatusHasCallback = false;

    public void startSplashPage() {
    }

    /**
     * 始终不展示闪屏
     */
    public boolean isNeedShowSplash() {
        return false;
    }

    public long getLoadAdsTimeout() {
        // 4000 ms default, kept when the config is missing or unparsable or its value is not
        // positive.
        long loadAdsTimeout = 4 * 1000;
        try {
            String json = DynamicConfigCenter.getInstance().getString("splash_page_config");
            L.i("LauncherActivity >> splash ad config is:\n " + json);
            JSONObject jsonObject = new JSONObject(json);
            // getLong throws when the key is absent, which lands in the catch with the default.
            // For example, {"loadAdsTimeout":2500} gives 2500, while 0 or -1 keeps 4000.
            long timeout = jsonObject.getLong("loadAdsTimeout");
            if (timeout > 0) {
                loadAdsTimeout = timeout;
            }
            // Logs the raw configured value, even one the check above rejected.
            L.i("LauncherActivity >> loadAdsTimeout = " + timeout);
        } catch (Exception ignore) {
            L.e(ignore);
        }
        return loadAdsTimeout;
    }

    /**
     * 设置是否需要展示闪屏
     */
    public void setNeedShowSplash(boolean needShowSplash) {
        mNeedShowSplash = needShowSplash;
    }

    public static boolean splashEnable() {
        // A missing config entry counts as enabled.
        return DynamicConfigCenter.getInstance().getBoolean("splash_page_enable_2", true);
    }

    /**
     * 是否展示过选择页
     */
    public boolean hasShowSelectPage() {
        return Axis.getService(GuideApi.class).hasShowSelectPage();
    }

    /**
     * 获取读取状态的结果，结果返回后回调，同时使用定时器，到设定时间没得到结果则按超时失败回调，只回调一次
     */
    public void checkShowSelectPage(final DataCallBack<StatusResponse> callBack) {
        final GuideApi guideService = Axis.getService(GuideApi.class);

        final Timer timer = new Timer();
        // The Timer runs this task on its own background thread, so the flag check and callback
        // are moved to the UI thread.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                TaskExecutor.ensureTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mReadStatusHasCallback) {
                            mReadStatusHasCallback = true;
                            callBack.onFailed(-1, "timeout");
                        }
                    }
                });
            }
        };
        // Armed before readStatus starts, so an answer that never arrives still ends in
        // onFailed(-1, "timeout") after 1000 ms.
        timer.schedule(task, GUIDE_READ_STATUS_TIMEOUT);

        mRequestStatusServiceTime = System.currentTimeMillis();
        guideService.readStatus(new DataCallBack<StatusResponse>() {
            @Override
            public void onCompleted(StatusResponse statusResponse) {
                long cost = System.currentTimeMillis() - mRequestStatusServiceTime;
                L.d("LauncherActivity >> readStatus onCompleted cost = " + cost);
                if (!mReadStatusHasCallback) {
                    mReadStatusHasCallback = true;
                    timer.cancel();
                    // A null response, or one whose data reports readStatus as true, is passed on
                    // as null. Only an unread status reaches the caller as the response object.
                    if (statusResponse == null || statusResponse.data.readStatus) {
                        callBack.onCompleted(null);
                        return;
                    }
                    callBack.onCompleted(statusResponse);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                long cost = System.currentTimeMillis() - mRequestStatusServiceTime;
                L.d("LauncherActivity >> readStatus onFailed cost = " + cost);
                if (!mReadStatusHasCallback) {
                    mReadStatusHasCallback = true;
                    timer.cancel();
                    callBack.onFailed(errorCode, errorMessage);
                }
            }
        });
    }
}
