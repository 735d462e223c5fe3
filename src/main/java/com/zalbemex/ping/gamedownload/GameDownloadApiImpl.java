/*
 * Exposes the game download feature through the GameDownloadApi interface by handing each call to
 * a small set of collaborators. DownloadModule handles download, install, unzip and service work.
 * GameInfoConverter turns server DTOs into GameInfo and GamePkg, DownloadStatReporter builds and
 * sends stats, DownloadFlyUtil runs animations, and the AutoDownloadManager and
 * VMRomDownloadManager singletons hold auto-download and ROM state. Arguments are forwarded
 * unchanged or with a fixed extra value. The class has no fields, so all state lives in those
 * collaborators, and a value set here can only be read back because the setter and getter reach
 * the same singleton.
 */
package com.zalbemex.ping.gamedownload;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameBaseInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.game.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.h5.DownloadH5Proxy;
import com.zalbemex.ping.gamedownload.h5.DownloadActions;
import com.zalbemex.ping.gamedownload.h5.H5DownloadListener;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatusData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkgKey;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.gamedownload.widget.DownloadButton2;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.gamedownload.widget.IDownloadManagerButton;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.IDownloadTipsView;
import com.zalbemex.ping.gamedownload.widget.IUpgradeView;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import download.callback.DownloadListListener;
import download.callback.DownloadProgressListener;
import download.callback.InstallListListener;

import app.request.QueryState;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import callback.ResultCallback2;

import config.CustomConfigHelper;

import rx.Observable;

@ServiceRegister(GameDownloadApi.class)
public class GameDownloadApiImpl extends AbsAxis implements GameDownloadApi {
    /**
     * The only work here is the stats report for pkgId, and nothing in DownloadModule is called.
     */
    @Override
    public void cancelAppointment(int pkgId) {
        DownloadStatReporter.reportReserveCancel(pkgId);
    }

    /**
     * Returns nothing, so any outcome of the check is handled inside the AutoDownloadManager
     * singleton; isUserOpenApp is passed through as given.
     */
    @Override
    public void checkAutoDownloadAsync(boolean isUserOpenApp) {
        AutoDownloadManager.getInstance().checkAutoDownloadAsync(isUserOpenApp);
    }

    /**
     * Returns void, so any upgrade result can only come back through what
     * GameInfoConverter.checkUpgradeAvailable does with the gamePkg it is given or with its own
     * state.
     */
    @Override
    public void checkUpgrade(GamePkg gamePkg) {
        GameInfoConverter.checkUpgradeAvailable(gamePkg);
    }

    @Override
    public void copyAppToVM(@NonNull GameInfo gameInfo, @NonNull Context hostContext) {
        DownloadModule.installGameIfNeeded(gameInfo, hostContext);
    }

    /**
     * Each create method builds a new widget on every call, so two calls on one root give two
     * separate wrappers that the caller owns.
     */
    @Override
    public DownloadButton2 createBiuSpaceDownloadButtonImpl(CardView root) {
        return new BiuSpaceDownloadButtonImpl(root);
    }

    @Override
    public DownloadButton2 createDarkDownloadButtonImpl(CardView root) {
        return new SecondaryDownloadButtonImpl(root);
    }

    /**
     * The CardView factories differ only in which DownloadButton2 class they return for the same
     * root: plain, dark, BiuSpace and large each map to their own implementation.
     */
    @Override
    public DownloadButton2 createDownloadButtonImpl(CardView root) {
        return new GameDownloadButton(root);
    }

    @Override
    public IDownloadManagerButton createDownloadManagerButtonImpl(ViewGroup root) {
        return new DownloadManagerButtonImpl(root);
    }

    @Override
    public IDownloadTipsView createDownloadTipsViewImpl(ViewGroup root) {
        return new DownloadTipsViewImpl(root);
    }

    /**
     * The listener is wired in at construction, and the local DownloadViewProxy is returned only
     * as a DownloadViewProxy2.
     */
    @Override
    public DownloadViewProxy2 createDownloadViewProxy(DownloadStateListener listener) {
        return new DownloadViewProxy(listener);
    }

    /**
     * enableV3 goes to the DownloadH5Proxy constructor unchanged, and callers only see the proxy
     * as DownloadActions.
     */
    @Override
    public DownloadActions createH5DownloadViewProxy(GameInfo gameInfo, H5DownloadListener listener, boolean enableV3) {
        return new DownloadH5Proxy(gameInfo, listener, enableV3);
    }

