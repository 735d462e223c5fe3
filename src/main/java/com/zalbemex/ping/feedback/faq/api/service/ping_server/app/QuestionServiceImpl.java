/*
 * Fills request objects from plain arguments and passes them to the FeedbackApi2 proxy. gameFaq
 * sends a game id and a zone; report sends every field of a feedback report. The enum's single
 * constant holds the proxy, so all callers share it.
 */
package com.zalbemex.ping.feedback.faq.api.service.ping_server.app;

import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqRequest;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqResponse;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportRequest;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

import feedback.faq.FeedbackApi2;

/**
 * The app question calls: a game's FAQ list and the feedback report.
 */
public enum QuestionServiceImpl {
    INSTANCE;
    /**
     * Created once, when INSTANCE is initialized, through DiablobaseData's createMasoXInterface;
     * unlike the other services it is not final.
     */
    private FeedbackApi2 delegate = DiablobaseData.getInstance().createMasoXInterface(FeedbackApi2.class);

    public NGCall<GameFaqResponse> gameFaq(int gameId, int zone) {
        GameFaqRequest request = new GameFaqRequest();
        request.data.gameId = gameId;
        request.data.zone = zone;
        return delegate.gameFaq(request);
    }

    /**
     * Copies each of the twelve arguments onto one field of the request, in the same order as the
     * parameter list, with no checks.
     */
    public NGCall<ReportResponse> report(int type, String description, List<String> imgUrlList, String contact,
                                         String logStr, int gameId, long circleId, String sessionId, int areaId,
                                         String vpnServerIp, int isVMSpeedup, int vmSpeedupVer) {
        ReportRequest request = new ReportRequest();
        request.data.type = type;
        request.data.description = description;
        // Replaces the request's default empty list, so a null argument sends null instead of an
        // empty list.
        request.data.imgUrlList = imgUrlList;
        request.data.contact = contact;
        request.data.logStr = logStr;
        request.data.gameId = gameId;
        request.data.circleId = circleId;
        request.data.sessionId = sessionId;
        request.data.areaId = areaId;
        request.data.vpnServerIp = vpnServerIp;
        request.data.isVMSpeedup = isVMSpeedup;
        request.data.vmSpeedupVer = vmSpeedupVer;
        return delegate.report(request);
    }
}
