/*
 * Request model for one page of a circle's post flow, which InfoServiceImpl.flow fills in from its
 * arguments.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a page of a circle's post flow.
 */
@ModelRef
public class FlowRequest extends NGRequest<FlowRequest.Data> {

    public FlowRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public int flowType;
        /**
         * page is created together with Data, so InfoServiceImpl.flow can set page.page and
         * page.size directly.
         */
        public RequestPage page = new RequestPage();
        public long circleId;
        public int sortType;
    }

    @ModelRef
    public static class RequestPage {
        public int page;
        public int size;
    }
}