    @Override
    public DownloadButton2 createLargeDownloadButtonImpl(CardView root) {
        return new LargeDownloadButtonImpl(root);
    }

    @Override
    public IUpgradeView createUpgradeViewImpl(LinearLayout root) {
        return new UpgradeViewImpl(root);
    }

    /**
     * The three deleteDownload overloads route to three different DownloadModule methods:
     * removeDownload, removeDownloadWithDbFlag when deleteRecord is added, and deleteDownload when
     * source is also given. The first int is named pkgId here but downloadId in the others, and it
     * is passed through without conversion.
     */
    @Override
    public void deleteDownload(int pkgId, String url) {
        DownloadModule.removeDownload(pkgId, url);
    }

    @Override
    public void deleteDownload(int downloadId, String url, boolean deleteRecord) {
        DownloadModule.removeDownloadWithDbFlag(downloadId, url, deleteRecord);
    }

    @Override
    public void deleteDownload(int downloadId, String url, boolean deleteRecord, int source) {
        DownloadModule.deleteDownload(downloadId, url, deleteRecord, source);
    }

    @Override
    public void deleteDownloadRecordAndFile(int pkgId, String url, int source) {
        DownloadModule.deleteDownloadFile(pkgId, url, source);
    }

    /**
     * This overload writes straight into the given TextView through bindStatusView, with the third
     * flag fixed to false; the one below returns a Spanned from buildDownloadText so the caller
     * can place the text anywhere.
     */
    @Override
    public void downloadProgressPrompt(DownloadGameUIData data, TextView gameListenTime) {
        DownloadTextFormatter.bindStatusView(data, gameListenTime, false);
    }

    @Override
    public Spanned downloadProgressPrompt(DownloadGameUIData data) {
        return DownloadTextFormatter.buildDownloadText(data);
    }

    /**
     * The receiver and download service hooks pass their Android callback arguments through
     * unchanged, so intent, flags and startId keep the meaning they have in
     * Service.onStartCommand.
     */
    @Override
    public void downloadReceiverOnReceive(Intent intent) {
        DownloadModule.onDownloadReceive(intent);
    }

    @Override
    public void downloadServiceOnCreate() {
        DownloadModule.downloadServiceCreate();
    }

    @Override
    public void downloadServiceOnDestroy() {
        DownloadModule.downloadServiceDestroy();
    }

    @Override
    public void downloadServiceOnStartCommand(Intent intent, int flags, int startId) {
        DownloadModule.downloadServiceStartCommand(intent, flags, startId);
    }

    /**
     * Read from CustomConfigHelper on every call rather than cached here.
     */
    @Override
    public boolean enableSpeedUp() {
        return CustomConfigHelper.isSpeedUpEnabled();
    }

    /**
     * The four-string overload goes to createDownloadStat and the five-string overload, which adds
     * processContent, goes to createDownloadStatFull. Every parameter is a String, so swapping
     * normalStatus and failStatus still compiles but records the wrong values.
     */
    @Override
    public DownloadStatData getDownloadGameStat(String moduleName, String normalStatus, String failStatus, String gameId) {
        return DownloadStatReporter.createDownloadStat(moduleName, normalStatus, failStatus, gameId);
    }

    @Override
    public DownloadStatData getDownloadGameStat(String moduleName, String normalStatus, String processContent, String failStatus, String gameId) {
        return DownloadStatReporter.createDownloadStatFull(moduleName, normalStatus, processContent, failStatus, gameId);
    }

    /**
     * This method and getAllDownloadGameListAsync share the DownloadListListener type but run
     * different queries, queryDownloadGames and queryAllDownloadGames. Both deliver results
     * through the listener, not a return value.
     */
    @Override
    public void getDownloadGameListAsync(DownloadListListener listener) {
        DownloadModule.queryDownloadGames(listener);
    }

    @Override
    public void getAllDownloadGameListAsync(DownloadListListener listener) {
        DownloadModule.queryAllDownloadGames(listener);
    }

    @Override
    public void getDownloadAndUpgradeCountAsync(DownloadProgressListener listener) {
        DownloadModule.queryDownloadAndUpgradeCount(listener);
    }

    /**
     * Toolbox variant: it takes consumingStatus and no game id, and its all-String parameters need
     * the same care over order.
     */
    @Override
    public DownloadStatData getDownloadToolStat(String moduleName, String normalStatus, String consumingStatus, String failStatus) {
        return DownloadStatReporter.createToolboxStat(moduleName, normalStatus, consumingStatus, failStatus);
    }

