/*
 * Holds one download task as flat public fields that enter in three ways: fromCursor copies a
 * stored row, the GamePkg constructor builds a new task, and the Parcel constructor rebuilds one
 * sent through writeToParcel. The Parcel write and read lists carry no field names, so they must
 * keep the same order and types. Several fields are slots whose meaning depends on pkgType, and
 * InstallGameRecord reads those same columns back into PkgBase or PkgData. The static helpers turn
 * incoming error and status codes into this record's codes, and error codes into user-facing text.
 */
package com.zalbemex.ping.downloads.data.pojo;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import download.support.StoragePathResolver;

import org.json.JSONObject;

import core.PingCore;

public class DownloadRecord implements Parcelable {
    /**
     * For pkgType 1 this holds the id from getDataId, otherwise the id from getGameId;
     * pkgBaseFromCursor and pkgDataFromCursor read it back as the package id.
     */
    public int pkgId;
    public int gameId;
    public String pkgName;
    public String gameName;
    /**
     * The GamePkg constructor stores getStatus() here, and pkgBaseFromCursor reads this column
     * back into PkgBase.status, so the column is a slot for that value.
     */
    public int versionCode;
    public String versionName;
    public String downloadUrl;
    public String localFilePath;
    public String iconUrl;
    public long fileSize;
    public int status;
    public long speed;
    public long downloadedBytes;
    /**
     * A record built from a GamePkg starts at 100, which getErrorText turns into an empty string.
     */
    public int errorStatus;
    public long createTime;
    public long completeTime;
    public int pkgType;
    public int fileType;
    public String extractPath;
    /**
     * hashSize, headMd5, tailCrc and chId are slots filled per pkgType in the GamePkg constructor;
     * see there for what each branch puts in them.
     */
    public int hashSize;
    public String headMd5;
    public String tailCrc;
    public int chId;
    public boolean autoDownload;
    public String downloadFrom;
    public String extParams;
    public int vmType;

    public DownloadRecord() {
    }

