/*
 * Describes one installed game: the columns and area list read by fromCursor, plus game details,
 * tags, space info, allowance flags and view state that callers set. Three more static readers
 * rebuild GamePkg, PkgBase and PkgData from rows, and two of them use DownloadRecord's column
 * names, undoing the slot layout its GamePkg constructor writes. Equality and hashing use only
 * gameId and pkgName. The Parcel write and read pair must keep the same field order.
 */
package com.zalbemex.ping.downloads.data.pojo;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.JsonUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;

import java.util.List;

import org.json.JSONObject;

public class InstallGameRecord implements Parcelable {
    /**
     * 游戏id
     */
    public int gameId;
    /**
     * 包名
     */
    public String pkgName;
    /**
     * 游戏名
     */
    public String gameName;
    /**
     * 游戏图标
     */
    public String iconUrl;
    /**
     * App版本号
     */
    public int versionCode;
    /**
     * App版本名称
     */
    public String versionName;
    /**
     * 游戏安装包文件大小
     */
    public long fileSize;
    /**
     * 游戏首次安装时间
     */
    public long firstInstallTime;
    /**
     * 游戏最近一次更新时间
     */
    public long lastUpdateTime;
    /**
     * 游戏安装包的路径
     */
    public String apkFilePath;
    /**
     * 游戏详细信息
     */
    public GamePkg gamePkg;
    /**
     * 游戏玩法简介
     */
    public String desc;

    /**
     * 标签
     */
    public List<TagInfoDTO> tagList;

    /**
     * 支持地区
     */
    public List<AreaDTO> areaList;

    /**
     * selected, visible and highlighted are never read from the database; they survive only
     * through Parcel or direct assignment.
     */
    public boolean selected;

    /**
     * The true default applies only to records made with the no-argument constructor; the Parcel
     * constructor overwrites it with the sent value.
     */
    public boolean visible = true; // 默认显示

    public boolean highlighted;

    public GameInfoBiuSpaceDTO biuSpaceInfo;

    /** The game's own flags from the server, as GameInfo carries them. */
    public boolean isDownloadAllowed;

    /**
     * Defaults to true for new records; the Parcel constructor replaces it with whatever was sent.
     */
    public boolean isUpgradeAllowed = true;

    public boolean isSpeedUpAllowed;

    public InstallGameRecord() {

    }

