/*
 * Counts exposures and clicks per id on a singleton and sends them to the server in batches.
 * addExposure and addClick update or create one entry per id in reportList, then checkReport
 * flushes once 20 distinct ids are pending. report can also be called directly. It merges the
 * pending entries with entries from earlier failed sends, clears both lists, and sends the merged
 * batch on the io scheduler, handling the result on the ui scheduler. A failed batch goes back
 * into errorList, so it is resent with the next report.
 */
package com.zalbemex.ping.gameinfo.report;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 游戏信息流上报管理类-客户端主动上报数据
 */
public class GameInfoReportManager {
    /**
     * The threshold counts distinct ids in reportList, not events: repeated clicks on one id never
     * trigger a send on their own.
     */
    private static final int MIN_HANDLE_REPORT_COUNT = 20;
    /**
     * Failed batches larger than this are dropped rather than kept for retry.
     */
    private static final int MAX_ERROR_REPORT_COUNT = 500;
    private static GameInfoReportManager INSTANCE = new GameInfoReportManager();

    /**
     * Entries not yet sent; each id appears at most once, because add methods search before
     * appending.
     */
    private List<GameInfoReport> reportList = new ArrayList<>();
    /**
     * Entries from failed sends, waiting to be merged into the next batch.
     */
    private List<GameInfoReport> errorList = new ArrayList<>();

    public static GameInfoReportManager getInstance() {
        return INSTANCE;
    }

    private GameInfoReportManager() {
    }

    /**
     * 记录曝光
     */
    public void addExposure(long knowlegeId) {
        // Linear search so an existing id's count is bumped instead of adding a duplicate entry.
        for (GameInfoReport report : reportList) {
            if (report.id == knowlegeId) {
                report.exposeCount++;
                checkReport();
                return;
            }
        }
        GameInfoReport gameInfoReport = new GameInfoReport();
        gameInfoReport.id = knowlegeId;
        gameInfoReport.exposeCount++;
        reportList.add(gameInfoReport);
        // Example: with 19 ids pending, a new id makes the size 20 and triggers report.
        checkReport();
    }

    /**
     * 记录点击
     */
    public void addClick(long knowlegeId) {
        for (GameInfoReport report : reportList) {
            if (report.id == knowlegeId) {
                report.clickCount++;
                checkReport();
                return;
            }
        }
        GameInfoReport gameInfoReport = new GameInfoReport();
        gameInfoReport.id = knowlegeId;
        gameInfoReport.clickCount++;
        reportList.add(gameInfoReport);
        checkReport();
    }

    /**
     * 检查上报
     */
    private void checkReport() {
        if (reportList.size() >= MIN_HANDLE_REPORT_COUNT) {
            report();
        }
    }

    /**
     * 真正上报
     */
    public void report() {
        if (reportList.isEmpty() && errorList.isEmpty()) {
            return;
        }

        // The batch is a snapshot of both lists. The same id can appear twice if it is in both
        // lists, because the lists are concatenated without merging.
        final List<GameInfoReport> tempList = new ArrayList<>(reportList);
        tempList.addAll(errorList);
        List<ExposeRequest.RequestList> requestList = toRequestList(tempList);
        // Clearing before the request means ids recorded while the request is in flight start a
        // fresh batch and are not sent twice.
        reportList.clear();
        errorList.clear();

        NGCall<ExposeResponse> ngCall = BaseServiceImpl.INSTANCE.expose(requestList);
        MasoXObservableWrapper.observeWithStrategy(ngCall, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<ExposeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: a failed batch of 500 entries is kept for retry; a failed batch
                        // of 501 entries is discarded.
                        if (tempList.size() <= MAX_ERROR_REPORT_COUNT) {
                            errorList.addAll(tempList);
                        }
                        L.d("GameInfoReportManager# expose onError %s", e.toString());
                    }

                    @Override
                    public void onNext(ExposeResponse exposeResponse) {
                        // Drops this batch's entries from the retry list after the server
                        // responds.
                        errorList.removeAll(tempList);
                        L.d("GameInfoReportManager# expose onNext %s", exposeResponse.message);
                    }
                });
    }

    /**
     * Copies id, click count and expose count one to one into request items, keeping the input
     * order.
     */
    private List<ExposeRequest.RequestList> toRequestList(List<GameInfoReport> gameInfoReportList) {
        List<ExposeRequest.RequestList> requestList = new ArrayList<>();
        for (GameInfoReport gameInfoReport : gameInfoReportList) {
            ExposeRequest.RequestList requestListItem = new ExposeRequest.RequestList();
            requestListItem.id = gameInfoReport.id;
            requestListItem.clickCount = gameInfoReport.clickCount;
            requestListItem.exposeCount = gameInfoReport.exposeCount;
            requestList.add(requestListItem);
        }
        return requestList;
    }

}
