/*
 * Carries the answer of the tag list call. Only the business state is declared here.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.tag.base.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        /**
         * State is the only field of the Result. Any data the call sends beyond it has no field
         * here to hold it.
         */
        public NGState state;
    }
}
