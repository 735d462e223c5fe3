/*
 * Passes a finished bitmap load on to the pager adapter's first-image callback, but only when it
 * is for data position 0, with null as the third argument.
 */
package com.zalbemex.ping.post.detail.adapter

import android.graphics.Bitmap
import imageloader.ImageLoadingListener

class FirstImageLoadListener(private val position: Int, private val adapter: PostDetailImagePagerAdapter) : ImageLoadingListener.SimpleImageLoadingListener() {
    override fun onBitmapLoaded(imageUri: String?, loadedImage: Bitmap) {
        super.onBitmapLoaded(imageUri, loadedImage)
        if (position == 0) {
            // Read when the load finishes, so a callback set after the load started is still used.
            val firstImageLoadCallback: ImageLoadingListener? = adapter.firstImageLoadCallback
            if (firstImageLoadCallback != null) {
                firstImageLoadCallback.onLoadingComplete(imageUri, loadedImage, null)
            }
        }
    }
}
