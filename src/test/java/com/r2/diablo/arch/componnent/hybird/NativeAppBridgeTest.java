/*
 * Robolectric test that registers NativeAppTestInterceptor and calls the NativeApp JavaScript
 * interface of a NativeWebView as a page would. It then checks that the script the view evaluates
 * next carries the callback id and a visible page state.
 */
package com.r2.diablo.arch.componnent.hybird;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalbemex.ping.hybrid.interceptor.NativeAppTestInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAppBridgeTest {

    @Test
    public void pageMessageReachesItsInterceptorAndTheAnswerGoesBackToThePage() {
        Application app = RuntimeEnvironment.getApplication();
        NativeWebView.addInterceptor(new NativeAppTestInterceptor());
        NativeWebView webView = new NativeWebView(app);
        NativeAppBridge bridge = (NativeAppBridge) shadowOf(webView).getJavascriptInterface("NativeApp");

        // What a page's script does: NativeApp.invoke(type, argsJson, callbackId).
        bridge.invoke("msg_get_page_state", "{\"bizId\":\"b1\"}", "cb7");
        // The answer is posted to the main looper; idling runs it.
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The script is the assertion message, so a failure shows what was sent back.
        assertTrue(script, script.contains("\"callbackId\":\"cb7\"") && script.contains("\"state\":\"visible\""));
    }
}
