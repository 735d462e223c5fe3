/*
 * Holds the decoded result of the local-tab post list call. The inherited data field is set to a
 * Result that carries the posts, an NGState, a FeedFendaNoTab value and a flag telling whether
 * another page exists.
 */
package com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab;

import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class PostListResponse extends NGResponse<PostListResponse.Result> {
    public PostListResponse() {
        // Starts with an empty Result whose postList is an empty list, not null.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * 帖子列表
         */
        public List<FeedPostDetail> postList = new ArrayList<FeedPostDetail>();

        /**
         * 状态信息
         */
        public NGState state;

        public FeedFendaNoTab fendaNoTab;

        /**
         *是否还有下一页
         */
        public boolean hasNextPage;

    }
}
