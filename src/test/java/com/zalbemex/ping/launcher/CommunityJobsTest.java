package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
    private static final String OK = "{\"code\": 200, \"state\": {\"code\": 2000000}, \"data\": ";
    private static final String FEED = "{\"postList\": [{\"postInfo\": {\"postId\": 1, \"content\": \"Text post\", \"likeCount\": 3},"
            + " \"userDTO\": {\"biubiuId\": 42, \"name\": \"Alice\"}}]}";
    private static final String DETAIL = "{\"data\": {\"postInfo\": {\"postId\": 1, \"content\": \"Text post in full\", \"likeCount\": 3},"
            + " \"userDTO\": {\"biubiuId\": 42, \"name\": \"Alice\"}}}";
    private static GatewayStandIn gateway;
    private final List<File> written = new ArrayList<>();

    @BeforeClass
    public static void startGateway() throws Exception {
        DATA.mkdirs();
        for (File f : new File("src/test/resources/gateway/start").listFiles(File::isFile)) {
            Files.copy(f.toPath(), new File(DATA, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        gateway = StartDriver.startGateway(DATA);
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
        File f = new File(DATA, api + ".json");
        Files.write(f.toPath(), (OK + data + "}").getBytes());
        written.add(f);
        gateway.requestFile(api).delete();
    }

    private String request(String api) throws Exception {
        File f = gateway.requestFile(api);
        return f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
    }

    private static StartDriver start(String link) {
        return new StartDriver(null).launch(link);
    }

    /** The home feed with one text post by Alice, and that post's detail. */
    private StartDriver homeFeed() throws Exception {
        answer("ping-feed.recommend.homeTab.postList", FEED);
        answer("ping-community.post.base.detail", DETAIL);
        return start(null).act("agree").act("grant").act("tap:Home");
    }

    // J33: a post row of the home feed opens the post detail page, which shows the gateway's post
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.c33"})
    public void j33_postRowOpensPostDetail() throws Exception {
        StartDriver d = homeFeed().act("tap:Text post");
        assertTrue(d.screen(), d.screen().contains("PostDetailFragment"));
        assertTrue(d.screen(), d.screen().contains("Text post in full"));
    }
}
