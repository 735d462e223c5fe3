/*
 * Response model for the last-visit follow list. The constructor fills data with a Result whose
 * list starts as an empty ArrayList, so iterating data.list needs no null check unless something
 * replaces it. UserInfoDTO is Parcelable: writeToParcel and the private Parcel constructor must
 * keep the same five-field order, since the Parcel carries values only. CREATOR is the entry
 * Android uses to rebuild single items and arrays.
 */
package com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse(){
        this.data = new Result();
    }

    @ModelRef
    public static class UserInfoDTO implements Parcelable {
        public long biubiuId;
        public String name;
        public String avatarUrl;
        public long followStatus;
        public boolean redPointTips;

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.biubiuId);
            dest.writeString(this.name);
            dest.writeString(this.avatarUrl);
            dest.writeLong(this.followStatus);
            // Parcel is written here with writeInt, so the boolean goes out as 1 for true and 0
            // for false.
            dest.writeInt(this.redPointTips ? 1 : 0);
        }

        public UserInfoDTO() {
        }

        private UserInfoDTO(Parcel in) {
            this.biubiuId = in.readLong();
            this.name = in.readString();
            this.avatarUrl = in.readString();
            this.followStatus = in.readLong();
            // Any nonzero int reads back as true, matching the 1/0 written above.
            this.redPointTips = in.readInt() != 0;
        }

        /**
         * Android finds this field by the exact name CREATOR when unparcelling.
         */
        public static final Parcelable.Creator<UserInfoDTO> CREATOR = new Parcelable.Creator<UserInfoDTO>() {
            @Override
            public UserInfoDTO createFromParcel(Parcel source) {
                return new UserInfoDTO(source);
            }

            @Override
            public UserInfoDTO[] newArray(int size) {
                return new UserInfoDTO[size];
            }
        };
    }

    @ModelRef
    public static class Result  {
        public NGState state;
        public List<UserInfoDTO> list = new ArrayList<>();

    }
}
