/*
 * Holds one page of a topic's posts, whether another page follows, and an InfoStatusState, and
 * ListServiceImpl.post returns it through its NGCall. postList starts empty rather than null, and
 * hasNextPage defaults to false.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.post.api.model.pojo.InfoStatusState;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-feed.topic.list.post: one page of a topic's posts.
 */
@ModelRef
public class PostResponse extends NGResponse<PostResponse.Result> {

    public PostResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<FeedPostDetail> postList = new ArrayList<>();
        public boolean hasNextPage;
        public InfoStatusState infoStatusState;
    }
}
