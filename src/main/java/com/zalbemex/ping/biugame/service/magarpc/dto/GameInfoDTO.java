/*
 * Describes a single game for the detail record: names, descriptions, image addresses, region,
 * operation status and permission flags, and serializes it into a Parcel. The Parcel order differs
 * from the field declaration order, so the constructor and writeToParcel follow their own shared
 * sequence, not the layout above. Five boolean flags travel as 1 or 0 ints, while isUpdateAllowed
 * is already an int and is copied as is.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class GameInfoDTO implements Parcelable {
    public String shortDesc;

    public int gameRegion;

    public String aliasName;

    public boolean isDownloadAllowed;

    public int operationStatus;

    public String iconUrl;

    public boolean isSpeedUpAllowed;

    public String bannerUrl;

    public String backgroundUrl;

    public int gameId;

    public boolean hasInappPurchase;

    public String shortName;

    public String gameName;

    public String operationStatusName;

    public String manufacture;

    public String gameGuide;

    public String gameDesc;

    /**
     * Kept as an int rather than a boolean, so any value written is read back unchanged instead of
     * collapsing to true or false.
     */
    public int isUpdateAllowed;

    public boolean needGms;

    public String gameSearchFrom;

    public boolean needPlatformAccount;


    public static final Creator<GameInfoDTO> CREATOR = new Creator<GameInfoDTO>() {
        @Override
        public GameInfoDTO createFromParcel(Parcel in) {
            return new GameInfoDTO(in);
        }

        @Override
        public GameInfoDTO[] newArray(int size) {
            return new GameInfoDTO[size];
        }
    };

    public GameInfoDTO() {
    }

    /**
     * Any new field must be added at the same position here and in writeToParcel. For example,
     * inserting a string after iconUrl on only one side makes backgroundUrl read the new value,
     * and every later field shifts by one.
     */
    private GameInfoDTO(Parcel in) {
        shortDesc = in.readString();
        gameRegion = in.readInt();
        aliasName = in.readString();
        // Reads the 1 or 0 written for isDownloadAllowed; any nonzero int gives true.
        isDownloadAllowed = in.readInt() != 0;
        iconUrl = in.readString();
        backgroundUrl = in.readString();
        isSpeedUpAllowed = in.readInt() != 0;
        needPlatformAccount = in.readInt() != 0;
        gameId = in.readInt();
        bannerUrl = in.readString();
        operationStatus = in.readInt();
        shortName = in.readString();
        gameSearchFrom = in.readString();
        needGms = in.readInt() != 0;
        manufacture = in.readString();
        isUpdateAllowed = in.readInt();
        gameDesc = in.readString();
        gameGuide = in.readString();
        hasInappPurchase = in.readInt() != 0;
        operationStatusName = in.readString();
        gameName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortDesc);
        dest.writeInt(gameRegion);
        dest.writeString(aliasName);
        dest.writeInt(isDownloadAllowed ? 1 : 0);
        dest.writeString(iconUrl);
        dest.writeString(backgroundUrl);
        dest.writeInt(isSpeedUpAllowed ? 1 : 0);
        dest.writeInt(needPlatformAccount ? 1 : 0);
        dest.writeInt(gameId);
        dest.writeString(bannerUrl);
        dest.writeInt(operationStatus);
        dest.writeString(shortName);
        dest.writeString(gameSearchFrom);
        dest.writeInt(needGms ? 1 : 0);
        dest.writeString(manufacture);
        dest.writeInt(isUpdateAllowed);
        dest.writeString(gameDesc);
        dest.writeString(gameGuide);
        dest.writeInt(hasInappPurchase ? 1 : 0);
        dest.writeString(operationStatusName);
        dest.writeString(gameName);
    }
}
