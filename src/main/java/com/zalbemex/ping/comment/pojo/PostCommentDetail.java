package com.zalbemex.ping.comment.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A comment with the replies shown under it in the list.
 */
@Keep
public class PostCommentDetail {
    public CommentInfo commentInfo;
    public ArrayList<ReplyInfo> topReplyList = new ArrayList<>();
    public HashMap<String, Object> statInfo = new HashMap<>();

    public HashMap<String, Object> getStatInfo() {
        return statInfo;
    }
}
