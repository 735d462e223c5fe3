package com.zalbemex.ping.comment.pojo;

/**
 * One like or dislike to send: attitudeType 1 is like and 2 dislike; actionType 1 applies it
 * and 2 withdraws it.
 */
public class CommentLikeInfo {
    public long postId;
    public long commentId;
    public long replyId;
    public int attitudeType;
    public int actionType;
}
