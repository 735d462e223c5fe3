/*
 * Runs the launcher's concrete start flow after the base class has parsed the intent.
 * startLaunchFlow compares the channel pull-up URL with the one saved in shared preferences; a new
 * URL is stored, made the redirect target and reported. Next, it shows the privacy dialog when
 * needed: agreeing initializes security and declining closes the activity. Otherwise, or after
 * agreeing, it moves to the phone-state permission step. That step calls startLaunch directly, or
 * through onPermissionGranted once the request is answered either way. navigateHome finishes the
 * activity and opens the home fragment unless launchState reports active.
 */
package com.zalbemex.ping.launcher;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import appcontext.AppContextHolder;

import callback.ResultCallback;

import app.channel.AppChannelHelper;
import app.channel.ChannelUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.startup.PrivacyDialogHelper;
import com.zalbemex.ping.startup.StartFlow;
import com.zalbemex.ping.startup.diablo.DiabloInitTask;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.runtimepermission.PermissionRequest;

import com.zalbemex.ping.business.base.config.ConfigService;
import launch.StartupSteps;
import service.ServiceLocator;
import stat.AcLogReporter;
import stat.EventTracker;
import app.util.SharedPrefsHelper;

/**
 * App的入口Activity
 */
public class LauncherActivity extends BaseLauncherActivity {
    public final int launchMode = 0;
    /**
     * Reported by onPermissionGranted and then cleared, so a later call does not send it again.
     */
    public AcLogInfo pendingAcLog = null;
    /**
     * Turned off in startLaunchFlow for recreated instances or repeat launches; read by onPause
     * and navigateHome2.
     */
    public LaunchState launchState = new LaunchState();

