/*
 * Presenter with no loading of its own: loadImages hands the adapter's current list to the view
 * and then starts the entry animation, and saveImage routes through the view's storage permission
 * request with a SaveImagePermissionCallback that performs the save. The static accessors let that
 * callback and its subscriber reach the presenter's view.
 */
package com.zalbemex.ping.game.image.detail;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.List;

import image.gallery.ImageGalleryAdapter;
import app.mvp.base.BasePresenter;
import app.mvp.base.Model;
import mvp.MvpView;

public class GameImageGalleryPresenterImpl extends BasePresenter<GameImageGalleryView, Model> implements GameImageGalleryPresenter {
    @Override
    public void onBindModel() {

    }

    @Override
    public void loadImages(int gameId,@Nullable ImageGalleryAdapter dataSource, int index, @Nullable AnimInfo animInfo) {
        // A null adapter makes this a no-op: nothing is shown and no entry animation plays.
        if (dataSource != null) {
            List<GameImage> images = dataSource.getDataList();
            mView.showGameImages(images, index);
            mView.playEnterAnimation(animInfo);
        }
    }

    // 供保存图片的回调访问视图
    public static MvpView getViewForErrorTips(GameImageGalleryPresenterImpl presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForSuccessTips(GameImageGalleryPresenterImpl presenter) {
        return presenter.mView;
    }

    public static MvpView getViewForFailureTips(GameImageGalleryPresenterImpl presenter) {
        return presenter.mView;
    }

    @Override
    public void saveImage(Context context, String imgUrl, DownloadCallback callback) {
        mView.requestWriteExternalStoragePermission(new SaveImagePermissionCallback(this, context, imgUrl, callback));
    }
}
