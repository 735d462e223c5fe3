/*
 * Loads the current share activity from the server and broadcasts it. loadActiveInfo wraps the
 * detail call with the ALWAYS_NEW strategy and maps the response to ActiveInfo. The work runs on
 * the IO scheduler and results arrive on the UI scheduler. An UPDATE_ACTIVE notification carrying
 * the result is posted before subscribers receive it.
 */
package com.zalbemex.ping.active;

import android.os.Bundle;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.zalbemex.ping.active.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ActiveModel {

    public Observable<ActiveInfo> loadActiveInfo() {
        NGCall<DetailResponse> base = ShareServiceImpl.INSTANCE.detail();
        return MasoXObservableWrapper.observeWithStrategy(base, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .map(new Func1<DetailResponse, ActiveInfo>() {
                    @Override
                    public ActiveInfo call(DetailResponse response) {
                        // Only data.value is checked; response.data is dereferenced directly. A
                        // missing value maps to null, which RxJava 1 passes downstream, so the
                        // notification then carries a null "active_info".
                        if (response.data.value != null) {
                            return ActiveMapper.mapToActiveInfo(response.data.value);
                        }
                        return null;
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .doOnNext(new Action1<ActiveInfo>() {
                    @Override
                    public void call(ActiveInfo activeInfo) {
                        Bundle bundle = new Bundle();
                        // "active_info" is the same key ActiveViewHelper uses when it opens the
                        // detail page.
                        bundle.putParcelable("active_info", activeInfo);
                        FrameworkFacade.getInstance().getEnvironment()
                                .sendNotification(ActiveConstant.Notification.UPDATE_ACTIVE, bundle);
                    }
                });
    }
}
