package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.hybird.NativeAppBridge;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;
import com.selberix.library.concurrent.DataCallback;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.core.business.floatmessage.FloatMessageWindow;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import service.ServiceLocator;
import standin.gateway.GatewayStandIn;

/**
 * The service jobs J23 (speed-up), J54 (campaign page), J58 (share), J56 (push), J57 (web pages), J63 (settings jump),
 * J65 (log types) and J47 (real-name check), each through the app's own start
 * as StartDriver drives it (see StartJobsTest for the per-test package trick), with the gateway stand-in
 * answering from a copy of src/test/resources/gateway/start.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // J56's main-process run follows the channel process's
public class ServiceJobsTest {
    private static final File DATA = new File("target/service-jobs");
    private static GatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    private static StartDriver start(String link) {
        return new StartDriver(null).launch(link);
    }

    // J23: an H5 page's msg_start_accelerator, through the NativeApp bridge, starts the speed-up (the game is then listed as sped up,
    // the state change is broadcast and the page's game query reports it); msg_stop_accelerator stops it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j23"})
    public void j23_h5StartsTheSpeedUp() throws Exception {
        StartDriver d = start(null).act("agree").act("grant");
        WebView web = new WebView(d.current());
        WVNativeApp.newBridge(web).invoke("msg_start_accelerator", "{\"gameId\": 401, \"areaId\": 42}", "cb1");
        d.act("wait");
        assertTrue(ServiceLocator.getService(AcceleratorApi.class).isConnected());
        String list = WVNativeApp.newBridge(web).invokeSync("msg_query_accelerated_game_list_sync", "{}");
        assertTrue(list, list.contains("lastTime"));
        List<Intent> sent = shadowOf(d.current().getApplication()).getBroadcastIntents();
        assertEquals(AcceleratorApi.ACTION_SPEEDUP_STATE_CHANGED, sent.get(sent.size() - 1).getAction());
        assertEquals(4, sent.get(sent.size() - 1).getIntExtra(AcceleratorApi.EXTRA_STATUS, 0));
        WVNativeApp.newBridge(web).invoke("msg_query_game_info", "{\"gameId\": 401}", "cb3");
        String answer = answer(d, web, "cb3");
        assertTrue(answer, answer.contains("\"acceleratorStatus\":4"));
        WVNativeApp.newBridge(web).invoke("msg_stop_accelerator", "{\"gameId\": 1}", "cb2");
        d.act("wait");
        assertFalse(ServiceLocator.getService(AcceleratorApi.class).isConnected());
    }

    // J54: the campaign page link shows the campaign card of the gateway's campaign detail
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j54"})
    public void j54_campaignPageShowsTheCampaign() {
        StartDriver d = start(Navigation.signUrl("boom://m.app.example?pageAlias=active")).act("agree").act("grant");
        assertTrue(d.screen(), d.screen().contains("Invite friends to Boom"));
        assertTrue(d.screen(), d.screen().contains("3 friends install"));
    }

    // J58: the campaign card's invite button opens the share panel with its platforms; "copy link" copies the link of the share template (a dynamic config)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j58"})
    public void j58_sharePanelCopiesTheLink() throws Exception {
        StartDriver d = start(Navigation.signUrl("boom://m.app.example?pageAlias=active")).act("agree").act("grant")
                .act("tap:id/tv_invite_btn");
        ListView board = ((AlertDialog) d.dialog()).getListView();
        assertEquals(Arrays.asList("WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE", "复制链接", "更多"), StartDriver.texts(board));
        shadowOf(board).performItemClick(4);
        d.act("wait");
        ClipboardManager clip = (ClipboardManager) d.current().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = String.valueOf(clip.getPrimaryClip().getItemAt(0).getText());
        assertTrue(link, link.startsWith("https://m.app.example/share?") && link.contains("_sharemethod=fzlj"));
    }
    /** Runs the app until the page in the web view gets the answer of that callback id (the script that hands it over). */
    private static String answer(StartDriver d, WebView web, String callbackId) {
        for (int i = 0; i < 10; i++) {
            String script = shadowOf(web).getLastEvaluatedJavascript();
            if (script != null && script.contains("\"callbackId\":\"" + callbackId + "\"")) return script;
            d.act("wait");
        }
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    // opens the h5 page link on url, with 127.0.0.1 white-listed by the config answer for that start only
    private static StartDriver openWhiteListedPage(String url) throws Exception {
        File config = new File(DATA, "ping-server.config.base.list.json");
        byte[] sample = Files.readAllBytes(config.toPath());
        StartDriver.answer(DATA, "ping-server.config.base.list", "{\"list\": [{\"name\": \"security_url_config_v2\","
                + " \"configValue\": \"{\\\"whiteHost\\\": [\\\"127.0.0.1\\\"]}\"}], \"time\": 1781600000000}");
        StartDriver d;
        try {
            d = StartDriver.openPage("h5&url=" + Uri.encode(url));
        } finally {
            Files.write(config.toPath(), sample);
        }
        assertTrue(d.screen(), d.screen().contains("SimpleWebViewFragment"));
        return d;
    }

    private static WebView lastPageWebView(StartDriver d) {
        List<Fragment> pages = ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments();
        return webView(pages.get(pages.size() - 1).getView());
    }

    // J57: the h5 page link opens SimpleWebViewFragment on its URL; msg_adat_request from the page's bridge reaches the gateway stand-in,
    // and the gateway's answer goes back to the page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j57"})
    public void j57_h5PageBridgeCallsTheGateway() throws Exception {
        StartDriver d = openWhiteListedPage("http://127.0.0.1:1/invite.html");
        WebView web = lastPageWebView(d);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:1/invite.html"));
        ((NativeAppBridge) shadowOf(web).getJavascriptInterface(NativeAppBridge.NAME)).invoke("msg_adat_request",
                "{\"api\": \"ping-server.active.share.detail\", \"v\": \"1.0.0\", \"data\": \"{\\\"id\\\": 5}\", \"header\": \"{}\"}", "cb1");
        String answer = answer(d, web, "cb1");
        assertTrue(answer, answer.contains("\"ret\":\"SUCCESS\"") && answer.contains("Invite friends to Boom"));
        assertTrue(StartDriver.lastRequest(gateway, "ping-server.active.share.detail").contains("\"id\":5"));
    }

    // J57: an h5 page link whose header background colour already starts with "#" opens its page and loads it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j57c"})
    public void j57_h5PageWithHashHeaderColourLoads() throws Exception {
        WebView web = lastPageWebView(openWhiteListedPage("http://127.0.0.1:1/invite.html?ui_header_background=%23ff0000"));
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()),
                String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://127.0.0.1:1/invite.html"));
    }

    // J57: a bridge request without its header and data gets the bridge's error answer
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j57e"})
    public void j57_emptyBridgeRequestGetsTheErrorAnswer() {
        StartDriver d = start(null).act("agree").act("grant");
        WebView web = new WebView(d.current());
        WVNativeApp.newBridge(web).invoke("msg_adat_request", "{\"api\": \"ping-server.active.share.detail\", \"v\": \"1.0.0\"}", "cb1");
        String answer = answer(d, web, "cb1");
        assertTrue(answer, answer.contains("\"ret\":\"FAIL\""));
    }

    // J63: the H5 msg_open_usage_permission_setting opens the system's usage-access settings from the current page; when that screen
    // closes, the permission state goes back to the page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j63"})
    public void j63_usageSettingsResultReachesThePage() {
        StartDriver d = start(null).act("agree").act("grant");
        WebView web = new WebView(d.current());
        WVNativeApp.newBridge(web).invoke("msg_open_usage_permission_setting", "{}", "cb1");
        d.act("wait");
        shadowOf(d.current()).receiveResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), Activity.RESULT_CANCELED, null);
        String answer = answer(d, web, "cb1");
        assertTrue(answer, answer.contains("\"result\":{\"result\":"));
    }

    // J65: the start registers the log types (BasaReporterTask); a report of a registered type goes to the log API on the gateway stand-in
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j65"})
    public void j65_reportOfARegisteredTypeIsAccepted() throws Exception {
        StartDriver d = start(null).act("agree").act("grant");
        assertEquals("accepted", firstAnswerToReports(d, "j65"));
        // the start's own reports may go out after this one: each request the log API got is read
        assertTrue(StartDriver.requests(gateway, "boom.bt.uld").contains("7001"));
    }

    // J65: a report whose upload cannot connect (the log API's host refuses, the network is up) is answered with an error
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j65b"})
    public void j65_reportThatCannotConnectIsAnsweredWithAnError() throws Exception {
        StartDriver d = start(null).act("agree").act("grant");
        String gatewayUrl = System.getProperty("maso.gateway");
        System.setProperty("maso.gateway", "http://127.0.0.1:1");
        String answer;
        try {
            answer = firstAnswerToReports(d, "j65b");
        } finally {
            System.setProperty("maso.gateway", gatewayUrl);
        }
        assertTrue(answer, answer != null && answer.startsWith("101 "));
    }

    /**
     * The first answer to a 7001 report: "accepted", or the error's code and message, or null when none came. The start's
     * launch threads register the types; a report made before that is dropped unanswered, so it is made again each round
     * until one is answered.
     */
    private static String firstAnswerToReports(StartDriver d, String action) {
        List<String> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        DataCallback<Void> callback = new DataCallback<Void>() {
            @Override
            public void onResult(Void obj) {
                results.add("accepted");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                results.add(errorCode + " " + errorMsg);
            }
        };
        for (int i = 0; i < 30 && results.isEmpty(); i++) {
            BasaReporter.newReport("7001").addRaw("ac_action=" + action).upload(callback);
            d.act("wait");
        }
        return results.isEmpty() ? null : results.get(0);
    }

    // J29: the Home tab's local tab reloads its page (a powerpage page) when the place changes; a full page answer whose hierarchy
    // names no root gives no page, so the tab shows its error view rather than reporting the earlier answer's posts as loaded
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j29r"})
    public void j29_reloadWithoutHierarchyRootShowsTheErrorView() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home").act("tap:同城").act("grant");
        for (int i = 0; i < 30 && !d.screen().contains("Erin"); i++) d.act("wait"); // the location SDK scans for Wi-Fi first
        assertTrue(d.screen(), d.screen().contains("Erin"));
        JSONObject answer = JSON.parseObject(new String(Files.readAllBytes(new File(DATA, "ping-community.pp.page.json").toPath())));
        JSONObject result = JSON.parseObject(answer.getJSONObject("data").getString("result"));
        result.getJSONObject("hierarchy").remove("root");
        answer.getJSONObject("data").put("result", result.toJSONString());
        File page = new File(DATA, "ping-community.pp.page.BiBiLocationTab.json");
        Files.write(page.toPath(), answer.toJSONString().getBytes());
        try {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("index_tab_update_location", new Bundle());
            for (int i = 0; i < 10 && !d.screen().contains("Something went wrong"); i++) d.act("wait");
        } finally {
            Files.delete(page.toPath());
        }
        assertTrue(d.screen(), d.screen().contains("Something went wrong, please try again"));
    }

    // J47: the H5 msg_open_realperson asks the gateway for a verification token, the verification stand-in refuses, the gateway's
    // verification result is asked for, and the page hears the refusal
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j47"})
    public void j47_realPersonCheckEndsRefused() throws Exception {
        StartDriver d = start(null).act("agree").act("grant");
        List<String> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_realperson_result", event -> results.add(event.bundleData.getString("data")));
        WVNativeApp.newBridge(new WebView(d.current())).invoke("msg_open_realperson", "{\"realname\": \"Li Lei\", \"idNumber\": \"110101199001011234\"}", "cb1");
        for (int i = 0; i < 30 && results.isEmpty(); i++) d.act("wait");
        assertTrue(StartDriver.lastRequest(gateway, "ping-server.user.realperson.authtoken").contains("Li Lei"));
        assertTrue(StartDriver.lastRequest(gateway, "ping-server.user.realperson.authresult").contains("ticket-1"));
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).contains("\"source\":\"COMPLETE\"") && results.get(0).contains("\"code\":\"40001\""));
    }

    /** The app's Application in the channel process, where the manifest puts the push services. */
    public static class ChannelProcess extends HostProcessApplication {
        @Override
        protected String process() {
            return "channel";
        }
    }

    // J56: a push message handed to the channel process shows its notification (it has extras but no common data, msg_data);
    // tapping it starts its page, which the manifest puts in the main process: it goes to that process's run (the next test)
    @Test
    @Config(application = ChannelProcess.class, instrumentedPackages = {"com.umeng", "start.j56"})
    public void j56_pushNotificationShowsAndItsTapGoesToTheMainProcess() throws Exception {
        File push = new File(DATA, "push-9.json");
        Files.write(push.toPath(), ("{\"title\": \"Invite friends\", \"text\": \"3 friends install, 3 rewards\","
                + " \"url\": \"boom://m.app.example?pageAlias=active\", \"exts\": {\"prodata\": \"{\\\"module\\\": \\\"msg\\\"}\"}}").getBytes());
        StartDriver d = new StartDriver(null).act("push:" + push.getPath());
        assertEquals(Arrays.asList("Invite friends: 3 friends install, 3 rewards"), StartDriver.notifications());
        d.act("notification:Invite friends");
        assertTrue(d.handedOver());
    }

    // J56: the main process's run opens the tapped notification's page, with that process's own start
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j56main"})
    public void j56_tappedNotificationOpensItsPageInTheMainProcess() {
        StartDriver d = StartDriver.handedOverRun(null);
        assertNotNull("the channel process's run (the test before) handed no page over", d);
        d.act("agree").act("grant");
        assertTrue(d.screen(), d.screen().contains("Invite friends to Boom"));
    }

    // The push message banner: a tap whose finger drifts a few pixels stays a tap (it is not dragged, so its click opens the message)
    @Test
    @Config(application = android.app.Application.class)
    public void pushBannerTapWithSlightDriftIsNoDrag() {
        FloatMessageWindow banner = new FloatMessageWindow();
        banner.setLayoutParams(new WindowManager.LayoutParams());
        banner.handler = new Handler(Looper.getMainLooper());
        View.OnTouchListener drag = banner.new DragTouchListener(RuntimeEnvironment.getApplication());
        drag.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        assertFalse(drag.onTouch(null, MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 106, 304, 0)));
        assertFalse(drag.onTouch(null, MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 106, 304, 0)));
    }

    // J66: a page that needs the log-in, opened without arguments (my reservations, as the reservation dialog opens it), asks for the log-in first
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j66"})
    public void j66_loginPageWithoutArgumentsAsksForTheLogin() {
        StartDriver d = start(null).act("agree").act("grant");
        FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.reservation.myreservation.MyReservationFragment");
        d.act("wait");
        assertTrue(d.screen(), account.login.LoginHelper.isLoggedIn());
    }
}
