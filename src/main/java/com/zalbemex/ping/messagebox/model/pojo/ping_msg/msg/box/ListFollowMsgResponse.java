package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.List;

/**
 * Answer of /api/ping-msg.msg.box.listFollowMsg.
 */
@ModelRef
public class ListFollowMsgResponse extends NGResponse<ListFollowMsgResponse.Result> {

    public ListFollowMsgResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<FollowMsgDTO> list;
        public boolean lastPage;
    }

    /** One new follower. */
    @ModelRef
    public static class FollowMsgDTO {
        public long id;
        public long biubiuId;
        public long followTime;
        public boolean unread;
        public UserFollowDTO userFollowDTO;
    }

    /** The follower. */
    @ModelRef
    public static class UserFollowDTO {
        public long biubiuId;
        public String nickName;
        public String avatarUrl;
    }
}
