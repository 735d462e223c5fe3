// Stand-in for the Taobao Agoo push SDK, which no registry serves: only what the app calls; nothing is sent.
// Registration fails (there is no push server); the alias and settings the app gives are kept.
package com.taobao.agoo;

import android.content.Context;
import android.util.Log;

public class TaobaoRegister {
    private static final String TAG = "agoo.TaobaoRegister";
    private static int env;
    private static String msgReceiveService;
    private static String alias;

    public static void setEnv(Context context, int environment) {
        env = environment;
        Log.i(TAG, "setEnv " + environment);
    }

    public static void setAgooMsgReceiveService(String serviceClass) {
        msgReceiveService = serviceClass;
        Log.i(TAG, "setAgooMsgReceiveService " + serviceClass);
    }

    public static void register(Context context, String tag, String appKey, String appSecret, String ttid, IRegister callback) {
        Log.i(TAG, "register tag=" + tag + " ttid=" + ttid + ": no push server in this build");
        if (callback != null) {
            callback.onFailure("NO_PUSH_SERVER", "push registration is not available");
        }
    }

    public static void setAlias(Context context, String newAlias, ICallback callback) {
        alias = newAlias;
        Log.i(TAG, "setAlias " + newAlias);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void removeAlias(Context context, ICallback callback) {
        alias = null;
        Log.i(TAG, "removeAlias");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void clickMessage(Context context, String messageId, String extData) {
        Log.i(TAG, "clickMessage " + messageId);
    }

    public static void dismissMessage(Context context, String messageId, String extData) {
        Log.i(TAG, "dismissMessage " + messageId);
    }
}
