/*
 * Enum singleton that builds a ListRequest from plain arguments and sends it through one
 * BaseService implementation, created when INSTANCE is initialised.
 */
package com.zalbemex.ping.video.model.api.service.ping_server.biuvideo;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base.ListRequest;
import com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base.ListResponse;

import java.util.List;

public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * Copies each argument into the request's data and page fields and returns the delegate's
     * call. videoIdList is assigned by reference, not copied.
     */
    public NGCall<ListResponse> list(long maxTime, List<Long> videoIdList, int page, int size) {
        ListRequest request = new ListRequest();
        request.data.maxTime = maxTime;
        request.data.videoIdList = videoIdList;
        request.data.page.page = page;
        request.data.page.size = size;
        return delegate.list(request);
    }
}
