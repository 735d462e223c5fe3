/*
 * Hooks that an image view can call around setting an image from a URL or a drawable, and around
 * its own measure and layout passes, each receiving the view and the same arguments. EMPTY
 * implements every hook as a no-op, so a holder can use it in place of null and call the hooks
 * without checks.
 */
package com.zalbemex.ping.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageViewDelegate {

    ImageViewDelegate EMPTY = new ImageViewDelegate() {
        @Override
        public void beforeSetImageUrl(ImageView view, String url) {

        }

        @Override
        public void afterSetImageUrl(ImageView view, String url) {

        }

        @Override
        public void beforeSetImageDrawable(ImageView view, Drawable drawable) {

        }

        @Override
        public void afterSetImageDrawable(ImageView view, Drawable drawable) {

        }

        @Override
        public void onMeasure(ImageView view, int widthMeasureSpec, int heightMeasureSpec) {

        }

        @Override
        public void onLayout(ImageView view, boolean changed, int left, int top, int right, int bottom) {

        }
    };

    void beforeSetImageUrl(ImageView view, String url);

    void afterSetImageUrl(ImageView view, String url);

    void beforeSetImageDrawable(ImageView view, Drawable drawable);

    void afterSetImageDrawable(ImageView view, Drawable drawable);

    void onMeasure(ImageView view, int widthMeasureSpec, int heightMeasureSpec);

    void onLayout(ImageView view, boolean changed, int left, int top, int right, int bottom);
}
