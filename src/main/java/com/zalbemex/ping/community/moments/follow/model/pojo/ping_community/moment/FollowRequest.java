/*
 * Request model for the moment follow call. The constructor fills data with an empty Data whose
 * boxed momentId and followType start as null. toString joins a fixed path with data.toString().
 * Data is Parcelable, writing and reading momentId as a long and then followType as an int.
 */
package com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class FollowRequest extends NGRequest<FollowRequest.Data> {

    public FollowRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api/ping-community.moment.follow?ver=1.0.0");
        stringBuilder.append(this.data.toString());
        return stringBuilder.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 动态id
         */
        public Long momentId;
        /**
         * 操作类型
         */
        public Integer followType;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both fields are boxed and are unboxed here, so they must be set before parcelling or
            // writeLong and writeInt throw NullPointerException.
            dest.writeLong(this.momentId);
            dest.writeInt(this.followType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Data() {
        }

        /**
         * Reads in the same long-then-int order that writeToParcel writes.
         */
        private Data(Parcel in) {
            this.momentId = in.readLong();
            this.followType = in.readInt();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString(){
            StringBuilder stringBuilder = new StringBuilder();
            // Appends the two values with no separator, so momentId 12 with followType 3 and
            // momentId 1 with followType 23 both give "123". An unset field appears as "null".
            stringBuilder.append(momentId).append(followType);
            return stringBuilder.toString();
        }
    }
}
