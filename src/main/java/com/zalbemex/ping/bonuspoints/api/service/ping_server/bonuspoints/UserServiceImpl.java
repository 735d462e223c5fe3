/*
 * Enum singleton wrapping the BonusPointsApi interface, which is created once from DiablobaseData
 * when INSTANCE is first initialized. Each method builds a fresh request, copies its arguments
 * into the request's data and returns the call object the delegate produces, cast to the matching
 * response type. Sending the call and reading its result are left to the caller.
 */
package com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints;

import app.bonuspoints.api.BonusPointsApi;

import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgResponse;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskResponse;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

public enum UserServiceImpl {

    INSTANCE;

    private BonusPointsApi delegate;

    UserServiceImpl() {
        // Runs once, at enum initialization; every method below shares this one delegate.
        delegate = DiablobaseData.getInstance().createMasoXInterface(BonusPointsApi.class);
    }

    public NGCall<ListAllMsgResponse> listAllMsg() {
        ListAllMsgRequest ngRequest = new ListAllMsgRequest();
        return (NGCall<ListAllMsgResponse>) delegate.listAllMsg(ngRequest);
    }

    public NGCall<ListSpecialTaskResponse> listSpecialTask(List<Integer> taskType) {
        ListSpecialTaskRequest ngRequest = new ListSpecialTaskRequest();
        ngRequest.data.taskType = taskType;
        return (NGCall<ListSpecialTaskResponse>) delegate.listSpecialTask(ngRequest);
    }

    /**
     * Both values go into the request as given, so a null actionType or actionEx is passed along
     * unchanged.
     */
    public NGCall<ReportActionResponse> reportAction(Integer actionType, String actionEx) {
        ReportActionRequest ngRequest = new ReportActionRequest();
        ngRequest.data.actionType = actionType;
        ngRequest.data.actionEx = actionEx;
        return (NGCall<ReportActionResponse>) delegate.reportAction(ngRequest);
    }

}
