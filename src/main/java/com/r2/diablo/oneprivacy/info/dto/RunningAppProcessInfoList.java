/*
 * Wraps the list of running app processes as one Parcelable so it can be stored as a single value.
 * The list is written with writeTypedList and read back with the RunningAppProcessInfo CREATOR.
 * The class's own CREATOR rebuilds it through the Parcel constructor.
 */
package com.r2.diablo.oneprivacy.info.dto;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The app's running processes, as one Parcelable for the shared storage. */
public class RunningAppProcessInfoList implements Parcelable {
    private final List<ActivityManager.RunningAppProcessInfo> mValue;

    public RunningAppProcessInfoList(List<ActivityManager.RunningAppProcessInfo> value) {
        // Copies the list, so later changes to the caller's list do not show here. A null list
        // throws NullPointerException.
        mValue = new ArrayList<>(value);
    }

    protected RunningAppProcessInfoList(Parcel in) {
        // Must mirror writeToParcel. Both sides use the typed-list format with the same element
        // CREATOR, in the same order.
        mValue = in.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
    }

    public List<ActivityManager.RunningAppProcessInfo> getValue() {
        // Returns the internal list itself, not a copy.
        return mValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RunningAppProcessInfoList> CREATOR = new Creator<RunningAppProcessInfoList>() {
        @Override
        public RunningAppProcessInfoList createFromParcel(Parcel in) {
            return new RunningAppProcessInfoList(in);
        }

        @Override
        public RunningAppProcessInfoList[] newArray(int size) {
            return new RunningAppProcessInfoList[size];
        }
    };
}
