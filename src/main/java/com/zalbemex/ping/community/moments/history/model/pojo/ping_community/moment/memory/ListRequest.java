/*
 * Request model for the memory list endpoint, built as ListRequest wrapping Data wrapping
 * MemoryListRequest. Both constructors create the inner object eagerly, so callers can set
 * lastRecordUniqueId and lastRecordCreateTime straight away. Data and MemoryListRequest are
 * Parcelable: Data writes its inner object as a nested parcelable, and MemoryListRequest writes
 * its two fields directly. toString chains down through all three levels to build the path
 * followed by the field values.
 */
package com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {
        // Nothing separates the path from the data text: with lastRecordUniqueId "a1" and
        // lastRecordCreateTime 5, the result ends in "ver=1.0.0a15".
        return "/api/ping-community.moment.memory.list?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data implements Parcelable {

        public Data() {
            memoryListRequest = new MemoryListRequest();
        }

        public MemoryListRequest memoryListRequest;

        /**
         * Matches writeToParcel's single writeParcelable call; the class loader lets the parcel
         * resolve the class name it wrote, and a null memoryListRequest comes back as null.
         */
        private Data(Parcel in) {
            memoryListRequest = in.readParcelable(MemoryListRequest.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Concatenating with an empty string renders a null memoryListRequest as the text
            // "null" instead of throwing.
            return "" + memoryListRequest;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(memoryListRequest, flags);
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

    @ModelRef
    public static class MemoryListRequest implements Parcelable {
        /**
         * 最后一条回忆信息唯一Id
         */
        public String lastRecordUniqueId;
        /**
         * 最后一条回忆的创建时间
         */
        public Long lastRecordCreateTime;

        @Override
        public String toString() {
            // The String operand makes this string concatenation, so unset fields print as "null";
            // two unset fields give "nullnull".
            return lastRecordUniqueId + lastRecordCreateTime;
        }

        /**
         * Reads in the same order writeToParcel writes. A null lastRecordCreateTime reads back
         * as null.
         */
        private MemoryListRequest(Parcel in) {
            lastRecordUniqueId = in.readString();
            lastRecordCreateTime = (Long) in.readValue(Long.class.getClassLoader());
        }

        public static final Creator<MemoryListRequest> CREATOR = new Creator<MemoryListRequest>() {
            @Override
            public MemoryListRequest createFromParcel(Parcel in) {
                return new MemoryListRequest(in);
            }

            @Override
            public MemoryListRequest[] newArray(int size) {
                return new MemoryListRequest[size];
            }
        };

        /**
         * Leaves both fields null; Data's public constructor uses it to create the inner object.
         */
        public MemoryListRequest() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lastRecordUniqueId);
            // writeValue keeps the Long boxed, so an unset lastRecordCreateTime is written as null.
            dest.writeValue(this.lastRecordCreateTime);
        }
    }
}
