package com.zalbemex.ping.gamedownload.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggableBase;

/**
 * The stat fields a download carries from the screen that started it: category ("download" or
 * "toolbox"), action, item key ("gid" or "toolid") and item, the page it was started on, the page
 * that led there, and the result. The package is set afterwards through setGamePkg. Like a
 * GamePkg it can carry ac-log infos, so a stat event can be triggered from it.
 */
public class DownloadStatData extends AcLoggableBase implements Parcelable {

    private String statCategory;
    private String statAction;
    private String statType;
    private String statItem;
    private String statFrom;
    private String statFrom2;
    private String statResult;
    private String statFromColumn;
    private GamePkg gamePkg;

    public DownloadStatData(String category, String action, String type, String item, String statPage, String fromPage, String result) {
        this.statCategory = category;
        this.statAction = action;
        this.statType = type;
        this.statItem = item;
        this.statFrom = statPage;
        this.statFrom2 = fromPage;
        this.statResult = result;
    }

    public String getStatCategory() {
        return statCategory;
    }

    public String getStatAction() {
        return statAction;
    }

    public String getStatType() {
        return statType;
    }

    public String getStatItem() {
        return statItem;
    }

    public String getStatFrom() {
        return statFrom;
    }

    public String getStatFrom2() {
        return statFrom2;
    }

    public String getStatResult() {
        return statResult;
    }

    public String getStatFromColumn() {
        return statFromColumn;
    }

    public void setStatFromColumn(String statFromColumn) {
        this.statFromColumn = statFromColumn;
    }

    public GamePkg getGamePkg() {
        return gamePkg;
    }

    public void setGamePkg(GamePkg gamePkg) {
        this.gamePkg = gamePkg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statCategory);
        dest.writeString(statAction);
        dest.writeString(statType);
        dest.writeString(statItem);
        dest.writeString(statFrom);
        dest.writeString(statFrom2);
        dest.writeString(statResult);
        dest.writeString(statFromColumn);
        dest.writeParcelable(gamePkg, flags);
    }

    protected DownloadStatData(Parcel in) {
        statCategory = in.readString();
        statAction = in.readString();
        statType = in.readString();
        statItem = in.readString();
        statFrom = in.readString();
        statFrom2 = in.readString();
        statResult = in.readString();
        statFromColumn = in.readString();
        gamePkg = in.readParcelable(GamePkg.class.getClassLoader());
    }

    public static final Creator<DownloadStatData> CREATOR = new Creator<DownloadStatData>() {
        @Override
        public DownloadStatData createFromParcel(Parcel source) {
            return new DownloadStatData(source);
        }

        @Override
        public DownloadStatData[] newArray(int size) {
            return new DownloadStatData[size];
        }
    };
}
