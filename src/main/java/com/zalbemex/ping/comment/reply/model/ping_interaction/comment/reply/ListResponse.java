/*
 * Response holding one page of replies, the comment they belong to, and whether another page
 * follows.
 */
package com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.comment.pojo.CommentInfo;
import com.zalbemex.ping.comment.pojo.ReplyInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-interaction.comment.reply.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * commentInfo has no initial value and stays null unless the response fills it, while list
         * starts as an empty ArrayList.
         */
        public CommentInfo commentInfo;
        public List<ReplyInfo> list = new ArrayList<>();
        public boolean hasNextPage;
    }
}
