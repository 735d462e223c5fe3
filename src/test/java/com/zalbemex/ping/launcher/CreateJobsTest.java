package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbemex.ping.post.publish.model.pojo.PostDraft;
import com.zalbemex.ping.post.publish.model.pojo.PostSubmit;
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem;
import com.zalbemex.ping.video.api.LocalVideo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.gateway.GatewayStandIn;

/**
 * The create jobs (a moment, a vote, a post with pictures or a video and the uploads behind them), each from the
 * app's own start as StartDriver drives it, signed in through the Me tab's log-in entry, over a copy of
 * src/test/resources/gateway/start. Pictures and videos are small files the test writes into a folder of the app's files,
 * which the device's media store (StartDriver.mediaStore, as -Dstart.media gives it) lists. Each test names a package of
 * its own to get a fresh class loader (see StartJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateJobsTest {
    private static final File DATA = new File("target/create-jobs");
    private static GatewayStandIn gateway;
    private static File mediaFolder;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    /** The last request body for the API; the earlier ones are forgotten when the test starts (see fresh). */
    private static String sent(String api) throws Exception {
        return StartDriver.lastRequest(gateway, api);
    }

    /** How many files were uploaded since fresh (each multipart body holds one file part). */
    private static int uploads() throws Exception {
        return StartDriver.requests(gateway, "user.file.upload").split("name=\"file\"", -1).length - 1;
    }

    private static void fresh(String... apis) {
        for (String api : apis) {
            gateway.requestFile(api).delete();
            new File(gateway.requestFile(api).getParentFile(), api + ".jsonl").delete();
        }
    }

    /** From the start to the home screen, signed in through the Me tab's log-in entry. */
    private static StartDriver signedIn() {
        return new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Me").act("tap:id/tv_login").act("tap:Skip");
    }

    /** Taps every shown view of that id (the rows of a list), in order. */
    private static void tapAll(StartDriver d, String id) {
        View root = d.current().getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(root, root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()), views);
        for (View v : views) v.performClick();
        d.act("wait");
    }

    private static void collect(View v, int id, List<View> out) {
        if (!v.isShown()) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Writes a picture (a plain 320x320 PNG, the chooser's least size, of a colour of its name) or a video file into the folder that the device's media store lists. */
    private static File media(String name, boolean video) throws Exception {
        File f = new File(mediaFolder, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (video) {
                out.write(new byte[3000]);
            } else {
                Bitmap b = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
                b.eraseColor(0xFF000000 | name.hashCode());
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return f;
    }

    /** The device's media store over an empty folder of the app's files (see StartDriver.mediaStore). */
    private static void mediaStore() {
        mediaFolder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media");
        mediaFolder.mkdirs();
        StartDriver.mediaStore(mediaFolder);
    }

    // J30: re-tapping the Moments tab opens the create page; a topic picked by search makes the moment, sent with its topic and shown first
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30"})
    public void j30_createMomentWithTopic() throws Exception {
        fresh("ping-community.moment.info.create");
        StartDriver d = signedIn().act("tap:Moments").act("tap:Moments").act("tap:id/edit_text")
                .act("type:id/search_edit_text=Puzzle").act("tap:#Puzzle games");
        assertTrue(d.screen(), d.screen().contains("CreateMomentsFragment"));
        assertTrue(sent("ping-community.moment.list.search"), sent("ping-community.moment.list.search").contains("301"));
        d.act("tap:id/tv_create");
        String body = sent("ping-community.moment.info.create");
        assertTrue(body, body.contains("Puzzle games") && body.contains("301"));
        assertFalse(d.screen(), d.screen().contains("CreateMomentsFragment"));
        assertTrue(d.screen(), d.screen().contains("#Puzzle games"));
    }

    // J30: a moment the gateway refuses (a failure state, no data) is reported: the create page stays and says why
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30r"})
    public void j30_refusedMomentReported() throws Exception {
        File create = new File(DATA, "ping-community.moment.info.create.json");
        byte[] kept = Files.readAllBytes(create.toPath());
        Files.write(create.toPath(), "{\"code\": 200, \"state\": {\"code\": 5001200, \"msg\": \"Name taken\"}, \"data\": null}".getBytes());
        try {
            StartDriver d = signedIn().act("tap:Moments").act("tap:Moments").act("tap:id/edit_text")
                    .act("type:id/search_edit_text=Puzzle").act("tap:#Puzzle games");
            int toasts = ShadowToast.shownToastCount();
            d.act("tap:id/tv_create");
            assertTrue(d.screen(), d.screen().contains("CreateMomentsFragment"));
            assertTrue(ShadowToast.shownToastCount() > toasts);
        } finally {
            Files.write(create.toPath(), kept);
        }
    }

    // J30: the day's create card opens the create page: a tap on the next card's strip shows the card, a tap on its button the page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30c"})
    public void j30_createCardOpensCreatePage() throws Exception {
        StartDriver d = signedIn().act("tap:Moments").act("tap:id/second_card_click_zone").act("tap:记录此刻");
        assertTrue(d.screen(), d.screen().contains("CreateMomentsFragment"));
    }

    // J30: on an opinion moment's page, tapping one side votes for that option
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30v"})
    public void j30_voteOnOpinionMoment() throws Exception {
        fresh("ping-community.moment.option.vote");
        StartDriver d = signedIn();
        d.launch(com.r2.diablo.arch.component.navigation.Navigation.signUrl("boom://m.app.example?pageAlias=momentDetail&moment_id=202"));
        assertTrue(d.screen(), d.screen().contains("#Sandbox or story?"));
        d.act("tap:id/pk_left");
        String body = sent("ping-community.moment.option.vote");
        assertTrue(body, body.contains("\"momentId\":202") && body.contains("\"optionId\":2021"));
    }

    // J30: a vote the gateway does not take is taken back on the opinion moment's card: both sides show again
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30f"})
    public void j30_failedVoteTakenBack() throws Exception {
        File days = new File(DATA, "ping-community.moment.info.list.json");
        byte[] kept = Files.readAllBytes(days.toPath());
        File vote = new File(DATA, "ping-community.moment.option.vote.json");
        File aside = new File(DATA, "ping-community.moment.option.vote.aside");
        assertTrue(vote.renameTo(aside));
        try {
            StartDriver.answer(DATA, "ping-community.moment.info.list", "{\"timeAnchorList\": [{\"dateTimeAnchor\": \"2026-12-16\","
                    + " \"weekShowName\": \"Wed\", \"dayShowName\": \"16\", \"momentCardNum\": 2, \"momentIdList\": [202, 203]}],"
                    + " \"currentTimeAnchor\": \"2026-12-16\"}");
            fresh("ping-community.moment.option.vote");
            StartDriver d = signedIn().act("tap:Moments").act("tap:id/pk_left").act("wait");
            assertFalse(sent("ping-community.moment.option.vote").isEmpty());
            View root = d.current().getWindow().getDecorView();
            List<View> sides = new ArrayList<>();
            collect(root, root.getResources().getIdentifier("ll_pk", "id", root.getContext().getPackageName()), sides);
            assertFalse(d.screen(), sides.isEmpty());
        } finally {
            aside.renameTo(vote);
            Files.write(days.toPath(), kept);
        }
    }

    // J30: a moment of a card type the page cannot draw itself shows the page's web view, not a blank page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30u"})
    public void j30_unknownMomentShowsWebView() throws Exception {
        File detail = new File(DATA, "ping-community.moment.detail.list.json");
        byte[] kept = Files.readAllBytes(detail.toPath());
        try {
            StartDriver.answer(DATA, "ping-community.moment.detail.list", "{\"momentCardDTOList\": [{\"cardType\": 99,"
                    + " \"momentInfo\": {\"id\": 299, \"name\": \"A new kind\", \"belongDay\": \"2026-12-16\", \"status\": 1}}]}");
            StartDriver d = StartDriver.openPage("momentDetail&moment_id=299");
            assertTrue(d.screen(), d.screen().contains("EmotionMomentsFragment"));
            View web = d.current().findViewById(d.current().getResources().getIdentifier("biu_webview_layout", "id", d.current().getPackageName()));
            assertTrue(d.screen(), web != null && web.isShown());
        } finally {
            Files.write(detail.toPath(), kept);
        }
    }

    // J30: the Moments tab's dinged entrance lists the dinged moments from moment.follow.list; the second card's entrance opens its moment
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30d"})
    public void j30_dingedMomentsList() throws Exception {
        fresh("ping-community.moment.follow.list", "ping-community.moment.detail.list");
        StartDriver d = signedIn().act("tap:Moments").act("tap:id/dinged_moments_layout");
        assertTrue(d.screen(), d.screen().contains("DingedMomentsFragment") && d.screen().contains("#What did you play today?")
                && !d.screen().contains("overlaps:"));
        d.act("scroll:#Sandbox or story?");
        assertTrue(d.screen(), d.screen().contains("#Sandbox or story?") && !d.screen().contains("overlaps:"));
        assertFalse(sent("ping-community.moment.follow.list"), sent("ping-community.moment.follow.list").isEmpty());
        d.act("tap:id/entrance#2");
        assertTrue(d.screen(), d.screen().contains("EmotionMomentsFragment") && d.screen().contains("#Sandbox or story?"));
        assertTrue(sent("ping-community.moment.detail.list"), sent("ping-community.moment.detail.list").contains("[202]"));
    }

    // J30: the Moments tab's memories entrance lists the user's past moments from moment.memory.list
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr30m"})
    public void j30_memoryMomentsList() throws Exception {
        fresh("ping-community.moment.memory.list");
        StartDriver d = signedIn().act("tap:Moments").act("tap:id/all_memory_layout");
        assertTrue(d.screen(), d.screen().contains("MomentsHistoryFragment") && d.screen().contains("#What did you play today?") && !d.screen().contains("overlaps:"));
        assertFalse(sent("ping-community.moment.memory.list"), sent("ping-community.moment.memory.list").isEmpty());
    }

    // J31: an empty post is refused on the publish page: nothing is sent
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr31e"})
    public void j31_emptyPostRefused() throws Exception {
        fresh("ping-community.post.base.publish");
        StartDriver d = signedIn().act("tap:Topics").act("tap:id/publish_view");
        assertTrue(d.screen(), d.screen().contains("PostPublishFragment"));
        int toasts = ShadowToast.shownToastCount();
        d.act("tap:id/toolbar_right_slot_3");
        assertEquals("", sent("ping-community.post.base.publish"));
        assertTrue(d.screen(), d.screen().contains("PostPublishFragment"));
        assertTrue(ShadowToast.shownToastCount() > toasts);
    }

    // J31, J32: a post with text and two pictures from the album (picks under the limit: no limit toast): both pictures upload, the post
    // carries the text and their two addresses
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr31"})
    public void j31_postWithTwoPictures() throws Exception {
        fresh("ping-community.post.base.publish", "user.file.upload");
        mediaStore();
        media("base.png", false);
        media("boss.png", false);
        StartDriver d = signedIn().act("tap:Topics").act("tap:id/publish_view")
                .act("type:id/edit_text=My base and the boss").act("tap:id/iv_image").act("agree").act("grant");
        assertTrue(d.screen(), d.screen().contains("LocalMultiChooserFragment"));
        int toasts = ShadowToast.shownToastCount();
        tapAll(d, "view_check_area");
        assertEquals(toasts, ShadowToast.shownToastCount());
        d.act("tap:id/toolbar_right_slot_1");
        assertEquals(2, uploads());
        d.act("tap:id/toolbar_right_slot_3");
        String body = sent("ping-community.post.base.publish");
        assertTrue(body, body.contains("My base and the boss"));
        Set<String> addresses = new HashSet<>();
        for (Matcher m = Pattern.compile("\"url\":\"([^\"]*/files/[^\"]+)\"").matcher(body); m.find(); ) addresses.add(m.group(1));
        assertEquals(body, 2, addresses.size());
        assertFalse(d.screen(), d.screen().contains("PostPublishFragment"));
    }

    // J32: a video post: the video uploads through the VOD stand-in after post.video.upLoad.create, and the post carries its id
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr32"})
    public void j32_videoPostUploads() throws Exception {
        fresh("ping-community.post.base.publish", "ping-community.post.video.upLoad.create");
        mediaStore();
        File clip = media("clip.mp4", true);
        StartDriver d = signedIn().act("tap:Topics").act("tap:id/publish_view")
                .act("type:id/edit_text=A boss run").act("tap:id/iv_image").act("agree").act("grant").act("tap:Videos");
        tapAll(d, "view_check_area");
        d.act("tap:id/toolbar_right_slot_1");
        assertTrue(sent("ping-community.post.video.upLoad.create"), !sent("ping-community.post.video.upLoad.create").isEmpty());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "vod-standin/" + clip.getName()).exists());
        d.act("tap:id/toolbar_right_slot_3");
        String body = sent("ping-community.post.base.publish");
        assertTrue(body, body.contains("A boss run") && body.contains("v-601"));
    }

    // J31: leaving the publish page with text keeps it as a draft; the Me tab's draft entrance opens the drafts list, and the draft opens
    // back into the publish page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr31d"})
    public void j31_draftSavedAndReopened() {
        StartDriver d = signedIn().act("tap:Topics").act("tap:id/publish_view")
                .act("type:id/edit_text=My draft of the boss run").act("back").act("agree").act("tap:Me")
                .act("tap:1篇待发布");
        assertTrue(d.screen(), d.screen().contains("PostDraftListFragment") && d.screen().contains("My draft of the boss run"));
        assertFalse(d.screen(), d.screen().contains("[图片]"));
        d.act("tap:My draft of the boss run");
        assertTrue(d.screen(), d.screen().contains("PostPublishFragment") && d.screen().contains("My draft of the boss run"));
    }

    // J31: a draft keeps its post (text, picture, video, place, moment) through a Parcel, as a saved state or an Intent carries it
    @Test
    public void j31_draftParcels() {
        PostSubmit submit = new PostSubmit();
        submit.setContent("My draft of the boss run");
        PublishImageItem image = new PublishImageItem();
        image.url = "https://example/files/base.png";
        submit.getImageList().add(image);
        LocalVideo video = new LocalVideo();
        video.setVideoId("v-601");
        submit.getVideoList().add(video);
        submit.setPoiName("Track 7");
        submit.setMomentId(7L);
        PostDraft draft = new PostDraft();
        draft.setPostSubmit(submit);
        Parcel p = Parcel.obtain();
        draft.writeToParcel(p, 0);
        p.setDataPosition(0);
        PostSubmit back = PostDraft.CREATOR.createFromParcel(p).getPostSubmit();
        assertEquals("My draft of the boss run", back.getContent());
        assertEquals("https://example/files/base.png", back.getImageList().get(0).url);
        assertEquals("v-601", back.getVideoList().get(0).getVideoId());
        assertEquals("Track 7", back.getPoiName());
        assertEquals(Long.valueOf(7), back.getMomentId());
    }

    // J31: a draft saved by a new run (signed in on an earlier run, the Me tab not opened yet) joins the drafts an earlier run
    // stored: the Me tab's draft entrance counts both and the drafts list shows both
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr31s"})
    public void j31_draftSavedBesideStoredDrafts() {
        RuntimeEnvironment.getApplication().getSharedPreferences("diablobase_local_storage", android.content.Context.MODE_PRIVATE).edit()
                .putString("LOGIN_INFO", "{\"userId\": 7, \"nickName\": \"Me\"}")
                .putString("draft_list", "[{\"timestamp\": 1000, \"postSubmit\": {\"content\": \"My stored draft of the race\"}}]").commit();
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Topics").act("tap:id/publish_view")
                .act("type:id/edit_text=My draft of the boss run").act("back").act("agree").act("tap:Me")
                .act("tap:2篇待发布");
        assertTrue(d.screen(), d.screen().contains("PostDraftListFragment") && d.screen().contains("My draft of the boss run")
                && d.screen().contains("My stored draft of the race"));
    }

    /** The title of the video post notice (a window over the app, not a page), or null while none shows. */
    private static TextView noticeTitle() {
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View title = w.findViewById(w.getResources().getIdentifier("title", "id", w.getContext().getPackageName()));
            if (title instanceof TextView && title.isAttachedToWindow()) return (TextView) title;
        }
        return null;
    }

    /** Runs the main looper at the current time (the notice hides itself after 5 s) until the notice shows. */
    private static TextView shownNotice() throws InterruptedException {
        for (int i = 0; i < 200 && noticeTitle() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return noticeTitle();
    }

    // J32: a video post whose upload failed before: the my-posts page retries it (its H5 bridge's msg_retry_uploading_video), the gateway
    // refuses the upload, and the notice says it failed; a tap on the notice sends the video again
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr32r"})
    public void j32_failedUploadNoticeRetries() throws Exception {
        fresh("ping-community.post.video.upLoad.create");
        File create = new File(DATA, "ping-community.post.video.upLoad.create.json");
        byte[] answer = Files.readAllBytes(create.toPath());
        Files.write(create.toPath(), "{\"code\": 500, \"message\": \"upload refused\"}".getBytes());
        try {
            mediaStore();
            com.zalbemex.ping.community.expire.model.VideoPost post = new com.zalbemex.ping.community.expire.model.VideoPost();
            post.time = 1000;
            post.path = media("clip.mp4", true).getPath();
            post.content = "A boss run";
            post.status = 3;
            post.remind = true;
            StartDriver d = signedIn();
            // the notice is a window over other apps, which the user has let the app draw
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            new app.videopost.VideoPostDao().insert(post);
            com.r2.diablo.arch.componnent.hybird.WVNativeApp.newBridge(new android.webkit.WebView(d.current()))
                    .invoke("msg_retry_uploading_video", "{\"timestamp\": \"1000\"}", "cb1");
            TextView notice = shownNotice();
            File sentAll = new File(gateway.requestFile("ping-community.post.video.upLoad.create").getParentFile(), "ping-community.post.video.upLoad.create.jsonl");
            assertEquals(1, Files.readAllLines(sentAll.toPath()).size());
            assertEquals("Upload failed", String.valueOf(notice.getText()));
            ((View) notice.getParent()).performClick();
            d.act("wait");
            assertEquals(2, Files.readAllLines(sentAll.toPath()).size());
        } finally {
            Files.write(create.toPath(), answer);
        }
    }

    // J33: on the publish page a topic tapped in the topic search list goes into the post and is sent with it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.cr33"})
    public void j33_searchedTopicJoinsPost() throws Exception {
        fresh("ping-community.post.base.publish");
        StartDriver d = signedIn().act("tap:Topics").act("tap:id/publish_view").act("type:id/edit_text=My boss run");
        ((com.zalbemex.ping.post.publish.PublishTopicSearchView) d.current().findViewById(
                d.current().getResources().getIdentifier("publish_topic_search", "id", d.current().getPackageName())))
                .searchRecommendTopic("Puzzle", 2, false);
        d.act("wait").act("tap:#Puzzle games").act("tap:id/toolbar_right_slot_3");
        String body = sent("ping-community.post.base.publish");
        assertTrue(body, body.contains("My boss run") && body.contains("301"));
    }
}
