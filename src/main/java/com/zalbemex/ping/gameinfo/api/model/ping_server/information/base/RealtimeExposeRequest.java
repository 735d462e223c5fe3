package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.information.base.realtimeExpose: news items just shown, or the time the user left the page.
 */
@ModelRef
public class RealtimeExposeRequest extends NGRequest<RealtimeExposeRequest.Data> {

    public RealtimeExposeRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<Long> ids;
        public Long exitTime;
    }
}
