/*
 * Registers an image service that saves a remote image to the device and opens the gallery screen.
 * Saving goes through an image saver whose result is delivered on the UI scheduler, where a toast
 * shows the outcome and an optional listener is told of success or failure. Both gallery methods
 * start the same fragment by class name with the caller's bundle.
 */
package com.zalbemex.ping.game.image;

import android.content.Context;
import android.os.Bundle;

import imagesaver.SaveImageListener;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.image.api.ImageApi;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import com.zalbemex.ping.masox.exception.RtMasoXExceptions;

import subscriber.Subscriber2;

import image.gallery.ImageSaver;

import scheduler.SchedulerProvider;

@ServiceRegister(ImageApi.class)
public class ImageApiImpl extends AbsAxis implements ImageApi {

    @Override
    public void saveImageToLocal(Context context, String url) {
        // Delegates with no listener, so only the toast reports the result.
        saveImageToLocal(context, url, null);
    }

    @Override
    public void saveImageToLocal(Context context, String url, final SaveImageListener callback) {
        // observeOn moves delivery to the UI scheduler, so the toast and listener callbacks below
        // run on the UI thread.
        new ImageSaver().save(context, url)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<String>() {
                    @Override
                    public void onNext(String message) {
                        NGToast.showToast(message);
                        // The listener is optional; when it is null, the toast is the only
                        // feedback.
                        if (callback != null) {
                            callback.saveSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows a display message derived from the error, while the
                        // listener gets the raw exception message, which can be null.
                        NGToast.showToast(RtMasoXExceptions.getDisplayMessage(e));
                        if (callback != null) {
                            callback.onSaveImageError(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void toggleGallery(Bundle bundle) {
        FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.game.image.detail.GameImageGalleryFragment", bundle);
    }

    @Override
    public void toggleGalleryFragment(Bundle bundle) {
        FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.game.image.detail.GameImageGalleryFragment", bundle);
    }

}
