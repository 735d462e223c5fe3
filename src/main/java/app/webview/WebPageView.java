package app.webview;

import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;

import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

/**
 * Contract for a ZenlaRex-backed web page with its own state view and toolbar. The on* methods are
 * lifecycle hooks that the owning screen is expected to call.
 */
public interface WebPageView {

    IWVWebView getWebView();

    AGStateLayout getStateView();

    void setBundleAndSafeMode(Bundle bundle, int mode);

    void loadUrlFromArgs();

    boolean isStatusBarLightMode();

    void onResume();

    void onPause();

    void onStart();

    void onDestroy();

    void onCover();

    void onUncover();

    void setToolbar(SubToolBar toolbarOld);

    void setDownloadUrlString(String downloadUrlString);

    void setHideErrorToolbar(boolean hideErrorToolbar);
}
