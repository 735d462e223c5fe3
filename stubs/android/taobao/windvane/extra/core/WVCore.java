// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.extra.core;

public class WVCore {
    private static final WVCore INSTANCE = new WVCore();

    public static WVCore getInstance() {
        return INSTANCE;
    }

    /** No UC core is loaded here: pages run in the system WebView. */
    public boolean isUCSupport() {
        return false;
    }
}
