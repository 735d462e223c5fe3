package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.topic.model.Topic;
import com.zalbemex.ping.topic.model.TopicTreeNode;
import java.util.ArrayList;
import java.util.List;
import messagebox.item.MsgItem;

/**
 * Response of /api/ping-feed.recommend.post.related: topics and posts related to a post.
 */
@ModelRef
public class RelatedResponse extends NGResponse<RelatedResponse.Result> {

    public RelatedResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<Topic> topicList = new ArrayList<>();
        public TopicTreeNode topicTreeNode;
        public List<FeedPostDetail> postList = new ArrayList<>();
        public boolean hasNextPage;
        /** Filled on the client: the topic block, then the posts, as the list shows them. */
        public transient List<MsgItem> resultList = new ArrayList<>();
    }
}