    @Override
    public boolean getAutoDeleteApk() {
        return DownloadModule.isAutoDeleteApkEnabled();
    }

    /**
     * The three getGamePkgListStatus overloads differ by result shape: a GamePkg list with a
     * listener, a GamePkg list returning an rx Observable, and a GamePkgKey list with a
     * ResultCallback of DownloadStatusData.
     */
    @Override
    public void getGamePkgListStatus(ArrayList<GamePkg> list, DownloadListListener listener) {
        DownloadModule.queryGameInfos(list, listener);
    }

    @Override
    public Observable<ArrayList<DownloadGameUIData>> getGamePkgListStatus(ArrayList<GamePkg> list) {
        return DownloadModule.queryDownloadInfoObservable(list);
    }

    @Override
    public void getGamePkgListStatus(ArrayList<GamePkgKey> list, ResultCallback<List<DownloadStatusData>> callback) {
        DownloadModule.queryGameStatus(list, callback);
    }

    @Override
    public void getGamePkgStatus(GamePkg gamePkg, IResultListener listener) {
        DownloadModule.queryGameInfo(gamePkg, listener);
    }

    /**
     * Turns the string form of a stat map into a Bundle; the expected string format is set by
     * GameInfoConverter.parseTraceBundle.
     */
    @Override
    public Bundle getGameStatMap(String statMapStr) {
        return GameInfoConverter.parseTraceBundle(statMapStr);
    }

    @Override
    public void getInstallGameListAsync(InstallListListener listener) {
        DownloadModule.queryInstallGames(listener);
    }

    /**
     * This method and getSpaceGameListSync return their lists directly instead of through a
     * listener, so any work DownloadModule does for them runs on the caller's thread.
     */
    @Override
    public ArrayList<InstallGameData> getPingGameListSync() {
        return DownloadModule.getPingGameList();
    }

    /**
     * getPkgStatus, getRomInfo, setRomInfo, getVMosInfo, setVMosInfo, isSameVMType and
     * startDownload(GameInfo) all go through VMRomDownloadManager.getInstance(), so they share one
     * manager.
     */
    @Override
    public void getPkgStatus(ResultCallback2<DownloadGameUIData> listener) {
        VMRomDownloadManager.getInstance().requestGamePkgStatus(listener);
    }

    @NonNull
    @Override
    public QueryState getRomInfo() {
        return VMRomDownloadManager.getInstance().getPrelinker();
    }

    @Override
    public ArrayList<InstallGameData> getSpaceGameListSync() {
        return DownloadModule.getSpaceGameList();
    }

    /**
     * This list and isVMExtracting both read DownloadModule's pending packages, through
     * getPendingPackageList and isPending(pkgName).
     */
    @Override
    public List<String> getVMExtractingList() {
        return DownloadModule.getPendingPackageList();
    }

    @Override
    public GameInfo getVMosInfo() {
        return VMRomDownloadManager.getInstance().getRomGameInfo();
    }

    /**
     * Paired with setAutoDownloadCache, and both reach the same AutoDownloadManager singleton.
     */
    @Override
    public boolean isAutoDownloadCache() {
        return AutoDownloadManager.getInstance().isAutoDownloadCache();
    }

    /**
     * Looks up by downloadId, while updateDownloadImplicit takes a whole GamePkg.
     */
    @Override
    public boolean isImplicit(int downloadId) {
        return AutoDownloadManager.getInstance().isImplicit(downloadId);
    }

    /**
     * The result is whatever isCompatibleStatus returns for the pair, with originVMType passed
     * first and targetVMType second.
     */
    @Override
    public boolean isSameVMType(int originVMType, int targetVMType) {
        return VMRomDownloadManager.getInstance().isCompatibleStatus(originVMType, targetVMType);
    }

    @Override
    public boolean isVMExtracting(String pkgName) {
        return DownloadModule.isPending(pkgName);
    }

    /**
     * The short overload goes to DownloadModule.openGame. The long one adds cmd, className and
     * startType and goes to openGameOrStartApp. downloadStatData may be null in both.
     */
    @Override
    public void openGame(String pkgName, int downloadId, @Nullable  DownloadStatData downloadStatData) {
        DownloadModule.openGame(pkgName, downloadId, downloadStatData);
    }

    @Override
    public void openGame(String pkgName, String cmd, String className, int downloadId, int startType, @Nullable DownloadStatData downloadStatData) {
        DownloadModule.openGameOrStartApp(pkgName, cmd, className, downloadId, startType, downloadStatData);
    }

