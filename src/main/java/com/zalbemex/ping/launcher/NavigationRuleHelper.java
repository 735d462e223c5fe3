/*
 * Registers one navigation jump filter that rewrites or reroutes certain jumps before they happen.
 * For web view jumps, the url first goes through MetaLog.appendSpmIfNeed and is then tested
 * against two regexes read from dynamic config. A match with a positive numeric id in group 1
 * swaps the target for a native fragment, runs jumpAction itself and returns true. Jumps to the
 * phone login fragment are replaced by RTLogin.login. All other jumps return false, unchanged
 * apart from the url rewrite.
 */
package com.zalbemex.ping.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.transit.InformationTransitFragment;
import com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment;
import com.zalbemex.ping.navi.BundleKey;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.sdk.metalog.MetaLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NavigationRuleHelper {

    /**
     * show_type value that selects the native video detail fragment in both url checks.
     */
    private static final int SHOW_TYPE_VIDEO_INFO = 3;
    private static final int SHOW_TYPE_VIDEO_POST = 4;

    /**
     * Compiled lazily on the first web view jump and kept for the process. While the config string
     * is empty the pattern stays null, and the config is read again on each later jump.
     */
    private static Pattern mInformationPattern;
    private static Pattern mVideoReviewPattern;

    /**
     * 准备导航，注册所有导航 Filter
     */
    public static void prepareNavigation() {
        Navigation.registerJumpFilter((action, jumpAction) -> {
            switch (action.targetClassName) {
                case "com.zalbemex.ping.hybrid.SimpleWebViewFragment": {
                    String url = BundleKey.getStringValue(action.params, "url");
                    String newUrl = MetaLog.appendSpmIfNeed(url);
                    // The rewritten url is stored back only when params exist, yet the matching
                    // below uses newUrl either way.
                    if (newUrl != null && action.params != null) {
                        action.params.putString("url", newUrl);
                    }
                    // 当 H5 URL 是游戏资讯详情时，拦截导航跳转到 Native 实现的资讯详情页面

                    if (mInformationPattern == null) {
                        String temp = DynamicConfigCenter.getInstance().getString("game_info_detail_url_regular");
                        if (!TextUtils.isEmpty(temp)) {
                            mInformationPattern = Pattern.compile(temp, Pattern.CASE_INSENSITIVE);
                        }
                    }
                    if (mVideoReviewPattern == null) {
                        String temp = DynamicConfigCenter.getInstance().getString("video_review_detail_url_regular");
                        if (!TextUtils.isEmpty(temp)) {
                            mVideoReviewPattern = Pattern.compile(temp, Pattern.CASE_INSENSITIVE);
                        }
                    }

                    // Copied into the rerouted fragment's args; 0 when params lack it.
                    int mode = BundleKey.getIntValue(action.params, "extra_ba_mode", 0);

                    if (mInformationPattern != null) {
                        // An empty string stands in for a null url so a matcher can be built; the
                        // isEmpty check then stops it from counting as a match.
                        Matcher matcher = mInformationPattern.matcher(newUrl == null ? "" : newUrl);
                        if (!TextUtils.isEmpty(newUrl) && matcher.find()) {
                            Uri uri = Uri.parse(newUrl);
                            String showType = uri.getQueryParameter("show_type");
                            long infoId = 0L;
                            try {
                                // Group 1 must hold the id. A non-numeric capture, or a pattern
                                // without group 1, throws here, is logged, and leaves infoId at 0,
                                // so no reroute happens.
                                infoId = Long.parseLong(matcher.group(1));
                            } catch (Exception e) {
                                L.e(e);
                            }
                            if (infoId > 0L) {
                                Bundle args = new Bundle();
                                args.putInt("extra_ba_mode", mode);
                                args.putLong("informationId", infoId);

                                // For example, a matched url capturing 123 with no show_type opens
                                // InformationTransitFragment with informationId 123, the url and
                                // the mode. With show_type=3 it opens InfoVideoDetailFragment
                                // instead.
                                if (TextUtils.isEmpty(showType)) {
                                    // 没有 show_type 时跳转资讯中转页
                                    args.putString("url", newUrl);
                                    action.targetClassName = InformationTransitFragment.class.getName();
                                    // The old params are replaced, not merged, so only these args
                                    // reach the new target.
                                    action.params = args;
                                    jumpAction.run();
                                    return true;
                                } else {
                                    try {
                                        // Any other number, or a non-numeric show_type, falls
                                        // through to the video review check with the action still
                                        // unchanged.
                                        int type = Integer.valueOf(showType);
                                        if (type == SHOW_TYPE_VIDEO_INFO) {
                                            // 视频资讯详情
                                            args.putString("url", newUrl);
                                            action.targetClassName = InfoVideoDetailFragment.class.getName();
                                            action.params = args;
                                            jumpAction.run();
                                            return true;
                                        }
                                    } catch (NumberFormatException e) {
                                        L.e(e);
                                    }
                                }
                            }
                        }
                    }
                    if (mVideoReviewPattern != null) {
                        Matcher matcher = mVideoReviewPattern.matcher(newUrl == null ? "" : newUrl);
                        if (!TextUtils.isEmpty(newUrl) && matcher.find()) {
                            Uri uri = Uri.parse(newUrl);
                            String showType = uri.getQueryParameter("show_type");
                            long infoId = 0L;
                            try {
                                infoId = Long.parseLong(matcher.group(1));
                            } catch (Exception e) {
                                L.e(e);
                            }
                            if (infoId > 0L) {
                                Bundle args = new Bundle();
                                args.putInt("extra_ba_mode", mode);
                                // Same id extraction as the first check, but stored under
                                // activeInfoId.
                                args.putLong("activeInfoId", infoId);
                                try {
                                    // Unlike the first check, there is no branch for a missing
                                    // show_type. Integer.valueOf(null) throws
                                    // NumberFormatException, which is logged, and the jump is not
                                    // rerouted.
                                    int type = Integer.valueOf(showType);
                                    if (type == SHOW_TYPE_VIDEO_INFO) {
                                        // 视频资讯详情
                                        args.putString("url", newUrl);
                                        action.targetClassName = InfoVideoDetailFragment.class.getName();
                                        action.params = args;
                                        jumpAction.run();
                                        return true;
                                    }
                                } catch (NumberFormatException e) {
                                    L.e(e);
                                }
                            }
                        }
                    }
                    // Leads to return false, leaving the action with its possibly rewritten url.
                    break;
                }

                case "com.zalbemex.ping.account.adapter.accounts.phone.PhoneAccountLoginFragment": {
                    // 手机号登录页统一改为 RTLogin 登录
                    RTLogin.login(null);
                    return true;
                }
            }
            return false;
        });
    }

}
