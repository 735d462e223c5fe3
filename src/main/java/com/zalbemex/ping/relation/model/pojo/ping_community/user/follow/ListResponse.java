package com.zalbemex.ping.relation.model.pojo.ping_community.user.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.user.follow.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    /** One user of the list; relation is the follow state between the viewer and this user. */
    @ModelRef
    public static class UserFollowDTO {
        public long biubiuId;
        public String nickName;
        public String avatarUrl;
        public int relation;
        public UserGameAssetInfo userGameAssetInfoDTO;
    }

    @ModelRef
    public static class Result {
        public List<UserFollowDTO> list = new ArrayList<>();
        public int total;
    }
}
