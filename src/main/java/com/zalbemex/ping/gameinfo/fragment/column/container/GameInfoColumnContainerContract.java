/*
 * Declares the three parts of one column-detail screen. The model fetches a column's detail by id
 * as an Observable, the presenter is asked for it by the same id, and the view offers loading,
 * empty, error and content states plus a callback that takes the loaded detail.
 */
package com.zalbemex.ping.gameinfo.fragment.column.container;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;

import rx.Observable;

public interface GameInfoColumnContainerContract {
    interface Model extends app.mvp.base.Model {
        Observable<DetailResponse.ResponseValue> getColumnDetails(int columnId);
    }

    interface View extends IView {
        void showLoading();

        void showEmpty();

        void showError();

        void showContent();

        void columnLoadingComplete(DetailResponse.ResponseValue columnDetailInfo);

        Context getFragmentContext();
    }

    interface Presenter extends IPresenter<GameInfoColumnContainerContract.View> {
        void getColumnDetails(int columnId);
    }
}
