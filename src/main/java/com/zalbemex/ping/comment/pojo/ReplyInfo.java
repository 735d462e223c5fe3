/*
 * One reply under a comment that can be written to and rebuilt from a Parcel. The Parcel
 * constructor reads, in the order writeToParcel writes them, fifteen scalar and string fields,
 * then the sender, the replied-to user, the area, the image list and the tracking map. The is...
 * helpers map the 0/1 status longs to booleans. copy builds a new ReplyInfo that carries over
 * every field.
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
 * One reply under a comment. targetType 2 is a reply to another reply (then replyToUserDTO is
 * whom it answers); the status fields are 1 when set and 0 when not.
 */
@Keep
public class ReplyInfo implements Parcelable {
    public long id;
    public long postId;
    public long commentId;
    public long biubiuId;
    public long replyToBiubiuId;
    public String content;
    public long createTime;
    public long targetType;
    public long likeCount;
    public long unlikeCount;
    public long userLikeStatus;
    public long userUnlikeStatus;
    public long authorLikeStatus;
    public long postAuthorStatus;
    public long auditStatus;
    public UserInfo userDTO;
    public UserInfo replyToUserDTO;
    public IPArea extInfoDTO;
    public ArrayList<ImageInfo> imageUrlList = new ArrayList<>();
    /** Tracking values (spmc, comment_like_num ...) the list adds before it shows the reply. */
    public HashMap<String, Object> statInfo = new HashMap<>();

    public ReplyInfo() {
    }

    /**
     * The order here must match writeToParcel field for field; a field added to one and not the
     * other, or added out of place, shifts every value read after it.
     */
    protected ReplyInfo(Parcel in) {
        id = in.readLong();
        postId = in.readLong();
        commentId = in.readLong();
        biubiuId = in.readLong();
        replyToBiubiuId = in.readLong();
        content = in.readString();
        createTime = in.readLong();
        targetType = in.readLong();
        likeCount = in.readLong();
        unlikeCount = in.readLong();
        userLikeStatus = in.readLong();
        userUnlikeStatus = in.readLong();
        authorLikeStatus = in.readLong();
        postAuthorStatus = in.readLong();
        auditStatus = in.readLong();
        userDTO = in.readParcelable(UserInfo.class.getClassLoader());
        // The two UserInfo values are read in the order they were written, sender first; swapping
        // them would turn the sender into the replied-to user.
        replyToUserDTO = in.readParcelable(UserInfo.class.getClassLoader());
        extInfoDTO = in.readParcelable(IPArea.class.getClassLoader());
        in.readList(imageUrlList, ImageInfo.class.getClassLoader());
        // readList and readMap add into the list and map made by the field initializers, so both
        // are non-null after a read.
        in.readMap(statInfo, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(postId);
        dest.writeLong(commentId);
        dest.writeLong(biubiuId);
        dest.writeLong(replyToBiubiuId);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeLong(targetType);
        dest.writeLong(likeCount);
        dest.writeLong(unlikeCount);
        dest.writeLong(userLikeStatus);
        dest.writeLong(userUnlikeStatus);
        dest.writeLong(authorLikeStatus);
        dest.writeLong(postAuthorStatus);
        dest.writeLong(auditStatus);
        dest.writeParcelable(userDTO, flags);
        dest.writeParcelable(replyToUserDTO, flags);
        dest.writeParcelable(extInfoDTO, flags);
        dest.writeList(imageUrlList);
        // Each statInfo value is written by its runtime type; a value a Parcel cannot write throws
        // here.
        dest.writeMap(statInfo);
    }

    public static final Creator<ReplyInfo> CREATOR = new Creator<ReplyInfo>() {
        @Override
        public ReplyInfo createFromParcel(Parcel in) {
            return new ReplyInfo(in);
        }

        @Override
        public ReplyInfo[] newArray(int size) {
            return new ReplyInfo[size];
        }
    };

    /**
     * Only exactly 1 counts as set; 0 or any other value gives false, and the other helpers below
     * follow the same rule.
     */
    public boolean isUserLike() {
        return userLikeStatus == 1;
    }

    public boolean isUserUnLike() {
        return userUnlikeStatus == 1;
    }

    public boolean isAuthorLikeStatus() {
        return authorLikeStatus == 1;
    }

    public boolean isPostAuthor() {
        return postAuthorStatus == 1;
    }

    public HashMap<String, Object> getStatInfo() {
        return statInfo;
    }

    /** A copy with its own image list and tracking map; the user objects are shared. */
    public ReplyInfo copy() {
        // All twenty fields are carried over; a field added to the class needs a line here too, or
        // copies lose it.
        ReplyInfo r = new ReplyInfo();
        r.id = id;
        r.postId = postId;
        r.commentId = commentId;
        r.biubiuId = biubiuId;
        r.replyToBiubiuId = replyToBiubiuId;
        r.content = content;
        r.createTime = createTime;
        r.targetType = targetType;
        r.likeCount = likeCount;
        r.unlikeCount = unlikeCount;
        r.userLikeStatus = userLikeStatus;
        r.userUnlikeStatus = userUnlikeStatus;
        r.authorLikeStatus = authorLikeStatus;
        r.postAuthorStatus = postAuthorStatus;
        r.auditStatus = auditStatus;
        // userDTO, replyToUserDTO and extInfoDTO are the same objects as in the source, so a
        // change made to one through either copy shows in both.
        r.userDTO = userDTO;
        r.replyToUserDTO = replyToUserDTO;
        r.extInfoDTO = extInfoDTO;
        // The new list and map are shallow copies: the ImageInfo items and the map values are the
        // source's own objects, and only adding or removing entries stays separate.
        r.imageUrlList = new ArrayList<>(imageUrlList);
        r.statInfo = new HashMap<>(statInfo);
        return r;
    }
}
