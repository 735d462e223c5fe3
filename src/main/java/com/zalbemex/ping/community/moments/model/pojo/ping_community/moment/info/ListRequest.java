/*
 * Request model for the moment info list call. Its Data payload nests a MomentCardListRequest that
 * holds a time-anchor string and a paging type. Both levels are Parcelable, and each reads its
 * fields back in the order it writes them. The outer initializer and the eager field in Data
 * together mean that request.data.momentCardListRequest is non-null on a fresh request.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data>{

    {
        data = new Data();
    }

    @Override
    public String toString() {
        // The nested text is appended to the path, so anchor "a" with flushType 2 gives
        // "...ver=1.0.0a2".
        return "/api/ping-community.moment.info.list?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class MomentCardListRequest implements Parcelable {
        /**
         * 时间锚点记录
         */
        public String dateTimeAnchor;

        /**
         * 分页类型
         */
        public Long flushType;

        public MomentCardListRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateTimeAnchor);
            // flushType is a Long that writeLong unboxes, so it must be set before the object is
            // written; the read order below mirrors this write order.
            dest.writeLong(flushType);
        }

        private MomentCardListRequest(Parcel source) {
            dateTimeAnchor = source.readString();
            flushType = source.readLong();
        }

        @Override
        public String toString() {
            return  dateTimeAnchor +
                    flushType ;
        }


        public static final Creator<MomentCardListRequest> CREATOR =
                new Creator<MomentCardListRequest>() {
                    @Override
                    public MomentCardListRequest createFromParcel(Parcel source) {
                        return new MomentCardListRequest(source);
                    }

                    @Override
                    public MomentCardListRequest[] newArray(int size) {
                        return new MomentCardListRequest[size];
                    }
                };
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * Created eagerly so callers can fill the nested fields without a null check.
         */
        public MomentCardListRequest momentCardListRequest = new MomentCardListRequest();

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the nested object through its own writeToParcel; when reading it back, the
            // constructor below passes MomentCardListRequest's class loader so that its CREATOR
            // can be found.
            dest.writeParcelable(momentCardListRequest, flags);
        }

        private Data(Parcel source) {
            momentCardListRequest = source.readParcelable(MomentCardListRequest.class.getClassLoader());
        }

        @Override
        public String toString() {
            return "" + momentCardListRequest;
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
