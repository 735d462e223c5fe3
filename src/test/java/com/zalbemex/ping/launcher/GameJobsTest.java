package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertTrue;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import standin.gateway.GatewayStandIn;

/**
 * The game jobs (the inventory's J07-J12 and J18: game library, release calendar, game page, screenshots,
 * reviews, news, download manager), each from the app's own start as StartDriver drives it,
 * against the gateway stand-in over a copy of src/test/resources/gateway/start. As in StartJobsTest, each test
 * names a package of its own to get a fresh class loader (the app starts once per process).
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    private static final File DATA = new File("target/game-jobs");
    private static GatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    // J07: the game library lists the store's tabs, and its hot ranking tab lists the games the gateway ranks
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g07"})
    public void j07_gameLibrary() throws Exception {
        StartDriver d = StartDriver.openPage("library");
        assertTrue(d.screen(), d.screen().contains("GameLibraryFragment"));
        assertTrue(d.screen(), d.screen().contains("Calendar"));
        assertTrue(d.screen(), d.screen().contains("Racing Rivals, 1200 playing"));
    }

    // J08: the library's calendar tab lists the gateway's events under their dates, with the game of each
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g08"})
    public void j08_releaseCalendar() throws Exception {
        StartDriver d = StartDriver.openPage("library").act("tap:Calendar");
        assertTrue(d.screen(), d.screen().contains("EventLibraryFragment"));
        assertTrue(d.screen(), d.screen().contains("May 3"));
        assertTrue(d.screen(), d.screen().contains("Night league opens, Racing Rivals"));
    }

    // J08: a reservation update, for one game or for all, after the calendar has loaded keeps its rows on screen
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g08r"})
    public void j08_reservationUpdateAfterTheCalendarLoaded() throws Exception {
        StartDriver d = StartDriver.openPage("library").act("tap:Calendar");
        com.zalbemex.ping.gamedownload.model.pojo.GameInfo game = new com.zalbemex.ping.gamedownload.model.pojo.GameInfo();
        game.gameId = 401;
        android.os.Bundle one = new android.os.Bundle();
        one.putParcelableArrayList("gameInfoList", new java.util.ArrayList<>(Arrays.asList(game)));
        com.r2.diablo.arch.componnent.gundamx.core.Environment env = com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade.getInstance().getEnvironment();
        env.sendNotification("update_reservation", one);
        env.sendNotification("update_reservation", new android.os.Bundle());
        assertTrue(d.act("wait").screen(), d.screen().contains("Night league opens, Racing Rivals"));
    }

    // J09: a game's detail tab shows the game's introduction that the gateway's flow holds
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g09"})
    public void j09_gameDetail() throws Exception {
        StartDriver d = StartDriver.openPage("gamedetailtab&gameId=401");
        assertTrue(d.screen(), d.screen().contains("GameDetailTabFragment"));
        assertTrue(d.screen(), d.screen().contains("Race through the city at night."));
    }

    // J09: the game page's next flow page that opens with a review heads it with the reviews' title (the page
    // before ended with screenshots)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g09c"})
    public void j09_nextFlowPageTitlesItsReviews() throws Exception {
        File answer = new File(DATA, "ping-server.biugame.base.gameExtraInfo.page2.json");
        byte[] sample = java.nio.file.Files.readAllBytes(answer.toPath());
        StartDriver.answer(DATA, "ping-server.biugame.base.gameExtraInfo.page2", "{\"gameExtraInfos\": [{\"flowId\": \"2\", \"flowType\": 2,"
                + " \"flowContent\": \"{\\\"commentId\\\": 7, \\\"content\\\": \\\"Great night tracks\\\", \\\"author\\\": {\\\"nickname\\\": \\\"Cal\\\"}}\"}]}");
        try {
            StartDriver d = StartDriver.openPage("gamedetailtab&gameId=401").act("scroll:Great night tracks");
            assertTrue(d.screen(), d.screen().contains("Great night tracks"));
            assertTrue(d.screen(), d.screen().contains("Top comments"));
        } finally {
            java.nio.file.Files.write(answer.toPath(), sample);
        }
    }

    // J11: the game's review page lists the gateway's reviews with their authors
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g11"})
    public void j11_gameReviews() throws Exception {
        StartDriver d = StartDriver.openPage("allcomments&gameId=401");
        assertTrue(d.screen(), d.screen().contains("GameCommentFragment"));
        assertTrue(d.screen(), d.screen().contains("Bea"));
        assertTrue(d.screen(), d.screen().contains("Smooth controls, short levels"));
    }

    // J12: the news page has a tab per game of the gateway's list, and the tab lists that game's articles
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g12"})
    public void j12_gameNews() throws Exception {
        StartDriver d = StartDriver.openPage("infolist");
        assertTrue(d.screen(), d.screen().contains("GameInfoContainerFragment"));
        assertTrue(d.screen(), d.screen().contains("Racing Rivals"));
        assertTrue(d.screen(), d.screen().contains("Five puzzle games for a rainy day"));
    }

    // J18: the download manager page opens from its page link (its list is the local downloads: none here)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g18"})
    public void j18_downloadManager() throws Exception {
        StartDriver d = StartDriver.openPage("downloadmanager");
        assertTrue(d.screen(), d.screen().contains("DownloadManagerFragment"));
    }

    // J10: the game page's screenshots row opens the wallpaper page with "more", a screenshot there opens the gallery,
    // and the gallery's download button, once storage is granted, saves the picture into the media store and says so
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g10"})
    public void j10_screenshots() throws Exception {
        File media = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media");
        media.mkdirs();
        StartDriver.mediaStore(media);
        StartDriver d = StartDriver.openPage("gamedetailtab&gameId=401").act("tap:id/tv_title_move");
        assertTrue(d.screen(), d.screen().contains("GameImageFragment"));
        d.act("tap:id/iv_img");
        assertTrue(d.screen(), d.screen().contains("GameImageGalleryFragment"));
        d.act("tap:id/iv_download").act("agree").act("grant");
        // the picture comes from the gateway on an io thread; its toast follows on the main thread
        for (int i = 0; i < 10 && media.list().length == 0; i++) d.act("wait");
        d.act("wait");
        String[] saved = media.list();
        assertTrue(Arrays.toString(saved), saved.length == 1 && saved[0].endsWith(".png"));
        CharSequence tip = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText();
        assertTrue(String.valueOf(tip), tip.toString().startsWith("图片已保存到"));
    }

    // J10: a screenshot the server answers with an error status (404) is not saved into the media store, and the gallery
    // says the save failed
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g10b"})
    public void j10_screenshotTheServerDoesNotHaveIsNotSaved() throws Exception {
        File media = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media");
        media.mkdirs();
        StartDriver.mediaStore(media);
        File shots = new File(DATA, "files");
        File kept = new File(DATA, "shots-kept");
        kept.mkdirs();
        File[] pictures = shots.listFiles((dir, name) -> name.startsWith("shot"));
        for (File f : pictures) java.nio.file.Files.move(f.toPath(), new File(kept, f.getName()).toPath());
        try {
            StartDriver d = StartDriver.openPage("gamedetailtab&gameId=401").act("tap:id/tv_title_move");
            d.act("tap:id/iv_img");
            assertTrue(d.screen(), d.screen().contains("GameImageGalleryFragment"));
            int toasts = ShadowToast.shownToastCount();
            d.act("tap:id/iv_download").act("agree").act("grant");
            for (int i = 0; i < 10 && ShadowToast.shownToastCount() == toasts; i++) d.act("wait");
            assertTrue(Arrays.toString(media.list()), media.list().length == 0);
            CharSequence tip = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText();
            assertTrue(String.valueOf(tip), !tip.toString().startsWith("图片已保存到"));
        } finally {
            for (File f : pictures) java.nio.file.Files.move(new File(kept, f.getName()).toPath(), f.toPath());
        }
    }

    // J33 (the video post's page, from the home feed): its video head, asked to hide its controller, hides the
    // controller's bars and opens no speed sheet
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.g19"})
    public void j19_videoHeadHidesItsController() {
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Home").act("tap:Boss fight, first try");
        com.zalbemex.ping.ieuvideoplayer.VideoWrapView video = d.current().findViewById(com.zalbemex.boom.R.id.video_wrap_view);
        video.hideController();
        d.act("wait");
        assertTrue(d.screen(), d.dialog() == null);
        assertTrue(d.screen(), d.current().findViewById(com.zalbemex.boom.R.id.cover_player_controller_bottom_container).getVisibility() != android.view.View.VISIBLE);
    }

}
