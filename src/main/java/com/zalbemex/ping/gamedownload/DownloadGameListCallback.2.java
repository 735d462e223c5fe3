package com.zalbemex.ping.gamedownload;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;

import java.util.List;

import rx.Observable;

/**
 * 下载的回调
 *
 */
public class DownloadGameListCallback implements Observable.OnSubscribe<List<DownloadGameData>> {
}
