/*
 * Drives one list page end to end, from the app's startup wiring to the rows on screen. The test
 * puts the recorded group-list response in a temporary folder and starts a GatewayStandIn over it.
 * It publishes the gateway's address, runs the start-up initialisation, and jumps to
 * ElbeTecListFragment with a circle id. It then captures the host activity intent that the jump
 * produced and builds BusinessActivity from it. Finally it waits for the list to fill, and checks
 * the row count and the circleId the gateway recorded in the request.
 */
package com.zalbemex.ping.mvp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkConfig;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.DiablobaseOptions;
import com.r2.diablo.base.data.DiablobaseData;
import com.r2.diablo.base.data.DiablobaseDataSettings;
import com.zalbemex.boom.R;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.im.circle.tab.elbetec.ElbeTecListFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.config.AppConfig;
import app.navigation.CurrentFragmentHelper;
import core.AppLifecycleHook;
import core.PingCore;
import logging.LogConfig;
import standin.gateway.GatewayStandIn;

/**
 * ElbeTecListFragment (a LegacyMvpFragment through LegacyMvpViewBindingFragment), opened by class
 * name in BusinessActivity: its GroupListPresenter loads the circle's groups through GroupListModel
 * from the gateway, and the page's list shows them. Umeng's common 9.5.6 classes (SimpleFragment
 * reports page starts to MobclickAgent) carry no stack map frames, which the JVM refuses:
 * Robolectric instruments them, which writes the frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.umeng")
public class LegacyMvpFragmentTest {

    /**
     * The gateway method name: it names both the response file copied in and the request file read
     * back at the end.
     */
    private static final String API = "ping-imserver.circle.base.group.list";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until the test starts it, so stopGateway must cope with a test that failed before that
     * point.
     */
    private GatewayStandIn gateway;

    @After
    public void stopGateway() {
        // Cleared even when no gateway was started, so a stale address never carries into a later
        // test in the same JVM.
        System.clearProperty("maso.gateway");
        if (gateway != null) {
            gateway.stop();
        }
    }

    @Test
    public void thePagesPresenterLoadsTheGroupsAndThePageListsThem() throws Exception {
        File data = folder.newFolder("gateway");
        // getResourceAsStream gives null for a missing resource, and Files.copy then fails with a
        // NullPointerException before any gateway starts.
        try (InputStream in = getClass().getResourceAsStream("/gateway/core/" + API + ".json")) {
            Files.copy(in, new File(data, API + ".json").toPath());
        }
        gateway = GatewayStandIn.start(data, 0);
        // Set before any of the app setup below runs.
        System.setProperty("maso.gateway", gateway.baseUrl());

        Application app = RuntimeEnvironment.getApplication();
        // What the app's start flow sets up before any page: logging, the gateway client, the core.
        LogConfig.install(0, 0);
        DiablobaseApp.initializeApp(app, new DiablobaseOptions.Builder().setApplicationId("boom").build());
        // The data client gets the gateway's public key as the maso_adat_key parameter.
        DiablobaseData.getInstance().initialize(new DiablobaseDataSettings.Builder()
                .setBaseUrl("gateway.app.example")
                .setParameters(Collections.singletonMap("maso_adat_key", GatewayStandIn.ADAT_PUBLIC_KEY))
                .build());
        // The hook hands the core the Robolectric application, does not intercept the launcher,
        // and leaves both create callbacks empty.
        PingCore.init(new AppLifecycleHook() {
            public Application getApplication() { return app; }
            public String getMainApplicationId() { return app.getPackageName(); }
            public boolean needInterceptLauncher() { return false; }
            public Class getLauncherActivityClass() { return null; }
            public void beforeOnCreate() { }
            public void afterOnCreate() { }
        }, new AppConfig(), app.getPackageName());
        // Makes BusinessActivity the default host, so the jump below is carried out by starting
        // that activity.
        FrameworkFacade.getInstance().start(app, new FrameworkConfig.Builder()
                .setDefaultHostActivity(BusinessActivity.class).setHideDeepFragment(true).build());

        Bundle args = new Bundle();
        args.putLong("circle_id", 7L);
        args.putInt("gameId", 3);
        // The circle_id of 7 put in the arguments is what the request check at the end expects to
        // find.
        Navigation.Action.newAction(ElbeTecListFragment.class.getName()).putParams(args).jumpTo();
        // Under Robolectric the jump only records the intent. getNextStartedActivity takes it, and
        // gives null if no activity was started.
        Intent hostIntent = shadowOf(app).getNextStartedActivity();
        // setup drives the activity through create, start and resume, so the page's view exists on
        // the next lines.
        Robolectric.buildActivity(BusinessActivity.class, hostIntent).setup();
        // The cast fails with ClassCastException if some other page ended up current.
        ElbeTecListFragment page = (ElbeTecListFragment) CurrentFragmentHelper.getCurrentFragment();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);

        // The rows arrive later, so this polls for up to 10 s. Each pass idles the main looper to
        // run posted callbacks, then sleeps 20 ms. If the deadline passes with an empty list, the
        // assertion below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, list.getAdapter().getItemCount());
        String sent = new String(Files.readAllBytes(gateway.requestFile(API).toPath()), StandardCharsets.UTF_8);
        // getLongValue reads a missing circleId as 0, so a request without it fails here rather
        // than throwing.
        assertEquals(7L, JSON.parseObject(sent).getJSONObject("data").getLongValue("circleId"));
        // The page must still be attached after loading.
        assertTrue(page.isAdded());
    }
}
