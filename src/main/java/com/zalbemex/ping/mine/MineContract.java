/*
 * Declares the view and presenter pair for the personal homepage list. The presenter fetches a
 * user's homepage data and later pages of posts. The view receives rows as MultiItemEntity lists,
 * through bindingData for a full set and addData to append a page, and is then told whether
 * loading more completed, ended or failed.
 */
package com.zalbemex.ping.mine;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalbemex.ping.mine.model.pojo.UserFollow;

import java.util.List;

/**
 * @Description 个人中心
 */

public interface MineContract {

    interface View extends IView, IStateView {

        void createAdapter();

        void bindingData(List<MultiItemEntity> data);

        void addData(List<MultiItemEntity> data);

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();

        void updateFollowBtn(boolean isFollow, UserFollow userFollow);

        void onRemovePost(long contentId);

        void refreshAdapter();

        List<MultiItemEntity> getData();

        void refreshViewState();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * The flags control whether the state view is shown and whether data comes from the
         * network.
         */
        void getPersonalHomepageData(long userId, Long biubiuId, boolean isMainPage, boolean showStateView, boolean fetchNetData);

        /**
         * Paging is keyed by the last content id already shown, not by a page number.
         */
        void getMorePosts(Long lastContentId);
    }

}
