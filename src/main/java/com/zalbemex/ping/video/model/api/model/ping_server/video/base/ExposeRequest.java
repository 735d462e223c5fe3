/*
 * Request body of the expose call. The constructor creates its Data, whose list holds one
 * RequestList of play and show counts per video id. Video BaseServiceImpl.expose replaces that
 * list with the caller's one.
 */
package com.zalbemex.ping.video.model.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports how often videos were shown and played.
 */
@ModelRef
public class ExposeRequest extends NGRequest<ExposeRequest.Data> {
    public ExposeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public List<RequestList> list = new ArrayList<>();
    }

    /** The counts of one video. */
    @ModelRef
    public static class RequestList {
        public long id;
        public int playCount;
        public int exposeCount;
    }
}
