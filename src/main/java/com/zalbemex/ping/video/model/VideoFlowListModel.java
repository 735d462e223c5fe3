/*
 * Loads a video feed page by page as RxJava observables and turns each server ListResponse into
 * VideoFlowInfo items. refresh resets paging and the time value, and loadNext continues from the
 * stored page. Both go through listVideo, whose map step updates mHasNext, mMaxTime and the page
 * number when a response arrives.
 */
package com.zalbemex.ping.video.model;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base.ListResponse;
import com.zalbemex.ping.video.model.api.service.ping_server.biuvideo.BaseServiceImpl;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class VideoFlowListModel implements MvpModel {

    /**
     * Newest publishTime seen on page 1, sent with every request; refresh sets it to 0, so page 1
     * is requested with 0.
     */
    private long mMaxTime;
    private Page mPage;
    private long mVideoId;

    public VideoFlowListModel() {
        mPage = new Page();
    }

    public void setVideoId(long videoId) {
        mVideoId = videoId;
    }

    public Observable<List<VideoFlowInfo>> refresh() {
        mPage.page = 1;
        mPage.size = 10;
        this.mHasNext = true;
        mMaxTime = 0;
        return listVideo();
    }

    public Observable<List<VideoFlowInfo>> loadNext() {
        return listVideo();
    }

    private Observable<List<VideoFlowInfo>> listVideo() {
        List<Long> videoIdList = new ArrayList<>();
        // A videoId of 0 or less sends an empty id list.
        if (mVideoId > 0) videoIdList.add(mVideoId);

        // The request arguments are read now, but the page counter only advances in map below. A
        // failed request therefore leaves the page unchanged, and loadNext asks for it again.
        return MasoXObservableWrapper.observeWithStrategy(BaseServiceImpl.INSTANCE.list(mMaxTime, videoIdList,
                mPage.page, mPage.size)
                , MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListResponse, List<VideoFlowInfo>>() {
                    @Override
                    public List<VideoFlowInfo> call(ListResponse listResponse) {
                        // An empty page ends paging; any non-empty page sets mHasNext back to
                        // true.
                        if (listResponse.data.list.size() == 0) {
                            mHasNext = false;
                        } else {
                            mHasNext = true;
                        }

                        // 第一页记录最新发布时间
                        if (mPage.page == 1) {
                            // Runs before the increment below, so only the page requested after
                            // refresh sets mMaxTime. For example, publish times 100, 250 and 180
                            // leave mMaxTime at 250, and the next request sends page 2 with 250.
                            for (ListResponse.ResponseList responseList : listResponse.data.list) {
                                if (responseList.publishTime > mMaxTime)
                                    mMaxTime = responseList.publishTime;
                            }
                        }
                        mPage.page += 1;
                        return responseToVideo(listResponse.data.list);
                    }
                });
    }

    private List<VideoFlowInfo> responseToVideo(List<ListResponse.ResponseList> responseList) {
        List<VideoFlowInfo> videoFlowInfoList = new ArrayList<>();
        for (ListResponse.ResponseList response : responseList) {
            VideoFlowInfo videoFlowInfo = new VideoFlowInfo();
            videoFlowInfo.videoId = response.id;
            videoFlowInfo.authorIcon = response.authorIcon;
            videoFlowInfo.authorName = response.author;
            videoFlowInfo.coverUrl = response.coverUrl;
            videoFlowInfo.sourceFrom = response.sourceFrom;
            videoFlowInfo.title = response.title;
            videoFlowInfo.publishTime = response.publishTime;
            videoFlowInfo.categoryId = response.categoryId;
            // Without gameBase, gameInfo is left unset; aliasName takes the game name too.
            if (response.gameBase != null) {
                GameInfo gameInfo = new GameInfo();
                gameInfo.gameIcon = response.gameBase.gameIcon;
                gameInfo.gameName = response.gameBase.gameName;
                gameInfo.aliasName = response.gameBase.gameName;
                gameInfo.gameId = response.gameBase.gameId;
                videoFlowInfo.gameInfo = gameInfo;
            }
            videoFlowInfoList.add(videoFlowInfo);
        }
        return videoFlowInfoList;
    }

    /**
     * Starts true so hasNext allows a load before any response has arrived.
     */
    private boolean mHasNext = true;

    public boolean hasNext() {
        return mHasNext;
    }
}
