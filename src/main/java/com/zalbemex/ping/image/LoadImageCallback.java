/*
 * Callbacks for the stages of one image load: start, completion with both a bitmap and a drawable,
 * failure with its cause, and cancellation, each keyed by the image URI. The nested adapter leaves
 * every stage empty, so subclasses override only what they need.
 */
package com.zalbemex.ping.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface LoadImageCallback {

    void onLoadingCancelled(String imageUri);

    void onLoadingComplete(String imageUri, Bitmap loadedImage, Drawable drawable);

    void onLoadingFailed(String imageUri, Throwable throwable);

    void onLoadingStarted(String imageUri);

    class SimpleLoadImageCallback implements LoadImageCallback {

        @Override
        public void onLoadingStarted(String imageUri) {

        }

        @Override
        public void onLoadingFailed(String imageUri, Throwable throwable) {

        }

        @Override
        public void onLoadingComplete(String imageUri, Bitmap loadedImage, Drawable drawable) {
            // Forwards to the two-argument overload and drops the drawable, so a subclass that
            // only needs the bitmap can override the shorter form.
            onLoadingComplete(imageUri, loadedImage);
        }

        public void onLoadingComplete(String imageUri, Bitmap loadedImage) {

        }

        @Override
        public void onLoadingCancelled(String imageUri) {

        }
    }
}
