/*
 * Response model for the ad lookup by position. Result holds a state and a list of
 * ResponsePositionlist entries. Each entry carries the ads for one position and a list of
 * resources for preloading. Only the entries are Parcelable: they write adList, positionId and
 * preLoadList in that order, and the Parcel constructor reads them back in the same order.
 */
package com.zalbemex.ping.banner.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO;
import com.zalbemex.ping.ad.service.magarpc.dto.AdResourceInfoDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListByPositionResponse extends NGResponse<ListByPositionResponse.Result> {

    public ListByPositionResponse() {
        // Result is created here, so data is not null after construction.
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Starts empty rather than null.
         */
        public List<ResponsePositionlist> positionList = new ArrayList<>();
    }

    @ModelRef
    public static class ResponsePositionlist implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the private constructor, or the fields
            // after the first one read the wrong bytes.
            dest.writeTypedList(adList);
            dest.writeLong(positionId);
            dest.writeTypedList(preLoadList);
        }

        public static final Parcelable.Creator<ResponsePositionlist> CREATOR = new Parcelable.Creator<ResponsePositionlist>() {
            @Override
            public ResponsePositionlist createFromParcel(Parcel in) {
                return new ResponsePositionlist(in);
            }

            @Override
            public ResponsePositionlist[] newArray(int size) {
                return new ResponsePositionlist[size];
            }
        };

        public ResponsePositionlist() {
        }

        /**
         * A null list written by writeTypedList reads back as null, replacing the empty default
         * list.
         */
        private ResponsePositionlist(Parcel in) {
            adList = in.createTypedArrayList(AdInfoDTO.CREATOR);
            positionId = in.readLong();
            preLoadList = in.createTypedArrayList(AdResourceInfoDTO.CREATOR);
        }

        public List<AdInfoDTO> adList = new ArrayList<>();
        /**
         * A primitive, so it defaults to 0 and is parcelled without unboxing.
         */
        public long positionId;
        public List<AdResourceInfoDTO> preLoadList = new ArrayList<>();
    }
}
