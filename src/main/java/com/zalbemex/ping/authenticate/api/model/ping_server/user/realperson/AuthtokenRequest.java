/*
 * Request model for generating a real-person authentication ticket. The request holds a Data
 * wrapping a RequestAuth with the face-verification and front-end check levels, the real name, the
 * ID number and type, and the client info used for authorization. Both inner classes implement
 * Parcelable with matching write and read orders. toString appends the concatenated field values
 * to the API path.
 */
package com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * 生成实人认证票据
 */

@ModelRef
public class AuthtokenRequest extends NGRequest<AuthtokenRequest.Data> {

    /**
     * Data is created eagerly, so callers can set data.auth fields right away.
     */
    public AuthtokenRequest() {
        super();
        this.data = new Data();
    }

    @Override
    public String toString() {
        // The appended text is every RequestAuth field joined without separators, so the values
        // cannot be split apart again from this string.
        return "/api/ping-server.user.realperson.authtoken?df=adat&ver=1.0.0"
                + data.toString();
    }

    @ModelRef
    public static class RequestAuth implements Parcelable {
        //人脸识别校验级别
        public Integer verifyStrategy;

        //CRO 前端结果校验级别
        public Integer croStrategy;

        //真实姓名
        public String realname;

        //证件号码
        public String idNumber;

        //证件类型
        public Integer idType;

        //敏感信息（用于授权）
        public String rpClientInfo;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Fields that are null print as "null". For example, verifyStrategy 1, croStrategy 2,
            // realname "A", idNumber null, idType 1 and rpClientInfo "x" give "12Anull1x".
            return "" + verifyStrategy + croStrategy + realname + idNumber + idType + rpClientInfo;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // verifyStrategy, croStrategy and idType are Integer values unboxed by writeInt, so
            // all three have to be non-null when parcelled.
            dest.writeInt(this.verifyStrategy);
            dest.writeInt(this.croStrategy);
            dest.writeString(this.realname);
            dest.writeString(this.idNumber);
            dest.writeInt(this.idType);
            dest.writeString(this.rpClientInfo);
        }

        public RequestAuth() {
        }

        /**
         * The read order (int, int, string, string, int, string) matches writeToParcel exactly;
         * both sides must change together.
         */
        private RequestAuth(Parcel in) {
            this.verifyStrategy = in.readInt();
            this.croStrategy = in.readInt();
            this.realname = in.readString();
            this.idNumber = in.readString();
            this.idType = in.readInt();
            this.rpClientInfo = in.readString();
        }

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
         * auth is initialized with the object, so a new request can be filled in without a null
         * check.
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
            // The nested object is written with its class name, and the Parcel constructor reads
            // it back with RequestAuth's class loader.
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
