/*
 * Gives one shared entry point to the biudict BaseService for the area and operation status
 * dictionaries. Each method sends a fresh empty request.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListResponse;

/**
 * Enum singleton over the biudict BaseService: the area and operation status dictionaries.
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * The delegate is built once, when INSTANCE is first touched. Later calls reuse it.
     */
    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * The request carries no filter, so each call asks for the whole area dictionary. The same
     * goes for operationStatusList.
     */
    public NGCall<AreaListResponse> areaList() {
        return delegate.areaList(new AreaListRequest());
    }

    public NGCall<OperationStatusListResponse> operationStatusList() {
        return delegate.operationStatusList(new OperationStatusListRequest());
    }
}
