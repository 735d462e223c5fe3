/*
 * Request model for querying a real-person authentication result. The request holds a Data, which
 * wraps a RequestAuth carrying the face-scan ticket and the scanning SDK's result code and
 * message. Both inner classes implement Parcelable, and each writes and reads its fields in the
 * same order. toString joins the API path with the concatenated field values.
 */
package com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * 查询实人认证结果
 */

@ModelRef
public class AuthresultRequest extends NGRequest<AuthresultRequest.Data> {

    /**
     * Data is created up front, so callers can fill data.auth directly and toString never sees a
     * null data.
     */
    public AuthresultRequest() {
        super();
        this.data = new Data();
    }

    @Override
    public String toString() {
        // Data.toString yields RequestAuth's fields with no separators. For example, ticketId
        // "t1", croStrategy 2, sdkCode "ok" and sdkMsg null append "t12oknull" after the path.
        return "/api/ping-server.user.realperson.authresult?df=adat&ver=1.0.0"
                + data.toString();
    }

    @ModelRef
    public static class RequestAuth implements Parcelable {
        //扫脸结果验证票据码
        public String ticketId;

        //CRO 前端结果校验级别
        public Integer croStrategy;

        //扫脸终端SDK 自带结果码
        public String sdkCode;

        //扫脸终端SDK 自带结果消息
        public String sdkMsg;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Fields that are null appear as the text "null".
            return "" + ticketId + croStrategy + sdkCode + sdkMsg;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ticketId);
            // croStrategy is unboxed for writeInt, so it has to be non-null when the object is
            // parcelled.
            dest.writeInt(this.croStrategy);
            dest.writeString(this.sdkCode);
            dest.writeString(this.sdkMsg);
        }

        public RequestAuth() {
        }

        /**
         * Reads follow writeToParcel's exact order (string, int, string, string), so a change to
         * one must be matched in the other.
         */
        private RequestAuth(Parcel in) {
            this.ticketId = in.readString();
            this.croStrategy = in.readInt();
            this.sdkCode = in.readString();
            this.sdkMsg = in.readString();
        }

        /**
         * Android's Parcel looks up this static CREATOR field to rebuild instances and arrays.
         */
        public static final Parcelable.Creator<RequestAuth> CREATOR = new Parcelable.Creator<RequestAuth>() {
            @Override
            public RequestAuth createFromParcel(Parcel source) {
                return new RequestAuth(source);
            }

            @Override
            public RequestAuth[] newArray(int size) {
                return new RequestAuth[size];
            }
        };
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * auth is initialized at once, so a new request can be filled in right after construction.
         */
        public RequestAuth auth = new RequestAuth();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "" + auth;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the class name ahead of the object, and the private
            // constructor resolves it with RequestAuth's class loader.
            dest.writeParcelable(this.auth, flags);
        }

        public Data() {
        }

        private Data(Parcel in) {
            this.auth = in.readParcelable(RequestAuth.class.getClassLoader());
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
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
