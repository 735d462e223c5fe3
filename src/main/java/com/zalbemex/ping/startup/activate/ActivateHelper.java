/*
 * Tracks first activation and upgrade starts using values stored in the main SharedPreferences.
 * loadActivateInfo, called from the StartupCore constructor in the main process, combines the
 * stored flags with the current version code into an ActivateInfo. statActivateIfNeed later reads
 * that object through StartupCore.get(). On a first start it logs and reports activation and
 * install attribution, then persists the activated state; on an upgrade start it records the new
 * version code. Both methods share the preference keys, so their spellings must stay identical.
 */
package com.zalbemex.ping.startup.activate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.aegis.AegisUtil;
import com.zalbemex.ping.business.base.context.IAppBuildConfig;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.InstallResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.zalbemex.ping.gpms.ShareActiveInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.zalbemex.ping.startup.StartupCore;
import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateResponse;
import com.zalbemex.ping.startup.api.service.ping_server.app.EventServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.metalog.MetaLogBuilder;

import rx.Subscriber;

/**
 * 激活业务逻辑
 */
public class ActivateHelper {
    public static ActivateInfo loadActivateInfo(Context context, IAppBuildConfig appBuildConfig) {
        ActivateInfo activateInfo = new ActivateInfo();
        SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(context);
        activateInfo.hasActivate = sp.getBoolean("sp_has_activite", false);
        activateInfo.activateTime = sp.getLong("sp_activite_time", 0);
        // A start counts as the activation start exactly when nothing is stored as activated yet.
        activateInfo.isActivateStartup = !activateInfo.hasActivate;
        activateInfo.lastStartupVersionCode = sp.getInt("app_last_ver_code", 0);
        activateInfo.lastVersionActivateTime = sp.getLong("app_last_ver_activate_time", 0);
        int currVersionCode = appBuildConfig.getVersionCode();
        // Example: activated, stored version 120, current version 121, so this is an upgrade
        // start. The same version or a lower one gives false. A device never activated also gives
        // false, whatever the versions.
        activateInfo.isUpgradeStartup = activateInfo.hasActivate && (currVersionCode > activateInfo.lastStartupVersionCode);

        return activateInfo;
    }


    public static void statActivateIfNeed(Context context) {
        SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(context);
        // Reads the object built at startup. In a known subprocess it is a default whose
        // hasActivate is false, and in an unrecognised process it is null.
        ActivateInfo activateInfo = StartupCore.get().getActivateInfo();
        if (!activateInfo.hasActivate()) {
            // 获取应用链接gameId
            String appLink = AppChannelHelper.fetchUrl(context);
            String gameId = null;
            // gameId is set only when the stored app link parses to page alias "game". An empty
            // link or any other page leaves it null, and both logs are sent without a game id.
            if(!TextUtils.isEmpty(appLink)) {
                Bundle bundleOut = new Bundle();
                String pageAlias = BiubiuNavigation.parsePageAndBundleFromUrl(appLink, bundleOut);
                if("game".equals(pageAlias)) {
                    gameId = bundleOut.getString("gameId");
                }

            }
            MetaLogBuilder metaLogBuilder = MetaLog.newBuilder().addSpmB("init_vir").addSpmC("activate");
            AcLogBuilder acLogBuilder = AcLog.newAcLogBuilder("activate");

            if(!TextUtils.isEmpty(gameId)) {
                acLogBuilder.addType("gameid").addItem(gameId);
                metaLogBuilder.add("game_id",gameId);
            }

            metaLogBuilder.commitToCustom();
            // Committed synchronously, before the network reports below are started.
            acLogBuilder.addLt().commitSync();
            // 上报激活
            aegisActivate();
            // 上报安装归因
            reportInstallEventIfNeed(context);

            long currTime = System.currentTimeMillis();
            int currVersionCode = PingContext.get().getAppBuildConfig().getVersionCode();
            // The in-memory object is updated too, so a later call in the same process skips this
            // branch; isActivateStartup stays true.
            activateInfo.hasActivate = true;
            activateInfo.activateTime = currTime;
            // Activation is persisted as soon as the reports are started, without waiting for
            // their results; apply writes asynchronously.
            sp.edit().putBoolean("sp_has_activite", true).putLong("sp_activite_time", currTime)
                     .putInt("app_last_ver_code", currVersionCode)
                     .putLong("app_last_ver_activate_time", currTime).apply();
        }
        else if(activateInfo.isUpgradeStartup()) {
            // isUpgradeStartup is not cleared in memory, so each repeated call in this process
            // rewrites the version code and time.
            int currVersionCode = PingContext.get().getAppBuildConfig().getVersionCode();
            long currTime = System.currentTimeMillis();
            sp.edit().putInt("app_last_ver_code", currVersionCode)
                .putLong("app_last_ver_activate_time", currTime)
                .apply();
        }
    }

    /**
     * aegis激活
     */
    private static void aegisActivate() {
        // ping激活上报
        AegisUtil.addInitTask(new Runnable() {
            @Override
            public void run() {
                // Runs as a queued init task: fetches security data for the channel id and sends
                // it in the activate request. The request runs on io and its results arrive on ui;
                // errors are only logged and the response is ignored.
                String data= AegisUtil.getAegisSecurityData(AppChannelHelper.getChannelId(PingContext.get().getApplication()));
                L.d("Aegis# getAegisSecurityData: %s", data);
                MasoXObservableWrapper
                    .observeWithStrategy(EventServiceImpl.INSTANCE.activate(data), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .observeOn(SchedulerProvider.getInstance().ui())
                    .subscribe(new Subscriber<ActivateResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            L.e(e);
                        }

                        @Override
                        public void onNext(ActivateResponse response) {
                        }
                    });
            }
        });
    }

    /**
     * 上报安装结果
     */
    private static void reportInstallEventIfNeed(Context context) {
        final ShareActiveInfo info = AppChannelHelper.fetchActiveInfoFromApk(context);
        // Install attribution is reported only when the APK carries a share identifier.
        if (!TextUtils.isEmpty(info.shareIdentifie)) {
            // The request runs and is observed on io. Failure is logged only as a warning, and
            // nothing waits for it.
            final NGCall<InstallResponse> ngCall = ShareServiceImpl.INSTANCE.install(info.shareIdentifie, info.actId, info.shareBiuId);
            MasoXObservableWrapper
                .observeWithStrategy(ngCall, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .subscribe(new Subscriber<InstallResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.w(e);
                    }

                    @Override
                    public void onNext(InstallResponse response) {
                        L.d("report install success");
                    }
                });

            // Committed right after the request starts, whatever its outcome.
            AcLog.newAcLogBuilder("active_invited")
                    .addCt("active").addType("shareIdentifie").addItem(info.shareIdentifie)
                    .add("shareBiuId", String.valueOf(info.shareBiuId))
                    .add("actId", String.valueOf(info.actId))
                    .commit();
        }
    }

}
