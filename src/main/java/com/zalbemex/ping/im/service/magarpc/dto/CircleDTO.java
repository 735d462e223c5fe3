/*
 * Holds a circle's base fields and makes them Parcelable so they can travel between Android
 * components. The private Parcel constructor reads id, name, iconUrl and backgroundUrl in the
 * order writeToParcel writes them, so a field added to one must be added at the same position in
 * the other.
 */
package com.zalbemex.ping.im.service.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * A circle's base info: id, name, icon and background.
 */
@ModelRef
public class CircleDTO implements Parcelable {
    public long id;
    public String name;
    public String iconUrl;
    public String backgroundUrl;

    public CircleDTO() {
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR.
     */
    private CircleDTO(Parcel in) {
        id = in.readLong();
        name = in.readString();
        iconUrl = in.readString();
        backgroundUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(backgroundUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CircleDTO> CREATOR = new Creator<CircleDTO>() {
        @Override
        public CircleDTO createFromParcel(Parcel in) {
            return new CircleDTO(in);
        }

        @Override
        public CircleDTO[] newArray(int size) {
            return new CircleDTO[size];
        }
    };
}
