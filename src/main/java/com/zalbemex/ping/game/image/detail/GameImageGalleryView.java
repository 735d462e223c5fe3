/*
 * Screen operations the gallery presenter calls: show images, animate entry, show save result
 * messages and request storage permission.
 */
package com.zalbemex.ping.game.image.detail;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.List;

import mvp.MvpView;

public interface GameImageGalleryView extends MvpView {
    void showGameImages(List<GameImage> images, int index);
    void playEnterAnimation(AnimInfo animInfo);
    void showSaveImageTips(boolean isSuccess, String msg);
    void requestWriteExternalStoragePermission(StoragePermissionCallback callback);
}
