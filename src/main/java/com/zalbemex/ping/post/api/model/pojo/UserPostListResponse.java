/*
 * Holds a user's posts and their count. The constructor creates Result, whose list starts empty
 * rather than null; userPostCount is a separate field, set independently of the list.
 */
package com.zalbemex.ping.post.api.model.pojo;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.post.base.userPostList: the posts of a user and their count.
 */
@ModelRef
public class UserPostListResponse extends NGResponse<UserPostListResponse.Result> {

    public UserPostListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<FeedPostDetail> list = new ArrayList<>();
        public int userPostCount;
    }
}
