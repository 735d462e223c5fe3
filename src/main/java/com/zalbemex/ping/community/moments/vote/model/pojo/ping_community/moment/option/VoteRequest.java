/*
 * Request model for voting on a moment option. Its Parcelable Data writes momentId and then
 * optionId as longs and reads them back in the same order. toString joins the endpoint signature
 * with both IDs.
 */
package com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * 投票请求签名：/api/ping-community.moment.option.vote?ver=1.0.0
 */
@ModelRef
public class VoteRequest extends NGRequest<VoteRequest.Data> {

	public VoteRequest() {
		this.data = new VoteRequest.Data();
	}

    @ModelRef
    public static class Data implements Parcelable {
        /**
        * 动态id
        */
        public Long momentId;
        
        /**
        * 选项id
        */
        public Long optionId;


		/**
		 * Rebuilds Data from a Parcel through the private constructor, and allocates arrays of the
		 * size requested.
		 */
		public static final Creator<Data> CREATOR = new Creator<Data>() {
			@Override
			public Data createFromParcel(Parcel in) {
				return new Data(in);
			}

			@Override
			public Data[] newArray(int size) {
				return new Data[size];
			}
		};

		public Data() {}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * writeLong unboxes each Long, so both IDs must be non-null before parcelling; a null one
		 * throws NullPointerException.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(this.momentId);
			dest.writeLong(this.optionId);
		}

		/**
		 * Reads the IDs in write order, momentId first; after a round trip both are always
		 * non-null.
		 */
		private Data(Parcel in) {
            this.momentId = in.readLong();
            this.optionId = in.readLong();
        }

        /**
         * Joins the two IDs with no separator, so momentId 5 and optionId 7 give "57".
         */
        public String toString(){
                 return "" + this.momentId + this.optionId;
            }
    }
	/**
	 * Prefixes the vote endpoint signature to the data string, for example the signature followed
	 * by "57".
	 */
	@Override
	public String toString() {
		return "/api/ping-community.moment.option.vote?ver=1.0.0" + this.data.toString();
	}
}
