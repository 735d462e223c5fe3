/*
 * Request model for the moment unlike call: an NGRequest whose Data payload holds one momentId and
 * can be written to and rebuilt from a Parcel.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class UnlikeRequest extends NGRequest<UnlikeRequest.Data> {

    {
        // The instance initializer gives every request a non-null Data, so callers can set
        // data.momentId right after construction.
        data = new Data();
    }

    @Override
    public String toString() {
        // The payload text is appended right after the version with no separator, so momentId 42
        // gives "...ver=1.0.042" and an unset id gives "...ver=1.0.0null".
        return "/api/ping-community.moment.unlike?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public Long momentId;

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeLong unboxes momentId, so the id must be set before writing; the Parcel
            // constructor below reads back this same single long.
            dest.writeLong(momentId);
        }

        private Data(Parcel source) {
            momentId = source.readLong();
        }

        @Override
        public String toString() {
            return "" + momentId;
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
