/*
 * Declares the service contract of the game download module. It covers factories for the download,
 * upgrade and tips widgets, and starting, pausing, resuming, deleting and installing downloads. It
 * also declares hooks for receiver and service lifecycles, conversions from several server DTO
 * shapes into GameInfo and GamePkg, status and list queries, and download statistics. Every member
 * is abstract, so behavior depends on whichever implementation is bound through IAxis. Many
 * methods come in overload families that differ only in parameter types. Callers pick one by the
 * exact DTO or listener class they hold.
 */
package com.zalbemex.ping.gamedownload.api;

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
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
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
import com.zalbemex.ping.gamedownload.widget.IDownloadManagerButton;
import com.zalbemex.ping.gamedownload.widget.IDownloadTipsView;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.gamedownload.widget.IUpgradeView;
import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.ArrayList;
import java.util.List;

import download.callback.DownloadListListener;
import download.callback.DownloadProgressListener;
import download.callback.InstallListListener;
import app.request.QueryState;

public interface GameDownloadApi extends IAxis {

    /**
     * Each widget factory takes the container the widget will fill. The upgrade view takes a
     * LinearLayout, matching the constructor of UpgradeViewImpl.
     */
    IDownloadManagerButton createDownloadManagerButtonImpl(ViewGroup viewGroup);

    DownloadButton2 createDownloadButtonImpl(CardView container);

    DownloadButton2 createBiuSpaceDownloadButtonImpl(CardView container);

    IUpgradeView createUpgradeViewImpl(LinearLayout layout);

    IDownloadTipsView createDownloadTipsViewImpl(ViewGroup viewGroup);

    DownloadButton2 createLargeDownloadButtonImpl(CardView container);

    DownloadButton2 createDarkDownloadButtonImpl(CardView container);

    /**
     * A download is addressed by game id plus package name, with requestSource passed through as
     * an int.
     */
    void pauseDownload(int gameId, String gamePkgName, int requestSource);

    void startDownload(GameInfo gameInfo);

    void resumeDownload(GamePkg pkg, DownloadGameUIData gameUIData);

    /**
     * The two lists are parallel inputs: package descriptions and their current UI status.
     */
    void resumeBatchDownload(ArrayList<GamePkg> gamePkgList, ArrayList<DownloadGameUIData> statusList);

    void startBatchDownload(ArrayList<GamePkg> needDownloadList, boolean isNeedAutoInstall, @Nullable DownloadStatData downloadStatData);

    void startDownload(GamePkg gamePkg, boolean isNeedAutoInstall, @Nullable DownloadStatData downloadStatData);

    void startInstall(int pkgId, String downloadKey, int requestCode, int gameCap, int downloadToolEntrance, int from);

    void startInstallAll();

    void startUninstallApp(String gamePkgName);

    /**
     * These hooks forward Android lifecycle calls. The onStartCommand variants take the same
     * Intent, flags and startId triple that Service.onStartCommand receives.
     */
    void downloadReceiverOnReceive(Intent intent);

    void zipServiceOnDestroy();

    void zipServiceOnStartCommand(Intent intent, int flags, int startId);

    void zipServiceOnCreate();

    void downloadServiceOnStartCommand(Intent intent, int flags, int startId);

    void downloadServiceOnDestroy();

    void downloadServiceOnCreate();

    boolean getAutoDeleteApk();

    boolean isSameVMType(int vMType, int type);

    boolean isVMExtracting(String pkgName);

    List<String> getVMExtractingList();

    void cancelAppointment(int gameId);

    void statAppoint(int gameId);

    GameInfo getVMosInfo();

    /**
     * Four delete variants share game id and package name. They add an uninstall flag, a
     * delete-APK flag with an int from, or only from.
     */
    void deleteDownload(int gameId, String pkgName);

    void deleteDownload(int gameId, String pkgName, boolean isUninstall);

    void deleteDownload(int gameId, String pkgName, boolean deleteApk, int from);

    void deleteDownloadRecordAndFile(int gameId, String pkgName, int from);

    void setVMosInfo(GameInfo gameInfo);

    /**
     * Animation setup is offered from a drawable with a start point, from a drawable with center
     * and size, or from an existing ImageView.
     */
    void prepareAnim(Drawable drawable, int fromViewX, int fromViewY);

    void prepareAnim(Drawable drawable, int viewCX, int viewCY, int width, int height);

    void prepareAnim(ImageView targetView);

    boolean enableSpeedUp();

    GamePkg toGamePkg(GameDetailInfoDTO gameDetailInfoDTO);

    /**
     * This PkgInfoDTO comes from the game package, unlike the imported biugame PkgInfoDTO at the
     * overload with vMSupport. The compiler selects the overload by that class.
     */
    GamePkg toGamePkg(com.zalbemex.ping.game.service.magarpc.dto.PkgInfoDTO pkgInfo, AcLogInfo acLogInfo, int gameId);

    GameInfo mapToGameInfo(GameBaseInfoDTO gameBaseInfoDTO, AcLogInfo acLogInfo);

