/*
 * Defines the contract between the game-image detail presenter and its view. The presenter is
 * started with a data source, a default index and enter-animation info, can wrap a list of images
 * in a data source, and saves an image by URL. The view shows the images, plays the enter and exit
 * animations, shows save tips and asks for storage permission. Two success/failure callbacks carry
 * results: one from the view's permission request back to the presenter, one from the save back to
 * its caller.
 */
package com.zalbemex.ping.game.image.detail;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.zalbemex.ping.game.image.data.GameImageDataSource;
import com.zalbemex.ping.image.model.pojo.GameImage;

import java.util.List;

public class GameImageDetailContract {
    public GameImageDetailContract() {
    }

    public interface Presenter extends IPresenter<GameImageDetailContract.View> {
        void start(int gameId, GameImageDataSource dataSource, int defaultSelect, AnimInfo animInfo);

        GameImageDataSource generateImgDataSource(long ucId, int gameId, List<GameImage> list);

        void saveGameImage(Context context, String currentUrl, GameImageDetailContract.SaveResultListening saveResultListening);
    }

    public interface View extends IView {
        void showGameImages(List<GameImage> list, int defaultSelect);

        void exit(float velocityY, float velocityX);

        void showSaveImageTips(boolean saveResult, String tips);

        /**
         * The callback is how the presenter learns whether it may write the image, so the view
         * reports the permission outcome through it rather than returning a value.
         */
        void requestWriteExternalStoragePermission(GameImageDetailContract.RequestPermissionCallback requestPermissionCallback);

        void playEnterAnimation(AnimInfo animInfo);
    }

    public interface SaveResultListening {
        void onSuccess();

        void onFailure();
    }

    public interface RequestPermissionCallback {
        void onSuccess();

        void onFailure();
    }
}
