/*
 * Response for a circle's group chat list, with the call state and the groups.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.im.service.magarpc.dto.GroupChatInfoDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * A circle's group chats.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Starts as an empty list, so reading it needs no null check unless parsing sets it to
         * null.
         */
        public List<GroupChatInfoDTO> groupList = new ArrayList<>();
    }
}
