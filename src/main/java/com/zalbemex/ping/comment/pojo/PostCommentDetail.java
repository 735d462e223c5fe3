/*
 * A comment together with the replies shown under it, parcelled as the comment, then the reply
 * list, then the tracking map; the Parcel constructor reads them back in that same order.
 */
package com.zalbemex.ping.comment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A comment with the replies shown under it in the list.
 */
@Keep
public class PostCommentDetail implements Parcelable {
    public CommentInfo commentInfo;
    public ArrayList<ReplyInfo> topReplyList = new ArrayList<>();
    public HashMap<String, Object> statInfo = new HashMap<>();

    public PostCommentDetail() {
    }

    protected PostCommentDetail(Parcel in) {
        // The comment is read through CommentInfo's own CREATOR, and a null written by
        // writeParcelable reads back as null.
        commentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
        // readList and readMap add into the list and map made by the field initializers, so both
        // are non-null after a read.
        in.readList(topReplyList, ReplyInfo.class.getClassLoader());
        in.readMap(statInfo, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(commentInfo, flags);
        dest.writeList(topReplyList);
        dest.writeMap(statInfo);
    }

    public static final Creator<PostCommentDetail> CREATOR = new Creator<PostCommentDetail>() {
        @Override
        public PostCommentDetail createFromParcel(Parcel in) {
            return new PostCommentDetail(in);
        }

        @Override
        public PostCommentDetail[] newArray(int size) {
            return new PostCommentDetail[size];
        }
    };

    public HashMap<String, Object> getStatInfo() {
        return statInfo;
    }
}
