/*
 * Request model for fetching moment details by a list of moment ids. Its string form is the API
 * path followed by the ids as formatted by NGRequest.aryToStr. Its Data payload can be passed
 * through a Parcel.
 */
package com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    /**
     * Data is created up front so callers can add ids straight to data.momentIds.
     */
    public ListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        return "/api/ping-community.moment.detail.list?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * 话题明细id
         */
        public List<Long> momentIds = new ArrayList<Long>();

        public Data() {

        }

        @Override
        public String toString() {

            return ""
                    + NGRequest.aryToStr(momentIds);
        }

        private Data(Parcel in) {
            momentIds = new ArrayList<>();
            // Reads back the list written by writeToParcel, using the Long class loader for the
            // boxed elements.
            in.readList(momentIds, Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(momentIds);
        }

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
    }
}
