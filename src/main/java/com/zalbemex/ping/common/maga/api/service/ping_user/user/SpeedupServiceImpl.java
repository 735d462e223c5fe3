/*
 * Gives the app one shared entry point for the speedup entrance call. The enum's single constant
 * creates its client interface once, from the data layer, and entrance() passes a new, empty
 * request through it and returns the resulting call object.
 */
package com.zalbemex.ping.common.maga.api.service.ping_user.user;

import api.speedup.SpeedupApi;

import com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup.EntranceRequest;
import com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup.EntranceResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum SpeedupServiceImpl {
    INSTANCE;

    private SpeedupApi delegate =  DiablobaseData.getInstance().createMasoXInterface(SpeedupApi.class);

    public NGCall<EntranceResponse> entrance() {
        EntranceRequest request = new EntranceRequest();
        return delegate.entrance(request);
    }
}
