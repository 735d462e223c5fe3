// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.jsbridge;

public abstract class WVApiPlugin {
    /** Answers whether the plugin handled the action. */
    public abstract boolean execute(String action, String params, WVCallBackContext callback);
}
