/*
 * Reports whether a requested image save finished or failed.
 */
package com.zalbemex.ping.game.image.detail;

public interface DownloadCallback {
    void onSuccess();
    void onFailure();
}
