package com.zalbemex.ping.startup.api.model.ping_server.app.event;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the activation event. data and its activateEvent are set in the constructor, so
 * callers can assign data.activateEvent.datagram directly.
 */
@ModelRef
public class ActivateRequest extends NGRequest<ActivateRequest.Data> {

    public ActivateRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {

        public ActivateEvent activateEvent = new ActivateEvent();
    }

    @ModelRef
    public static class ActivateEvent {

        public String datagram;
    }
}
