/*
 * Declares the view, presenter and model roles for a video detail screen, which is filled from
 * either a game-information entry or an activity-information entry. The presenter takes an id,
 * asks the model for the matching detail, and moves the view through its loading, error and data
 * states.
 */
package com.zalbemex.ping.gameinfo.video.detail;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse;
import com.zalbemex.ping.mvp.base.MvpModel;

import rx.Observable;

public interface InfoVideoDetailContract {

    interface View  extends IView {

        void updateInfoId(long infoId);

        /**
         * Takes the title, cover image url, page url, video id and playable url in one call; the
         * presenter shown always passes 0 as state.
         */
        void showData(int state, String title, String picUrl, String publicUrl, long vid, String videoUrl);

        void showLoading();

        void showEmpty();

        void showError();

        void showContent();

        Context getFragmentContext();

    }

    interface Presenter extends IPresenter<View> {

        void loadGameInfoData(long infoId);

        void loadActiveInfoData(long activeInfoId);

    }

    interface Model extends MvpModel {

        /**
         * Fully qualified because the imported DetailResponse is the activity-information class,
         * and both response classes share that simple name.
         */
        Observable<com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue> loadGameInfoData(long infoId);

        Observable<DetailResponse.Result> loadActiveInfoData(long activeInfoId);

    }

}
