/*
 * Models the response listing the user's speed-up games. Result carries the state, the total game
 * count, a show flag with its note, the total speed-up duration and the game list. The constructor
 * pre-creates Result, and gameList starts as an empty list. Each UserSpeedupGameDTO is Parcelable,
 * writing and reading its seven fields in one fixed order.
 */
package com.zalbemex.ping.mine.model.ping_server.user.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class SpeedupGameListResponse extends NGResponse<SpeedupGameListResponse.Result> {

    public SpeedupGameListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public long gameListTotal;

        public boolean showGameList;

        public String showGameListNote;

        public long totalSpeedupDuration;

        /**
         * Starts empty, so callers can iterate it without a null check when the response has no
         * games.
         */
        public List<UserSpeedupGameDTO> gameList = new ArrayList<>();
    }

    @ModelRef
    public static class UserSpeedupGameDTO implements Parcelable {

        /**
         * 游戏 ID
         */
        public long gameId;

        /**
         * 游戏别名
         */
        public String aliasName;

        /**
         * 游戏名称
         */
        public String gameName;

        /**
         * 游戏图标 ICON
         */
        public String iconUrl;

        /**
         * 最后加速时间
         */
        public long lastSpeedTime;

        /**
         * 加速时长
         */
        public long speedupDuration;

        /**
         * 加速标签
         */
        public boolean label;

        public UserSpeedupGameDTO() {

        }

        /**
         * Must mirror writeToParcel: a long, three strings, two longs, then an int; any change has
         * to be made on both sides.
         */
        private UserSpeedupGameDTO(Parcel in) {
            gameId = in.readLong();
            aliasName = in.readString();
            gameName = in.readString();
            iconUrl = in.readString();
            lastSpeedTime = in.readLong();
            speedupDuration = in.readLong();
            // The label flag travels as an int, 1 for true and 0 for false; any nonzero value
            // reads back as true.
            label = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(gameId);
            dest.writeString(aliasName);
            dest.writeString(gameName);
            dest.writeString(iconUrl);
            dest.writeLong(lastSpeedTime);
            dest.writeLong(speedupDuration);
            dest.writeInt(label ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets a Parcel rebuild UserSpeedupGameDTO objects, for example when they are placed in a
         * Bundle.
         */
        public static final Creator<UserSpeedupGameDTO> CREATOR = new Creator<UserSpeedupGameDTO>() {
            @Override
            public UserSpeedupGameDTO createFromParcel(Parcel in) {
                return new UserSpeedupGameDTO(in);
            }

            @Override
            public UserSpeedupGameDTO[] newArray(int size) {
                return new UserSpeedupGameDTO[size];
            }
        };
    }

}
