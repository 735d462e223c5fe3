/*
 * Service contract for sharing. It covers bundle-driven sharing, task-based sharing with result
 * callbacks, universal share dialogs, forwarding activity results, and sharing the app download
 * link.
 */
package com.zalbemex.ping.share.api;

import android.content.Intent;
import android.os.Bundle;

import com.zalbemex.ping.share.ShareShowInfo;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.r2.diablo.arch.componnent.axis.IAxis;

import ui.dialog.RTDialog;

import sharetask.ShareTask;

import share.ShareTextCallback;

public interface ShareApi extends IAxis {
    /**
     * The bundle must carry "shareInfo" and "platform_info", as packed by RtShare and read by
     * ShareApiImpl.
     */
    void share(Bundle bundle);

    void sharePlain(Bundle bundle);

    RTDialog shareUniversal(RtShareInfo info, ShareTextCallback callback);

    RTDialog shareUniversal(RtShareInfo info, ShareShowInfo showInfo, ShareTextCallback callback);

    void launchShare(ShareTask task);

    void openSharePanel(ShareTask task);

    ShareTask.ShareTaskBuilder newShareTask();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void shareAppDownload(String url);
}