    GameInfo mapToGameInfo(GameDetailInfoDTO gameDetailInfoDTO, AcLogInfo acLogInfo);

    GameInfo mapToGameInfo(GameBaseInfoDTO gameBaseInfoDTO);

    GameInfo mapToGameInfo(GameDetailInfoDTO gameDetailInfoDTO);

    GamePkg toGamePkg(GameDetailInfoDTO gameDetailInfoDTO, AcLogInfo logInfo);

    GamePkg toGamePkg(PkgInfoDTO pkgInfoDTO, AcLogInfo acLogInfo, int vMSupport);

    GamePkg toGamePkg(GameBaseInfoDTO gameBaseInfoDTO, AcLogInfo acLogInfo);

    GameInfo toToolGameInfo(ListResponse.ResponseList game);

    GamePkg toToolGamePkg(ListResponse.ResponseList game);

    boolean isAutoDownloadCache();

    void setAutoDownloadCache(boolean autoDownloadCache);

    /**
     * GameDetailResponse.GameDetailInfoDTO is a different nested type from the imported
     * GameDetailInfoDTO, so these overloads do not collide with the earlier ones.
     */
    GamePkg toGamePkg(GameDetailResponse.GameDetailInfoDTO gameDetailInfoDTO);

    GameInfo mapToGameInfo(GameDetailResponse.GameDetailInfoDTO gameBaseInfoDTO, AcLogInfo acLogInfo);

    GameInfo mapToGameInfo(GameDetailResponse.GameDetailInfoDTO gameBaseInfoDTO);

    /**
     * Methods returning void with a listener deliver their lists only through that listener. The
     * Sync variants return the ArrayList directly.
     */
    void getInstallGameListAsync(InstallListListener installListListener);

    ArrayList<InstallGameData> getPingGameListSync();

    ArrayList<InstallGameData> getSpaceGameListSync();

    void getDownloadGameListAsync(DownloadListListener downloadListListener);

    void getAllDownloadGameListAsync(DownloadListListener downloadListListener);

    void unZipPackage(int gameId, String gameApkName, int condition);

    void getDownloadAndUpgradeCountAsync(DownloadProgressListener downloadProgressListener);

    void startAppUpgrade(GamePkg gamePkg, String logoUrl, String versionName, int vmPromotion);

    void updateDownloadImplicit(GamePkg gamePkg);

    void getGamePkgStatus(GamePkg gamePkg, IResultListener resultListener);

    /**
     * The single type argument on ResultCallback2 fixes the result to one DownloadGameUIData.
     */
    void getPkgStatus(callback.ResultCallback2<DownloadGameUIData> resultListener);

    /**
     * The first two overloads erase to ArrayList plus a listener, and they stay distinct only
     * because their second parameter types differ. The third returns an rx Observable that emits
     * one list of UI data.
     */
    void getGamePkgListStatus(ArrayList<GamePkgKey> gamePkgList, callback.ResultCallback<List<DownloadStatusData>> listener);

    void getGamePkgListStatus(ArrayList<GamePkg> gamePkgList, DownloadListListener downloadListListener);

    rx.Observable<ArrayList<DownloadGameUIData>> getGamePkgListStatus(ArrayList<GamePkg> gamePkgList);

    void checkAutoDownloadAsync(boolean canReAlloc);

    void checkUpgrade(GamePkg pkg);

    /**
     * Here the game id is a String, unlike the int ids used for download control. The second
     * overload adds package name, version and package id for the launch.
     */
    void openGame(String gameId, int errorType, @Nullable DownloadStatData downloadStatData);

    void openGame(String gameId, String pkgPackageName, String pkgVersionName, int pkgVersionCode, int pkgID, @Nullable DownloadStatData downloadStatData);

    boolean isImplicit(int downloadImplicit);

    void copyAppToVM(@NonNull GameInfo gameInfo, @NonNull Context context);

    DownloadViewProxy2 createDownloadViewProxy(DownloadStateListener downloadStateListener);

    Bundle getGameStatMap(String gameId);

    DownloadStatData getDownloadGameStat(String gameId, String pageName, String versionName, String multipleTabVersionName, String multipleTabBlock);

    DownloadStatData getDownloadGameStat(String gameId, String pageName, String versionName, String multipleTabVersionName);

    DownloadStatData getDownloadToolStat(String id, String pageName, String veersionName, String multipleTabVersionName);

    void setRomInfo(QueryState queryState);

    @NonNull
    QueryState getRomInfo();

    /**
     * One overload writes the prompt into the given TextView. The other returns it as Spanned for
     * the caller to place.
     */
    void downloadProgressPrompt(DownloadGameUIData uiData, TextView tipsText);

    Spanned downloadProgressPrompt(DownloadGameUIData uiData);

    /**
     * final on interface parameters does not bind implementations. silentInstall is passed through
     * as a plain flag.
     */
    DownloadActions createH5DownloadViewProxy(final GameInfo gameInfo, final H5DownloadListener downloadListener, boolean silentInstall);

}
