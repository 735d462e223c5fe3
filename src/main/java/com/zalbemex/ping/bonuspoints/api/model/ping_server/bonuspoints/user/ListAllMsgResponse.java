package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.common.maga.dto.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of /api/ping-server.bonuspoints.user.listAllMsg: for each task that earned points, the
 * message to show the user.
 */
@ModelRef
public class ListAllMsgResponse extends NGResponse<ListAllMsgResponse.Result> {

    public ListAllMsgResponse() {
        data = new Result();
    }

    /**
     * The result: the business state and the messages.
     */
    @ModelRef
    public static class Result {
        public State state;
        public ResponseData data;
    }

    /**
     * The messages, one per task.
     */
    @ModelRef
    public static class ResponseData {
        public List<ResponseDataTask> task = new ArrayList<>();
    }

    /**
     * One task's message.
     */
    @ModelRef
    public static class ResponseDataTask {
        public int taskType;
        public String msgContent;
    }
}
