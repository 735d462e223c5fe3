/*
 * Supplies one Handler bound to the Android main looper, created lazily on the first instance()
 * call.
 */
package cn.selberix.ucc.tools.looper;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    /**
     * The holder class is initialized only when instance() first reads it, and JVM class
     * initialization makes that creation happen once even under concurrent calls.
     */
    private static class HandlerInstanceHolder {

        static MainThreadHandler instance = new MainThreadHandler(Looper.getMainLooper());
    }

    public static MainThreadHandler instance() {
        return MainThreadHandler.HandlerInstanceHolder.instance;
    }

    protected MainThreadHandler(Looper looper){
        super(looper);
    }
}
