/*
 * Turns a service ticket and datagram into a request for the logged-in user's info and passes it
 * to an account API proxy, returning that call without handling its result.
 */
package com.zalbemex.ping.mine.api.service.ping_server.account;

import com.zalbemex.ping.mine.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketRequest;
import com.zalbemex.ping.mine.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.account.api.AccountApi;

public enum BaseServiceImpl {
    INSTANCE;
    /**
     * Created once when the single enum constant initialises, then shared by every caller.
     */
    private AccountApi delegate = DiablobaseData.getInstance().createMasoXInterface(AccountApi.class);

    public NGCall<GetLoginUserInfoByServiceTicketResponse> getLoginUserInfoByServiceTicket(String serviceTicket, String datagram){
        GetLoginUserInfoByServiceTicketRequest request = new GetLoginUserInfoByServiceTicketRequest();
        // Writes into request.data directly, which relies on the request constructor having
        // created it.
        request.data.serviceTicket = serviceTicket;
        request.data.datagram = datagram;
        return delegate.getLoginUserInfoByServiceTicket(request);
        }
}
