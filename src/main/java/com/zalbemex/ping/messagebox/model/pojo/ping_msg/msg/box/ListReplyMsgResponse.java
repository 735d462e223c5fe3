package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.ContentRel;
import com.zalbemex.ping.post.api.model.pojo.PostInfo;
import com.zalbemex.ping.post.api.model.pojo.UserInfo;
import com.zalbemex.ping.post.api.model.pojo.VideoInfo;

import java.util.List;

/**
 * Answer of /api/ping-msg.msg.box.listReplyMsg.
 */
@ModelRef
public class ListReplyMsgResponse extends NGResponse<ListReplyMsgResponse.Result> {

    public ListReplyMsgResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<ReplyMsgDTO> list;
        public UnreadCountDetailDTO unreadCountDetail;
    }

    /**
     * One reply to the user: targetType 1 is a comment on the user's post, 2 a reply to the user's
     * comment, 3 a reply to the user's reply. rel* is what was written, target* what it answers.
     */
    @ModelRef
    public static class ReplyMsgDTO {
        public long id;
        public long targetType;
        public long replyTime;
        public boolean unread;
        public UserInfo relAuthorInfo;
        public CommentInfoDTO relCommentInfo;
        public ReplyInfoDTO relReplyInfoDTO;
        public CommentInfoDTO targetCommentInfo;
        public ReplyInfoDTO targetReplyInfoDTO;
        public PostDetailDTO postDetailDTO;
    }

    /** Unread messages by kind, sent when the request asks for them. */
    @ModelRef
    public static class UnreadCountDetailDTO {
        /** New followers, likes and system messages, shown on the message box's entries. */
        public long followCount;
        public long likeCount;
        public long sysCount;
    }

    @ModelRef
    public static class CommentInfoDTO {
        public long id;
        public long postId;
        public String content;
        public List<ImageInfoDTO> imageUrlList;
        public long likeCount;
        public long unlikeCount;
        /** The user's own attitude to it. */
        public long userLikeStatus;
        public UserInfo userDTO;
    }

    @ModelRef
    public static class ReplyInfoDTO extends CommentInfoDTO {
        public long commentId;
    }

    /** An image of a comment or reply; extInfo is JSON with its size. */
    @ModelRef
    public static class ImageInfoDTO {
        public String url;
        public String extInfo;
    }

    @ModelRef
    public static class PostDetailDTO {
        public PostInfo postInfo;
        public UserInfo userDTO;
        public List<ImageInfoDTO> imageUrlList;
        public List<VideoInfo> videoList;
        public ContentRel contentRel;
    }
}