    /**
     * Fills only the stored columns, desc and areaList; gamePkg, tagList, biuSpaceInfo and the
     * flags stay at their defaults. The cursor must sit on a row with all listed columns, or
     * getColumnIndexOrThrow throws.
     */
    public static InstallGameRecord fromCursor(Cursor cursor) {
        InstallGameRecord record = new InstallGameRecord();
        record.gameId = cursor.getInt(cursor.getColumnIndexOrThrow("gameId"));
        record.pkgName = cursor.getString(cursor.getColumnIndexOrThrow("pkgName"));
        record.gameName = cursor.getString(cursor.getColumnIndexOrThrow("gameName"));
        record.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("iconUrl"));
        record.versionCode = cursor.getInt(cursor.getColumnIndexOrThrow("versionCode"));
        record.versionName = cursor.getString(cursor.getColumnIndexOrThrow("versionName"));
        record.fileSize = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        record.firstInstallTime = cursor.getLong(cursor.getColumnIndexOrThrow("firstInstallTime"));
        record.lastUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdateTime"));
        record.apkFilePath = cursor.getString(cursor.getColumnIndexOrThrow("apkFilePath"));
        record.desc = cursor.getString(cursor.getColumnIndexOrThrow("desc"));
        String args = cursor.getString(cursor.getColumnIndexOrThrow("extParams"));
        if (!TextUtils.isEmpty(args)) {
            // Any exception here, including malformed JSON, is ignored and leaves areaList null.
            try {
                JSONObject jsonObject = new JSONObject(args);
                // optString returns "" for a missing key, so a JSON without "area" leaves areaList
                // null.
                String area = jsonObject.optString("area");
                if (!TextUtils.isEmpty(area)) {
                    record.areaList = JsonUtils.parseList(area, AreaDTO.class);
                }
            } catch (Exception e) {

            }
        }
        return record;
    }

    /**
     * Rebuilds a partial GamePkg from columns gameId, iconUrl, gameName, pkgBaseId and pkgDataId.
     * Other GamePkg fields keep their defaults.
     */
    public static GamePkg gamePkgFromCursor(Cursor cursor) {
        GamePkg gamePkg = new GamePkg();
        gamePkg.gameId = cursor.getInt(cursor.getColumnIndexOrThrow("gameId"));
        gamePkg.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("iconUrl"));
        gamePkg.gameName = cursor.getString(cursor.getColumnIndexOrThrow("gameName"));
        // The package ids are kept where getGameId and getDataId read them, as insertGamePkg wrote them.
        gamePkg.apkPkg.gameId = cursor.getInt(cursor.getColumnIndexOrThrow("pkgBaseId"));
        // Each call appends exactly one PkgData to the new GamePkg's dataPkgList.
        PkgData pkgData = new PkgData();
        pkgData.dataId = cursor.getInt(cursor.getColumnIndexOrThrow("pkgDataId"));
        gamePkg.dataPkgList.add(pkgData);
        return gamePkg;
    }

    /**
     * Reads a row laid out like DownloadRecord's columns and reverses the slots its constructor
     * fills for pkgType other than 1. For example, column chId becomes minSdk and headMd5 becomes
     * versionName.
     */
    public static PkgBase pkgBaseFromCursor(Cursor cursor) {
        PkgBase pkgBase = new PkgBase();
        pkgBase.gameId = cursor.getInt(cursor.getColumnIndexOrThrow("pkgId"));
        pkgBase.pkgName = cursor.getString(cursor.getColumnIndexOrThrow("pkgName"));
        pkgBase.status = cursor.getInt(cursor.getColumnIndexOrThrow("versionCode"));
        pkgBase.savePath = cursor.getString(cursor.getColumnIndexOrThrow("versionName"));
        // Both size and dataSize get the same fileSize value.
        pkgBase.size = pkgBase.dataSize = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        pkgBase.versionCode = cursor.getInt(cursor.getColumnIndexOrThrow("hashSize"));
        pkgBase.versionName = cursor.getString(cursor.getColumnIndexOrThrow("headMd5"));
        pkgBase.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("tailCrc"));
        pkgBase.minSdk = cursor.getInt(cursor.getColumnIndexOrThrow("chId"));
        return pkgBase;
    }

    /**
     * Reverses the pkgType 1 slots of DownloadRecord, but also needs a bigFileSize column. Here
     * fileSize becomes offset and extractPath becomes md5.
     */
    public static PkgData pkgDataFromCursor(Cursor cursor) {
        PkgData pkgData = new PkgData();
        pkgData.dataId = cursor.getInt(cursor.getColumnIndexOrThrow("pkgId"));
        pkgData.size = cursor.getLong(cursor.getColumnIndexOrThrow("bigFileSize"));
        pkgData.offset = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        pkgData.dataVersion = cursor.getInt(cursor.getColumnIndexOrThrow("hashSize"));
        pkgData.filePath = cursor.getString(cursor.getColumnIndexOrThrow("headMd5"));
        pkgData.fileName = cursor.getString(cursor.getColumnIndexOrThrow("tailCrc"));
        pkgData.md5 = cursor.getString(cursor.getColumnIndexOrThrow("extractPath"));

        return pkgData;
    }

    /**
     * Two records match when gameId and pkgName match, whatever their versions, paths or flags. So
     * an updated record still finds its older copy in a set or list.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InstallGameRecord other = (InstallGameRecord) object;
        if (this.gameId != other.gameId) {
            return false;
        }
        // A null pkgName equals only another null pkgName.
        return this.pkgName != null ? this.pkgName.equals(other.pkgName) : other.pkgName == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal records always share a hash. For example,
        // gameId 5 with a null pkgName gives 31 * 5 + 0 = 155.
        int result = this.gameId;
        result = 31 * result + (this.pkgName != null ? this.pkgName.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field; a change on one side
        // only breaks every later read.
        dest.writeInt(this.gameId);
        dest.writeString(this.pkgName);
        dest.writeString(this.gameName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.firstInstallTime);
        dest.writeLong(this.lastUpdateTime);
        dest.writeString(this.apkFilePath);
        // writeParcelable records the class name, so a null gamePkg is written and later read back
        // as null.
        dest.writeParcelable(this.gamePkg, flags);
        dest.writeString(this.desc);
        // A null tagList or areaList is written as a null marker, and createTypedArrayList returns
        // null for it.
        dest.writeTypedList(this.tagList);
        dest.writeTypedList(this.areaList);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.biuSpaceInfo, flags);
        dest.writeByte(this.isDownloadAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUpgradeAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpeedUpAllowed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, overwriting the visible and isUpgradeAllowed
     * defaults.
     */
    public InstallGameRecord(Parcel in) {
        this.gameId = in.readInt();
        this.pkgName = in.readString();
        this.gameName = in.readString();
        this.iconUrl = in.readString();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.fileSize = in.readLong();
        this.firstInstallTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        this.apkFilePath = in.readString();
        // GamePkg's class loader is passed so the parcel can find that class when it rebuilds the
        // object.
        this.gamePkg = in.readParcelable(GamePkg.class.getClassLoader());
        this.desc = in.readString();
        this.tagList = in.createTypedArrayList(TagInfoDTO.CREATOR);
        this.areaList = in.createTypedArrayList(AreaDTO.CREATOR);
        this.selected = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.highlighted = in.readByte() != 0;
        this.biuSpaceInfo = in.readParcelable(GameInfoBiuSpaceDTO.class.getClassLoader());
        this.isDownloadAllowed = in.readByte() != 0;
        this.isUpgradeAllowed = in.readByte() != 0;
        this.isSpeedUpAllowed = in.readByte() != 0;
    }

    /**
     * Android finds this creator by its name, CREATOR, when it unparcels an InstallGameRecord.
     */
    public static final Parcelable.Creator<InstallGameRecord> CREATOR = new Parcelable.Creator<InstallGameRecord>() {
        @Override
        public InstallGameRecord createFromParcel(Parcel source) {
            return new InstallGameRecord(source);
        }

        @Override
        public InstallGameRecord[] newArray(int size) {
            return new InstallGameRecord[size];
        }
    };
}
