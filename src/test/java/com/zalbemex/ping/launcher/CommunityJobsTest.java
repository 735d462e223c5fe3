package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;
import com.zalbemex.boom.R;
import com.zalbemex.ping.ieuvideoplayer.VideoWrapView;
import com.zalbemex.ping.uikit.emoji.EmojiManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.gateway.GatewayStandIn;

/**
 * The community jobs (post detail, like, comment, post menu, topic follow, user follow, circle page), each
 * from the app's own start as StartDriver drives it, over a copy of src/test/resources/gateway/start with the
 * data files the job's pages need (written and deleted per test). As in StartJobsTest, each test names a
 * package of its own so that Robolectric gives it a fresh class loader (the app starts once per process).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    private static final File DATA = new File("target/community-jobs");
    private static final String FEED = "{\"postList\": [{\"postInfo\": {\"postId\": 1, \"content\": \"Text post\", \"likeCount\": 3},"
            + " \"userDTO\": {\"biubiuId\": 42, \"name\": \"Alice\"}}]}";
    private static GatewayStandIn gateway;
    private final List<File> written = new ArrayList<>();

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    @org.junit.After
    public void deleteData() {
        for (File f : written) f.delete();
    }

    /** Writes the answer (the data part of the envelope) of an API and forgets its last request. */
    private void answer(String api, String data) throws Exception {
        written.add(StartDriver.answer(DATA, api, data));
        gateway.requestFile(api).delete();
    }

    private String request(String api) throws Exception {
        return StartDriver.lastRequest(gateway, api);
    }

    /** Every request body the stand-in got for an API, one a line. */
    private String requests(String api) throws Exception {
        return StartDriver.requests(gateway, api);
    }

    private static StartDriver start(String link) {
        return new StartDriver(null).launch(link);
    }

    /** A user signed in on an earlier run: the login service reads the saved session (the member SDK here never signs in). */
    private static void signedIn(long userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("diablobase_local_storage", Context.MODE_PRIVATE).edit()
                .putString("LOGIN_INFO", "{\"userId\": " + userId + ", \"nickName\": \"Me\"}").commit();
    }

    /** The shown texts under a view, on the screen or not (a pager's page that it has not scrolled to yet). */
    private static void shownTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The added fragment of that simple class name, at any depth. */
    private static Fragment page(StartDriver d, String name) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) d.current()).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getClass().getSimpleName().equals(name)) return all.get(i);
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + name + " in " + d.screen());
    }

    /** The example's home feed, its first post (303, "Welcome to Boom") opened. */
    private static StartDriver examplePost() {
        return start(null).act("agree").act("grant").act("tap:Home").act("tap:Welcome to Boom");
    }

    // J33: a post's link opens the post detail page with the post the gateway's detail answers (the example's post 301)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c33"})
    public void j33_postLinkOpensThePost() throws Exception {
        StartDriver d = StartDriver.openPage("postdetail&post_id=301");
        assertTrue(d.screen(), d.screen().contains("PostDetailFragment"));
        assertTrue(d.screen(), d.screen().contains("Best racing game this year?") && d.screen().contains("Bob"));
        assertTrue(request("ping-community.post.base.detail").contains("\"postId\":301"));
    }

    // J33: the example data's video post opens from its home feed row with its video head as high as the cover info's
    // 1280x720 gives (9/16 of the width); the video, which comes without an address, gets its address from the gateway and plays
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c33v"})
    public void j33_videoPostRowOpensItsVideoHead() {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home").act("tap:Boss fight, first try");
        View head = d.current().findViewById(R.id.video_wh_container);
        assertEquals(d.screen(), head.getWidth() * 9 / 16, head.getHeight());
        assertTrue(d.screen(), head.getWidth() > 0 && ((VideoWrapView) head.findViewById(R.id.video_wrap_view)).isPlaying());
    }

    // J33: a post whose head runs under the screen's foot shows the bottom panel with the page's tabs; its comment tab,
    // tapped, opens the panel and lists the gateway's comments; back collapses it (native graphics: the body's lines are
    // measured as on a phone)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = {"com.umeng", "start.c33p"})
    public void j33_longPostShowsThePanel() throws Exception {
        answer("ping-feed.recommend.homeTab.postList", FEED.replace("Text post", "Long post" + ", and more words of it".repeat(36)));
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home").act("tap:id/tv_content").act("tap:评论");
        List<String> panel = new ArrayList<>();
        shownTexts(d.current().findViewById(R.id.post_detail_panel_view), panel);
        assertTrue(panel.toString(), panel.contains("相关推荐") && panel.contains("First comment"));
        d.act("back"); // back collapses the open panel and leaves the page
        assertTrue(d.screen(), d.screen().contains("PostDetailFragment"));
    }

    // J09: a short post's topic link in the home feed, tapped where it is drawn, opens that topic's page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c09t"})
    public void j09_shortPostTopicLinkOpensTheTopic() throws Exception {
        answer("ping-feed.recommend.homeTab.postList", FEED.replace("\"Text post\"", "\"Short post #Racing games\"")
                .replace("\"userDTO\"", "\"contentRel\": {\"topicList\": [{\"topicId\": 101, \"topicName\": \"Racing games\"}]}, \"userDTO\""));
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home");
        ArrayList<View> found = new ArrayList<>();
        d.current().getWindow().getDecorView().findViewsWithText(found, "Short post #Racing games", View.FIND_VIEWS_WITH_TEXT);
        TextView content = (TextView) found.get(0);
        android.text.Layout layout = content.getLayout();
        int offset = content.getText().toString().indexOf("#Racing") + 1;
        int line = layout.getLineForOffset(offset);
        float x = content.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = content.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        d.act("wait");
        assertTrue(d.screen(), d.screen().contains("TopicDetailFragment"));
    }

    // J34: a signed-in user likes the post on its detail page: the like reaches the gateway and the count goes up
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c34"})
    public void j34_likeAPost() throws Exception {
        signedIn(7);
        StartDriver d = examplePost().act("tap:id/likeClickArea");
        String sent = request("ping-interaction.post.attitude.change");
        assertTrue(sent, sent.contains("\"postId\":303"));
        assertEquals("1", ((TextView) d.current().findViewById(R.id.post_detail_like_count_tv)).getText().toString());
    }

    // J35: on the post detail page a signed-in user writes a comment, which is sent; the comment tab lists it over the gateway's comments
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c35"})
    public void j35_commentOnAPost() throws Exception {
        signedIn(7);
        StartDriver d = examplePost().act("tap:id/tvReplayAuthor")
                .act("type:id/edit_text=Which knot holds best?").act("tap:id/tv_publish");
        String sent = request("ping-interaction.post.comment.publish");
        assertTrue(sent, sent.contains("Which knot holds best?"));
        d.act("tap:评论");
        assertTrue(d.screen(), d.screen().contains("CommentFragment\n") || d.screen().contains("CommentFragment]"));
        List<String> comments = new ArrayList<>();
        shownTexts(page(d, "CommentFragment").getView(), comments);
        assertTrue(comments.toString(), comments.contains("First comment") && comments.contains("Which knot holds best?"));
    }

    // J35: the post detail page's comment tab shows its comments, and a comment's "all replies" there opens its reply list,
    // which shows the gateway's replies; a signed-in user's reply to a reply is sent and shows in the list
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c35r"})
    public void j35_replyListShowsReplies() throws Exception {
        signedIn(7);
        StartDriver d = examplePost().act("tap:评论").act("tap:id/ll_more_reply");
        String sent = request("ping-interaction.comment.reply.list");
        assertTrue(sent, sent.contains("\"commentId\":501"));
        List<String> replies = new ArrayList<>();
        shownTexts(d.current().findViewById(R.id.fl_reply_container), replies);
        assertTrue(replies.toString(), replies.contains("First comment") && replies.contains("A reply") && replies.contains("Another reply"));
        d.act("tap:A reply").act("type:id/edit_text=Same here").act("tap:id/tv_publish");
        assertTrue(request("ping-interaction.comment.reply.publish").contains("\"targetId\":601"));
        replies.clear();
        shownTexts(d.current().findViewById(R.id.fl_reply_container), replies);
        assertTrue(replies.toString(), replies.contains("Same here"));
    }

    // J35: the emojis of an earlier version stay when the home screen's emoji update cannot reach the new version's archive,
    // and that version is not kept as had, so a later update asks for it again
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c35m"})
    public void j35_emojisKeptWhenTheUpdateFails() throws Exception {
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), "emoji/smile.png");
        kept.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(kept)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer("ping-community.common.info.get", "{\"ipInfo\": {\"city\": \"Hangzhou\"}, \"emojiResource\":"
                + " {\"resourceUrl\": \"http://127.0.0.1:1/emoji.zip\", \"version\": \"2\", \"emojiNameList\": [\"smile\"]}}");
        start(null).act("agree").act("grant");
        for (int i = 0; i < 100 && !EmojiManager.INSTANCE.getEmojiMap().containsKey("smile"); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(EmojiManager.INSTANCE.getEmojiMap().keySet().toString(), EmojiManager.INSTANCE.getEmojiMap().containsKey("smile"));
        assertEquals("-1", DiablobaseLocalStorage.getInstance().getString("sp_key_emoji_version", "-1"));
    }

    // J36: signed in, my own post (the Me tab's) opens; its share opens the share panel, whose copy link copies the post's
    // link; its menu offers the author share and delete; a confirmed delete reaches the gateway, closes the page and takes
    // the post off my list (native graphics: the Me tab's post row is measured as on a phone)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = {"com.umeng", "start.c36"})
    public void j36_postMenu() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Me").act("tap:id/tv_login").act("tap:Skip")
                .act("tap:My first lap in Racing Rivals").act("tap:id/shareClickArea");
        assertTrue(d.screen(), d.screen().contains("dialog: [复制链接, Cancel]"));
        d.act("tap:复制链接");
        ClipboardManager clip = (ClipboardManager) d.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("boom://m.share.example/share?pageAlias=postdetail&post_id=305", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
        d.act("tap:id/rightTools");
        assertTrue(d.screen(), d.screen().contains("dialog: [分享, 删除, Cancel]"));
        d.act("tap:删除").act("tap:删除");
        String sent = request("ping-community.post.base.delete");
        assertTrue(sent, sent.contains("\"postId\":305"));
        assertFalse(d.screen(), d.screen().contains("PostDetailFragment") || d.screen().contains("My first lap in Racing Rivals"));
        assertEquals("帖子已被删除", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    // J37: from the topic square a signed-in user opens a hot topic and follows it: the follow reaches the gateway
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c37"})
    public void j37_followATopic() throws Exception {
        signedIn(7);
        StartDriver d = start(null).act("agree").act("grant").act("tap:Topics").act("tap:#Racing games").act("tap:id/btn_follow");
        String sent = request("ping-community.topic.follow.change");
        assertTrue(sent, sent.contains("\"topicId\":101"));
    }

    // J37: the topic square of a signed-in user whose header answer gives no follow list still shows the hot topics
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c37n"})
    public void j37_topicSquareWithNoFollowList() throws Exception {
        signedIn(7);
        File header = StartDriver.answer(DATA, "ping-community.topic.header.list",
                "{\"hotList\": [{\"topicId\": 101, \"topicName\": \"Racing games\", \"pv\": 1200, \"postCount\": 34}], \"followList\": null}");
        try {
            StartDriver d = start(null).act("agree").act("grant").act("tap:Topics");
            assertTrue(d.screen(), d.screen().contains("#Racing games"));
        } finally {
            java.nio.file.Files.copy(new File("src/test/resources/gateway/start", header.getName()).toPath(), header.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // J41: on a post's detail page a signed-in user follows its author (sent to the gateway, no error shown), opens the author's page,
    // the list of whom the author follows and its fans tab (the example's lists)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c41"})
    public void j41_followAUserAndTheLists() throws Exception {
        signedIn(7);
        StartDriver d = examplePost();
        int toasts = ShadowToast.shownToastCount();
        d.act("tap:Follow");
        String sent = request("ping-community.user.follow.change");
        assertTrue(sent, sent.contains("\"biubiuId\":57"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        d.act("tap:id/userIcon");
        assertTrue(d.screen(), d.screen().contains("MineFragment"));
        d.act("tap:id/fl_concern_count");
        assertTrue(d.screen(), d.screen().contains("RelationListFragment"));
        assertTrue(d.screen(), d.screen().contains("Carol"));
        d.act("tap:id/tvTabName#2");
        assertTrue(d.screen(), d.screen().contains("Dave"));
    }

    // J39: a circle's page link opens the circle page, which shows the game of the gateway's header and, in its circle tab, the
    // circle's notice, its hot groups and its post flow (native graphics: the rows are measured as on a phone)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = {"com.umeng", "start.c39"})
    public void j39_circlePage() throws Exception {
        StartDriver d = StartDriver.openPage("circle&circleId=5&gameId=401").act("tap:Circle").act("wait");
        assertTrue(d.screen(), d.screen().contains("CircleFragment") && d.screen().contains("Racing Rivals"));
        assertTrue(d.screen(), d.screen().contains("CircleTabFragment") && d.screen().contains("Season starts Friday"));
        assertTrue(d.screen(), d.screen().contains("Racing fans") && d.screen().contains("Mira"));
    }

    // J39: a circle whose header has VM support but no game record (no package) still opens its circle tab
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(instrumentedPackages = {"com.umeng", "start.c39v"})
    public void j39_circlePageWithVmSupportButNoGame() throws Exception {
        File header = StartDriver.answer(DATA, "ping-imserver.circle.head.info.get", "{\"gameDetail\": {\"biuSpace\": {\"support\": 1}},"
                + " \"circleInfo\": {\"baseInfo\": {\"id\": 5, \"name\": \"Racing circle\"}, \"postCount\": 12,"
                + " \"pageTags\": [{\"type\": 1, \"name\": \"Game\"}, {\"type\": 2, \"name\": \"Circle\"}]}}");
        try {
            StartDriver d = StartDriver.openPage("circle&circleId=5&gameId=401").act("tap:Circle").act("wait");
            assertTrue(d.screen(), d.screen().contains("CircleTabFragment") && d.screen().contains("Season starts Friday"));
        } finally {
            java.nio.file.Files.copy(new File("src/test/resources/gateway/start", header.getName()).toPath(), header.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // J28: the Home tab's follow tab shows the last visitors and the followed posts that the gateway answers
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c28"})
    public void j28_followFeed() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home");
        d.act("tap:关注");
        List<String> texts = new ArrayList<>();
        shownTexts(page(d, "IndexFollowFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("Alice") && texts.contains("Welcome to Boom"));
        assertTrue(requests("ping-feed.recommend.homeTab.postList").contains("\"scene\":2"));
        assertFalse(request("ping-community.user.follow.lastVisit.list").isEmpty());
    }

    // J28: a first follow page without a post list ends the feed: the follow tab still shows the last visitors, no error
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c28n"})
    public void j28_followFeedWithoutPostsShowsTheVisitors() throws Exception {
        answer("ping-feed.recommend.homeTab.postList", "{\"postList\": null}");
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home");
        d.act("tap:关注");
        List<String> texts = new ArrayList<>();
        shownTexts(page(d, "IndexFollowFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("Alice"));
        assertFalse(texts.toString(), texts.contains("Something went wrong, please try again"));
    }

    // J28: the home feed's challenge card, whose one post is a picture post without text, shows the challenge with an empty
    // first slot and the join prompt in the second
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c28c"})
    public void j28_challengeCardWithPicturePost() throws Exception {
        answer("ping-feed.recommend.homeTab.postList", "{\"postList\": [{\"postInfo\": {\"postId\": 1, \"content\": \"Text post\"},"
                + " \"userDTO\": {\"biubiuId\": 42, \"name\": \"Alice\"}}], \"fendaNoTab\": {\"index\": 1, \"fendaNoList\": [{\"styleType\": 1,"
                + " \"topicTab\": {\"topicId\": 104, \"topicName\": \"Drift cup\"},"
                + " \"postDetailList\": [{\"postInfo\": {\"postId\": 9}, \"imageUrlList\": [{\"url\": \"\"}]}]}]}}");
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home");
        List<String> texts = new ArrayList<>();
        shownTexts(page(d, "IndexRecommendFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("#Drift cup") && texts.contains("还没有人参与挑战，快来发布第一篇吧"));
    }

    // J29: the Home tab's local tab asks for the location, then loads its page from the gateway with the phone's fix and
    // shows its channels and the gateway's local posts
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c29"})
    public void j29_localFeed() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home").act("tap:同城").act("grant");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 30 && !texts.contains("Erin"); i++) { // the location SDK scans for Wi-Fi first
            texts.clear();
            shownTexts(d.act("wait").current().getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Meetups") && texts.contains("Board games tonight at the corner cafe, two seats left"));
        String sent = requests("ping-community.pp.page");
        assertTrue(sent, sent.contains("\"pageCode\":\"BiBiLocationTab\"") && sent.contains("31.22")); // the fix, shifted to GCJ-02
    }

    // J29: when the gateway's page answer holds neither a result nor a state, the local tab shows its error view
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c29f"})
    public void j29_localFeedWithoutResultShowsTheErrorView() throws Exception {
        File f = new File(DATA, "ping-community.pp.page.BiBiLocationTab.json");
        java.nio.file.Files.write(f.toPath(), "{\"code\": 200, \"data\": {}}".getBytes());
        written.add(f);
        StartDriver d = start(null).act("agree").act("grant").act("tap:Home").act("tap:同城").act("grant");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 30 && !texts.contains("Something went wrong, please try again"); i++) {
            texts.clear();
            shownTexts(d.act("wait").current().getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Something went wrong, please try again"));
    }

    // J38: a game's topic page shows its new tab's posts and its focus tab's topic groups from the gateway
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c38"})
    public void j38_topicNewAndFocusTabs() throws Exception {
        StartDriver d = StartDriver.openPage("game&gameId=401").act("tap:New");
        List<String> texts = new ArrayList<>();
        shownTexts(page(d, "TopicDetailFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("Best racing game"));
        d.act("tap:Focus");
        texts.clear();
        shownTexts(page(d, "TopicFocusFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("This week in racing") && texts.contains("#Drift cup"));
        assertTrue(request("ping-community.zenlaRex.base.list").contains("\"topicId\":101"));
    }

    // J14: the topic page's search entrance opens the topic search, which shows the gateway's recommended words; a keyword shows the topic's matching posts
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c14"})
    public void j14_searchInATopic() throws Exception {
        StartDriver d = StartDriver.openPage("game&gameId=401").act("tap:id/vf");
        assertTrue(d.screen(), d.screen().contains("SearchTopicFragment"));
        assertTrue(d.screen(), d.screen().contains("drift"));
        d.act("type:id/search_edit_text=drift").act("tap:id/tv_search");
        List<String> texts = new ArrayList<>();
        shownTexts(page(d, "SearchResultTopicFragment").getView(), texts);
        assertTrue(texts.toString(), texts.contains("Drift tips for beginners"));
        String sent = request("ping-feed.search.topic.detail.page.search");
        assertTrue(sent, sent.contains("\"keyword\":\"drift\"") && sent.contains("\"topicId\":101"));
    }

    // J14: with no keyword and no hint word, the topic search's submit opens no result page and sends nothing
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c14e"})
    public void j14_emptyKeywordSearchesNothing() throws Exception {
        StartDriver d = StartDriver.openPage("game&gameId=401").act("tap:id/vf");
        gateway.requestFile("ping-feed.search.topic.detail.page.search").delete();
        ((android.widget.EditText) page(d, "SearchTopicFragment").getView().findViewById(R.id.search_edit_text)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        d.act("wait");
        assertFalse(d.screen(), d.screen().contains("SearchResultTopicFragment"));
        assertEquals("", request("ping-feed.search.topic.detail.page.search"));
    }

    // J42: a video of the video flow asks the gateway for its play address and, on the host's Wi-Fi, plays it (its cover
    // fades, the centre button shows pause); the centre button pauses it and then shows play
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c42"})
    public void j42_videoPlaysAndPauses() throws Exception {
        StartDriver d = StartDriver.openPage("videolist");
        String asked = requests("ping-server.video.base.getPlayInfo");
        assertTrue(asked, asked.contains("\"videoId\":9801"));
        d.act("wait");
        com.zalbemex.ping.videoplayer.core.MediaPlayerCore player = (com.zalbemex.ping.videoplayer.core.MediaPlayerCore)
                ((ViewGroup) d.current().findViewById(R.id.fl_video_player)).getChildAt(0);
        assertEquals(d.screen(), 3, player.getCurrState());
        assertEquals(0f, d.current().findViewById(R.id.fl_video_cover).getAlpha(), 0f);
        android.widget.ImageView center = player.findViewById(R.id.play_btn);
        assertEquals(android.R.drawable.ic_media_pause, org.robolectric.Shadows.shadowOf(center.getDrawable()).getCreatedFromResId());
        d.act("tap:id/play_btn");
        assertEquals(d.screen(), 4, player.getCurrState());
        assertEquals(android.R.drawable.ic_media_play, org.robolectric.Shadows.shadowOf(center.getDrawable()).getCreatedFromResId());
    }

    // J39: a circle's hot group list shows the gateway's groups; the group apply page sends the note as a group application
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c39g"})
    public void j39_groupPages() throws Exception {
        StartDriver d = StartDriver.openPage("hotgrouplist&circle_id=5");
        assertTrue(d.screen(), d.screen().contains("ElbeTecListFragment"));
        assertTrue(d.screen(), d.screen().contains("Racing fans"));
        assertTrue(request("ping-imserver.circle.base.group.list").contains("\"circleId\":5"));
        d.launch(com.r2.diablo.arch.component.navigation.Navigation.signUrl("boom://m.app.example?pageAlias=groupapply&circleId=5"));
        d.act("type:id/edit_text=I race every day").act("tap:id/toolbar_right_slot_3");
        String sent = request("ping-server.app.question.report");
        assertTrue(sent, sent.contains("I race every day") && sent.contains("\"circleId\":5"));
    }
}
