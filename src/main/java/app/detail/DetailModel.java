/*
 * Loads the detail of one information item. The request is read cache-first, reduced to its nested
 * response value and subscribed on the IO scheduler, so callers only choose the thread they
 * observe on.
 */
package app.detail;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import app.mvp.base.Model;
import functions.Func;
import rx.Observable;
import scheduler.SchedulerProvider;

public class DetailModel implements Model {

    /**
     * If response.data is null, the map step throws and RxJava routes that exception to the
     * subscriber's onError.
     */
    public Observable<DetailResponse.ResponseValue> fetchDetail(long informationId) {
        return MasoXObservableWrapper.observeCacheFirst(BaseServiceImpl.INSTANCE.detail(informationId))
                .map(new Func<DetailResponse, DetailResponse.ResponseValue>() {
                    @Override
                    public DetailResponse.ResponseValue call(DetailResponse response) {
                        return response.data.value;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }
}
