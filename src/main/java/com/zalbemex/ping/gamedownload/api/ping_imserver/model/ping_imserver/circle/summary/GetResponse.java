/*
 * Carries the reply of circle.summary.get: Result holds the per-game list and the business state,
 * and ResponseData, a Parcelable, holds one game's id so it can pass between Android components.
 */
package com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-imserver.circle.summary.get: one circle summary per asked game, which a
 * GameInfo carries along.
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * Null until the reply fills it.
         */
        public List<ResponseData> list;
        public NGState state;
    }

    /**
     * The circle summary of one game.
     */
    @ModelRef
    public static class ResponseData implements Parcelable {
        public long gameId;

        public ResponseData() {
        }

        /**
         * Reads gameId as a long, matching writeToParcel; any field added later must be written
         * and read in the same order.
         */
        protected ResponseData(Parcel in) {
            gameId = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(gameId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel readers find this field by name, so it must stay public static final and be
         * called CREATOR.
         */
        public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
            @Override
            public ResponseData createFromParcel(Parcel in) {
                return new ResponseData(in);
            }

            @Override
            public ResponseData[] newArray(int size) {
                return new ResponseData[size];
            }
        };
    }
}
