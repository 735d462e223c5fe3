/*
 * Drives one game's download button from an H5 page. Binding a game sets pingState from the
 * accelerator's last recorded time, then asks the download service for the package status and
 * posts the resulting UI data and a success callback to the listener. Most actions compare the
 * inherited status with the codes they accept and either run the matching operation or write that
 * status into the current uiData and push it through updateDownloadState, so the page shows the
 * real state again.
 */
package com.zalbemex.ping.gamedownload.h5;

import android.os.Bundle;

import com.zalbemex.ping.gamedownload.DownloadViewProxy;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import app.executor.TaskExecutor;
import config.CustomConfigHelper;
import service.ServiceLocator;

public class DownloadH5Proxy extends DownloadViewProxy implements DownloadActions {

	public boolean autoStart;

	public DownloadH5Proxy(GameInfo gameInfo, H5DownloadListener downloadStateListener, boolean autoStart) {

		super(downloadStateListener);
		// gameInfo must be non-null here, since its reservationInfo is read before bindGameInfo's
		// own null check; without reservation data the initial status is -1.
		bindGameInfo(gameInfo, gameInfo.reservationInfo != null ? gameInfo.reservationInfo.status : -1);
		// view is set only after binding; the status callback casts it to H5DownloadListener when
		// it runs.
		this.view = downloadStateListener;
		this.autoStart = autoStart;
	}

	@Override
	public void bindGameInfo(GameInfo gameInfo, int initialStatus) {
		// Stored before the null checks, so binding null clears the game; the early returns leave
		// pingState and initialStatus as they were.
		this.gameInfo = gameInfo;
		if (gameInfo == null) {
			return;
		}

		GamePkg gamePkg = gameInfo.gamePkg;
		if (gamePkg == null) {
			return;
		}
		AcceleratorApi accelerator = ServiceLocator.get(AcceleratorApi.class);
		//根据上次加速时间设置加速状态
		long lastTime = accelerator.getLastTime(gameInfo.gamePkg.gameId, false);
		// A last time of, say, 1500 gives pingState 2; 0 or a negative value gives 1.
		pingState = 0 < lastTime ? 2 : 1;
		this.initialStatus = initialStatus;

		GameDownloadApi downloadApi = ServiceLocator.get(GameDownloadApi.class);
		downloadApi.getGamePkgStatus(gameInfo.gamePkg, new IResultListener() {
            @Override
            public void onResult(Bundle result) {
                final DownloadGameUIData uiData = result.getParcelable("key_download_ui_data");
                // Results for a game other than the one bound now are dropped, which matters when
                // bindGameInfo is called again before an earlier query answers.
                if (uiData != null && uiData.gameId == DownloadH5Proxy.this.gameInfo.gamePkg.gameId) {

					TaskExecutor.post(new Runnable() {
						@Override
						public void run() {
							updateUIData(uiData, autoStart);
							((H5DownloadListener) view).onQueryPkgStatusSuccess();
						}
					});
                }
            }
        });
	}

	@Override
	public void cancelReserveGame() {
		// Only status 1002 cancels; for any other status the shared fallback refreshes the UI with
		// the current status and pingState, if uiData exists.
		if(status == 1002) {
			cancelGameReservation();
		}else{
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false,pingState);
			}
		}
	}

	@Override
	public void installApp() {

		if (status == 13){

			// With status 13, a package without data packages is installed directly and one with
			// data packages is unzipped; status 20 always goes straight to install.
			if(!gameInfo.gamePkg.hasDataPkgs()){

				ServiceLocator.get(GameDownloadApi.class).startInstall(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
			}else{
				ServiceLocator.get(GameDownloadApi.class).unZipPackage(gameInfo.gamePkg.gameId,gameInfo.gamePkg.getPkgName(),gameInfo.gamePkg.lastError);
			}

		}
		else if(status == 20){
			ServiceLocator.get(GameDownloadApi.class).startInstall(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
		}
		else {
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false, pingState);
			}
		}
	}

	@Override
	public void openApp() {
		// No status check here; the open is tagged with a stat built for the game_open event on
		// h5_page.
		ServiceLocator.get(GameDownloadApi.class).openGame(gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.gameId, ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId), "game_open", "h5_page", "") );
	}

	@Override
	public void pauseDownload() {
		if(status == 10 || status == 11){
			ServiceLocator.get(GameDownloadApi.class).pauseDownload(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(),gameInfo.gamePkg.lastError);
		}
		else {
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false,pingState);
			}
		}
	}

	@Override
	public void reserveGame() {
		if(status == 1001) {
			doReserveGame();
		}else{
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false,pingState);
			}
		}
	}

	@Override
	public void resumeDownload() {
		if (status == 4 || status == 14 || status == 12 ){
			// Resume also passes uiData to the service, unlike the other download calls.
			ServiceLocator.get(GameDownloadApi.class).resumeDownload(gameInfo.gamePkg,uiData);
		}
		else {
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false,pingState);
			}
		}
	}

	@Override
	public void speedUpGame() {
		// The config check comes first: when it fails the listener is told and status is not
		// consulted.
		if(!CustomConfigHelper.isPingEnabled()) {
			((H5DownloadListener)view).setDisablePing();
			return;
		}
		if(status == 30){
			showDisablePingDialog("h5_page");
		} else {
			if(uiData !=null) {
				uiData.status = status;
				updateDownloadState(uiData, false, pingState);
			}
		}
	}

	@Override
	public void startDownload() {

		if (status == 3 || status == 1){

			// Start and upgrade both call startDownload, differing only in the boolean flag and
			// the last stat argument.
			ServiceLocator.get(GameDownloadApi.class).startDownload(gameInfo.gamePkg, false, ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId), "game_down", "h5_page", "xz"));
		}
	    else {
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false, pingState);
			}
		}
	}

	@Override
	public void upgradeAPP() {

		if(status == 31) {

			ServiceLocator.get(GameDownloadApi.class).startDownload(gameInfo.gamePkg, true, ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId), "game_down", "h5_page", "gx"));
		}
		else {
			if (uiData != null) {
				uiData.status = status;
				updateDownloadState(uiData, false,pingState);
			}
		}
	}

}
