/*
 * Fetches one page of toolbox entries from the server and exposes them as an Observable of the
 * response's list.
 */
package com.zalbemex.ping.downloads.toolbox;

import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.download.api.ping_server.service.ping_server.toolbox.BaseServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ToolboxModel {

    public Observable<List<ListResponse.ResponseList>> getToolboxList() {
        // Only page 1 with 10 items is requested, so at most that first page reaches subscribers.
        Page page = new Page();
        page.page = 1;
        page.size = 10;

        NGCall<ListResponse> call = BaseServiceImpl.INSTANCE.list(page);

        // The call is wrapped with the NO_OLD_THEN_NEW strategy and subscribed on the IO
        // scheduler. map then unwraps data.list from each emitted ListResponse.
        return MasoXObservableWrapper.observeWithStrategy(call, MasoXObservableWrapper.Strategy.NO_OLD_THEN_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<ListResponse, List<ListResponse.ResponseList>>() {
                    @Override
                    public List<ListResponse.ResponseList> call(ListResponse listResponse) {
                        return listResponse.data.list;
                    }
                });
    }

}
