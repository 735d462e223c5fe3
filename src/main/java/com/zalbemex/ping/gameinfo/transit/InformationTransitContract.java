package com.zalbemex.ping.gameinfo.transit;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.mvp.base.MvpModel;

import rx.Observable;

/**
 * 资讯传送的mvp
 */
public interface InformationTransitContract {

    /**
     * View
     */
    interface View extends IView {
        /**
         * 跳转页面下一页
         *
         * @param targetUrl 下一页地址
         */
        void gotoTargetPage(String targetUrl);

        /**
         * 显示错误页面
         */
        void showError();

        /**
         * 显示loading
         */
        void showLoading();
    }

    /**
     * Model
     */
    interface Model extends MvpModel {
        /**
         * 加载数据
         *
         * @param informationId 资讯id
         * @return Observable
         */
        Observable<DetailResponse.ResponseValue> loadData(long informationId);
    }

    /**
     * Presenter
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 加载数据
         *
         * @param informationId 资讯id
         */
        void loadData(long informationId);
    }

}
