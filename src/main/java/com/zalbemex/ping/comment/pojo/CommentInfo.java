/*
 * One comment on a post that can be written to and rebuilt from a Parcel. The Parcel constructor
 * reads, in the order writeToParcel writes them, fourteen scalar and string fields, then the user,
 * the area, the image list and the tracking map. The is... helpers turn the 0/1 status longs into
 * booleans.
 */
package com.zalbemex.ping.comment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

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
public class CommentInfo implements Parcelable {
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

    public CommentInfo() {
    }

    /**
     * The reads must match writeToParcel field for field; a field added to one and not the other,
     * or added out of place, shifts every value read after it.
     */
    protected CommentInfo(Parcel in) {
        id = in.readLong();
        postId = in.readLong();
        biubiuId = in.readLong();
        content = in.readString();
        createTime = in.readLong();
        likeCount = in.readLong();
        unlikeCount = in.readLong();
        replyCount = in.readLong();
        userLikeStatus = in.readLong();
        userUnlikeStatus = in.readLong();
        authorLikeStatus = in.readLong();
        postAuthorStatus = in.readLong();
        auditStatus = in.readLong();
        top = in.readLong();
        userDTO = in.readParcelable(UserInfo.class.getClassLoader());
        extInfoDTO = in.readParcelable(IPArea.class.getClassLoader());
        // readList and readMap add into the list and map the field initializers already made, so
        // neither is null after a read.
        in.readList(imageUrlList, ImageInfo.class.getClassLoader());
        in.readMap(statInfo, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(postId);
        dest.writeLong(biubiuId);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeLong(likeCount);
        dest.writeLong(unlikeCount);
        dest.writeLong(replyCount);
        dest.writeLong(userLikeStatus);
        dest.writeLong(userUnlikeStatus);
        dest.writeLong(authorLikeStatus);
        dest.writeLong(postAuthorStatus);
        dest.writeLong(auditStatus);
        dest.writeLong(top);
        dest.writeParcelable(userDTO, flags);
        dest.writeParcelable(extInfoDTO, flags);
        dest.writeList(imageUrlList);
        // Each statInfo value is written by its runtime type, so the map may hold only types a
        // Parcel can write; any other value throws here.
        dest.writeMap(statInfo);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a CommentInfo from a Parcel.
     */
    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };

    /**
     * Only exactly 1 counts as pinned; 0 or any other value gives false, and the other is...
     * helpers follow the same rule.
     */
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
