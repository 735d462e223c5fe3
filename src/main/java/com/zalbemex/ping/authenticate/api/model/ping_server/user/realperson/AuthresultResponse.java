/*
 * Response model for the real-person authentication result query. Result holds the NGState and a
 * ResponseValue with the auth code, message and status, the adult flag, age, name, ID number,
 * personal info and ticket. ResponseValue parcels its fields in one fixed order. Result itself is
 * not Parcelable.
 */
package com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 查询实人认证结果
 */

@ModelRef
public class AuthresultResponse extends NGResponse<AuthresultResponse.Result> {
    public AuthresultResponse() {
        super();
        // data starts as a Result whose state and value are both null until the response is filled
        // in.
        this.data = new Result();
    }

    @ModelRef
    public static class ResponseValue implements Parcelable {
        //认证码
        public String authCode;

        //认证结果消息描述
        public String authMsg;

        //认证成功状态
        public int authStatus;

        //是否成年
        public int adult;

        //年龄
        public int age;

        //身份证姓名
        public String fullName;

        public String idNumber;

        //个人信息
        public String pi;

        //扫脸结果验证票据码
        public String ticketId;


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order (adult, age, authCode, authMsg,
            // authStatus, fullName, idNumber, pi, ticketId), and the Parcel constructor must read
            // in this same sequence.
            dest.writeInt(this.adult);
            dest.writeInt(this.age);
            dest.writeString(this.authCode);
            dest.writeString(this.authMsg);
            dest.writeInt(this.authStatus);
            dest.writeString(this.fullName);
            dest.writeString(this.idNumber);
            dest.writeString(this.pi);
            dest.writeString(this.ticketId);
        }

        public ResponseValue() {
        }

        /**
         * Each read mirrors one write above, position for position; reordering either side shifts
         * every later field.
         */
        private ResponseValue(Parcel in) {
            this.adult = in.readInt();
            this.age = in.readInt();
            this.authCode = in.readString();
            this.authMsg = in.readString();
            this.authStatus = in.readInt();
            this.fullName = in.readString();
            this.idNumber = in.readString();
            this.pi = in.readString();
            this.ticketId = in.readString();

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
         * Both fields are public and start null, so readers check them before use.
         */
        public NGState state;
        public ResponseValue value;
    }

}
