/*
 * Wraps the package filter call: it builds a FilterPkgRequest from package names and passes it to
 * the BaseService proxy, held by the enum's single constant.
 */
package com.zalbemex.ping.game.applyping.api.service.ping_server.packages;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgResponse;

import java.util.List;

/**
 * Enum singleton over the packages BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * The name list goes into the request as given; the answer's list holds the names that may
     * still be applied for.
     */
    public NGCall<FilterPkgResponse> filterPkg(List<String> pkgNameList) {
        FilterPkgRequest request = new FilterPkgRequest();
        request.data.pkgNameList = pkgNameList;
        return delegate.filterPkg(request);
    }
}
