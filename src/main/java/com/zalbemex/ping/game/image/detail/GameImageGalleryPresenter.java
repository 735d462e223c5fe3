/*
 * Presenter contract for the image gallery: load images from an adapter into the view with an
 * entry animation, and save one image by URL, reporting completion through a callback.
 */
package com.zalbemex.ping.game.image.detail;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;

import image.gallery.ImageGalleryAdapter;
import mvp.MvpPresenter;

public interface GameImageGalleryPresenter extends MvpPresenter<GameImageGalleryView> {
    void loadImages(int gameId, @Nullable ImageGalleryAdapter dataSource, int index, @Nullable AnimInfo animInfo);
    void saveImage(Context context, String imgUrl, DownloadCallback callback);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();
}
