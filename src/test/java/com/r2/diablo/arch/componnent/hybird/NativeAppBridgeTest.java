package com.r2.diablo.arch.componnent.hybird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkConfig;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.zalbemex.ping.hybrid.interceptor.NativeAppPageStateInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAppBridgeTest {

    @Test
    public void pageMessageReachesItsInterceptor() {
        Application app = RuntimeEnvironment.getApplication();
        FrameworkFacade.getInstance().start(app, new FrameworkConfig.Builder()
                .setDefaultHostActivity(BaseActivity.class).build());
        Bundle[] notified = new Bundle[1];
        FrameworkFacade.getInstance().getEnvironment()
                .registerNotification("msg_change_page_state", n -> notified[0] = n.bundleData);

        NativeWebView.addInterceptor(new NativeAppPageStateInterceptor());
        NativeWebView webView = new NativeWebView(app);
        NativeAppBridge bridge = (NativeAppBridge) shadowOf(webView).getJavascriptInterface("NativeApp");

        // What a page's script does: NativeApp.invoke(type, argsJson, callbackId).
        bridge.invoke("msg_change_page_state", "{\"state\":\"2\"}", "cb7");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, notified[0].getInt("state"));
        assertEquals(webView.hashCode(), notified[0].getInt("view_id"));
    }
}
