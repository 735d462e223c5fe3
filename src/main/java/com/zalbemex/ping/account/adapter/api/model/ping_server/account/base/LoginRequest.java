/*
 * Request model for the account login call. Data wraps one RequestLogininfo carrying the auth
 * code, a type and three string fields. Both nested types are Parcelable, with writing and reading
 * in matching order. The toString methods chain, so the request prints as its endpoint path
 * followed by the concatenated login fields.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/** /api/ping-server.account.base.login?df=adat&ver=1.3.0 */
@ModelRef
public class LoginRequest extends NGRequest<LoginRequest.Data> {
    public LoginRequest() {
        super();
        // Together with Data preallocating loginInfo, this lets callers fill data.loginInfo
        // directly without creating objects.
        data = new Data();
    }

    @ModelRef
    public static class RequestLogininfo implements Parcelable {
        public String authCode;
        /**
         * writeToParcel unboxes type with writeInt, so type must be non-null before the object is
         * parcelled; after reading back it is always non-null.
         */
        public Integer type;
        public String extend;
        public String datagram;
        public String attachment;

        public static final Creator<RequestLogininfo> CREATOR = new Creator<RequestLogininfo>() {
            @Override
            public RequestLogininfo createFromParcel(Parcel in) {
                return new RequestLogininfo(in);
            }

            @Override
            public RequestLogininfo[] newArray(int size) {
                return new RequestLogininfo[size];
            }
        };

        public RequestLogininfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            // Fields are joined with no separator and nulls print as "null": authCode "ab", type 2
            // and the rest null give "ab2nullnullnull".
            return authCode + type + extend + datagram + attachment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.authCode);
            dest.writeInt(this.type);
            dest.writeString(this.extend);
            dest.writeString(this.datagram);
            dest.writeString(this.attachment);
        }

        private RequestLogininfo(Parcel in) {
            this.authCode = in.readString();
            this.type = in.readInt();
            this.extend = in.readString();
            this.datagram = in.readString();
            this.attachment = in.readString();
        }
    }

    @ModelRef
    public static class Data implements Parcelable {
        /**
         * Starts as a new RequestLogininfo, so a fresh Data is never missing its login info.
         */
        public RequestLogininfo loginInfo = new RequestLogininfo();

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

        public Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            // The empty-string prefix makes a null loginInfo print as "null" instead of throwing.
            return "" + loginInfo;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Because loginInfo is nested as a Parcelable, reading it back needs a class loader
            // that can find RequestLogininfo, as the private constructor supplies.
            dest.writeParcelable(this.loginInfo, flags);
        }

        private Data(Parcel in) {
            this.loginInfo = in.readParcelable(RequestLogininfo.class.getClassLoader());
        }
    }

    public String toString() {
        // The endpoint path becomes the prefix of the debug string, ahead of the login fields.
        return "/api/ping-server.account.base.login?df=adat&ver=1.3.0" + data.toString();
    }
}
