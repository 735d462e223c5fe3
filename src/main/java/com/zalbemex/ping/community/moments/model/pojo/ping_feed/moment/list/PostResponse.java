/*
 * Response model for the paged feed moment list. Result holds the fetched posts, a next-page flag,
 * a state code and several optional feed extras. FeedInfoStatusState is the only Parcelable type
 * here. It writes and reads its two fields through a Parcel in a fixed order, so it can be rebuilt
 * on the receiving side.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab;
import com.zalbemex.ping.topic.model.TopicTreeNode;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分页，应答签名：/api/ping-feed.moment.list.post?ver=1.0.0
 */

@ModelRef
public class PostResponse extends NGResponse<PostResponse.Result> {

	/**
	 * Creating Result up front gives data a non-null value whose postList is already an empty
	 * ArrayList.
	 */
	public PostResponse() {
		this.data = new Result();
	}

    @ModelRef
    public static class Result {

        /**
        * 说说结果集合
        */
        public List<FeedPostDetail> postList = new ArrayList<FeedPostDetail>();
        
        /**
        * 是否包含下一页
        */
        public boolean hasNextPage;
        
        /**
        * 查询列表返回的请求状态码
        */
        public NGState state;

        /**
         * These three extras start as null and stay null unless they are assigned.
         */
        public FeedFendaNoTab fendaNoTab;

        public TopicTreeNode topicTreeNode;

        public FeedInfoStatusState infoStatusState;

    }

    /**
     * Status notice attached to a feed result, holding a numeric type and a message, and able to
     * travel through a Parcel.
     */
    @ModelRef
    public static class FeedInfoStatusState implements Parcelable {
        public long statusType;

        // 提示信息
        public String msg;

        /**
         * The Parcelable creator that rebuilds instances from a Parcel and allocates typed arrays
         * of the requested size.
         */
        public static final Creator<FeedInfoStatusState> CREATOR = new Creator<FeedInfoStatusState>() {
            @Override
            public FeedInfoStatusState createFromParcel(Parcel in) {
                return new FeedInfoStatusState(in);
            }

            @Override
            public FeedInfoStatusState[] newArray(int size) {
                return new FeedInfoStatusState[size];
            }
        };

        /**
         * Leaves statusType at 0 and msg null until they are assigned.
         */
        public FeedInfoStatusState() {}

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the long first and then the string; the Parcel constructor below must read them
         * in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(statusType);
            dest.writeString(msg);
        }

        /**
         * Reads statusType and then msg, mirroring writeToParcel; reordering either side would
         * misread the data.
         */
        private FeedInfoStatusState(Parcel in) {
            statusType = in.readLong();
            msg = in.readString();
        }
    }
}
