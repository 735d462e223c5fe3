/*
 * Supplies the rows of the more menu. loadMoreList fetches the server list and maps each entry's
 * bizType to an item type, falling back to a built-in menu on error; in debug mode, debug rows are
 * appended on both paths. loadBonusPoints fetches the user's point total separately, so
 * MoreFragment can fill points-mall rows after the list is shown. Callers get results only through
 * the callbacks, and failures are turned into results instead of errors.
 */
package com.zalbemex.ping.mine.more;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListResponse;
import com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user.GetTotalBonusPointsResponse;
import com.zalbemex.ping.mine.api.service.ping_server.app.menu.MypageServiceImpl;
import com.zalbemex.ping.mine.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.mine.more.pojo.MoreItemData;
import com.zalbemex.ping.mine.more.pojo.PointsMallInfo;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import callback.ResultCallback2;

import config.CustomConfigHelper;

import app.mvp.base.Model;

import app.navigation.PageNavigator;

import core.PingCore;

import scheduler.SchedulerProvider;

import logging.LogUtil;

import subscriber.Subscriber2;

public class MoreModel implements Model {

    /**
     * Created on the first getInstance call and reused afterwards; the model keeps no other state,
     * so any instance behaves the same.
     */
    public static MoreModel instance;

    public static MoreModel getInstance() {
        if (instance == null) {
            instance = new MoreModel();
        }
        return instance;
    }

    /**
     * Only onResult of the callback is ever called: on success with the mapped list, on failure
     * with getMenuItems().
     */
    public void loadMoreList(@NonNull final ResultCallback2<List<TypeEntry>> callback) {
        NGCall<MoreListResponse> moreCall = MypageServiceImpl.INSTANCE.moreList();
        // Set before asynExecCallbackOnUI starts the call, so it applies to this request.
        moreCall.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        moreCall.asynExecCallbackOnUI(new NGStateCallback<MoreListResponse>() {
            @Override
            public void onSuccess(Call<MoreListResponse> c, MoreListResponse response) {

                List<TypeEntry> list = new ArrayList<>();
                MoreListResponse.Result result = response.data;
                // A missing data object or list gives an empty list here. That still counts as
                // success and does not trigger the fallback menu.
                if (result != null && result.list != null) {
                    for (MoreListResponse.ResponseList responseList : result.list) {
                        // Null entries are skipped before fromResponseList reads them.
                        if (responseList == null) {
                            continue;
                        }
                        MoreItemData info = MoreItemData.fromResponseList(responseList);
                        // bizType 2, 3 and 4 keep their value as the item type, with 3 wrapped in
                        // PointsMallInfo so points can be attached later. Anything else, for
                        // example bizType 7, becomes type 1, the plain row.
                        if (info.bizType == 2) {
                            TypeEntry entry = TypeEntry.toEntry(info, 2);
                            list.add(entry);
                        }  else if (info.bizType == 3) {
                            TypeEntry entry = TypeEntry.toEntry(new PointsMallInfo(info), 3);
                            list.add(entry);
                        } else if (info.bizType == 4) {
                            TypeEntry entry = TypeEntry.toEntry(info, 4);
                            list.add(entry);
                        } else {
                            TypeEntry entry = TypeEntry.toEntry(info, 1);
                            list.add(entry);
                        }
                    }
                }
                // Debug rows go after the server rows, so on this path they always come last.
                if (CustomConfigHelper.isDebugMode()) {
                    addDebugItems(list);
                }

                callback.onResult(list);
            }

            // Any failure yields the built-in menu through onResult, so the fragment cannot tell a
            // failed load from a successful one.
            @Override
            public void onError(Call<MoreListResponse> c, @NonNull NGState state) {
                callback.onResult(getMenuItems());
            }
        });
    }

    /**
     * 加载积分余额
     */
    public void loadBonusPoints(final ResultCallback<Long> callback) {
        // The call runs on the io scheduler and results arrive on the ui scheduler. Errors are
        // logged and reported as 0, which PointsMallViewHolder treats like an empty balance.
        MasoXObservableWrapper.observeForceNet(UserServiceImpl.INSTANCE.getTotalBonusPoints())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<GetTotalBonusPointsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logThrowable(e);
                        callback.onResult(0L);
                    }

