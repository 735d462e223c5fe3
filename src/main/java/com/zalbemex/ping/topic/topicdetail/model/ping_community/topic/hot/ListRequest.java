/*
 * Hot topic request. Data holds only an NGPage, created along with it. HotTopicViewModel sends it
 * without setting page or size, so the page keeps NGPage's defaults.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.topic.hot.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public NGPage page = new NGPage();
    }
}
