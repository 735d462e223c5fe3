/*
 * Response model for the logoff call: the result holds a state and a ResponseValue whose single
 * ret flag is parcelled as an int.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class LogoffResponse extends NGResponse<LogoffResponse.Result> {

    public LogoffResponse() {
        super();
        // Preallocating data means a newly built response never has a null result.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseValue value;
    }

    @ModelRef
    public static class ResponseValue implements Parcelable {
        public boolean ret;

        /**
         * Android's Parcel machinery looks up this static CREATOR field to rebuild instances and
         * arrays of this type.
         */
        public static final Creator<ResponseValue> CREATOR = new Creator<ResponseValue>() {
            @Override
            public ResponseValue createFromParcel(Parcel in) {
                return new ResponseValue(in);
            }

            @Override
            public ResponseValue[] newArray(int size) {
                return new ResponseValue[size];
            }
        };

        public ResponseValue() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // true is written as 1 and false as 0.
            dest.writeInt(this.ret ? 1 : 0);
        }

        private ResponseValue(Parcel in) {
            // Any nonzero int reads as true, so a parcel holding 2 still yields ret == true.
            this.ret = in.readInt() != 0;
        }
    }
}