                    @Override
                    public void onNext(GetTotalBonusPointsResponse response) {
                        // The total is read two data levels down in the response.
                        callback.onResult(response.data.data.totalBonusPoints);
                    }
                });
    }

    /**
     * Built-in menu used when the server list fails, in this order: reservation (id 1, type 2),
     * then favorites (id 2, only when the dynamic config show_favorite is true, default false).
     * Then real-name (id 8, type 4), account cancellation (id 4), prizes (id 3), feedback (id 5)
     * and settings (id 7), the rest all type 1. No type 3 row is included, so no points request
     * follows.
     */
    private List<TypeEntry> getMenuItems() {
        Context context = PingCore.getInstance().getApplication();

        List<TypeEntry> list = new ArrayList<>();
//预约
        MoreItemData reservation = new MoreItemData();
        reservation.id = 1L;
        reservation.name = context.getString(R.string.btn_reservation_text);
        reservation.bizType = 2;
        reservation.iconUrl = "http://cdn.assets.example/p/ping/0/other/a9002c0aa091092810bafbbd2f6b0ad2.png";
        // Internal pages get their redirect by wrapping a page-name URI with toRedirectUrl.
        reservation.redirectUrl = PageNavigator.toRedirectUrl(PageNavigator.buildPageUri("myreservation").toString());
        list.add(TypeEntry.toEntry(reservation, 2));
//收藏
        if (DynamicConfigCenter.getInstance().getBoolean("show_favorite", false)) {
            MoreItemData collect = new MoreItemData();
            collect.id = 2L;
            collect.name = context.getString(R.string.my_favorite);
            collect.bizType = 1;
            collect.iconUrl = "http://cdn.assets.example/p/ping/0/other/75a6e88dd3563158686d885ba409736f.png";
            collect.redirectUrl = PageNavigator.toRedirectUrl(PageNavigator.buildPageUri("favoritelist").toString());
            list.add(TypeEntry.toEntry(collect, 1));
        }
//实名认证
        MoreItemData authentication = new MoreItemData();
        authentication.id = 8L;
        authentication.name = context.getString(R.string.btn_real_name_text);
        // Type 4 makes MoreFragment open this page only through the login check.
        authentication.bizType = 4;
        authentication.iconUrl = "https://cdn.assets.example/p/ping/0/other/0795abefa9b103bd539fcb78e5124493.png";
        // The URL can be overridden by the real_name_url dynamic config key, with the literal as
        // the default.
        authentication.redirectUrl = DynamicConfigCenter.getInstance().getStringOrDefault("real_name_url", "https://m.service.example/realname/entry?fix_keyboard=true&toolbar_mode=1&sence=app_more");
        list.add(TypeEntry.toEntry(authentication, 4));

// 添加注销入口
        MoreItemData prize = new MoreItemData();
        prize.id = 4L;
        prize.name = context.getString(R.string.btn_account_unsubscribe);
        prize.bizType = 1;
        prize.iconUrl = "http://cdn.assets.example/p/ping/0/other/bc7abfa2e4a93ae69d36589ab6c29743.png";
        // Unlike the other rows, this redirect is a raw web URL passed to openPageByName without
        // toRedirectUrl.
        prize.redirectUrl = "https://m.account.example/user/logout?ui_fullscreen=true&fix_keyboard=true";
        list.add(TypeEntry.toEntry(prize, 1));

//我的奖品
        MoreItemData myPrize = new MoreItemData();
        myPrize.id = 3L;
        myPrize.name = context.getString(R.string.my_prize);
        myPrize.bizType = 1;
        myPrize.iconUrl = "http://cdn.assets.example/p/ping/0/other/149b513a2c96b99dd086c99d6b875be4.png";
        myPrize.redirectUrl = PageNavigator.toRedirectUrl(PageNavigator.buildPageUri("myprize").toString());
        list.add(TypeEntry.toEntry(myPrize, 1));

//反馈
        MoreItemData feedback = new MoreItemData();
        // MoreFragment intercepts id 5 and opens a topic page, so this redirectUrl is not used on
        // click.
        feedback.id = 5L;
        feedback.name = context.getString(R.string.btn_feedback_text);
        feedback.bizType = 1;
        feedback.iconUrl = "http://cdn.assets.example/p/ping/0/other/7306d4937e455854c0e672ccd4e589e8.png";
        feedback.redirectUrl = PageNavigator.toRedirectUrl(PageNavigator.buildPageUri("feedback").toString());
        list.add(TypeEntry.toEntry(feedback, 1));

// 设置
        MoreItemData setting = new MoreItemData();
        setting.id = 7L;
        setting.name = context.getString(R.string.btn_setting_text);
        setting.bizType = 1;
        setting.iconUrl = "http://cdn.assets.example/p/ping/0/other/1c489ea05e28f0bc7fff8fa17ddfbefd.png";
        setting.redirectUrl = PageNavigator.toRedirectUrl(PageNavigator.buildPageUri("setting").toString());
        list.add(TypeEntry.toEntry(setting, 1));

        if (CustomConfigHelper.isDebugMode()) {
            addDebugItems(list);
        }

        return list;
    }

    /**
     * Checks debug mode again itself, so calling it outside debug adds nothing. Adds four rows
     * with ids 101 to 104, all with bizType and item type 101 and no redirectUrl, because the
     * fragment's type 101 handler picks its action from the id.
     */
    private void addDebugItems(List<TypeEntry> list) {
        if (CustomConfigHelper.isDebugMode()) {

            Context context = PingCore.getInstance().getApplication();
            MoreItemData speedupTest = new MoreItemData();
            speedupTest.id = 101L;
            speedupTest.name = context.getString(R.string.accelerated_function_laboratory);
            speedupTest.bizType = 101;
            speedupTest.iconUrl = "http://cdn.assets.example/p/ping/0/other/1c489ea05e28f0bc7fff8fa17ddfbefd.png";
            list.add(TypeEntry.toEntry(speedupTest, 101));

            MoreItemData accountLogin = new MoreItemData();
            accountLogin.id = 102L;
            accountLogin.name = context.getString(R.string.biubiu_login);
            accountLogin.bizType = 101;
            accountLogin.iconUrl = "http://cdn.assets.example/p/ping/0/other/1c489ea05e28f0bc7fff8fa17ddfbefd.png";
            list.add(TypeEntry.toEntry(accountLogin, 101));

            MoreItemData phoneLogin = new MoreItemData();
            phoneLogin.id = 103L;
            phoneLogin.name = context.getString(R.string.phone_auth_login);
            phoneLogin.bizType = 101;
            phoneLogin.iconUrl = "http://cdn.assets.example/p/ping/0/other/1c489ea05e28f0bc7fff8fa17ddfbefd.png";
            list.add(TypeEntry.toEntry(phoneLogin, 101));

            MoreItemData debugMode = new MoreItemData();
            debugMode.id = 104L;
            debugMode.name = context.getString(R.string.more_model_debug_entrance);
            debugMode.bizType = 101;
            debugMode.iconUrl = "http://cdn.assets.example/p/ping/0/other/1c489ea05e28f0bc7fff8fa17ddfbefd.png";
            list.add(TypeEntry.toEntry(debugMode, 101));
        }
    }
}
