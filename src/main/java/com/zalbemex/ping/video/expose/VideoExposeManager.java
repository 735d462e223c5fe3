/*
 * Collects per-video play and expose counts in memory and sends them to the server in batches.
 * addExpose merges counts by video id. A batch goes out once ten distinct ids are pending, or
 * whenever expose is called. A failed request puts the sent counts back so they go out with the
 * next batch.
 */
package com.zalbemex.ping.video.expose;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeRequest;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeResponse;
import com.zalbemex.ping.video.model.api.service.ping_server.video.BaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 视频曝光管理器
 */
public class VideoExposeManager {

    //累计达到该条数时上报
    private static final int MIN_HANDLE_REPORT_COUNT = 10;

    private ArrayList<ExposeRequest.RequestList> mExposeList;

    /**
     * Created eagerly when the class loads, so all callers share one pending list.
     */
    private static VideoExposeManager INSTANCE = new VideoExposeManager();

    private VideoExposeManager() {
        mExposeList = new ArrayList<>();
    }

    public static VideoExposeManager getInstance() {
        return INSTANCE;
    }

    public void addExpose(long videoId, int playCount, int exposeCount) {
        // Linear scan by id. A known id only adds to its counts and returns before the size check,
        // so repeated exposes of the same video never start a report by themselves.
        for (ExposeRequest.RequestList req : mExposeList) {
            if (req.id == videoId) {
                req.exposeCount += exposeCount;
                req.playCount += playCount;
                return;
            }
        }
        ExposeRequest.RequestList exposeInfo = new ExposeRequest.RequestList();
        exposeInfo.id = videoId;
        exposeInfo.playCount = playCount;
        exposeInfo.exposeCount = exposeCount;
        mExposeList.add(exposeInfo);
        checkReport();
    }

    private void checkReport() {
        // Example: the tenth distinct video id brings the size to 10, and all ten entries are
        // sent.
        if (mExposeList.size() >= MIN_HANDLE_REPORT_COUNT) {
            expose();
        }
    }

    public void expose() {
        if (mExposeList.isEmpty()) {
            return;
        }

        //取出待上报数据并清空，失败时放回
        final List<ExposeRequest.RequestList> requestLists = new ArrayList<>(mExposeList);
        // Because the list is cleared before the request, counts added while it is in flight start
        // a new batch instead of being sent twice.
        mExposeList.clear();

        // The request runs on the io scheduler and its callbacks on the UI thread. Success needs
        // no handling because the data was already removed.
        MasoXObservableWrapper.<ExposeResponse>observeWithStrategy(BaseServiceImpl.INSTANCE.expose(requestLists), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(new Subscriber<ExposeResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // This runs on the UI thread. The entries that were sent are merged back into
                    // the list by video id and are sent again with the next report.
                    for (ExposeRequest.RequestList failed : requestLists) {
                        // Example: if video 7 failed with 2 exposes and the list now holds video 7
                        // with 1, that entry becomes 3.
                        boolean merged = false;
                        for (ExposeRequest.RequestList req : mExposeList) {
                            if (req.id == failed.id) {
                                req.exposeCount += failed.exposeCount;
                                req.playCount += failed.playCount;
                                merged = true;
                                break;
                            }
                        }
                        if (!merged) {
                            mExposeList.add(failed);
                        }
                    }
                }

                @Override
                public void onNext(ExposeResponse exposeResponse) {
                }
            });
    }
}
