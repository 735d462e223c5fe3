/*
 * Runnable that DownloadCheckCallback posts to the UI thread to toast the transfer-started text,
 * using the static DownloadAssistant.context.
 */
package com.zalbemex.ping.downloads;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;

public class TransferStartToast implements Runnable {

    public final DownloadCheckCallback callback;

    public TransferStartToast(DownloadCheckCallback downloadCheckCallback) {
        callback = downloadCheckCallback;
    }

    @Override
    public void run() {
        NGToast.showToast(DownloadAssistant.context.getString(R.string.download_transfer_started));
    }
}
