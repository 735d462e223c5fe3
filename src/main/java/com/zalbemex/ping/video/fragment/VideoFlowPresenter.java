/*
 * Drives the video feed: pages come from the list model, play addresses come from the VPS manager,
 * and results reach the view on the UI thread. refresh shows a loading indicator and then loads
 * the first page, while loadNext appends the next one. preloadVideo fetches missing or stale play
 * addresses for up to three items from the current position. List subscriptions share one
 * composite, which onDestroyed cancels before clearing the VPS manager.
 */
package com.zalbemex.ping.video.fragment;

import android.text.TextUtils;

import com.norrirel.mvp.base.LegacyBasePresenter;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.video.model.VideoFlowListModel;
import com.zalbemex.ping.video.pojo.VideoFlowInfo;
import com.zalbemex.ping.videoplayer.VideoPreloadManager;
import com.zalbemex.ping.videoplayer.pojo.VideoResource;
import com.zalbemex.ping.videoplayer.vps.VideoVpsManager;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 视频流数据获取与处理
 */
public class VideoFlowPresenter extends LegacyBasePresenter<VideoFlowContract.View> implements VideoFlowContract.Presenter {

    //缓存地址过期时间，设置15分钟
    private static final long MAX_CACHE_EXPIRE_DURATION = 15L * 60 * 1000;

    /**
     * Upper bound on the non-null items checked per preloadVideo call, counted whether or not they
     * need a fetch.
     */
    private static final int FLOW_VIDEO_MAX_PRELOAD_COUNT = 3;

    private VideoFlowListModel mModel;

    private VideoVpsManager mVpsManager;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
        // The model and VPS manager exist only after onCreate, so every other method needs it to
        // have run first.
        mModel = new VideoFlowListModel();
        mVpsManager = VideoVpsManager.getInstance();
    }

    @Override
    public void setVideoId(long videoId) {
        mModel.setVideoId(videoId);
    }

    /**
     * 下拉刷新显示刷新状态，刚进来使用加载提示视图
     * @param start true:下拉刷新；false:刚进来
     */
    protected void showLoadingView(boolean start) {
        if (start) {
            mView.showRefreshingStatus();
        } else {
            mView.showLoadingState();
        }
    }

    @Override
    public void refresh(boolean start) {
        showLoadingView(start);
        loadFirst();
    }

    @Override
    public void loadFirst() {
        addSubscription(mModel.refresh()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<VideoFlowInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the pull-to-refresh status and the page state are set to failure,
                        // which covers either way a refresh was started.
                        mView.showRefreshFailureStatus(e.getMessage());
                        mView.showErrorState(0, e.getMessage());
                    }

                    @Override
                    public void onNext(List<VideoFlowInfo> videoFlowInfoList) {
                        // hasNext is read after the page arrives, so it reflects the model's state
                        // after this load.
                        boolean hasMore = mModel.hasNext();
                        if (hasMore) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }

                        mView.showRefreshSuccessStatus();
                        // A null or empty page shows the empty state, but the list is still passed
                        // to bindFirstData.
                        if (videoFlowInfoList == null || videoFlowInfoList.isEmpty()) {
                            mView.showEmptyState("视频还在搬运中，稍后再试");
                        } else {
                            mView.showContentState();
                        }

                        mView.bindFirstData(videoFlowInfoList);
                    }
                }));
    }

    @Override
    public void loadNext() {
        addSubscription(mModel.loadNext()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<VideoFlowInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadMoreErrorStatus(e.getMessage());
                    }

                    @Override
                    public void onNext(List<VideoFlowInfo> videoFlowInfoList) {
                        boolean hasMore = mModel.hasNext();
                        if (hasMore) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }

                        mView.bindNextData(videoFlowInfoList);
                    }
                }));
    }

    @Override
    public boolean hasNext() {
        return mModel.hasNext();
    }

    @Override
    public void onDestroyed() {
        // 取消网络请求
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            // In RxJava 1 an unsubscribed composite immediately unsubscribes anything added later,
            // so loads started after this never reach the view.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
        mVpsManager.clear();
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void getPlayInfo(final int position, long videoId) {
        // Each request goes through the shared VPS manager, keyed by video id. The position is
        // captured so the result is bound to the item that asked for it.
        mVpsManager.add(videoId, new VideoVpsManager.IVideoInfoResult() {
            @Override
            public void onSucc(VideoResource videoResource) {
                if (videoResource == null) {
                    return;
                }
                // The view receives the resource even when it is not valid. Only valid resources
                // are queued for preloading.
                mView.bindVideoUrlByPos(position, videoResource);
                if (videoResource.valid) {
                    //加入预加载
                    VideoPreloadManager.getInstance().add(videoResource);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void preloadVideo(int currentPos, List<VideoFlowInfo> videoFlowInfoList) {
        if (videoFlowInfoList == null || videoFlowInfoList.isEmpty()) {
            return;
        }

        // A null or empty list, or an out-of-range start position, means nothing is fetched.
        if (currentPos < 0 || currentPos >= videoFlowInfoList.size()) {
            return;
        }

        int preloadedCount = 0;

        //从当前位置起最多预加载FLOW_VIDEO_MAX_PRELOAD_COUNT个视频
        for (int index = currentPos; index < videoFlowInfoList.size(); index++) {
            VideoFlowInfo videoFlowInfo = videoFlowInfoList.get(index);
            // Null entries are skipped and do not count toward the limit.
            if (videoFlowInfo != null) {
                //仅加载播放地址为空、或缓存时间与当前时间之差不小于MAX_CACHE_EXPIRE_DURATION的视频
                if (videoFlowInfo.videoResource == null
                    || TextUtils.isEmpty(videoFlowInfo.videoResource.videoUrl)
                    || System.currentTimeMillis() - videoFlowInfo.videoResource.cacheTime >= MAX_CACHE_EXPIRE_DURATION ) {

                    // A fetch happens when there is no resource or URL, or when the cached one is
                    // at least 15 minutes (900000 ms) old. For example, an address cached 16
                    // minutes ago is fetched again, while one cached 10 minutes ago is kept.
                    getPlayInfo(index, videoFlowInfo.videoId);
                }
                // Counted even when no fetch was needed, so at most three items from currentPos
                // are considered. With currentPos 4 and no null entries, those are items 4, 5 and
                // 6.
                preloadedCount++;
                if (preloadedCount >= FLOW_VIDEO_MAX_PRELOAD_COUNT) {
                    return;
                }
            }
        }
    }
}