    /**
     * type is passed unchanged, and its meaning is set by DownloadModule.pauseDownload.
     */
    @Override
    public void pauseDownload(int downloadId, String url, int type) {
        DownloadModule.pauseDownload(downloadId, url, type);
    }

    /**
     * The three prepareAnim overloads feed DownloadFlyUtil from an ImageView, from a Drawable with
     * a width and height, or from the same plus a start position. The last passes startTop before
     * startLeft.
     */
    @Override
    public void prepareAnim(ImageView imageView) {
        DownloadFlyUtil.flyImageView(imageView);
    }

    @Override
    public void prepareAnim(Drawable drawable, int width, int height) {
        DownloadFlyUtil.flyDrawable(drawable, width, height);
    }

    @Override
    public void prepareAnim(Drawable drawable, int width, int height, int startTop, int startLeft) {
        DownloadFlyUtil.flyDrawableAt(drawable, width, height, startTop, startLeft);
    }

    /**
     * Both lists are forwarded as given; DownloadModule.resumeBatchDownload decides how GamePkg
     * entries pair with UI data.
     */
    @Override
    public void resumeBatchDownload(ArrayList<GamePkg> list, ArrayList<DownloadGameUIData> downloadGameUIDataList) {
        DownloadModule.resumeBatchDownload(list, downloadGameUIDataList);
    }

    @Override
    public void resumeDownload(GamePkg gamePkg, DownloadGameUIData downloadGameUIData) {
        DownloadModule.resumeDownload(gamePkg, downloadGameUIData);
    }

    @Override
    public void setAutoDownloadCache(boolean isAutoDownload) {
        AutoDownloadManager.getInstance().setAutoDownloadCache(isAutoDownload);
    }

    @Override
    public void setRomInfo(QueryState info) {
        VMRomDownloadManager.getInstance().setPrelinker(info);
    }

    /**
     * The mapToGameInfo overloads pick a converter by DTO type and by whether an AcLogInfo is
     * given. GameBaseInfoDTO and GameDetailInfoDTO use separate NoLog methods when no log is
     * passed.
     */
    @Override
    public GameInfo mapToGameInfo(GameBaseInfoDTO baseInfoDTO) {
        return GameInfoConverter.toGameInfoNoLog(baseInfoDTO);
    }

    @Override
    public GameInfo mapToGameInfo(GameBaseInfoDTO baseInfoDTO, AcLogInfo acLogInfo) {
        return GameInfoConverter.toGameInfo(baseInfoDTO, acLogInfo);
    }

    @Override
    public GameInfo mapToGameInfo(GameDetailInfoDTO detailInfoDTO) {
        return GameInfoConverter.toGameDetailInfoNoLog(detailInfoDTO);
    }

    /**
     * There is no NoLog converter for GameDetailResponse.GameDetailInfoDTO, so this form passes
     * null as the log to toGameDetailResponseInfo. That makes it the same call as the two-argument
     * form given a null log.
     */
    @Override
    public GameInfo mapToGameInfo(GameDetailResponse.GameDetailInfoDTO gameDetailInfoDTO) {
        return GameInfoConverter.toGameDetailResponseInfo(gameDetailInfoDTO, null);
    }

    @Override
    public GameInfo mapToGameInfo(GameDetailInfoDTO detailInfoDTO, AcLogInfo logInfo) {
        return GameInfoConverter.toGameDetailInfo(detailInfoDTO, logInfo);
    }

    @Override
    public GameInfo mapToGameInfo(GameDetailResponse.GameDetailInfoDTO gameDetailInfoDTO, AcLogInfo logInfo) {
        return GameInfoConverter.toGameDetailResponseInfo(gameDetailInfoDTO, logInfo);
    }

    /**
     * Stores through setCachedGameInfo, while getVMosInfo reads through getRomGameInfo, a
     * different method on the same singleton.
     */
    @Override
    public void setVMosInfo(GameInfo gameInfo) {
        VMRomDownloadManager.getInstance().setCachedGameInfo(gameInfo);
    }

    @Override
    public void startAppUpgrade(GamePkg gamePkg, String oriHostUrl, String targetHostUrl, int source) {
        DownloadModule.upgradeApp(gamePkg, oriHostUrl, targetHostUrl, source);
    }

    /**
     * withReport and the nullable stat data are forwarded as they are. startDownload(GameInfo)
     * below takes another path, starting a ROM download in VMRomDownloadManager instead of a
     * package download in DownloadModule.
     */
    @Override
    public void startBatchDownload(ArrayList<GamePkg> gamePkgList, boolean withReport, @Nullable  DownloadStatData downloadGameStatData) {
        DownloadModule.startBatchDownload(gamePkgList, withReport, downloadGameStatData);
    }

