/*
 * Turns the callback-based DownloadApi page query into an Observable source: each subscription
 * builds a relay subscriber and starts a new query for pageIndex.
 */
package com.zalbemex.ping.gamedownload;

import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import service.ServiceLocator;
import subscriber.Subscriber2;

/**
 * Emits one page of the download list, read through {@link DownloadGameListCallback}, then
 * completes.
 */
public class DownloadGameListOnSubscribe implements Observable.OnSubscribe<List<DownloadGameData>> {

    private final int pageIndex;

    public DownloadGameListOnSubscribe(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void call(final Subscriber<? super List<DownloadGameData>> subscriber) {
        // Relays each event unchanged to the Rx subscriber, so onNext, onError and onCompleted
        // reach it exactly as the callback emits them.
        Subscriber2<List<DownloadGameData>> forward = new Subscriber2<List<DownloadGameData>>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(List<DownloadGameData> list) {
                subscriber.onNext(list);
            }
        };
        // The query starts on subscription, not at construction; DownloadApi is looked up from
        // ServiceLocator on every call.
        ServiceLocator.get(DownloadApi.class).queryDownloadGameInfoList(new DownloadGameListCallback(this, forward), pageIndex);
    }
}
