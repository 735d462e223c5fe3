/*
 * Wraps the game apply call: it builds an ApplyRequest from the given list and passes it to the
 * SelvoVanApi proxy. The enum's single constant holds that proxy.
 */
package com.zalbemex.ping.game.applyping.api.service.ping_server.game;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyResponse;

import java.util.List;

import app.selvovan.SelvoVanApi;

/**
 * Enum singleton over the game apply API (SelvoVanApi).
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final SelvoVanApi delegate = DiablobaseData.getInstance().createMasoXInterface(SelvoVanApi.class);

    /**
     * The list is put into the request as given, neither copied nor checked.
     */
    public NGCall<ApplyResponse> apply(List<ApplyRequest.RequestApplyinfos> applyInfos) {
        ApplyRequest request = new ApplyRequest();
        request.data.applyInfos = applyInfos;
        return delegate.apply(request);
    }
}
