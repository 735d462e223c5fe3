// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.webview;

import android.content.Context;

public interface IWVWebView {
    Context getContext();

    void reload();

    void refresh();
}
