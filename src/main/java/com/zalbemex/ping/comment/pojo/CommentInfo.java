package com.zalbemex.ping.comment.pojo;

import androidx.annotation.Keep;

import com.zalbemex.ping.post.api.model.pojo.IPArea;
import com.zalbemex.ping.post.api.model.pojo.ImageInfo;
import com.zalbemex.ping.post.api.model.pojo.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One comment on a post. The status fields are 1 when set and 0 when not; top is 1 for the
 * pinned comment; auditStatus 2 is an approved comment.
 */
@Keep
public class CommentInfo {
    public long id;
    public long postId;
    public long biubiuId;
    public String content;
    public long createTime;
    public long likeCount;
    public long unlikeCount;
    public long replyCount;
    public long userLikeStatus;
    public long userUnlikeStatus;
    public long authorLikeStatus;
    public long postAuthorStatus;
    public long auditStatus;
    public long top;
    public UserInfo userDTO;
    public IPArea extInfoDTO;
    public ArrayList<ImageInfo> imageUrlList = new ArrayList<>();
    /** Tracking values (spmc, rank ...) the list adds before it shows the comment. */
    public HashMap<String, Object> statInfo = new HashMap<>();

    public boolean isTop() {
        return top == 1;
    }

    public void setTop(long top) {
        this.top = top;
    }

    public boolean isUserLike() {
        return userLikeStatus == 1;
    }

    public boolean isUserUnLike() {
        return userUnlikeStatus == 1;
    }

    public boolean isAuthorLike() {
        return authorLikeStatus == 1;
    }

    public boolean isPostAuthor() {
        return postAuthorStatus == 1;
    }

    public HashMap<String, Object> getStatInfo() {
        return statInfo;
    }
}
