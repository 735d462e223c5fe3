/*
 * Response model for a topic's post list. The constructor sets data to a new Result, so callers
 * can read its fields right after construction.
 */
package com.zalbemex.ping.post.api.model.pojo;

import com.zalbemex.ping.topic.model.TopicTreeNode;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class PostListResponse extends NGResponse<PostListResponse.Result> {
    public PostListResponse() {
        this.data = new Result();
    }

    /**
     * Until a response fills it, Result holds an empty post list, false for both flags, and null
     * for the topic node, state and challenge.
     */
    @ModelRef
    public static class Result {
        /**
         * 话题详情
         */
        public TopicTreeNode topicTreeNode;

        /**
         * 帖子列表
         */
        public List<FeedPostDetail> postList = new ArrayList<>();

        /**
         * 是否有下一页
         */
        public boolean hasNextPage;

        /**
         * 是否关注
         */
        public boolean hasFollow;

        /**
         * 状态码
         */
        public NGState state;

        /**
         * 话题挑战
         */
        public FeedFendaNoTab fendaNoTab;
    }
}
