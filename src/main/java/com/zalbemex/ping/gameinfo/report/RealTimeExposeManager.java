/*
 * Collects distinct exposed ids on a singleton and sends them to the realtime expose endpoint once
 * enough have gathered. The threshold is read once, from dynamic config key
 * min_info_expose_report, when the singleton is created, with 3 as the fallback. reportExposure
 * sends a snapshot of the ids with 0 as the second argument. reportLastTime sends an empty id list
 * with an exit time. Both sends run on the io scheduler and handle the result on the ui scheduler.
 * A failed send is only logged, and its ids are not kept for retry.
 */
package com.zalbemex.ping.gameinfo.report;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 实时曝光数据上报
 */
public class RealTimeExposeManager {

    private static RealTimeExposeManager INSTANCE = new RealTimeExposeManager();

    /**
     * Replaced in the constructor by the configured value, so the threshold stays fixed for the
     * life of the process.
     */
    private int mMinHandleReportCount = DEFAULT_MIN_REPORT_COUNT;
    private static final int DEFAULT_MIN_REPORT_COUNT = 3;

    private List<Long> mReportIdList = new ArrayList<>();

    public static RealTimeExposeManager getInstance() {
        return INSTANCE;
    }

    private RealTimeExposeManager() {
        mMinHandleReportCount = DynamicConfigCenter.getInstance().getInt(
                "min_info_expose_report",
                DEFAULT_MIN_REPORT_COUNT
        );
    }

    /**
     * 添加曝光信息
     */
    public void addExposure(long id) {
        // A duplicate id is ignored but still triggers the threshold check. Example with threshold
        // 3: adding 5, 7, 5 and 9 sends [5, 7, 9] after 9 is added.
        for (long itemId : mReportIdList) {
            if (itemId == id) {
                checkReport();
                return;
            }
        }
        mReportIdList.add(id);
        checkReport();
    }

    /**
     * 检查上报
     */
    private void checkReport() {
        if (mReportIdList.size() >= mMinHandleReportCount) {
            reportExposure();
        }
    }

    /**
     * 真正上报
     */
    public void reportExposure() {
        // An empty list means there is nothing to send, so no request is made.
        if (mReportIdList.isEmpty()) {
            return;
        }
        // Snapshot then clear, so ids added while the request runs go into the next batch.
        final List<Long> requestList = new ArrayList<>(mReportIdList);
        mReportIdList.clear();
        NGCall<RealtimeExposeResponse> ngCall = BaseServiceImpl.INSTANCE.realtimeExpose(requestList, 0L);
        MasoXObservableWrapper.observeWithStrategy(ngCall, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<RealtimeExposeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("RealTimeExposeManager# expose onError %s", e.toString());
                    }

                    @Override
                    public void onNext(RealtimeExposeResponse exposeResponse) {
                        L.d("RealTimeExposeManager# expose onNext %s", exposeResponse.message);
                    }
                });
    }

    /**
     * 上报退出前的数据
     */
    public void reportLastTime(long exitTime) {
        // Uses an empty id list with the exit time; pending ids in mReportIdList are neither
        // included nor cleared.
        NGCall<RealtimeExposeResponse> ngCall = BaseServiceImpl.INSTANCE.realtimeExpose(new ArrayList<Long>(), exitTime);
        MasoXObservableWrapper.observeWithStrategy(ngCall, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<RealtimeExposeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("RealTimeExposeManager# expose onError %s", e.toString());
                    }

                    @Override
                    public void onNext(RealtimeExposeResponse exposeResponse) {
                        L.d("RealTimeExposeManager# expose onNext %s", exposeResponse.message);
                    }
                });
    }

}
