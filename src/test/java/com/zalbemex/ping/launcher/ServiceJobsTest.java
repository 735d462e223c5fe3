package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import android.webkit.WebView;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import service.ServiceLocator;
import standin.gateway.GatewayStandIn;

/**
 * The service jobs J23 (speed-up), J54 (campaign page) and J58 (share), each through the app's own start
 * as StartDriver drives it (see StartJobsTest for the per-test package trick), with the gateway stand-in
 * answering from a copy of src/test/resources/gateway/start.
 */
@RunWith(RobolectricTestRunner.class)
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

    // J23: an H5 page's msg_start_accelerator, through the NativeApp bridge, starts the speed-up (the game is then listed as sped up); msg_stop_accelerator stops it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j23"})
    public void j23_h5StartsTheSpeedUp() throws Exception {
        StartDriver d = start(null).act("agree").act("grant");
        WebView web = new WebView(d.current());
        WVNativeApp.newBridge(web).invoke("msg_start_accelerator", "{\"gameId\": 1, \"areaId\": 42}", "cb1");
        d.act("wait");
        assertTrue(ServiceLocator.getService(AcceleratorApi.class).isConnected());
        String list = WVNativeApp.newBridge(web).invokeSync("msg_query_accelerated_game_list_sync", "{}");
        assertTrue(list, list.contains("lastTime"));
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
        File config = new File(DATA, "ping-server.config.base.list.json");
        byte[] sample = Files.readAllBytes(config.toPath());
        Files.write(config.toPath(), ("{\"code\": 200, \"state\": {\"code\": 2000000}, \"data\": {\"list\": [{\"name\": \"share_template\","
                + " \"configValue\": \"{\\\"url\\\": \\\"http://127.0.0.1:1/boom\\\"}\"}], \"time\": 1781600000000}}").getBytes());
        try {
            StartDriver d = start(Navigation.signUrl("boom://m.app.example?pageAlias=active")).act("agree").act("grant")
                    .act("tap:id/tv_invite_btn");
            ListView board = ((AlertDialog) d.dialog()).getListView();
            assertEquals(Arrays.asList("WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE", "复制链接", "更多"), StartDriver.texts(board));
            shadowOf(board).performItemClick(4);
            d.act("wait");
            ClipboardManager clip = (ClipboardManager) d.current().getSystemService(Context.CLIPBOARD_SERVICE);
            String link = String.valueOf(clip.getPrimaryClip().getItemAt(0).getText());
            assertTrue(link, link.startsWith("http://127.0.0.1:1/boom?") && link.contains("_sharemethod=fzlj"));
        } finally {
            Files.write(config.toPath(), sample);
        }
    }
}
