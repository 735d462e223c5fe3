package com.zalbemex.ping.comment.model.ping_interaction.post.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.comment.pojo.PostCommentDetail;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-interaction.post.comment.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<PostCommentDetail> list = new ArrayList<>();
        public boolean hasNextPage;
        /** All comments of the post, not only this page's. */
        public long totalCommentCount;
        /** The pinned comment opened from: 0 it still stands, 1 it was deleted. */
        public long topCommentDeletedStatus;
    }
}
