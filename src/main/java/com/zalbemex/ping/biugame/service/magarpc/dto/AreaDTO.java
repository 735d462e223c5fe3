/*
 * Carries an area's icon, name and numeric id, and lets Android pass it between components through
 * a Parcel by writing and reading the three fields in one fixed order.
 */
package com.zalbemex.ping.biugame.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

@TypeKeepRef
public class AreaDTO implements Parcelable {
    public String icon;

    public String name;

    public int areaId;


    public static final Creator<AreaDTO> CREATOR = new Creator<AreaDTO>() {
        @Override
        public AreaDTO createFromParcel(Parcel in) {
            return new AreaDTO(in);
        }

        @Override
        public AreaDTO[] newArray(int size) {
            return new AreaDTO[size];
        }
    };

    public AreaDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (string, string, int), so
     * changing one side without the other shifts every later read.
     */
    private AreaDTO(Parcel in) {
        icon = in.readString();
        name = in.readString();
        areaId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeInt(areaId);
    }
}
