/*
 * Request model for choosing whether an achievement is shown on the user page. The request owns a
 * Data payload, which wraps one DTO holding a show status and an achievement id. All three levels
 * are built eagerly so AchievementServiceImpl.choose can fill fields directly. Data and the DTO
 * are Parcelable with matching read and write orders.
 */
package com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef()
public class ChooseRequest extends NGRequest<ChooseRequest.Data> {
    public ChooseRequest() {
        super();
        // Pre-creating Data, and through it the DTO, lets callers assign
        // request.data.chooseUserShowAchievementDTO fields without null checks.
        data = new ChooseRequest.Data();
    }

    @ModelRef()
    public static class Data implements Parcelable {
        public ChooseRequest.ChooseUserShowAchievementDTO chooseUserShowAchievementDTO = new ChooseRequest.ChooseUserShowAchievementDTO();

        public Data() {
        }

        private Data(Parcel in) {
            // Reads back the DTO that writeToParcel stored with writeParcelable, using the DTO
            // class's loader.
            this.chooseUserShowAchievementDTO = in.readParcelable(ChooseRequest.ChooseUserShowAchievementDTO.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.chooseUserShowAchievementDTO, flags);
        }

        @Override
        public String toString() {
            return "" + chooseUserShowAchievementDTO;
        }

        public static final Creator<ChooseRequest.Data> CREATOR = new Creator<ChooseRequest.Data>() {
            @Override
            public ChooseRequest.Data createFromParcel(Parcel in) {
                return new ChooseRequest.Data(in);
            }

            @Override
            public ChooseRequest.Data[] newArray(int size) {
                return new ChooseRequest.Data[size];
            }
        };
    }


    @Override
    public String toString() {
        // Gives the endpoint path followed directly by the DTO's field text.
        return "/api/ping-community.game.asset.user.show.achievement.choose?ver=1.0.0" + data.toString();
    }

    @ModelRef()
    public static class ChooseUserShowAchievementDTO implements Parcelable {
        public Boolean userPageShowStatus;
        public Long achievementId;

        public ChooseUserShowAchievementDTO() {
        }

        private ChooseUserShowAchievementDTO(Parcel in) {
            // The Boolean travels as an int: true is written as 1 and read back as true because 1
            // != 0; false round-trips through 0. This read must come before readLong, matching the
            // write order.
            this.userPageShowStatus = in.readInt()!=0;
            this.achievementId = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userPageShowStatus?1:0);
            dest.writeLong(this.achievementId);
        }

        @Override
        public String toString() {
            // Concatenates with no separator, e.g. true and 42 give "true42".
            return "" + userPageShowStatus + achievementId;
        }

        public static final Creator<ChooseRequest.ChooseUserShowAchievementDTO> CREATOR = new Creator<ChooseRequest.ChooseUserShowAchievementDTO>() {
            @Override
            public ChooseRequest.ChooseUserShowAchievementDTO createFromParcel(Parcel in) {
                return new ChooseRequest.ChooseUserShowAchievementDTO(in);
            }

            @Override
            public ChooseRequest.ChooseUserShowAchievementDTO[] newArray(int size) {
                return new ChooseRequest.ChooseUserShowAchievementDTO[size];
            }
        };
    }
}
