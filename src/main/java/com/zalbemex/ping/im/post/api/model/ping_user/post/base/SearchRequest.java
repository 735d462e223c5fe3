/*
 * Request model for a post search; the constructor creates an empty Data body, which declares no
 * fields.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * A post search.
 */
@ModelRef
public class SearchRequest extends NGRequest<SearchRequest.Data> {

    public SearchRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
