// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
// A UC WebView (here, the system WebView) seen as a WindVane web view.
package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;
import android.util.AttributeSet;
import android.view.View;

public class WVUCWebView extends com.uc.webview.export.WebView implements IWVWebView {
    private static boolean useSystemWebView;

    public WVUCWebView(Context context) {
        super(context);
    }

    public WVUCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WVUCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setUseSystemWebView(boolean use) {
        useSystemWebView = use;
    }

    @Override
    public void refresh() {
        reload();
    }

    /** The view that shows the page: this one. */
    public View getView() {
        return this;
    }
}
