package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;

import java.util.List;

/**
 * Answer of /api/ping-msg.msg.box.listLikeMsg.
 */
@ModelRef
public class ListLikeMsgResponse extends NGResponse<ListLikeMsgResponse.Result> {

    public ListLikeMsgResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<LikeMsgDTO> list;
    }

    /**
     * The likes of one thing of the user's: targetType 2 a comment, 3 a reply, else the post.
     * likeMsgType 1 is a like, else another reaction.
     */
    @ModelRef
    public static class LikeMsgDTO {
        public long id;
        public long targetType;
        public long likeMsgType;
        public long likeCount;
        public long unreadLikeCount;
        public long latestLikeTime;
        public List<LikeUserDTO> lastTwoLikeUser;
        public ListReplyMsgResponse.CommentInfoDTO targetCommentInfo;
        public ListReplyMsgResponse.ReplyInfoDTO targetReplyInfoDTO;
        public FeedPostDetail postDetailDTO;
    }

    @ModelRef
    public static class LikeUserDTO {
        public long userId;
        public long biUserId;
        public String avatarUrl;
    }
}
