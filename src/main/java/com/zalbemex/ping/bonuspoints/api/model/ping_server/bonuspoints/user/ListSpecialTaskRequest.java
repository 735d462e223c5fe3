package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.bonuspoints.user.listSpecialTask: the special tasks of the given types.
 */
@ModelRef
public class ListSpecialTaskRequest extends NGRequest<ListSpecialTaskRequest.Data> {

    public ListSpecialTaskRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<Integer> taskType;
    }
}
