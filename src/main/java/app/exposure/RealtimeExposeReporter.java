/*
 * Collects distinct ids and sends them as one batch through realtimeExpose once their number
 * reaches a threshold read from dynamic config, or sends a single id at once through reportNow.
 * The batch is copied and cleared before the request, and neither callback puts it back, so a
 * failed batch is not sent again.
 */
package app.exposure;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

public class RealtimeExposeReporter {
    public static RealtimeExposeReporter instance = new RealtimeExposeReporter();

    public int threshold = 3;
    public List<Long> pendingIds = new ArrayList<>();

    public RealtimeExposeReporter() {
        // Overrides the field default with the config key min_info_expose_report, which also falls
        // back to 3; a value of 1 or less makes every addPendingId send right away.
        threshold = DynamicConfigCenter.getInstance().getInt("min_info_expose_report", 3);
    }

    public void addPendingId(long id) {
        boolean exist = false;
        for (long key : pendingIds) {
            if (key == id) {
                exist = true;
                break;
            }
        }

        // A duplicate id leaves the list size unchanged, so the check below sees the same count as
        // before.
        if (!exist) {
            pendingIds.add(id);
        }

        flushIfFull();
    }

    public final void flushIfFull() {
        if (pendingIds.size() >= threshold) {
            flush();
        }
    }

    public void flush() {
        if (pendingIds.isEmpty()) {
            return;
        }

        final List<Long> datas = new ArrayList<>(pendingIds);
        pendingIds.clear();

        // Batch calls pass 0L as the second argument, while reportNow passes an empty list and the
        // id, so the same endpoint serves both modes.
        MasoXObservableWrapper.observeWithStrategy(
                BaseServiceImpl.INSTANCE.realtimeExpose(datas, 0L),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getScheduler().io())
                .observeOn(SchedulerProvider.getScheduler().ui())
                .subscribe(new Subscriber2<RealtimeExposeResponse>() {
                    @Override
                    public void onNext(RealtimeExposeResponse response) {
                        String msg = response.message;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = e.toString();
                    }
                });
    }

    /**
     * Bypasses pendingIds and the threshold: one request per call, with no check against ids
     * already waiting in the batch.
     */
    public void reportNow(long id) {
        final List<Long> ids = new ArrayList<>();
        MasoXObservableWrapper.observeWithStrategy(
                BaseServiceImpl.INSTANCE.realtimeExpose(ids, id),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(scheduler.SchedulerProvider.getScheduler().io())
                .observeOn(scheduler.SchedulerProvider.getScheduler().ui())
                .subscribe(new Subscriber2<RealtimeExposeResponse>() {
                    @Override
                    public void onNext(RealtimeExposeResponse response) {
                        String msg = response.message;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = e.toString();
                    }
                });
    }

    public static RealtimeExposeReporter getInstance() {
        return instance;
    }
}
