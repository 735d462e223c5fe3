package com.zalbemex.ping.post.api.model.pojo;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.user.like.post.list: the posts a user liked, how many, and
 * whether the user shows them to others (showLikePost 0: hidden, with showLikePostNote saying so).
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<FeedPostDetail> likePostList = new ArrayList<>();
        public boolean hasNextPage;
        public long likePostCount;
        public int showLikePost;
        public String showLikePostNote;
    }
}
