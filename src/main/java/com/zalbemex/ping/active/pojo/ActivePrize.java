/*
 * Parcels a prize field by field: writeToParcel and the Parcel constructor must keep the same
 * order of ints and strings. CREATOR rebuilds it, including inside ActiveInfo's prize list.
 */
package com.zalbemex.ping.active.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One prize of a share activity: how many installs it needs and how many are granted a day.
 */
public class ActivePrize implements Parcelable {

    public int condition;
    public String conditionDesc;
    public String smallImgUrl;
    public String remark;
    public int dayGrantLimit;
    /**
     * ShareCardView shows dayGrantLimit minus this, floored at 0, as the prizes left today; with a
     * limit of 5 and 7 granted, it shows 0.
     */
    public int dayHadGrantCount;

    public ActivePrize() {
    }

    protected ActivePrize(Parcel in) {
        condition = in.readInt();
        conditionDesc = in.readString();
        smallImgUrl = in.readString();
        remark = in.readString();
        dayGrantLimit = in.readInt();
        dayHadGrantCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(condition);
        dest.writeString(conditionDesc);
        dest.writeString(smallImgUrl);
        dest.writeString(remark);
        dest.writeInt(dayGrantLimit);
        dest.writeInt(dayHadGrantCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivePrize> CREATOR = new Creator<ActivePrize>() {
        @Override
        public ActivePrize createFromParcel(Parcel in) {
            return new ActivePrize(in);
        }

        @Override
        public ActivePrize[] newArray(int size) {
            return new ActivePrize[size];
        }
    };
}
