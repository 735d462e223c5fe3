/*
 * Response model for the send-SMS-code call: the result holds a state and a ResponseSendresult
 * carrying one authUri string, parcelled as a single string.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class SendSmsCodeResponse extends NGResponse<SendSmsCodeResponse.Result> {

    public SendSmsCodeResponse() {
        super();
        // Preallocating data means a newly built response never has a null result.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseSendresult sendResult;
    }

    @ModelRef
    public static class ResponseSendresult implements Parcelable {
        public String authUri;

        /**
         * Android's Parcel machinery looks up this static CREATOR field to rebuild instances and
         * arrays of this type.
         */
        public static final Creator<ResponseSendresult> CREATOR = new Creator<ResponseSendresult>() {
            @Override
            public ResponseSendresult createFromParcel(Parcel in) {
                return new ResponseSendresult(in);
            }

            @Override
            public ResponseSendresult[] newArray(int size) {
                return new ResponseSendresult[size];
            }
        };

        public ResponseSendresult() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel's writeString and readString both accept null, so a missing authUri is still
            // null after reading back.
            dest.writeString(this.authUri);
        }

        private ResponseSendresult(Parcel in) {
            this.authUri = in.readString();
        }
    }
}
