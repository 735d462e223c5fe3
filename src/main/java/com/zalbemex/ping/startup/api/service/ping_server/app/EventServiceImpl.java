/*
 * Enum singleton wrapping one remote event call. activate puts the given datagram into a new
 * ActivateRequest and passes it to a delegate interface. The delegate is created once, when
 * INSTANCE is initialized.
 */
package com.zalbemex.ping.startup.api.service.ping_server.app;

import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateRequest;
import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import iq.EventApi;

public enum EventServiceImpl {

    INSTANCE;

    private EventApi delegate = DiablobaseData.getInstance().createMasoXInterface(EventApi.class);

    /**
     * Returns the delegate's call object as is. The datagram, null included, is stored without any
     * check.
     */
    public NGCall<ActivateResponse> activate(String datagram){
        ActivateRequest request = new ActivateRequest();
        request.data.activateEvent.datagram = datagram;
        return delegate.activate(request);
    }
}
