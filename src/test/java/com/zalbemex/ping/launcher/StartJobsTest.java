package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.navigation.PageNavigator;

import com.r2.diablo.arch.component.navigation.Navigation;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.gateway.GatewayStandIn;

/**
 * The start jobs J01-J06, each through the app's own start as StartDriver drives it, with the gateway
 * stand-in answering from a copy of src/test/resources/gateway/start (it writes the requests it gets beside it).
 * The app starts once per process (StartFlow and PingCore refuse a second init), as on a device; Robolectric
 * keeps one class loader per configuration, so each test names a package of its own to get a fresh one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final File DATA = new File("target/start-jobs");
    private static GatewayStandIn gateway;
    private StartDriver driver;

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

    @After
    public void close() {
        if (driver != null) driver.close();
    }

    /** Why the tests that reach the home screen wait: its first tab's page is not in the build yet. */
    static final String HOME_TABS = "HomepageFragment.onFirstInit loads tab 6 (community.index.CommunityHomeFragment,"
            + " not in the build yet; the other tabs' pages neither) and stops, so the tab list's answer meets no"
            + " navigation bar";

    private StartDriver start() {
        driver = new StartDriver(null).launch(null);
        return driver;
    }

    // J01: a signed page link opens its page through RedirectActivity once the app has started
    @Test
    @Ignore(HOME_TABS)
    @Config(instrumentedPackages = {"com.umeng", "start.j01"})
    public void j01_pageLinkOpensItsPage() {
        StartDriver d = start().act("agree").act("grant");
        d.launch(Navigation.signUrl("boom://m.app.example?pageAlias=about"));
        assertTrue(d.screen(), d.screen().contains("AboutFragment"));
    }

    // J02: the first run shows the privacy dialog; declining at each dialog of the chain closes the app
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.j02"})
    public void j02_privacyDeclinedAtEachDialogClosesTheApp() {
        StartDriver d = start();
        assertTrue(d.screen(), d.screen().contains("User agreement and privacy policy"));
        d.act("decline");
        assertTrue(d.screen(), d.screen().contains("Agree to the privacy policy?"));
        d.act("decline");
        assertTrue(d.screen(), d.screen().contains("Leave the app?"));
        d.act("decline");
        assertNull(d.screen(), d.current());
    }

    // J03: after agreeing the app asks for the phone state; the start goes on when it is denied
    @Test
    @Ignore(HOME_TABS)
    @Config(instrumentedPackages = {"com.umeng", "start.j03"})
    public void j03_phonePermissionAskedAndDenialGoesOn() {
        StartDriver d = start().act("agree").act("deny");
        assertEquals(PackageManager.PERMISSION_DENIED,
                RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.READ_PHONE_STATE));
        assertTrue(d.screen(), d.screen().contains("HomepageFragment"));
    }

    // J04: the home screen reports the device activation to the gateway
    @Test
    @Ignore(HOME_TABS)
    @Config(instrumentedPackages = {"com.umeng", "start.j04"})
    public void j04_activationReported() {
        File sent = gateway.requestFile("ping-community.common.app.activate");
        sent.delete();
        start().act("agree").act("grant");
        assertTrue(sent.getPath(), sent.exists());
    }

    // J05: the interest guide, opened as the community tab opens it, lists the stand-in's topics
    @Test
    @Ignore(HOME_TABS)
    @Config(instrumentedPackages = {"com.umeng", "start.j05"})
    public void j05_interestGuideListsTopics() {
        StartDriver d = start().act("agree").act("grant");
        Bundle args = new Bundle();
        PageNavigator.navigateWithBundle("com.zalbemex.ping.guide.select.SelectPlatformAndTopicFragment", args);
        d.settle();
        assertTrue(d.screen(), d.screen().contains("SelectPlatformAndTopicFragment"));
    }

    // J06: the home screen shows the bottom tabs of the stand-in's tab list
    @Test
    @Ignore(HOME_TABS)
    @Config(instrumentedPackages = {"com.umeng", "start.j06"})
    public void j06_homeTabsFromTheTabList() {
        String screen = start().act("agree").act("grant").screen();
        assertTrue(screen, screen.contains("HomepageFragment"));
        assertTrue(screen, screen.contains("Moments"));
        assertTrue(screen, screen.contains("Me"));
    }
}
