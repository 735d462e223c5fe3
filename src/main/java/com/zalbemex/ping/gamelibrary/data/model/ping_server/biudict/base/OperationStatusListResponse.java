/*
 * Holds the parsed operation-status dictionary: a Result with a list of id-and-name pairs and the
 * business state.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.biudict.base.operationStatusList: the operation statuses.
 */
@ModelRef
public class OperationStatusListResponse extends NGResponse<OperationStatusListResponse.Result> {

    /**
     * A new response starts with an empty Result, whose list and state stay null until they are
     * filled.
     */
    public OperationStatusListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        /**
         * Null until filled, so a caller must check it before iterating over the statuses.
         */
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One operation status.
     */
    @ModelRef
    public static class ResponseList {
        public int id;
        public String name;
    }
}
