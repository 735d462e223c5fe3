/*
 * Fetches the two kinds of detail record for the detail screen as Rx Observables. Each method
 * wraps a service detail call in MasoXObservableWrapper.observeForceNet, unwraps the payload with
 * map, and subscribes on the io scheduler from SchedulerProvider. DetailPresenterImpl observes
 * both on the ui scheduler, and its loadDetail moves on to the second request when the first
 * result's auditStatus is 2.
 */
package app.gameinfo.detail;

import app.mvp.base.Model;

import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.activeInformation.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import functions.Func;
import rx.Observable;
import scheduler.SchedulerProvider;

/**
 * 详情数据
 */
public class DetailModel implements Model {

    public DetailModel() {
    }

    /**
     * Emits response.data as it is, so a null data reaches the subscriber as a null item, which
     * DetailPresenterImpl skips.
     */
    public Observable<DetailResponse.Result> requestActiveDetail(long infoId) {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.detail(infoId))
                .map(new Func<DetailResponse, DetailResponse.Result>() {
                    @Override
                    public DetailResponse.Result call(DetailResponse response) {
                        return response.data;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * Fully qualified names are needed because the imported DetailResponse is the
     * activeInformation one, while this method's response type and service come from the
     * information package.
     */
    public Observable<com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue> requestInformationDetail(long id) {
        return MasoXObservableWrapper.observeForceNet(com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl.INSTANCE.detail(id))
                .map(new Func<com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse, com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue>() {
                    @Override
                    public com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue call(com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse response) {
                        // A null data throws here, and map passes that exception to the
                        // subscriber's onError.
                        return response.data.value;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }
}