    @Override
    public void startLaunchFlow(Bundle savedInstanceState) {
        SharedPreferences prefs = SharedPrefsHelper.getPrefs(this);
        // The empty default means the first non-empty channel URL ever seen counts as new.
        String oldPullUpUrl = prefs.getString("sp_file_pull_up_url", "");
        String pullUpUrl = AppChannelHelper.getChannelUrl(this);
        boolean havePullUp = false;
        // A pull-up counts only when the channel URL is non-empty and differs from the saved one.
        // For example, saved "" and channel "x" gives havePullUp true and saves "x", so the next
        // launch with "x" gives false.
        if (!TextUtils.isEmpty(pullUpUrl) && !pullUpUrl.equals(oldPullUpUrl)) {
            havePullUp = true;
            prefs.edit()
                    .putString("sp_file_pull_up_url", pullUpUrl)
                    .putBoolean("sp_has_file_pull_up", true)
                    .apply();
        }

        StartupSteps startupSteps = StartFlow.getInstance().getStartupSteps();
        // A non-null saved state means the activity was recreated; that case, and any non-first
        // launch, turns launchState off.
        if (savedInstanceState != null || !startupSteps.isFirstLaunch()) {
            launchState.setEnabled(false);
        }
        PrivacyDialogHelper.resetPrivacyAccepted();

        // A finishing activity also stores and reports the channel URL, even when it is unchanged
        // or empty; putRedirectUrl overwrites any redirectUrl taken from the intent.
        if (isFinishing() || havePullUp) {
            putRedirectUrl(pullUpUrl);
            reportPullUp(pullUpUrl);
        }

        if (PrivacyDialogHelper.shouldShowPrivacy(this)) {
            PrivacyDialogHelper helper = new PrivacyDialogHelper(this);
            helper.showPrivacyDialog("1.9.0", "com.zalbemex.boom",
                    "download", false, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean agreed) {
                            // A null result counts as refusal and closes the activity.
                            if (agreed != null && agreed) {
                                // initDiabloTask itself acts only once StartupSteps records
                                // privacy agreement; it runs before the permission step and
                                // therefore before startLaunch.
                                initDiabloTask();
                                requestPhonePermission();
                            } else {
                                closeActivity();
                            }
                        }
                    });
        } else {
            requestPhonePermission();
        }
    }

    public final void requestPhonePermission() {
        SharedPreferences sp = SharedPrefsHelper.getPrefs(LauncherActivity.this);
        // The flag defaults to false and is set only after a denial, so the user is asked at most
        // once; after that the launch goes ahead without asking.
        boolean isFirstRequest = sp.getBoolean("sp_first_request_permission", false);
        // Any one of the three conditions starts the launch immediately; the granted-status event
        // is sent after startLaunch returns.
        if (ChannelUtils.isSkipLauncherPermission(LauncherActivity.this) || hasPhonePermission() || isFirstRequest) {
            startLaunch();
            EventTracker.createEvent("permission_ad_granted_status")
                    .addParam("position", "startup")
                    .addParam("a1", "READ_PHONE_STATE")
                    .send();
        } else {
            PermissionRequest.Builder builder = PermissionRequest.newBuilder(LauncherActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE});
            builder.setRationalStr(Html.fromHtml(getString(R.string.permission_phone_state_dialog)).toString());
            builder.setShowRational(true);
            builder.setBizName("launcher");
            // A denial still continues the launch through onPermissionGranted, so the permission
            // never blocks start-up; it also records that the first request happened.
            builder.setTaskOnPermissionDenied(new Runnable() {
                @Override
                public void run() {
                    onPermissionGranted();
                    sp.edit().putBoolean("sp_first_request_permission", true).apply();
                }
            });
            builder.setTaskOnPermissionGranted(new Runnable() {
                @Override
                public void run() {
                    onPermissionGranted();
                }
            });
            builder.execute();
        }
    }

    /**
     * Any exception while parsing the URL or building the event is swallowed, so reporting a
     * pull-up never interrupts the launch.
     */
    public final void reportPullUp(String url) {
        try {
            Uri uri = Uri.parse(url);
            String spmb = uri.getQueryParameter("pageAlias");
            String from = uri.getQueryParameter("from");
            EventTracker.createEvent("apk_pullup")
                    .setAction("pullup")
                    .setType("page")
                    .setValue(spmb)
                    .addParam("from", from)
                    .addParam("url", url)
                    .send();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        // The transition animation is suppressed only while launchState reports active.
        if (launchState.isActive()) {
            overridePendingTransition(0, 0);
        }
        super.onPause();
    }

    /**
     * Reads the wgStKey value from the ConfigService that LauncherApplication registers and passes
     * it to security init.
     */
    public final void initDiabloTask() {
        if (StartFlow.getInstance().getStartupSteps().isPrivacyAgreed()) {
            ConfigService configService = ServiceLocator.getService(ConfigService.class);
            DiabloInitTask.initSecurity(AppContextHolder.getInstance().getContext(), configService.getConfigValue("wgStKey"));
        }
    }

    /**
     * The launcher finishes in both branches; the home fragment is started with params only when
     * launchState is not active.
     */
    public final void navigateHome2(Bundle params) {
        if (launchState.isActive()) {
            launchState.reset();
        } else {
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.home.HomepageFragment", params);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is treated as the phone permission answer and continues the launch
        // whatever grantResults holds.
        if (requestCode == 0) {
            onPermissionGranted();
        }
    }

    /**
     * Shared by the granted and denied outcomes: it starts the launch, flushes any pending log
     * once, then sends the grant event.
     */
    public final void onPermissionGranted() {
        startLaunch();

        if (pendingAcLog != null) {
            AcLogReporter.report(pendingAcLog);
            pendingAcLog = null;
        }
        EventTracker.createEvent("permission_ad_granted")
                .addParam("position", "startup").addParam("a1", "READ_PHONE_STATE")
                .send();
    }

    public boolean hasPhonePermission() {
        return ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void navigateHome(Bundle params) {
        navigateHome2(params);
    }
}
