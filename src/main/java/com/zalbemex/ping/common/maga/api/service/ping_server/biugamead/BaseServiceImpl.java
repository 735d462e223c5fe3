/*
 * recommend puts bizType and a Page into a new RecommendRequest and sends it through this
 * package's BaseService proxy. The proxy is created once, on first use of INSTANCE.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.biugamead;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendResponse;
import com.zalbemex.ping.common.maga.dto.Page;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over the biugamead BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * To fetch the next batch, pass a Page with a higher page number.
     */
    public NGCall<RecommendResponse> recommend(int bizType, Page page) {
        RecommendRequest request = new RecommendRequest();
        request.data.bizType = bizType;
        request.data.page = page;
        return delegate.recommend(request);
    }
}
