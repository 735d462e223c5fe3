package com.zalbemex.ping.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One target of the share board, named by its key ("wechat", "pyq", "qq", "qqzone", "fzlj",
 * "longimage", "more", or another custom key). A custom key is shown under its own key as title
 * and name; icon and gray icon are the drawable names "share_&lt;key&gt;_icon".
 */
public class SharePlatform implements Parcelable {

    private final String key;

    public SharePlatform(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return key;
    }

    public String getName() {
        return key;
    }

    public String getIcon() {
        return "share_" + key + "_icon";
    }

    public String getIconGray() {
        return getIcon();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }

    public static final Creator<SharePlatform> CREATOR = new Creator<SharePlatform>() {
        @Override
        public SharePlatform createFromParcel(Parcel in) {
            return new SharePlatform(in.readString());
        }

        @Override
        public SharePlatform[] newArray(int size) {
            return new SharePlatform[size];
        }
    };
}
