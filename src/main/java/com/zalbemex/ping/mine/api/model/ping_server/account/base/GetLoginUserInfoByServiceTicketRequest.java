/*
 * Request body carrying a service ticket and a datagram string; the constructor gives data an
 * empty Data, so both fields stay null until the caller sets them.
 */
package com.zalbemex.ping.mine.api.model.ping_server.account.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the logged-in user's info by service ticket.
 */
@ModelRef
public class GetLoginUserInfoByServiceTicketRequest extends NGRequest<GetLoginUserInfoByServiceTicketRequest.Data> {

    public GetLoginUserInfoByServiceTicketRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String serviceTicket;
        public String datagram;
    }
}
