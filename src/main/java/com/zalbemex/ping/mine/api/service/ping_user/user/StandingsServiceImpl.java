/*
 * Wraps the si string in a collection request, sends it through a standings-collection API proxy
 * and returns that call.
 */
package com.zalbemex.ping.mine.api.service.ping_user.user;

import com.zalbemex.ping.mine.api.model.ping_user.user.standings.CollectionRequest;
import com.zalbemex.ping.mine.api.model.ping_user.user.standings.CollectionResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import standings.StandingsCollectionApi;

/**
 * 提供和战荣榜相关的数据
 */

public enum StandingsServiceImpl {
    INSTANCE;
    /**
     * Created once with the enum constant and shared across callers.
     */
    private StandingsCollectionApi delegate = DiablobaseData.getInstance().createMasoXInterface(StandingsCollectionApi.class);

    public NGCall<CollectionResponse> collection(String si){
        CollectionRequest request = new CollectionRequest();
        // si is forwarded untouched, with no null or empty check here.
        request.data.si = si;
        return delegate.collection(request);
        }
}
