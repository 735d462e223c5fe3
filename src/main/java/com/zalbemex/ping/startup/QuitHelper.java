/*
 * Shuts the app down in two stages. quit finishes the activity, starts an async log upload and
 * raises existFlag. onDestroyed later runs once on the main thread: it shuts down the task
 * executor, clears existFlag, releases SVG resources and kills the process. The static time set by
 * quit is read in doQuit to log how long the exit took in debug builds.
 */
package com.zalbemex.ping.startup;

import android.app.Activity;
import android.util.Log;

import cn.elravo.svg.SVGHelper;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;

/**
 * 退出Ping的帮助类，退出、反初始化工作由此帮助类完成
 */
public class QuitHelper {
    /**
     * Wall-clock ms taken in quit; doQuit subtracts it from the current time for the debug log. If
     * onDestroyed runs without quit it stays 0, so the logged value is the raw clock.
     */
    static long time;
    public static boolean existFlag = false;//当前是否处于退出状态

    /**
     * 是否需要全量退出 即杀进程
     */
    private static final boolean NEED_KILL_PROCESS = true;

    /**
     * Guards callDestroyedFlag so that repeated or concurrent onDestroyed calls run the teardown
     * only once.
     */
    private static final Object destroyLock = new Object();
    private static boolean callDestroyedFlag = false; //是否已经执行销毁工作了


    /**
     * 退出
     */
    public static void quit(final Activity activity) {
        time = System.currentTimeMillis();
        //关闭最后一个页面 返回到活动前的页面（或桌面）
        activity.finish();
        AcLog.triggerPersistAndUploadAsync();
        setNativeExistFlag();
        setExistFlag(true);
    }

    /**
     * 此方法和 doQuit 都需要在主线程执行
     */
    public static void onDestroyed() {
        //同步方法,保证只被调用一次
        synchronized (destroyLock) {
            // The flag is never reset, so every call after the first returns here for the life of
            // the process.
            if (callDestroyedFlag) { //已经执行了
                return;
            }
            // Only the check-and-set runs under the lock; the teardown below runs outside it.
            callDestroyedFlag = true; //设置已执行状态
        }
        // The executor is shut down first because doQuit ends the process, so background tasks get
        // no later chance.
        waitWorkThreadQuit();
        // 需在doQuit之前执行
        unregisterBroadcast();
        doQuit();
    }


    /**
     * 在主线程调用 onDestroyed
     */
    private static void callonDestryed() {
        // Posts onDestroyed to the UI thread to meet its main-thread requirement.
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {

                QuitHelper.onDestroyed();
            }
        });

    }

    private static void setNativeExistFlag() {
    }

    private static void setExistFlag(boolean flag) {
        existFlag = flag;
    }

    /**
     * 停止所有异步线程
     */
    private static void waitWorkThreadQuit() {
        TaskExecutor.shutdown();
    }

    /**
     * 反注册全局广播
     */
    private static void unregisterBroadcast() {

    }

    private static void doQuit() {
        // existFlag is cleared just before the process is killed.
        setExistFlag(false);
        SVGHelper.destroy();
        if (L.DEBUG) {
            Log.i("exit", "退出时间消耗" + (System.currentTimeMillis() - time));
        }
        //可以调用finish后kill
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    private static void clearStaticMember() {

    }

}
