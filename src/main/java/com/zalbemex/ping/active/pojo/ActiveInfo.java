/*
 * Flattens the activity into a Parcel and back: writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them in that same order. The prize list is written as a typed
 * list and rebuilt through ActivePrize.CREATOR, and CREATOR is the entry point Android uses to
 * recreate the object.
 */
package com.zalbemex.ping.active.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A share (invite) activity as the app keeps it: passed to ActiveDetailFragment under
 * "active_info" and shown on its share card.
 */
public class ActiveInfo implements Parcelable {

    public int id;
    public int activeStatus;
    public long startTime;
    public long endTime;
    public String title;
    /**
     * Starts empty, but the Parcel constructor replaces it with the list createTypedArrayList
     * builds, which is null if a null list was written.
     */
    public ArrayList<ActivePrize> activePrizes = new ArrayList<>();
    public int installCount;
    public int myInstallCount;
    public String introduceUrl;
    public String myInstallVal;

    public ActiveInfo() {
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping or adding a field on one side only shifts
     * every later read onto the wrong bytes.
     */
    protected ActiveInfo(Parcel in) {
        id = in.readInt();
        activeStatus = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        title = in.readString();
        activePrizes = in.createTypedArrayList(ActivePrize.CREATOR);
        installCount = in.readInt();
        myInstallCount = in.readInt();
        introduceUrl = in.readString();
        myInstallVal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(activeStatus);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(title);
        dest.writeTypedList(activePrizes);
        dest.writeInt(installCount);
        dest.writeInt(myInstallCount);
        dest.writeString(introduceUrl);
        dest.writeString(myInstallVal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActiveInfo> CREATOR = new Creator<ActiveInfo>() {
        @Override
        public ActiveInfo createFromParcel(Parcel in) {
            return new ActiveInfo(in);
        }

        @Override
        public ActiveInfo[] newArray(int size) {
            return new ActiveInfo[size];
        }
    };
}
