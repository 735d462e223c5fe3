/*
 * Builds request objects for four reservation operations and passes each one to a ReservationApi
 * proxy, returning the NGCall it produces with the matching response type. The enum's single
 * INSTANCE holds the one proxy that every call shares, and no method keeps any other state between
 * calls.
 */
package com.zalbemex.ping.reservation.api.service.ping_server.reservation;

import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.GetNotifyRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.GetNotifyResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

import reservation.ReservationApi;

public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Created when the enum constant is initialized, so the proxy is built once, on first use of
     * INSTANCE, and every method below reuses it.
     */
    private ReservationApi delegate = DiablobaseData.getInstance().createMasoXInterface(ReservationApi.class);

    

    /**
     * 预约或者取消预约
     * 
     * @param gameId gameid
     */
    public NGCall<ActionResponse> action(Integer gameId){
         ActionRequest reservationActionRequest = new ActionRequest();
        // The game id is written into the data object the request already holds, and no new Data
        // is created here. A null gameId is passed on as it is.
        ActionRequest.Data data = reservationActionRequest.data;
        data.gameId = gameId;
        
        // The proxy's result is cast to the response-specific NGCall so callers get a typed
        // handle.
        return (NGCall<ActionResponse>)delegate.action(reservationActionRequest);
    }

    

    /**
     * 取消预约
     *
     * @param gameId gameid
     */
    public NGCall<CancelResponse> cancel(Integer gameId){
        CancelRequest cancelRequest = new CancelRequest();
        CancelRequest.Data data = cancelRequest.data;
        data.gameId = gameId;
        
        return (NGCall<CancelResponse>)delegate.cancel(cancelRequest);
    }

    

    /**
     * 获取预约游戏列表(待通知列表)
     * 
     */
    public NGCall<GetNotifyResponse> getNotify(){
         // No fields are set, so the request is sent exactly as constructed.
         GetNotifyRequest getNotifyRequest = new GetNotifyRequest();
        
        return (NGCall<GetNotifyResponse>)delegate.getNotify(getNotifyRequest);
    }

    

    /**
     * 上报安装完成
     * 
     * @param gameIds gameIds
     */
    public NGCall<ReportInstallResponse> reportInstall(List<Integer> gameIds){
         ReportInstallRequest reportInstallRequest = new ReportInstallRequest();
        ReportInstallRequest.Data data = reportInstallRequest.data;
        // The caller's list is stored by reference and is not copied here.
        data.gameIds = gameIds;
        
        return (NGCall<ReportInstallResponse>)delegate.reportInstall(reportInstallRequest);
    }

    

}
