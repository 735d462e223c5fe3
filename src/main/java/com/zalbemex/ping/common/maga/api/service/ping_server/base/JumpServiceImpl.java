/*
 * Lets callers pass bizType and bizId instead of building an UrlRequest themselves. Both values
 * are copied into request.data and sent through a JumpService proxy, which is made once, when
 * INSTANCE is first touched.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.base;

import com.zalbemex.ping.common.maga.api.model.ping_server.base.jump.UrlRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.base.jump.UrlResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over JumpService.
 */
public enum JumpServiceImpl {
    INSTANCE;

    private final JumpService delegate = DiablobaseData.getInstance().createMasoXInterface(JumpService.class);

    public NGCall<UrlResponse> url(int bizType, String bizId) {
        UrlRequest request = new UrlRequest();
        request.data.bizType = bizType;
        request.data.bizId = bizId;
        return delegate.url(request);
    }
}
