/*
 * Turns the save stream into UI feedback: each emitted string is shown as a success message, an
 * error shows a display message and fails the caller's callback, and completion reports success to
 * it.
 */
package com.zalbemex.ping.game.image.detail;

import com.zalbemex.ping.masox.exception.RtMasoXExceptions;
import subscriber.Subscriber2;

public class SaveImageSubscriber extends Subscriber2<String> {
    private final SaveImagePermissionCallback permissionCallback;

    public SaveImageSubscriber(SaveImagePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onNext(String s) {
        ((GameImageGalleryView) GameImageGalleryPresenterImpl.getViewForSuccessTips(permissionCallback.presenter)).showSaveImageTips(true, s);
    }

    @Override
    public void onError(Throwable e) {
        permissionCallback.callback.onFailure();
        ((GameImageGalleryView) GameImageGalleryPresenterImpl.getViewForErrorTips(permissionCallback.presenter)).showSaveImageTips(false, RtMasoXExceptions.getDisplayMessage(e));
    }

    @Override
    public void onCompleted() {
        // Success reaches the caller only here, after the stream completes, not once per emitted
        // item.
        permissionCallback.callback.onSuccess();
    }
}
