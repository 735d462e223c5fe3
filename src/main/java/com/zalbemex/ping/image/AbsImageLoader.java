/*
 * Declares a contract for creating image views and loading images by URL into them. Loads can take
 * placeholder or fallback resources, listeners, target sizes, radii, borders, gravity or a
 * CornerType. It also covers preloading through a listener, taking a GIF's first frame and setting
 * a local resource with a radius.
 */
package com.zalbemex.ping.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageloader.ImageLoadingListener;

public interface AbsImageLoader {
    /**
     * Consumed only by loadCornerImage in this interface, alongside its radius, border width and
     * gravity.
     */
    enum CornerType {
        ALL,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    ImageView createImageView(@NonNull Context context, @Nullable AttributeSet attrs);
    void preloadImage(Context context, String icon, ImageLoadingListener listener);
    void loadImage(String url, ImageView imageView, int placeholderResId);
    void loadImageWithFallback(String url, ImageView imageView, int fallbackResId);
    void loadImageWithListener(String url, ImageView imageView, int placeholderResId, ImageLoadingListener listener);
    void loadRoundImage(String url, ImageView imageView, int fallbackResId, float radius, int gravity);
    void loadImageResized(String url, ImageView imageView, int fallbackResId, int width, int height);
    /**
     * Unlike loadImageResized, this takes a width but no height.
     */
    void loadResizedImageWithListener(String url, ImageView imageView, int fallbackResId, int width, ImageLoadingListener listener);
    void loadCornerImage(String url, ImageView imageView, int placeholderResId, float radius, float borderWidth, CornerType type, int gravity);
    Drawable getFirstFrameIfGif(Drawable drawable);
    void setImageResourceWithRadius(int resId, ImageView imageView, float radius);

}
