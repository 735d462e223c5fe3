/*
 * Request model for the moment info create call, whose Data payload pairs a topicId with a name
 * and can be written to and rebuilt from a Parcel.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class CreateRequest extends NGRequest<CreateRequest.Data>{

    {
        // Ensures data is never null after construction, so its fields can be assigned directly.
        data = new Data();
    }

    @Override
    public String toString() {
        // The path and the payload text are joined with no separator between them.
        return "/api/ping-community.moment.info.create?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 话题id
         */
        public Long topicId;

        /**
         * 卡片话题名称
         */
        public String name;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, topicId then name, must match the read order in the Parcel
            // constructor; topicId is unboxed here, so it must be non-null when written.
            dest.writeLong(topicId);
            dest.writeString(name);
        }

        private Data(Parcel source) {
            topicId = source.readLong();
            name = source.readString();
        }

        @Override
        public String toString() {
            // Long and String concatenate as text, so topicId 7 and name "abc" give "7abc", and
            // both unset give "nullnull".
            return  topicId +
                    name ;
        }


        public static final Parcelable.Creator<Data> CREATOR =
                new Parcelable.Creator<Data>() {
                    @Override
                    public Data createFromParcel(Parcel source) {
                        return new Data(source);
                    }

                    @Override
                    public Data[] newArray(int size) {
                        return new Data[size];
                    }
                };
    }
}
