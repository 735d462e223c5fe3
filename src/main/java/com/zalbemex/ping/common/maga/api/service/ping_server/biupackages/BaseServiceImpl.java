/*
 * identifyPkg wraps the caller's list of package entries in a new IdentifyPkgRequest. It passes
 * the request to an IdentifyPkgService proxy, created once on first use of INSTANCE, and returns
 * the resulting NGCall.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.biupackages;

import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

import api.identify.IdentifyPkgService;

/**
 * Enum singleton over IdentifyPkgService: which games the installed packages belong to.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final IdentifyPkgService delegate = DiablobaseData.getInstance().createMasoXInterface(IdentifyPkgService.class);

    public NGCall<IdentifyPkgResponse> identifyPkg(List<IdentifyPkgRequest.RequestSourcepkg> sourcePkg) {
        IdentifyPkgRequest request = new IdentifyPkgRequest();
        // The list is stored by reference as given, with no copy and no check for null or empty.
        request.data.sourcePkg = sourcePkg;
        return delegate.identifyPkg(request);
    }
}
