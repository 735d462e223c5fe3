package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.PageNavigator;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.navigationbar.NavigationTabButton;
import com.zalbemex.ping.uikit.widget.navigationbar.SimpleNavigationBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import standin.gateway.GatewayStandIn;

/**
 * The start jobs J01-J10, each through the app's own start as StartDriver drives it, with the gateway
 * stand-in answering from a copy of src/test/resources/gateway/start (it writes the requests it gets beside it).
 * The app starts once per process (StartFlow and PingCore refuse a second init), as on a device; Robolectric
 * keeps one class loader per configuration, so each test names a package of its own to get a fresh one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final File DATA = new File("target/start-jobs");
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

    // J01: a signed page link, opened as an external launch, shows its page once the start has gone through
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j01"})
    public void j01_pageLinkOpensItsPage() {
        StartDriver d = start(Navigation.signUrl("boom://m.app.example?pageAlias=about")).act("agree").act("grant");
        assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
        assertTrue(d.screen(), d.screen().contains("AboutFragment"));
    }

    // J02: the first run shows the privacy dialog; declining at each dialog of the chain closes the app
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j02"})
    public void j02_privacyDeclinedAtEachDialogClosesTheApp() {
        StartDriver d = start(null);
        assertTrue(d.screen(), d.screen().contains("User agreement and privacy policy"));
        d.act("decline");
        assertTrue(d.screen(), d.screen().contains("Agree to the privacy policy?"));
        d.act("decline");
        assertTrue(d.screen(), d.screen().contains("Leave the app?"));
        d.act("decline");
        assertNull(d.screen(), d.current());
    }

    // J03: after agreeing the app asks for the phone state; the start goes on to the home screen when it is denied
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j03"})
    public void j03_phonePermissionAskedAndDenialGoesOn() {
        StartDriver d = start(null).act("agree");
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(d.permissionRequest().requestedPermissions));
        d.act("deny");
        assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
    }

    // J04: the start reports the activation (start graph) and the home screen the device (model, OS) to the gateway
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j04"})
    public void j04_activationReported() throws Exception {
        File event = gateway.requestFile("ping-server.app.event.activate");
        File device = gateway.requestFile("ping-community.common.app.activate");
        event.delete();
        device.delete();
        start(null).act("agree").act("grant");
        assertTrue(event.getPath(), event.exists());
        assertTrue(new String(Files.readAllBytes(device.toPath())).contains("\"osVer\":\"" + Build.VERSION.RELEASE + "\""));
    }

    // J05: the interest guide, opened as the community tab opens it, lists the stand-in's topics; skipping returns home
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j05"})
    public void j05_interestGuideListsTopics() {
        StartDriver d = start(null).act("agree");
        PageNavigator.navigateWithBundle("com.zalbemex.ping.guide.select.SelectPlatformAndTopicFragment", new Bundle());
        d.act("wait");
        assertTrue(d.screen(), d.screen().contains("Racing games, Strategy, Game news"));
        d.act("tap:id/btnSkip");
        assertFalse(d.screen(), d.screen().contains("SelectPlatformAndTopicFragment"));
        assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
    }

    // J06: the home screen's bottom bar shows the tabs of the stand-in's tab list, and a tab loads its page when tapped
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j06"})
    public void j06_homeTabsFromTheTabList() throws Exception {
        File tabs = new File(DATA, "ping-server.app.home.tabList.json");
        byte[] sample = Files.readAllBytes(tabs.toPath());
        Files.write(tabs.toPath(), ("{\"code\": 200, \"state\": {\"code\": 2000000}, \"data\": {\"list\": ["
                + "{\"tabName\": \"Square\", \"tabType\": 6}, {\"tabName\": \"Moments\", \"tabType\": 10, \"isDefault\": 1},"
                + " {\"tabName\": \"Profile\", \"tabType\": 4}]}}").getBytes());
        try {
            StartDriver d = start(null).act("agree").act("grant");
            View bar = d.current().findViewById(R.id.main_navigation_bar);
            assertEquals(Arrays.asList("Square", "Moments", "Profile"), StartDriver.texts(bar));
            d.act("tap:Profile");
            assertTrue(d.screen(), d.screen().contains("HomeMineFragment"));
        } finally {
            Files.write(tabs.toPath(), sample);
        }
    }

    // J06: a tab list answered without its data object leaves the home screen on its own tabs
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j06n"})
    public void j06_tabListWithoutDataKeepsHome() throws Exception {
        File tabs = new File(DATA, "ping-server.app.home.tabList.json");
        byte[] sample = Files.readAllBytes(tabs.toPath());
        StartDriver.answer(DATA, "ping-server.app.home.tabList", "null");
        try {
            StartDriver d = start(null).act("agree").act("grant");
            assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
            ViewGroup bar = d.current().findViewById(R.id.main_navigation_bar);
            assertTrue(d.screen(), bar.getChildCount() > 0);
        } finally {
            Files.write(tabs.toPath(), sample);
        }
    }

    /** Each tab of the stand-in's list opens its page (the topic square's and the message box's need their state and header views), and a message box entry opens its list. */
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j07"})
    public void j07_everyHomeTabOpensItsPage() {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Topics");
        assertTrue(d.screen(), d.screen().contains("TopicSquareFragment"));
        d.act("tap:Messages");
        assertTrue(d.screen(), d.screen().contains("MessageBoxFragment"));
        d.act("tap:New followers");
        assertTrue(d.screen(), d.screen().contains("MsgFollowFragment"));
    }

    // J08: the Home tab's recommend list shows the posts that the gateway answers, a text, an image and a video post
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j08"})
    public void j08_homeFeedShowsThePostsOfTheGateway() throws Exception {
        File feed = new File(DATA, "ping-feed.recommend.homeTab.postList.json");
        Files.write(feed.toPath(), ("{\"code\": 200, \"state\": {\"code\": 2000000}, \"data\": {\"postList\": ["
                + "{\"postInfo\": {\"postId\": 1, \"content\": \"Text post\"}, \"userDTO\": {\"name\": \"Alice\"}},"
                + " {\"postInfo\": {\"postId\": 2, \"content\": \"Image post\"}, \"imageUrlList\": [{\"url\": \"http://127.0.0.1:1/i.png\"}]},"
                + " {\"postInfo\": {\"postId\": 3, \"content\": \"Video post\"}, \"videoList\": [{\"coverUrl\": \"http://127.0.0.1:1/v.png\"}]}]}}").getBytes());
        try {
            StartDriver d = start(null).act("agree").act("grant").act("tap:Home");
            assertTrue(d.screen(), d.screen().contains("Alice, Text post"));
            assertTrue(d.screen(), d.screen().contains("Image post"));
            d.act("scroll:Video post");
            assertTrue(d.screen(), d.screen().contains("Video post"));
        } finally {
            feed.delete();
        }
    }

    // J09: a hot topic of the topic square opens its topic page, which shows the topic and its posts from the gateway
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j09"})
    public void j09_topicDetail() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Topics").act("tap:#Racing games");
        assertTrue(d.screen(), d.screen().contains("TopicDetailFragment"));
        assertTrue(d.screen(), d.screen().contains("34 讨论"));
        assertTrue(d.screen(), d.screen().contains("Best racing game"));
    }

    // J10: the topic square's search box opens the search page; searching a keyword sends it to the gateway and shows the posts it answers
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j10"})
    public void j10_searchShowsTheGatewaysResults() throws Exception {
        StartDriver d = start(null).act("agree").act("grant").act("tap:Topics").act("tap:id/vf");
        assertTrue(d.screen(), d.screen().contains("SearchFrontFragment"));
        d.act("type:id/search_edit_text=racing").act("tap:id/tv_search");
        assertTrue(d.screen(), d.screen().contains("SearchResultFragment"));
        assertTrue(d.screen(), d.screen().contains("Racing Rivals tips"));
        assertTrue(new String(Files.readAllBytes(gateway.requestFile("ping-feed.search.combine.list").toPath())).contains("\"keyword\":\"racing\""));
    }

    // J01: the app's own check refuses a link without its issuer's signature: the start goes home and the page stays shut
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j01u"})
    public void j01_unsignedLinkIsRefused() {
        StartDriver d = start("boom://m.app.example?pageAlias=about").act("agree").act("grant");
        assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
        assertFalse(d.screen(), d.screen().contains("AboutFragment"));
    }

    // J06: each tab of the bottom bar shows its icon above its label, and the label whole
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j06l"})
    public void j06_tabLabelsShowWhole() {
        StartDriver d = start(null).act("agree").act("grant");
        ViewGroup bar = d.current().findViewById(R.id.main_navigation_bar);
        assertEquals(5, bar.getChildCount());
        for (int i = 0; i < bar.getChildCount(); i++) {
            NavigationTabButton tab = (NavigationTabButton) bar.getChildAt(i);
            String label = tab.titleView.getText().toString();
            assertTrue(label, tab.titleView.getTop() >= tab.imageView.getBottom() && tab.titleView.getBottom() <= tab.getHeight());
            assertTrue(label, tab.titleView.getPaint().measureText(label) <= tab.titleView.getWidth());
        }
    }

    // J06: the first start has no kept tab list and opens the app's own default tab (Moments); a later start opens the tab
    // that the server's list, kept by the start before, marks default (the list's first: the app marks Moments default too)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j06d"})
    public void j06_keptTabListChoosesTheFirstTab() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalbemex.boom_preferences", Context.MODE_PRIVATE).edit()
                .putString("homepage_tab_list", "{\"list\": [{\"id\": 6, \"def\": true}, {\"id\": 7}, {\"id\": 10, \"def\": true}, {\"id\": 5}, {\"id\": 4}],"
                        + " \"createTime\": " + System.currentTimeMillis() + ", \"versionCode\": " + Integer.MAX_VALUE + "}").commit();
        // the gateway has no tab list this time, so the kept list alone decides (its answer could come first otherwise)
        File tabs = new File(DATA, "ping-server.app.home.tabList.json");
        byte[] sample = Files.readAllBytes(tabs.toPath());
        tabs.delete();
        try {
            StartDriver d = start(null).act("agree").act("grant");
            assertEquals(6, ((SimpleNavigationBar) d.current().findViewById(R.id.main_navigation_bar)).getSelectedItem().getType());
        } finally {
            Files.write(tabs.toPath(), sample);
        }
    }
}
