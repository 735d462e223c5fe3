/*
 * Drives the game-image detail screen. start gives the data source's list and default index to the
 * view, then plays the enter animation. saveGameImage asks the view for write-storage permission
 * first. If permission is granted, it runs FirstImageSaver and observes the result on the UI
 * scheduler, showing tips on the view and reporting to the caller's listener. If permission is
 * refused, it shows a permission-missing tip and reports failure.
 */
package com.zalbemex.ping.game.image.detail;

import android.content.Context;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import scheduler.SchedulerProvider;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.data.FirstImageSaver;
import com.zalbemex.ping.game.image.data.GameImageDataSource;
import com.zalbemex.ping.game.image.domain.GameImageRepository;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.masox.exception.RtMasoXExceptions;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import java.util.List;

import rx.Subscriber;

public class GameImageDetailPresenter extends MvpPresenter<GameImageDetailContract.View, GameImageRepository> implements GameImageDetailContract.Presenter {
    public GameImageDetailPresenter() {
    }

    public void start(int gameId, GameImageDataSource dataSource, int defaultSelect, AnimInfo startAnimRect) {
        // With a null data source nothing is shown and no enter animation runs; gameId is not read
        // here.
        if(dataSource != null) {
            List gameImageList = dataSource.getDataList();
            // Images are handed to the view before the enter animation starts.
            this.mView.showGameImages(gameImageList, defaultSelect);
            this.mView.playEnterAnimation(startAnimRect);
        }
    }

    public GameImageDataSource generateImgDataSource(long ucId, int gameId, List<GameImage> imgList) {
        return new GameImageDataSource(imgList);
    }

    @Override
    public void saveGameImage(final Context context, final String imageUri, final GameImageDetailContract.SaveResultListening callbBack) {
        this.mView.requestWriteExternalStoragePermission(new GameImageDetailContract.RequestPermissionCallback() {
            public void onSuccess() {
                FirstImageSaver imgSave = new FirstImageSaver();
                // observeOn moves the Subscriber callbacks onto the UI scheduler, because they
                // touch the view.
                imgSave.saveImage(context, imageUri).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<String>() {
                    // Success reaches the caller only when the stream completes, not on each
                    // emitted tip.
                    public void onCompleted() {
                        callbBack.onSuccess();
                    }

                    public void onError(Throwable e) {
                        callbBack.onFailure();
                        // The caller is told of the failure first, then the view shows the
                        // exception's display message.
                        GameImageDetailPresenter.this.mView.showSaveImageTips(false, RtMasoXExceptions.getDisplayMessage(e));
                    }

                    // Each emitted string is shown as a success tip, so a stream that emits twice
                    // shows two tips.
                    public void onNext(String tips) {
                        GameImageDetailPresenter.this.mView.showSaveImageTips(true, tips);
                    }
                });
            }

            public void onFailure() {
                // When permission is refused, the saver never runs; the localized tip is shown,
                // then the caller gets onFailure.
                String errorTips = context.getString(R.string.image_tips_save_fail_permission_missing);
                GameImageDetailPresenter.this.mView.showSaveImageTips(false, errorTips);
                callbBack.onFailure();
            }
        });
    }

    public void onBindModel() {
    }
}
