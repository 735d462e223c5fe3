/*
 * Request body for the tag list call. It has no parameters, so its Data is empty.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.tag.base.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        // An empty Data is still set, so data is an object and not null when the request is sent.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
