/*
 * Builds install records from game detail data and looks up the record for one installed package.
 * toInstallRecords converts each detail into an InstallGameRecord paired with a GamePkg from the
 * download service. findInstallRecord asks the server to identify a package name, converts the
 * response the same way, and passes the first matching record to the callback on the UI scheduler.
 */
package install;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biupackages.BaseServiceImpl;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import logging.LogUtil;

import service.ServiceLocator;

import subscriber.Subscriber2;

public class InstallRecords {
    /**
     * Null or empty input gives an empty list. Details with no game info, or that the download
     * service maps to a null package, are skipped, so the result can be shorter than the input.
     */
    public static List<InstallGameRecord> toInstallRecords(List<GameDetailInfoDTO> list) {
        List<InstallGameRecord> records = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (GameDetailInfoDTO dto : list) {
                if (dto == null || dto.gameInfo == null) {
                    continue;
                }

                InstallGameRecord record = new InstallGameRecord();
                GamePkg gamePkg = ServiceLocator.get(GameDownloadApi.class).toGamePkg(dto);
                if (gamePkg == null) {
                    continue;
                }
                record.gamePkg = gamePkg;
                record.gameName = dto.gameInfo.gameName;
                record.pkgName = gamePkg.getPkgName();
                record.gameId = dto.gameInfo.gameId;
                record.iconUrl = dto.gameInfo.iconUrl;
                record.tagList = dto.tagList;
                record.isDownloadAllowed = dto.gameInfo.isDownloadAllowed;
                record.isSpeedUpAllowed = dto.gameInfo.isSpeedUpAllowed;

                // The package is also filled with name, icon, id and region from the game info, so
                // the record and its gamePkg carry the same identity.
                gamePkg.gameName = dto.gameInfo.gameName;
                gamePkg.iconUrl = dto.gameInfo.iconUrl;
                gamePkg.gameId = dto.gameInfo.gameId;
                gamePkg.flags = dto.gameInfo.gameRegion;

                records.add(record);
            }
        }
        return records;
    }

    /**
     * The callback fires at most once, only when a returned record's package name equals
     * packageName. An empty name, an error, an empty response or no match all end without calling
     * it.
     */
    public static void findInstallRecord(final String packageName, final ResultCallback<InstallGameRecord> callback) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        // The request carries one source package holding only the given name.
        List<IdentifyPkgRequest.RequestSourcepkg> sourcepkgList = new ArrayList<>();
        IdentifyPkgRequest.RequestSourcepkg sourcepkg = new IdentifyPkgRequest.RequestSourcepkg();
        sourcepkg.packageName = packageName;
        sourcepkgList.add(sourcepkg);
        MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.identifyPkg(sourcepkgList))
            .observeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(new Subscriber2<IdentifyPkgResponse>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable t) {
                    // Errors are only logged, so the caller gets no failure signal.
                    LogUtil.logThrowable(t);
                }

                @Override
                public void onNext(IdentifyPkgResponse response) {
                    if (response.data.list != null && !response.data.list.isEmpty()) {
                        List<InstallGameRecord> records = InstallRecords.toInstallRecords(response.data.list);
                        for (InstallGameRecord record : records) {
                            // Matching uses the converted package's name, and the loop stops at
                            // the first hit, so later duplicates are ignored.
                            if (packageName.equals(record.gamePkg.getPkgName())) {
                                if (callback != null) {
                                    callback.onResult(record);
                                }
                                break;
                            }
                        }
                    }
                }
            });
    }
}
