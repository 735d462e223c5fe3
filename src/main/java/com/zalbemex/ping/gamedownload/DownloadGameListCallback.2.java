package com.zalbemex.ping.gamedownload;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;

import java.util.List;

import rx.b_2;

/**
 * 下载的回调
 *
 */
public class DownloadGameListCallback implements b_2.a_2<List<DownloadGameData>> {
}
