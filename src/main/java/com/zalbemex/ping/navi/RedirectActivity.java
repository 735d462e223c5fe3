/*
 * Invisible trampoline for scheme launches that records where the launch came from and always
 * finishes itself in onCreate. It then either opens the target page or starts the launcher
 * activity with the same URI. Both routes first report any URI that UriValidator does not rate
 * healthy. The page is opened directly only when AppLifecycleManager2 already counts a started
 * activity.
 */
package com.zalbemex.ping.navi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.toast.NGToast;

import app.executor.TaskExecutor;

import stat.StatEventBuilder;

import app.lifecycle.AppLifecycleManager2;

import app.navigation.PageNavigator;

import core.PingCore;

import stat.EventTracker;
import com.zalbemex.boom.R;

/**
 * 直接从跳转页面 Scheme 启动的，都会走到这里
 */
public class RedirectActivity extends Activity {

    /**
     * 上报 URI 质量标准
     */
    public final void reportValidation(Uri uri, Bundle bundle) {
        UriValidator.ValidationResult result = UriValidator.validate(uri, bundle);
        // Only unhealthy results are reported; a null URI is logged with the text null and rated
        // no_uri by the validator.
        if (!result.isHealthy()) {
            String uriString = uri == null ? "null" : uri.toString();
            StatEventBuilder.create("7003").module("navi").code(101).action("bad_taste_url")
                    .reason(result.getErrorType())
                    .put("level", result.getHealthLevel())
                    .put("field", result.getSuspectedField())
                    .put("value", result.getSuspectedValue())
                    .arg1(String.valueOf(result.getHealthLevel()))
                    .arg2(result.getSuspectedField())
                    .arg3(result.getSuspectedValue())
                    .content(uriString)
                    .commit();
        }
    }

    public final void handleSignIntent(Intent intent) {
        reportValidation(intent.getData(), intent.getExtras());
        String url = intent.getDataString();
        // Only URLs that PageNavigator accepts as trusted or game-share links are opened. A null
        // data string falls through to the reporting branch and shows a service error toast.
        if (url != null && (PageNavigator.isTrustedUrl(url) || PageNavigator.isGameShareUrl(url))) {
            PageNavigator.openPageByName(url);
        } else {
            StatEventBuilder.create("7003").module("navi").code(101).action("bad_sign_url").content(url).commit();
            NGToast.makeToastRes(getApplicationContext(), R.string.service_exception, Toast.LENGTH_SHORT).show();
        }
    }

    public final void launchFallback(Intent intent) {
        reportValidation(intent.getData(), intent.getExtras());
        Class<?> launcherActivity = PingCore.getInstance().getLauncherActivity();
        // NEW_TASK is added, and the original data is set so the launcher activity receives the
        // URI.
        startActivity(new Intent(this, launcherActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(intent.getData()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不接收触摸事件
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // The source tag is taken from the from extra, then from the URI's from parameter, then
        // defaults to push. fromExt is read only when the extra is absent and stays null
        // otherwise.
        String from = intent.getStringExtra("from");

        Uri uri = intent.getData();
        if (uri != null) {
            String fromExt = null;
            if (null == from) {
                //Intent 中没有 from 时，从 URI 参数中读取
                from = uri.getQueryParameter("from");
                if (TextUtils.isEmpty(from)) {
                    from = "push";
                }
                fromExt = uri.getQueryParameter("fromExt");
            }
            EventTracker.recordFrom(from);
            AppLifecycleManager2.getInstance().recordPageWithExtra(this, from, fromExt);

            if (AppLifecycleManager2.getInstance().getStartedCount() > 0) {
                // 已有启动过的页面，直接跳转到目标页面
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        handleSignIntent(intent);
                    }
                });
            } else {
                // 保护性启动
                launchFallback(intent);
            }
        } else {
            // Without a URI only the page is recorded and the launcher starts; from may be null
            // here.
            AppLifecycleManager2.getInstance().recordPageName(this, from);
            launchFallback(intent);
        }

        finish();
    }
}
