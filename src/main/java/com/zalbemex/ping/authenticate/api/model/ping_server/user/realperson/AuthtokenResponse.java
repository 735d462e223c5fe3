/*
 * Response model for generating a real-person authentication ticket. Result holds the NGState and
 * a ResponseValue with the auth code and message, the H5 face-scan URL, the ticket id and the
 * pre-auth token. ResponseValue is parcelled as five strings in a fixed order. Result itself is
 * not Parcelable.
 */
package com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 生成实人认证票据
 */

@ModelRef
public class AuthtokenResponse extends NGResponse<AuthtokenResponse.Result> {
    public AuthtokenResponse() {
        super();
        // data starts as an empty Result, with state and value null until filled.
        this.data = new Result();
    }

    @ModelRef
    public static class ResponseValue implements Parcelable {
        //认证码
        public String authCode;

        //开通结果消息描述
        public String authMsg;

        //H5扫脸URL
        public String h5CertifyUrl;

        //本次认证Id
        public String ticketId;

        //pre-auth-token信息
        public String token;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All five fields are strings, so null values parcel without unboxing. The order here
            // (authCode, authMsg, h5CertifyUrl, ticketId, token) is the order the constructor
            // reads.
            dest.writeString(this.authCode);
            dest.writeString(this.authMsg);
            dest.writeString(this.h5CertifyUrl);
            dest.writeString(this.ticketId);
            dest.writeString(this.token);
        }

        public ResponseValue() {
        }

        /**
         * Reads mirror the write sequence field for field; adding a field means adding it at the
         * same position on both sides.
         */
        private ResponseValue(Parcel in) {
            this.authCode = in.readString();
            this.authMsg = in.readString();
            this.h5CertifyUrl = in.readString();
            this.ticketId = in.readString();
            this.token = in.readString();
        }

        public static final Creator<ResponseValue> CREATOR = new Creator<ResponseValue>() {
            @Override
            public ResponseValue createFromParcel(Parcel source) {
                return new ResponseValue(source);
            }

            @Override
            public ResponseValue[] newArray(int size) {
                return new ResponseValue[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @ModelRef
    public static class Result {
        /**
         * Both fields are public and start null.
         */
        public NGState state;
        public ResponseValue value;
    }

}
