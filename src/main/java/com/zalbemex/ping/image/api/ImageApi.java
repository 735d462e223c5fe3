/*
 * Declares an image service extending IAxis that saves a network image by URL to the local album,
 * with or without a result listener, and opens a gallery from a Bundle.
 */
package com.zalbemex.ping.image.api;

import android.content.Context;
import android.os.Bundle;

import imagesaver.SaveImageListener;

import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * 图片适配的API
 *
 */
public interface ImageApi extends IAxis {
    /**
     * 保存网络图片到本地相册
     */
    void saveImageToLocal(Context context, String url);

    /**
     * 保存网络图片到本地相册
     * @param saveImageListener 保存结果监听器
     */
    void saveImageToLocal(Context context, String url, SaveImageListener saveImageListener);

    /**
     * 圖片瀏覽器
     */
    void toggleGallery(Bundle bundle);

    void toggleGalleryFragment(Bundle args);
}
