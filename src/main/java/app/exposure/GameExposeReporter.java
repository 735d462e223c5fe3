/*
 * Counts clicks and exposures per game id in memory and sends them to the server in batches.
 * recordClick and recordExposure find or create one GameInfoReport per game id in reports, then
 * flushIfFull sends once 20 distinct games are held. flush merges reports with failedReports,
 * clears both and posts the merged batch, and onError puts that batch back into failedReports so
 * the next flush sends it again. The lists are plain ArrayLists that are changed both by the
 * callers and by the callbacks, which run on the ui scheduler.
 */
package app.exposure;

import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.gameinfo.report.GameInfoReport;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

public class GameExposeReporter {
    public List<GameInfoReport> reports = new ArrayList<>();
    public List<GameInfoReport> failedReports = new ArrayList<>();
    public static GameExposeReporter instance = new GameExposeReporter();

    /**
     * The search is linear by gameId, so each game has at most one record in reports; a game not
     * yet listed gets a new record whose clickCount is incremented once before it is appended.
     */
    public void recordClick(long gameId) {
        boolean isFoundMasterId = false;
        for (GameInfoReport data : reports) {
            if (data.gameId == gameId) {
                data.clickCount = data.clickCount + 1;
                isFoundMasterId = true;
                break;
            }
        }
        if (!isFoundMasterId) {
            GameInfoReport data = new GameInfoReport();
            data.gameId = gameId;
            data.clickCount = data.clickCount + 1;
            reports.add(data);
        }
        // Only distinct games grow the list: 20 clicks on one game keep reports.size() at 1 and
        // never flush, while one click on each of 20 different games triggers a flush.
        flushIfFull();
    }

    /**
     * Same find-or-create steps as recordClick but on exposeCount, so one record can carry both
     * counts for a game.
     */
    public void recordExposure(long gameId) {
        boolean isFoundMasterId = false;
        for (GameInfoReport data : reports) {
            if (data.gameId == gameId) {
                data.exposeCount = data.exposeCount + 1;
                isFoundMasterId = true;
                break;
            }
        }
        if (!isFoundMasterId) {
            GameInfoReport data = new GameInfoReport();
            data.gameId = gameId;
            data.exposeCount = data.exposeCount + 1;
            reports.add(data);
        }
        flushIfFull();
    }

    public final void flushIfFull() {
        if (reports.size() >= 20) {
            flush();
        }
    }

    public void flush() {
        if (reports.isEmpty() && failedReports.isEmpty()) {
            return;
        }
        // The snapshot is taken before the clears below, so records added while the request is in
        // flight start a new batch; both callbacks work on this snapshot.
        final List<GameInfoReport> datas = new ArrayList<>(reports);
        datas.addAll(failedReports);
        final List<ExposeRequest.RequestList> requests = toRequests(datas);

        reports.clear();
        failedReports.clear();

        MasoXObservableWrapper.observeWithStrategy(
                BaseServiceImpl.INSTANCE.expose(requests),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getScheduler().io())
                .observeOn(SchedulerProvider.getScheduler().ui())
                .subscribe(new Subscriber2<ExposeResponse>() {
                    @Override
                    public void onNext(ExposeResponse response) {
                        failedReports.removeAll(datas);
                        String msg = response.message;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // keep failed reports for the next flush, unless too many piled up
                        if (datas.size() <= 500) {
                            failedReports.addAll(datas);
                        }
                        String msg = e.toString();
                    }
                });
    }

    /**
     * Maps each report, in order, to one request row with its game id and both counts; an empty
     * input gives an empty list.
     */
    public final List<ExposeRequest.RequestList> toRequests(List<GameInfoReport> datas) {
        List<ExposeRequest.RequestList> requests = new ArrayList<>();
        for (GameInfoReport data : datas) {
            ExposeRequest.RequestList request = new ExposeRequest.RequestList();
            request.id = data.gameId;
            request.clickCount = data.clickCount;
            request.exposeCount = data.exposeCount;
            requests.add(request);
        }
        return requests;
    }

    public static GameExposeReporter getInstance() {
        return instance;
    }
}
