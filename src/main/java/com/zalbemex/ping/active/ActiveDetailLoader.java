/*
 * Fetches the current activity detail from the share service, converts it to ActiveInfo and
 * announces each result app-wide.
 */
package com.zalbemex.ping.active;

import android.os.Bundle;

import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.zalbemex.ping.active.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import scheduler.SchedulerProvider;
import rx.Observable;
import rx.functions.Action1;
import functions.Func;

public class ActiveDetailLoader {

    /**
     * The request runs on the io scheduler and results arrive on the ui scheduler; nothing is sent
     * until a caller subscribes. The map emits null when the response carries no value. doOnNext
     * then posts an update_active notification with the result under "active_info", the same key
     * ActiveDetailFragment reads from its arguments.
     */
    public Observable<ActiveInfo> fetchActiveDetail() {
        Observable<ActiveInfo> infoObservable = MasoXObservableWrapper.observeWithStrategy(ShareServiceImpl.INSTANCE.detail(), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .map(new Func<DetailResponse, ActiveInfo>() {
                    @Override
                    public ActiveInfo call(DetailResponse detailResponse) {
                        if (detailResponse.data.value != null) {
                            return ActiveDetailConverter.toActiveInfo(detailResponse.data.value);
                        }
                        return null;
                    }
                });
        return infoObservable.subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().ui()).doOnNext(new Action1<ActiveInfo>() {
            @Override
            public void call(ActiveInfo activeInfo) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("active_info", activeInfo);
                FrameworkFacade.getInstance().getEnvironment().sendNotification("update_active", bundle);
            }
        });
    }
}
