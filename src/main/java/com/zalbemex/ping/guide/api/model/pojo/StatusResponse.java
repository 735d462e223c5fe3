/*
 * Response model for the guide status request, plus a parcelable platform entry. The constructor
 * fills data with an empty Result, so data is not null on a fresh object and readStatus starts as
 * false.
 */
package com.zalbemex.ping.guide.api.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Whether the user has been through the interest guide (readStatus), and the game platform that
 * the guide's platform step passes on as a Parcelable.
 */
@ModelRef
public class StatusResponse extends NGResponse<StatusResponse.Result> {

    public StatusResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public boolean readStatus;
    }

    @ModelRef
    public static class GamePlatformInfoDTO implements Parcelable {

        public long id;

        public boolean isSelected;

        public GamePlatformInfoDTO() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them: first the id as a long, then
         * isSelected as one byte, where any non-zero value means true.
         */
        private GamePlatformInfoDTO(Parcel in) {
            id = in.readLong();
            isSelected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android's Parcelable mechanism looks up this CREATOR field to rebuild instances;
         * newArray only allocates the array.
         */
        public static final Creator<GamePlatformInfoDTO> CREATOR = new Creator<GamePlatformInfoDTO>() {
            @Override
            public GamePlatformInfoDTO createFromParcel(Parcel in) {
                return new GamePlatformInfoDTO(in);
            }

            @Override
            public GamePlatformInfoDTO[] newArray(int size) {
                return new GamePlatformInfoDTO[size];
            }
        };
    }
}
