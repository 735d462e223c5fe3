/*
 * Static helpers around game packages. The getConfig overloads wrap a single package name into a
 * list and answer the callback with an empty list. identify sends a one-package identify request
 * to the server and converts the returned GameDetailInfoDTO list into InstallGameRecords through
 * getInstallGameRecordFromResponse. It then passes the callback the record whose package name
 * matches the request. The conversion obtains GameDownloadApi through Axis to build each GamePkg.
 */
package com.zalbemex.ping.downloads.useraction;

import android.text.TextUtils;

import com.selberix.library.concurrent.Callback;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biupackages.BaseServiceImpl;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.notify.service.magarpc.dto.NotifyListItemDTO;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ConfigModel {

    public static final String SHARED_PREFERENCES_KEY_LAST_GET_NOTIFY_CONFIG_TIME = "last_get_notify_config_time";

    /**
     * 获取开黑提醒配置
     *
     * @param pkgName
     */
    public static void getConfig(String pkgName, final Callback<List<NotifyListItemDTO>> callback) {
        // An empty name returns without ever calling the callback, while the list overload answers
        // any non-null callback.
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        List<String> pkgNameList = new ArrayList<>();
        pkgNameList.add(pkgName);
        getConfig(pkgNameList, callback);
    }

    /**
     * 获取开黑提醒配置，当前总是返回空列表
     *
     * @param pkgNameList
     */
    public static void getConfig(List<String> pkgNameList, final Callback<List<NotifyListItemDTO>> callback) {
        if (callback != null) {
            callback.onResult(new ArrayList<NotifyListItemDTO>());
        }
    }

    public static void identify(final String pkgName, final Callback<InstallGameRecord> callback) {
        // An empty name returns without a request and without calling the callback.
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        List<IdentifyPkgRequest.RequestSourcepkg> pkgList = new ArrayList<>();
        IdentifyPkgRequest.RequestSourcepkg pkg = new IdentifyPkgRequest.RequestSourcepkg();
        pkg.packageName = pkgName;
        pkgList.add(pkg);

        MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.identifyPkg(pkgList))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .subscribeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<IdentifyPkgResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(IdentifyPkgResponse identifyPkgResponse) {
                        // A null or empty list, or no record matching pkgName, ends without a
                        // callback; otherwise the callback receives only the first match.
                        if (identifyPkgResponse.data.list != null && !identifyPkgResponse.data.list.isEmpty()) {
                            List<InstallGameRecord> gameList = getInstallGameRecordFromResponse(identifyPkgResponse.data.list);

                            for (InstallGameRecord g : gameList) {
                                // Records are compared by their GamePkg's package name, which the
                                // conversion also copies into record.pkgName.
                                if (pkgName.equals(g.gamePkg.getPkgName())) {
                                    if (callback != null) {
                                        callback.onResult(g);
                                    }
                                    return;
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Returns a new list, empty for null or empty input. Entries that are null, lack gameInfo, or
     * for which toGamePkg returns null are dropped, so the result can be shorter than the input.
     */
    public static List<InstallGameRecord> getInstallGameRecordFromResponse(List<GameDetailInfoDTO> dataList) {
        List<InstallGameRecord> installGameRecordList = new ArrayList<>();

        if (dataList == null || dataList.isEmpty()) {
            return installGameRecordList;
        }

        for (GameDetailInfoDTO gameDetailInfoDO : dataList) {
            if (gameDetailInfoDO != null && gameDetailInfoDO.gameInfo != null) {
                InstallGameRecord record = new InstallGameRecord();
                // The service is looked up again for each item through Axis.
                GameDownloadApi downloadApi = Axis.getService(GameDownloadApi.class);
                GamePkg gamePkg = downloadApi.toGamePkg(gameDetailInfoDO);
                if (gamePkg == null) {
                    continue;
                }
                record.gamePkg = gamePkg;
                record.gameName = gameDetailInfoDO.gameInfo.gameName;
                record.pkgName = record.gamePkg.getPkgName();
                record.gameId = gameDetailInfoDO.gameInfo.gameId;
                record.iconUrl = gameDetailInfoDO.gameInfo.iconUrl;
                record.tagList = gameDetailInfoDO.tagList;
                record.isDownloadAllowed = gameDetailInfoDO.gameInfo.isDownloadAllowed;
                record.isSpeedUpAllowed = gameDetailInfoDO.gameInfo.isSpeedUpAllowed;
                // Name, icon, id and region (stored as flags) are also copied onto the GamePkg, so
                // code holding only the GamePkg sees them.
                gamePkg.gameName = gameDetailInfoDO.gameInfo.gameName;
                gamePkg.iconUrl = record.iconUrl;
                gamePkg.gameId = record.gameId;
                gamePkg.flags = gameDetailInfoDO.gameInfo.gameRegion;

                installGameRecordList.add(record);
            }
        }
        return installGameRecordList;
    }

}