    /**
     * The cursor must already sit on a row. getColumnIndexOrThrow throws IllegalArgumentException
     * if any listed column is missing from the query, so the projection must include all 27
     * columns.
     */
    public static DownloadRecord fromCursor(Cursor cursor) {
        DownloadRecord record = new DownloadRecord();
        record.pkgId = cursor.getInt(cursor.getColumnIndexOrThrow("pkgId"));
        record.gameId = cursor.getInt(cursor.getColumnIndexOrThrow("gameId"));
        record.pkgName = cursor.getString(cursor.getColumnIndexOrThrow("pkgName"));
        record.gameName = cursor.getString(cursor.getColumnIndexOrThrow("gameName"));
        record.versionCode = cursor.getInt(cursor.getColumnIndexOrThrow("versionCode"));
        record.versionName = cursor.getString(cursor.getColumnIndexOrThrow("versionName"));
        record.downloadUrl = cursor.getString(cursor.getColumnIndexOrThrow("downloadUrl"));
        record.localFilePath = cursor.getString(cursor.getColumnIndexOrThrow("localFilePath"));
        record.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("iconUrl"));
        record.fileSize = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        record.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        record.speed = cursor.getLong(cursor.getColumnIndexOrThrow("speed"));
        record.downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow("downloadedBytes"));
        record.errorStatus = cursor.getInt(cursor.getColumnIndexOrThrow("errorStatus"));
        record.createTime = cursor.getLong(cursor.getColumnIndexOrThrow("createTime"));
        record.completeTime = cursor.getLong(cursor.getColumnIndexOrThrow("completeTime"));
        record.pkgType = cursor.getInt(cursor.getColumnIndexOrThrow("pkgType"));
        record.fileType = cursor.getInt(cursor.getColumnIndexOrThrow("fileType"));
        record.extractPath = cursor.getString(cursor.getColumnIndexOrThrow("extractPath"));
        record.hashSize = cursor.getInt(cursor.getColumnIndexOrThrow("hashSize"));
        record.headMd5 = cursor.getString(cursor.getColumnIndexOrThrow("headMD5"));
        record.tailCrc = cursor.getString(cursor.getColumnIndexOrThrow("tailCrc"));
        record.chId = cursor.getInt(cursor.getColumnIndexOrThrow("chId"));
        // Only a stored 1 counts as true, so 0 or 2 both give false; the Parcel constructor
        // instead treats any nonzero byte as true.
        record.autoDownload = cursor.getInt(cursor.getColumnIndexOrThrow("autoDownload")) == 1;
        record.downloadFrom = cursor.getString(cursor.getColumnIndexOrThrow("downloadFrom"));
        record.extParams = cursor.getString(cursor.getColumnIndexOrThrow("extParams"));
        record.vmType = cursor.getInt(cursor.getColumnIndexOrThrow("vmType"));
        return record;
    }

    /**
     * Builds a new task from a GamePkg. pkgType 1 takes the id, size and slot values from the
     * game's data package getters; any other value takes them from the main package getters.
     */
    public DownloadRecord (GamePkg gamePkg, String downloadUrl, String filePath, int pkgType) {
        if (pkgType == 1) {
            this.pkgId = gamePkg.getDataId();
        } else {
            this.pkgId = gamePkg.getGameId();
        }
        this.gameId = gamePkg.gameId;
        this.pkgName = gamePkg.getPkgName();
        this.gameName = gamePkg.gameName;
        // versionCode and versionName carry the package's status and save path, which
        // pkgBaseFromCursor reads back into PkgBase.status and savePath.
        this.versionCode = gamePkg.getStatus();
        this.versionName = gamePkg.getSavePath();
        this.downloadUrl = downloadUrl;
        this.localFilePath = filePath;
        this.iconUrl = gamePkg.iconUrl;
        if (pkgType == 1) {
            this.fileSize = gamePkg.getDataSize();
        } else {
            this.fileSize = gamePkg.getSize();
        }
        // speed, downloadedBytes and completeTime are left at 0.
        this.status = -1;
        this.errorStatus = 100;
        this.createTime = System.currentTimeMillis();
        this.pkgType = pkgType;
        // gamePkg.lastError goes both into the storage path lookup here and into vmType at the end
        // of the constructor.
        this.extractPath = StoragePathResolver.resolveStoragePath(gamePkg.getMd5(), gamePkg.lastError);
        // pkgDataFromCursor reads these three slots back into PkgData.dataVersion, filePath and
        // fileName. fileType is never set in this branch, so it stays 0.
        if (pkgType == 1) {
            this.hashSize = gamePkg.getDataVersion();
            this.headMd5 = gamePkg.getFilePath();
            this.tailCrc = gamePkg.getFileName();
            this.chId = -1; // 不区分渠道
        } else {
            // pkgBaseFromCursor reads these four slots back into PkgBase.versionCode, versionName,
            // iconUrl and minSdk.
            this.hashSize = gamePkg.getVersionCode();
            this.headMd5 = gamePkg.getVersionName();
            this.tailCrc = gamePkg.getIconUrl();
            this.chId = gamePkg.getMinSdk();
            this.fileType = gamePkg.getPkgLevel();
        }
        this.autoDownload = gamePkg.isPatched;
        // If there is no AcLogInfo for "game_down", downloadFrom and extParams both stay null.
        AcLogInfo acLogInfo = gamePkg.getAcLogInfo("game_down");
        if (acLogInfo != null) {
            this.downloadFrom = acLogInfo.getStringParam("from");
            String recId = acLogInfo.getStringParam("rec_id");
            String traceId = acLogInfo.getStringParam("trace_id");
            // A key is added only when its value is non-empty. For example, rec_id "r1" with an
            // empty trace_id gives extParams {"rec_id":"r1"}, and two empty values leave extParams
            // null.
            if (!TextUtils.isEmpty(recId) || !TextUtils.isEmpty(traceId)) {
                // Any exception while building the JSON is ignored, so extParams stays null.
                try {
                    JSONObject extParam = new JSONObject();
                    if (!TextUtils.isEmpty(recId)) {
                        extParam.put("rec_id", recId);
                    }
                    if (!TextUtils.isEmpty(traceId)) {
                        extParam.put("trace_id", traceId);
                    }
                    this.extParams = extParam.toString();
                } catch (Exception e) {
                }
            }
        }
        this.vmType = gamePkg.lastError;
    }

    /**
     * 错误码转错误描述文本
     */
    public static String getErrorText(int errorCode) {
        // resId 0 means no message, so code 100 returns "" without a resource lookup. For example,
        // 202 gives the storage text, and 203, which mapErrorCode returns for unlisted codes,
        // falls to the general error text.
        int resId = 0;
        switch (errorCode) {
            case 100:
                resId = 0;
                break;
            case 202:
                resId = R.string.error_storage_not_enough_text;
                break;
            case 201:
                resId = R.string.error_unavailable_net_text;
                break;
            case 204:
                resId = R.string.error_wifi_interrupt_text;
                break;
            case 400:
            case 401:
                resId = R.string.extract_fail;
                break;
            default:
                resId = R.string.error_general_error_text;
        }
        // The text comes from the Application held by PingCore, so PingCore must already have one
        // set.
        return resId != 0 ? PingCore.getInstance().getApplication().getString(resId) : "";
    }

    /**
     * -1 becomes 201 and 3004 becomes 202; every other input becomes 203. For example,
     * mapErrorCode(3004) passed to getErrorText yields the not-enough-storage text.
     */
    public static int mapErrorCode(int downloadManagerErrorCode) {
        switch (downloadManagerErrorCode) {
            case -1:
                return 201;
            case 3004:
                return 202;
            default:
                return 203;
        }
    }

    /**
     * 将下载状态映射成DownloadRecord的状态码
     */
    public static int toStatusCode(int downloadStatus) {
        // Both -1 and 2 map to 12. The outputs skip 15 and 22 to 31, and any unlisted input, such
        // as 13, falls through to 0.
        switch (downloadStatus) {
            case -1:
            case 2:
                return 12;
            case 0:
                return 10;
            case 1:
                return 11;
            case 3:
                return 13;
            case 4:
                return 14;
            case 5:
                return 17;
            case 6:
                return 21;
            case 7:
                return 16;
            case 8:
                return 18;
            case 9:
                return 19;
            case 10:
                return 20;
            case 11:
                return 32;
            case 12:
                return 33;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. Adding a field to one side only shifts every later read.
        dest.writeInt(this.pkgId);
        dest.writeInt(this.gameId);
        dest.writeString(this.pkgName);
        dest.writeString(this.gameName);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.localFilePath);
        dest.writeString(this.iconUrl);
        dest.writeLong(this.fileSize);
        dest.writeInt(this.status);
        dest.writeLong(this.speed);
        dest.writeLong(this.downloadedBytes);
        dest.writeInt(this.errorStatus);
        dest.writeLong(this.createTime);
        dest.writeLong(this.completeTime);
        dest.writeInt(this.pkgType);
        dest.writeInt(this.fileType);
        dest.writeString(this.extractPath);
        dest.writeInt(this.hashSize);
        dest.writeString(this.headMd5);
        dest.writeString(this.tailCrc);
        dest.writeInt(this.chId);
        // Parcel has no boolean write here, so the flag is sent as byte 1 or 0.
        dest.writeByte(this.autoDownload ? (byte) 1 : (byte) 0);
        dest.writeString(this.downloadFrom);
        dest.writeString(this.extParams);
        dest.writeInt(this.vmType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. readString returns null for a string written
     * as null.
     */
    public DownloadRecord(Parcel in) {
        this.pkgId = in.readInt();
        this.gameId = in.readInt();
        this.pkgName = in.readString();
        this.gameName = in.readString();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.downloadUrl = in.readString();
        this.localFilePath = in.readString();
        this.iconUrl = in.readString();
        this.fileSize = in.readLong();
        this.status = in.readInt();
        this.speed = in.readLong();
        this.downloadedBytes = in.readLong();
        this.errorStatus = in.readInt();
        this.createTime = in.readLong();
        this.completeTime = in.readLong();
        this.pkgType = in.readInt();
        this.fileType = in.readInt();
        this.extractPath = in.readString();
        this.hashSize = in.readInt();
        this.headMd5 = in.readString();
        this.tailCrc = in.readString();
        this.chId = in.readInt();
        this.autoDownload = in.readByte() != 0;
        this.downloadFrom = in.readString();
        this.extParams = in.readString();
        this.vmType = in.readInt();
    }

    /**
     * Android finds this creator by its name, CREATOR, when it unparcels a DownloadRecord.
     */
    public static final Parcelable.Creator<DownloadRecord> CREATOR = new Parcelable.Creator<DownloadRecord>() {
        @Override
        public DownloadRecord createFromParcel(Parcel source) {
            return new DownloadRecord(source);
        }

        @Override
        public DownloadRecord[] newArray(int size) {
            return new DownloadRecord[size];
        }
    };

    @Override
    public String toString() {
        // headMd5 is printed under the label headMD5 and downloadFrom under from. The last five
        // values are wrapped in quotes even where they are numbers or booleans.
        return "DownloadRecord{" +
                "pkgId=" + pkgId +
                ", gameId=" + gameId +
                ", pkgName='" + pkgName + '\'' +
                ", gameName='" + gameName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", fileSize=" + fileSize +
                ", status=" + status +
                ", speed=" + speed +
                ", downloadedBytes=" + downloadedBytes +
                ", errorStatus=" + errorStatus +
                ", createTime=" + createTime +
                ", completeTime=" + completeTime +
                ", pkgType=" + pkgType +
                ", fileType=" + fileType +
                ", extractPath='" + extractPath + '\'' +
                ", hashSize=" + hashSize +
                ", headMD5='" + headMd5 + '\'' +
                ", tailCrc='" + tailCrc + '\'' +
                ", chId='" + chId + '\'' +
                ", autoDownload='" + autoDownload + '\'' +
                ", from='" + downloadFrom + '\'' +
                ", extParams='" + extParams + '\'' +
                ", vmType='" + vmType + '\'' +
                '}';
    }
}
