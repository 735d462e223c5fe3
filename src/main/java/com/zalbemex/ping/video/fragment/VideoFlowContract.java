/*
 * MVP contract for the video feed. The presenter loads pages and play addresses, and the view
 * binds them by page or by list position.
 */
package com.zalbemex.ping.video.fragment;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;

import java.util.List;

/**
 * 视频流契约类
 */
public class VideoFlowContract {

    interface View extends IView, IStateView, IRefreshView, ILoadMoreView {

        void bindFirstData(List<VideoFlowInfo> videoFlowInfoList);

        void bindNextData(List<VideoFlowInfo> videoFlowInfoList);

        /**
         * Receives the same position that was passed to getPlayInfo.
         */
        void bindVideoUrlByPos(int pos, VideoResource data);
    }

    interface Presenter extends IPresenter<View>, ListViewPresenter<View> {

        /**
         * Loads the first page again; true shows the pull-to-refresh indicator, false the loading
         * state.
         */
        void refresh(boolean start);

        boolean hasNext();

        /**
         * Fetches the play address asynchronously and reports it through bindVideoUrlByPos with
         * the same position.
         */
        void getPlayInfo(int pos, long videoId);

        void preloadVideo(int currentPos, List<VideoFlowInfo> videoFlowInfoList);

        /**
         * Passed to the list model, so it must follow onCreate, which creates the model.
         */
        void setVideoId(long videoId);
    }
}
