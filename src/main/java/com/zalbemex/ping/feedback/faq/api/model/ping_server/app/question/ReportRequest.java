/*
 * Builds the body of a feedback report: its type, text, image addresses, contact, log and the
 * game, circle, session, area and speed-up details.
 */
package com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * A feedback report.
 */
@ModelRef
public class ReportRequest extends NGRequest<ReportRequest.Data> {

    public ReportRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public int type;
        public String description;
        /**
         * Starts as an empty list, but QuestionServiceImpl.report replaces it with whatever list
         * its caller passes.
         */
        public List<String> imgUrlList = new ArrayList<>();
        public String contact;
        public String logStr;
        public int gameId;
        public long circleId;
        public String sessionId;
        public int areaId;
        public String vpnServerIp;
        public int isVMSpeedup;
        public int vmSpeedupVer;
    }
}
