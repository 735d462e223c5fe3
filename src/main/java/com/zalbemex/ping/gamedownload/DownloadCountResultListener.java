/*
 * Turns a reply Bundle into a count callback: onResult reads the integer under
 * keyDownloadGameCount and passes it to the wrapped listener. A null listener makes it do nothing,
 * and a missing key yields 0.
 */
package com.zalbemex.ping.gamedownload;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import com.zalbemex.ping.gamedownload.widget.DownloadCountListener;

class DownloadCountResultListener implements IResultListener {

    public final DownloadCountListener listener;

    @Override
    public void onResult(Bundle resultData) {
        if (listener != null) {
            int downloadRunCount = resultData.getInt("keyDownloadGameCount");
            listener.onCount(downloadRunCount);
        }
    }

    public DownloadCountResultListener(DownloadCountListener listener) {
        super();
        this.listener = listener;
    }

}