    @Override
    public void startDownload(GamePkg gamePkg, boolean withReport, @Nullable  DownloadStatData downloadGameStatData) {
        DownloadModule.startDownload(gamePkg, withReport, downloadGameStatData);
    }

    @Override
    public void startDownload(GameInfo gameInfo) {
        VMRomDownloadManager.getInstance().startRomDownload(gameInfo);
    }

    /**
     * Five of the six arguments are ints, so their order (startType, downloadId, gameId,
     * packageId, actionType) must match DownloadModule.installGame exactly, because a swapped id
     * still compiles.
     */
    @Override
    public void startInstall(int startType, String url, int downloadId, int gameId, int packageId, int actionType) {
        DownloadModule.installGame(startType, url, downloadId, gameId, packageId, actionType);
    }

    @Override
    public void startInstallAll() {
        DownloadModule.installAutoDownloadedGames();
    }

    @Override
    public void startUninstallApp(String pkgName) {
        DownloadModule.uninstallApp(pkgName);
    }

    @Override
    public void statAppoint(int pkgId) {
        DownloadStatReporter.reportBook(pkgId);
    }

    /**
     * These two overloads share the PkgInfoDTO simple name but take classes from different
     * packages. The imported game.service DTO goes to createGamePkgLegacy, and the fully qualified
     * biugame.service DTO goes to createGamePkg. The full name is required because the import
     * already claims the simple name.
     */
    @Override
    public GamePkg toGamePkg(PkgInfoDTO pkgInfoDTO, AcLogInfo acLogInfo, int gameId) {
        return GameInfoConverter.createGamePkgLegacy(pkgInfoDTO, acLogInfo, gameId);
    }

    @Override
    public GamePkg toGamePkg(com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO pkgInfoDTO, AcLogInfo acLogInfo, int gameId) {
        return GameInfoConverter.createGamePkg(pkgInfoDTO, acLogInfo, gameId);
    }

    @Override
    public GamePkg toGamePkg(GameBaseInfoDTO baseInfoDTO, AcLogInfo acLogInfo) {
        return GameInfoConverter.toGamePkg(baseInfoDTO, acLogInfo);
    }

    @Override
    public GamePkg toGamePkg(GameDetailInfoDTO detailInfoDTO) {
        return GameInfoConverter.toGamePkgDetailNoLog(detailInfoDTO);
    }

    @Override
    public GamePkg toGamePkg(GameDetailInfoDTO detailInfoDTO, AcLogInfo acLogInfo) {
        return GameInfoConverter.toGamePkgDetail(detailInfoDTO, acLogInfo);
    }

    /**
     * As with mapToGameInfo, the response DTO form passes null as the log to toGamePkgResponse.
     */
    @Override
    public GamePkg toGamePkg(GameDetailResponse.GameDetailInfoDTO detailInfoDTO) {
        return GameInfoConverter.toGamePkgResponse(detailInfoDTO, null);
    }

    /**
     * Toolbox list entries become a GameInfo here, or a GamePkg through toToolGamePkg below, using
     * separate converters.
     */
    @Override
    public GameInfo toToolGameInfo(ListResponse.ResponseList responseList) {
        return GameInfoConverter.toToolGameInfo(responseList);
    }

    @Override
    public GamePkg toToolGamePkg(ListResponse.ResponseList responseList) {
        return GameInfoConverter.toToolGamePkg(responseList);
    }

    /**
     * source is forwarded unchanged to unzipPackage.
     */
    @Override
    public void unZipPackage(int downloadId, String url, int source) {
        DownloadModule.unzipPackage(downloadId, url, source);
    }

    @Override
    public void updateDownloadImplicit(GamePkg gamePkg) {
        AutoDownloadManager.getInstance().updateDownloadImplicit(gamePkg);
    }

    /**
     * The zip service hooks mirror the download service hooks above and forward to
     * zipServiceCreate, zipServiceDestroy and zipServiceStartCommand with the Android arguments
     * unchanged.
     */
    @Override
    public void zipServiceOnCreate() {
        DownloadModule.zipServiceCreate();
    }

    @Override
    public void zipServiceOnDestroy() {
        DownloadModule.zipServiceDestroy();
    }

    @Override
    public void zipServiceOnStartCommand(Intent intent, int flags, int startId) {
        DownloadModule.zipServiceStartCommand(intent, flags, startId);
    }
}
