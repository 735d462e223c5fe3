/*
 * Gives launcher activities a shared start-up path. onCreate records timing and applies window and
 * theme setup. It also copies the launching URI's full string and its from and trackId query
 * values into params. The from value becomes the tracking referrer, and trackId goes to
 * MetaLogManager. If a BusinessActivity already exists, the launcher marks the core restricted,
 * opens that activity and finishes; otherwise the subclass's startLaunchFlow takes over.
 * Subclasses call startLaunch, which waits for the application's perf launcher if there is one;
 * proceedLaunch and onLaunchReady then report the page view and hand params to navigateHome.
 */
package com.zalbemex.ping.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.bootstrap.FinishCallback;
import appinit.AppInitHelper;

import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.startup.superlaunch.utils.StartupTimeData;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import core.PingCore;
import app.lifecycle.AppLifecycleManager2;
import stat.EventTracker;
import stat.PageTracker;
import util.ActivityHelper;

public abstract class BaseLauncherActivity extends Activity {
    /**
     * Launch arguments passed to startLaunchFlow and navigateHome; they stay null when the intent
     * has no data URI, until putRedirectUrl creates them.
     */
    public Bundle params;

    public final void reportPageView() {
        EventTracker.createEvent("pageview")
                .asPageView()
                .setType("launcher")
                .send();
        PageTracker.getInstance().trackPage("launcher");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupTimeData.recordLaunchActivityCreateTime();
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupTheme(BaseLauncherActivity.this);
        Intent intent = getIntent();
        // Only a data URI fills params; a plain launcher tap leaves params null, which is why
        // every later read checks for null first.
        if (null != intent && null != intent.getData()) {
            Uri uri = intent.getData();
            params = new Bundle();
            // For example, a URI ending in ?from=push&trackId=7 gives params with the whole URI
            // string as redirectUrl, from=push and trackId=7.
            params.putString("redirectUrl", intent.getDataString());
            String isFromPush = uri.getQueryParameter("from");
            params.putString("from", isFromPush);
            String trackId = uri.getQueryParameter("trackId");
            params.putString("trackId", trackId);
        }
        String referrerValue = null;
        if (params != null) {
            referrerValue = params.getString("from");
        }
        // A null from, whether params is missing or the URI lacks that query, records an empty
        // page name instead of setting a referrer.
        if (referrerValue != null) {
            //如果是通过外部唤起，则设置referrer参数为外部传入的from
            EventTracker.setReferrer(referrerValue);
        } else {
            AppLifecycleManager2.getInstance().recordPageName(this, "");
        }
        String trackId = null;
        if (params != null) {
            trackId = params.getString("trackId");
        }
        MetaLogManager.getInstance().setTrackId(trackId);
        // When a BusinessActivity already exists, the whole launch flow is skipped:
        // BusinessActivity is started and the launcher finishes at once.
        if (BusinessActivity.sExisted) {
            PingCore.getInstance().setRestricted(true);
            openBusinessActivity();
            finish();
        } else {
            startLaunchFlow(params);
        }
    }

    public abstract void startLaunchFlow(Bundle params);

    public abstract void navigateHome(Bundle params);

    /**
     * Runs the non-privacy init first. If the application is a LauncherApplication whose
     * superLaunch has a perf launcher, proceedLaunch is deferred to that launcher's finish
     * callback; otherwise it runs immediately.
     */
    public final void startLaunch() {
        AppInitHelper.initWithoutPrivacy();

        if (PingCore.getInstance().getApplication() instanceof LauncherApplication
                && ((LauncherApplication) PingCore.getInstance().getApplication()).superLaunch != null
                && ((LauncherApplication) PingCore.getInstance().getApplication()).superLaunch.getPerfLauncher() != null) {
            ((LauncherApplication) PingCore.getInstance().getApplication()).superLaunch.getPerfLauncher().startOnce(new FinishCallback() {
                @Override
                public void onFinish() {
                    proceedLaunch();
                }
            });
        } else {
            proceedLaunch();
        }
    }

    public final void proceedLaunch() {
        if (PingCore.getInstance().isMainProcess()) {
            PingCore.getInstance().isRestricted();
        }
        // The core is marked restricted in every case before control moves to onLaunchReady.
        PingCore.getInstance().setRestricted(true);
        onLaunchReady();
    }

    /**
     * Overridable last step: the page view and launch end time are recorded before navigateHome
     * receives params.
     */
    public void onLaunchReady() {
        reportPageView();
        StartupTimeData.recordLaunchEndTime();
        navigateHome(params);
    }

    public final void openBusinessActivity() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClass(getApplicationContext(), BusinessActivity.class);
        startActivity(intent);
    }

    public final void closeActivity() {
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates params on demand, so a redirect can be set even when onCreate found no data URI; an
     * existing redirectUrl taken from the intent is overwritten.
     */
    public void putRedirectUrl(String url) {
        if (params == null) {
            params = new Bundle();
        }
        params.putString("redirectUrl", url);
    }
}
