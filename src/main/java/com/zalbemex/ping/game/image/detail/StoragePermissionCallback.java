/*
 * Reports whether write-storage permission was granted or refused before saving.
 */
package com.zalbemex.ping.game.image.detail;

public interface StoragePermissionCallback {
    void onSuccess();
    void onFailure();
}
