/*
 * Declares the view and presenter roles of a game's image list. The presenter loads images and
 * toggles a gallery fragment in a container at a given position. The view shows loading, content,
 * empty, error and no-more states.
 */
package com.zalbemex.ping.gamedetail;

import android.os.Bundle;
import android.view.ViewGroup;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

public interface GameImageContract {

    interface View extends IView {

        void showLoading();

        void showContent();

        void showEmpty();

        void showError();

        /**
         * 显示加载更多提示文案
         */
        void showNoMore();

        void createAdapter(IListModel<TypeEntry> listModel);

        Bundle getFragmentBundle();
    }

    interface Presenter extends IPresenter<View> {
        void toggleGalleryFragment(ViewGroup container, int position, IListModel<TypeEntry> listModel);

        void loadImageList();

    }

}
