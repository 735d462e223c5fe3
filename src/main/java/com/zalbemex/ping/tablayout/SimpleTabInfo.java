/*
 * Describes one tab: its title or title resource, the fragment class name and arguments, badge and
 * red-point state, and click and exposure log records. Setters return the object so calls can be
 * chained. Instances are passed through a Parcel. The exposed flag is not written to the parcel,
 * so a copy read back from a parcel starts as not exposed.
 */
package com.zalbemex.ping.tablayout;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;

public class SimpleTabInfo implements Parcelable {

    @StringRes
    public int titleRes = 0;
    public String title;
    public String fragmentName;
    public boolean redPointVisible = false;
    public int badgeCount = 0;
    public Bundle fragmentArgs;
    public AcLogInfo clickLogInfo;
    public AcLogInfo exposeLogInfo;
    /**
     * Set after the expose log has been reported, so the report happens once per instance.
     */
    public boolean exposed;

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public String getTitle() {
        return title;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    public boolean isExposed() {
        return exposed;
    }

    public boolean isRedPointVisible() {
        return redPointVisible;
    }

    public Bundle getFragmentArgs() {
        return fragmentArgs;
    }

    public SimpleTabInfo setClickLogInfo(AcLogInfo acLogInfo) {
        this.clickLogInfo = acLogInfo;
        return this;
    }

    public SimpleTabInfo setFragmentArgs(Bundle fragmentArgs) {
        this.fragmentArgs = fragmentArgs;
        return this;
    }

    public SimpleTabInfo setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        return this;
    }

    /**
     * A null class leaves the current name unchanged.
     */
    public SimpleTabInfo setFragmentClass(Class<? extends Fragment> cls) {
        if (cls != null) {
            return setFragmentName(cls.getName());
        }
        return this;
    }

    public SimpleTabInfo setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
        return this;
    }

    public SimpleTabInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public SimpleTabInfo setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    public SimpleTabInfo setRedPointVisible(boolean redPointVisible) {
        this.redPointVisible = redPointVisible;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor exactly.
        dest.writeString(fragmentName);
        dest.writeString(title);
        dest.writeInt(titleRes);
        // The boolean is written as 1 or 0 and read back as "== 1".
        dest.writeInt(redPointVisible ? 1 : 0);
        dest.writeInt(badgeCount);
        dest.writeParcelable(clickLogInfo, flags);
        dest.writeParcelable(exposeLogInfo, flags);
        dest.writeBundle(fragmentArgs);
    }

    public SimpleTabInfo() {
    }

    public SimpleTabInfo(Parcel in) {
        fragmentName = in.readString();
        title = in.readString();
        titleRes = in.readInt();
        redPointVisible = in.readInt() == 1;
        badgeCount = in.readInt();
        // The class loader of AcLogInfo is passed so that the nested parcelable can be rebuilt.
        clickLogInfo = in.readParcelable(AcLogInfo.class.getClassLoader());
        exposeLogInfo = in.readParcelable(AcLogInfo.class.getClassLoader());
        fragmentArgs = in.readBundle();
    }

    public static final Creator<SimpleTabInfo> CREATOR = new Creator<SimpleTabInfo>() {
        @Override
        public SimpleTabInfo createFromParcel(Parcel source) {
            return new SimpleTabInfo(source);
        }

        @Override
        public SimpleTabInfo[] newArray(int size) {
            return new SimpleTabInfo[size];
        }
    };

    public AcLogInfo getClickLogInfo() {
        return clickLogInfo;
    }

    public AcLogInfo getExposeLogInfo() {
        return exposeLogInfo;
    }
}
