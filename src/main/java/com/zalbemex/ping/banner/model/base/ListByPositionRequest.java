/*
 * Request model for a batched ad lookup by ad position. The outer request always owns a Data
 * object that holds a list of RequestSearch entries. Data and RequestSearch implement Parcelable,
 * and each writes its fields in the same order its Parcel constructor reads them. toString joins
 * the API path and query with the flattened search fields.
 */
package com.zalbemex.ping.banner.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListByPositionRequest extends NGRequest<ListByPositionRequest.Data> {

    /**
     * Data is created here so callers can assign request.data.search directly without a null
     * check.
     */
    public ListByPositionRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        // The data text is appended with no separator after the query string.
        return "/api/ping-server.ad.base.listByPosition?df=adat&ver=1.0.1" + this.data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        /**
         * Starts as an empty list, but callers may replace it with their own list.
         */
        public List<RequestSearch> search = new ArrayList<>();

        public Data() {
        }

        @Override
        public String toString() {
            return "" + aryToStr(this.search);
        }

        /**
         * Parcelable的模板方法，添加marshalation的支持.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Pairs with createTypedArrayList in the Parcel constructor; a null list is written as
            // length -1 and read back as null.
            dest.writeTypedList(search);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        private Data(Parcel in) {
            search = in.createTypedArrayList(RequestSearch.CREATOR);
        }
    }


    @ModelRef
    public static class RequestSearch implements Parcelable {

        public Long positionId;
        public Integer itemId;
        public String adCh;

        public RequestSearch() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeLong and writeInt unbox positionId and itemId, so both must be non-null before
            // the entry is parcelled; adCh may be null.
            dest.writeLong(positionId);
            dest.writeInt(itemId);
            dest.writeString(adCh);
        }

        public static final Parcelable.Creator<RequestSearch> CREATOR = new Parcelable.Creator<RequestSearch>() {
            @Override
            public RequestSearch createFromParcel(Parcel in) {
                return new RequestSearch(in);
            }

            @Override
            public RequestSearch[] newArray(int size) {
                return new RequestSearch[size];
            }
        };

        private RequestSearch(Parcel in) {
            // The reads must stay in the same order as writeToParcel: long, then int, then string.
            positionId = in.readLong();
            itemId = in.readInt();
            adCh = in.readString();
        }

        @Override
        public String toString() {
            // The leading "" makes + join strings instead of adding the Long and Integer;
            // positionId 12, itemId 3, adCh "x" give "123x", and unset fields appear as "null".
            return "" + positionId + itemId + adCh;
        }
    }
}
