/*
 * Callback that receives a loaded drawable together with the image or URL it came from.
 */
package com.zalbemex.ping.image;

import android.graphics.drawable.Drawable;

public interface LoadDrawableCallback {

    void onLoadDrawable(String imageOrUrl, Drawable drawable);
}
