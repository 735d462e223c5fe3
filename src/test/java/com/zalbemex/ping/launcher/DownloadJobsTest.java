package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.hybird.WVNativeApp;
import com.zalbemex.ping.downloads.DownloadHelper;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import service.ServiceLocator;
import standin.gateway.GatewayStandIn;

/**
 * The download jobs (the inventory's J16-J19 and J21: download a game, install it and see the install result,
 * the download manager, open the installed game, the toolbox rows), each from the app's own start as StartDriver
 * drives it, against the gateway stand-in over a copy of src/test/resources/gateway/start. The game's APK is a
 * small file written into the stand-in's files/ folder (its downPatch answer points there); the stand-in serves
 * it at a modest pace, so a download runs for a few steps. Each test names a package of its own (a fresh class
 * loader: the app starts once per process).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private static final File DATA = new File("target/download-jobs");
    private static final String APK = "file.racing.apk";
    private static GatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
        new File(DATA, "files").mkdirs();
        Files.write(new File(DATA, "files/racing.apk").toPath(), new byte[1048576]);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    /** The game page (game 401 of the example data) with its download button. */
    private static StartDriver gamePage() {
        return StartDriver.openPage("allcomments&gameId=401");
    }

    /** Starts the game's download from its page: the storage permission is asked for and granted on the way. */
    private static StartDriver startDownload() {
        return gamePage().act("tap:id/download_btn").act("agree").act("grant");
    }

    /** Downloads the game (the app hands the finished APK to the system's installer) and installs it as the system does. */
    private static StartDriver downloadAndInstall() {
        StartDriver d = waitFor(startDownload(), "Install");
        for (int i = 0; i < 5 && d.leftApp().stream().noneMatch(DownloadJobsTest::installIntent); i++) d.act("wait");
        return d.act("install:com.example.racing:1");
    }

    private static boolean installIntent(Intent i) {
        return "application/vnd.android.package-archive".equals(i.getType());
    }

    /** Waits until the screen shows the text (the download runs on its own threads), at most a minute. */
    private static StartDriver waitFor(StartDriver d, String text) {
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && !d.screen().contains(text); ) d.act("wait");
        assertTrue(d.screen(), d.screen().contains(text));
        return d;
    }

    // J16: the game's download button starts the download and shows its progress; tapped, it pauses ("Continue");
    // tapped again, it resumes from where it stopped (a Range request), and the finished download offers "Install"
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d16"})
    public void j16_downloadPausesResumesCompletes() throws Exception {
        System.setProperty("standin.filePauseMillis", "200"); // slower, so that the download is still running when tapped
        StartDriver d = startDownload();
        assertTrue(d.screen(), d.screen().contains("%"));
        d.act("tap:id/download_btn");
        waitFor(d, "Continue");
        assertEquals("", StartDriver.lastRequest(gateway, APK));
        d.act("tap:id/download_btn");
        waitFor(d, "Install");
        assertTrue(StartDriver.lastRequest(gateway, APK), StartDriver.lastRequest(gateway, APK).matches("bytes=[1-9][0-9]*-"));
        System.clearProperty("standin.filePauseMillis");
    }

    // J16: a large download (2 GiB) 90 percent done at 1 MiB/s, as the download records hold it, is shown with the
    // time left (204 s, 3 min), not the time of the whole file (34 min)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d16t"})
    public void j16_largeDownloadShowsTheTimeLeft() {
        gamePage();
        DownloadRecord record = new DownloadRecord();
        record.fileSize = 2048L << 20;
        record.downloadedBytes = record.fileSize / 10 * 9;
        record.speed = 1 << 20;
        String text = ServiceLocator.get(GameDownloadApi.class)
                .downloadProgressPrompt(DownloadHelper.getUIDataFromRecords(Collections.singletonList(record))).toString();
        assertTrue(text, text.contains("3min"));
    }

    // J16: a package the gateway does not allow (downPatch isDownloadAllowed false) is refused by the app's own
    // check: its close dialog shows the gateway's tip, and no file is fetched
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d16r"})
    public void j16_notAllowedIsRefused() throws Exception {
        File answer = new File(DATA, "ping-server.biupackages.base.downPatch.json");
        byte[] sample = Files.readAllBytes(answer.toPath());
        StartDriver.answer(DATA, "ping-server.biupackages.base.downPatch", "{\"list\": [{\"pkgId\": 1, \"downloadUrl\": \"{gateway}/files/racing.apk\","
                + " \"isDownloadAllowed\": false, \"tip\": \"Not offered in your region\"}]}");
        new File(DATA, "requests/" + APK + ".json").delete();
        try {
            StartDriver d = gamePage().act("tap:id/download_btn");
            assertTrue(d.screen(), d.dialog() != null && d.screen().contains("Not offered in your region"));
            d.act("agree");
            assertEquals("", StartDriver.lastRequest(gateway, APK));
            assertTrue(d.screen(), d.screen().contains("Download"));
        } finally {
            Files.write(answer.toPath(), sample);
        }
    }

    // J17: the finished download goes to the system's installer (an install intent leaves the app); once the
    // package is added the button says "Installed" and the app asks the gateway which game it is (identifyPkg); the
    // install result page, which the app opens by its own signed link, then shows (once) the installed game and the
    // gateway's recommended games; Cancel closes it back to the game's page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d17"})
    public void j17_installShowsTheResultPage() throws Exception {
        StartDriver d = waitFor(downloadAndInstall(), "Installed");
        assertTrue(StartDriver.lastRequest(gateway, "ping-server.biupackages.base.identifyPkg").contains("com.example.racing"));
        waitFor(d, "Sky Pilots");
        assertTrue(d.screen(), d.screen().contains("InstallResultFragment") && d.screen().contains("Racing Rivals"));
        assertEquals(d.screen(), 1, d.screen().split("InstallResultFragment", -1).length - 1);
        d.act("tap:Cancel");
        assertTrue(d.screen(), !d.screen().contains("InstallResultFragment") && d.screen().contains("GameCommentFragment"));
    }

    // J18: the download manager lists the finished download; its delete menu (a pop-up) and the confirm dialog remove it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d18"})
    public void j18_downloadManagerListsAndDeletes() throws Exception {
        StartDriver d = waitFor(startDownload(), "Install");
        d.launch(Navigation.signUrl("boom://m.app.example?pageAlias=downloadmanager")).act("wait");
        assertTrue(d.screen(), d.screen().contains("DownloadManagerFragment") && d.screen().contains("Racing Rivals"));
        d.act("tap:id/iv_delete").act("tap:id/del_download");
        assertTrue(d.screen(), d.screen().contains("Delete this download task?"));
        waitFor(d.act("agree"), "No downloads yet");
    }

    // J19: on an H5 page, msg_game_open_app through the NativeApp bridge opens the installed game (its launcher activity)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d19"})
    public void j19_h5OpensTheInstalledGame() throws Exception {
        StartDriver.addPackage("com.example.racing", 1, new File(DATA, "files/racing.apk"));
        StartDriver d = StartDriver.openPage("h5&url=" + gateway.baseUrl() + "/files/game.html");
        WVNativeApp.newBridge(webView(d.current().getWindow().getDecorView())).invoke("msg_game_open_app", "{\"gameId\": 401}", "cb1");
        d.act("wait");
        assertTrue(d.leftApp().toString(), d.leftApp().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getPackageName().equals("com.example.racing")));
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    // J21: the settings page shows the gateway's toolbox tool as a row, with its download button
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.d21"})
    public void j21_settingsShowsTheToolbox() {
        StartDriver d = StartDriver.openPage("setting").act("scroll:Download");
        assertTrue(d.screen(), d.screen().contains("Game Helper") && d.screen().contains("Keeps your games running smoothly"));
        assertTrue(d.screen(), d.screen().contains("Download"));
    }
}
