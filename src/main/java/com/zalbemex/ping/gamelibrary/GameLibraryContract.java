/*
 * Declares the view and presenter roles for the game library screen. The view also takes the state
 * calls for content, empty and error.
 */
package com.zalbemex.ping.gamelibrary;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.gamelibrary.pojo.TagInfo;

import java.util.List;

public class GameLibraryContract {

    interface View extends IView, IStateView {

        void bindTagInfo(List<TagInfo> tagList);

        /**
         * Takes a guide type, a url and a node id.
         */
        void showGuide(String type, String guideUrl, int nodeId);
    }

    interface Presenter extends IPresenter<View> {

        void getGuideInfo();

        void fetchTagList();
    }

}
