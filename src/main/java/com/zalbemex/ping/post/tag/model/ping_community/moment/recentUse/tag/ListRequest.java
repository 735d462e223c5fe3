/*
 * Requests the recently used tag list; Data has no fields, so the request carries only the empty
 * data object made in the constructor.
 */
package com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.moment.recentUse.tag.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
