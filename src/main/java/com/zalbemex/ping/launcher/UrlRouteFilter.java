/*
 * Intercepts navigation jumps to rewrite web-view and login targets. registerJumpFilter installs
 * handleJump as a Navigation jump filter. For the web-view fragment, handleJump passes the url
 * parameter through MetaLogManager.appendSpmToUrl. It then tries two regular expressions loaded
 * lazily from dynamic config and cached in static fields. A match whose first capture group parses
 * to a positive id sends the jump to a native information or video fragment with fresh params,
 * runs nextTask and returns true; any other web-view jump returns false. Jumps to the phone login
 * fragment are replaced by LoginHelper.login.
 */
package com.zalbemex.ping.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.transit.InformationTransitFragment;
import com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import logging.LogUtil;
import account.login.LoginHelper;
import app.navigation.BundleValues;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlRouteFilter {

    /**
     * Compiled once and then reused; it stays null while the config value is empty, so loading is
     * retried on every web-view jump until a value appears.
     */
    public static Pattern gameInfoDetailPattern;
    public static Pattern videoReviewDetailPattern;

    public static void registerJumpFilter() {
        Navigation.registerJumpFilter(new Navigation.JumpFilter() {
            @Override
            public boolean filter(final Navigation.Action action, final Runnable nextTask) {
                return handleJump(action, nextTask);
            }
        });
    }

    public static boolean handleJump(Navigation.Action action, Runnable nextTask) {
        switch (action.targetClassName) {
            case "com.zalbemex.ping.hybrid.SimpleWebViewFragment":
                String jumpUrl = BundleValues.getStringParam(action.params, "url");
                String finalUrl = MetaLogManager.appendSpmToUrl(jumpUrl);
                // The rewritten url is stored back only when it and params are both non-null.
                if (finalUrl != null && action.params != null) {
                    action.params.putString("url", finalUrl);
                }

                if (null == gameInfoDetailPattern) {
                    String reg = DynamicConfigCenter.getInstance().getString("game_info_detail_url_regular");
                    if (!TextUtils.isEmpty(reg)) {
                        gameInfoDetailPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
                    }
                }

                if (null == videoReviewDetailPattern) {
                    String reg = DynamicConfigCenter.getInstance().getString("video_review_detail_url_regular");
                    if (!TextUtils.isEmpty(reg)) {
                        videoReviewDetailPattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
                    }
                }

                // The source mode defaults to 0 and is copied into whichever replacement bundle
                // gets built.
                final int srcMode = BundleValues.getIntParam(action.params, "extra_ba_mode", 0);
                if (gameInfoDetailPattern != null && !TextUtils.isEmpty(finalUrl)) {
                    final Matcher matcher = gameInfoDetailPattern.matcher(finalUrl);
                    // find accepts a match anywhere in the URL. Group 1 must hold the numeric id;
                    // a missing group or a non-number is logged and leaves articleId at 0, so no
                    // rewrite happens.
                    if (matcher.find()) {
                        final String showType = Uri.parse(finalUrl).getQueryParameter("show_type");
                        long articleId = 0;
                        try {
                            articleId = Long.parseLong(matcher.group(1));
                        } catch (Exception e) {
                            LogUtil.logThrowable(e);
                        }
                        if (articleId > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("extra_ba_mode", srcMode);
                            bundle.putLong("informationId", articleId);
                            // Without show_type, the transit fragment receives the id and url; for
                            // example, id 42 gives informationId 42 plus the full url.
                            if (TextUtils.isEmpty(showType)) {
                                bundle.putString("url", finalUrl);
                                action.targetClassName = InformationTransitFragment.class.getName();
                                action.params = bundle;
                                nextTask.run();
                                return true;
                            } else {
                                try {
                                    // Only show_type 3 opens the video detail fragment; other
                                    // numbers, and non-numeric values after logging, fall through
                                    // to the video review check.
                                    int showTypeInt = Integer.valueOf(showType);
                                    if (showTypeInt == 3) {
                                        bundle.putString("url", finalUrl);
                                        action.targetClassName = InfoVideoDetailFragment.class.getName();
                                        action.params = bundle;
                                        nextTask.run();
                                        return true;
                                    }
                                } catch (NumberFormatException e) {
                                    LogUtil.logThrowable(e);
                                }
                            }
                        }
                    }
                }

                // Reached when the first pattern is absent, does not match, yields no positive id,
                // or has a show_type other than 3.
                if (videoReviewDetailPattern != null && !TextUtils.isEmpty(finalUrl)) {
                    final Matcher matcher = videoReviewDetailPattern.matcher(finalUrl);
                    if (matcher.find()) {
                        final String showType = Uri.parse(finalUrl).getQueryParameter("show_type");
                        long articleId = 0;
                        try {
                            articleId = Long.parseLong(matcher.group(1));
                        } catch (Exception e) {
                            LogUtil.logThrowable(e);
                        }
                        if (articleId > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("extra_ba_mode", srcMode);
                            // Here the id goes under activeInfoId and show_type is required. A
                            // missing value makes Integer.valueOf throw NumberFormatException,
                            // which is logged, and the jump is left alone.
                            bundle.putLong("activeInfoId", articleId);
                            try {
                                int showTypeInt = Integer.valueOf(showType);
                                if (showTypeInt == 3) {
                                    bundle.putString("url", finalUrl);
                                    action.targetClassName = InfoVideoDetailFragment.class.getName();
                                    action.params = bundle;
                                    nextTask.run();
                                    return true;
                                }
                            } catch (NumberFormatException e) {
                                LogUtil.logThrowable(e);
                            }
                        }
                    }
                }

                // Not redirected: the original target stays, though its url parameter may already
                // have been replaced by the appendSpmToUrl result.
                return false;

            // Reports the login jump as handled without running nextTask, so LoginHelper.login replaces
            // opening this fragment.
            case "com.zalbemex.ping.account.adapter.accounts.phone.PhoneAccountLoginFragment":
                LoginHelper.login(null);
                return true;

        }
        // Any other target class returns false and leaves the action untouched.
        return false;
    }
}
