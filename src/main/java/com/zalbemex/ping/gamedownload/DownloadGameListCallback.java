/*
 * Bridges a reply Bundle to a Subscriber2. onResult takes the parcelable list under
 * keyDownloadGameList and emits it once with onNext, then calls onCompleted, so each reply ends
 * the subscription.
 */
package com.zalbemex.ping.gamedownload;

import android.os.Bundle;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import subscriber.Subscriber2;

import java.util.ArrayList;

class DownloadGameListCallback implements IResultListener {

    public DownloadGameListOnSubscribe outer;
    public final Subscriber2 subscriber;

    @Override
    public void onResult(Bundle resultData) {
        ArrayList<DownloadGameData> historyList = resultData.getParcelableArrayList("keyDownloadGameList");

        // A reply without the key still produces an item, an empty list, so subscribers never
        // receive null.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        subscriber.onNext(historyList);
        subscriber.onCompleted();
    }

    public DownloadGameListCallback(DownloadGameListOnSubscribe outer, Subscriber2 subscriber) {
        super();
        this.subscriber = subscriber;
    }

}
