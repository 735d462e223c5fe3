/*
 * Table names, column names and CREATE TABLE statements for the download database, grouped in one
 * nested interface per record kind. Each statement is assembled from its interface's column
 * constants and starts with CREATE TABLE IF NOT EXISTS, so DownloadDBHelper can run all of them on
 * both create and upgrade. The download and install groups each describe two tables, a plain one
 * and a vm_ one, built from the same column list. Because an existing table is left untouched,
 * adding a column here changes only newly created databases; existing ones need an ALTER in a DAO
 * upgrade step and a higher CUR_VERSION.
 */
package com.zalbemex.ping.downloads.data.dao;

/**
 * Serves only as a namespace for the nested interfaces below.
 */
public class ModuleDownloadDaoDef {

    /**
     * Interface fields are implicitly public static final, so every name here is a compile-time
     * constant shared by the download_record and vm_download_record statements.
     */
    public interface DownloadRecordDaoDef {
        String DOWNLOAD_TABLE_NAME = "download_record";

        /**
         * pkgId is the primary key in both download tables, so each table holds at most one row
         * per package id; a second insert with the same pkgId conflicts unless the insert asks to
         * replace.
         */
        String COLUMN_PKG_ID = "pkgId";
        String COLUMN_GAME_ID = "gameId";
        String COLUMN_PKG_NAME = "pkgName";
        String COLUMN_GAME_NAME = "gameName";
        String COLUMN_VERSION_CODE = "versionCode";
        String COLUMN_VERSION_NAME = "versionName";
        String COLUMN_DOWNLOAD_URL = "downloadUrl";
        String COLUMN_LOCAL_FILE_PATH = "localFilePath";
        String COLUMN_ICON_URL = "iconUrl";
        /**
         * fileSize and downloadedBytes are SQLite INTEGER columns, which store up to 8 bytes, so
         * sizes above 2 GB fit when read back as long.
         */
        String COLUMN_FILE_SIZE = "fileSize";
        String COLUMN_STATUS = "status";
        String COLUMN_SPEED = "speed";
        String COLUMN_DOWNLOADED_BYTES = "downloadedBytes";
        String COLUMN_ERROR_STATUS = "errorStatus";
        String COLUMN_CREATE_TIME = "createTime";
        String COLUMN_COMPLETE_TIME = "completeTime";
        String COLUMN_PKG_TYPE = "pkgType";
        String COLUMN_FILE_TYPE = "fileType";
        String COLUMN_EXTRACT_PATH = "extractPath";
        String COLUMN_HASH_SIZE = "hashSize";
        /**
         * This column is spelled headMD5 here but headMd5 in the pkgBase and pkgData tables, so
         * code for each table must use that table's own constant.
         */
        String COLUMN_HEAD_MD5 = "headMD5";
        String COLUMN_TAIL_CRC = "tailCrc";
        String COLUMN_CH_ID = "chId";
        String COLUMN_AUTO_DOWNLOAD = "autoDownload";
        String COLUMN_FROM = "downloadFrom";//记录该下载是从哪发起的
        String COLUMN_EXT_PARAMS = "extParams";//扩展属性
        String COLUMN_VM_TYPE = "vmType";

        /**
         * Concatenation yields, for example, CREATE TABLE IF NOT EXISTS download_record(pkgId
         * INTEGER primary key,gameId INTEGER,pkgName TEXT,... ending in vmType INTEGER); the
         * column order here is the order SELECT * returns.
         */
        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + DOWNLOAD_TABLE_NAME
                + "(" + COLUMN_PKG_ID + " INTEGER primary key,"
                + COLUMN_GAME_ID + " INTEGER,"
                + COLUMN_PKG_NAME + " TEXT,"
                + COLUMN_GAME_NAME + " TEXT,"
                + COLUMN_VERSION_CODE + " INTEGER,"
                + COLUMN_VERSION_NAME + " TEXT,"
                + COLUMN_DOWNLOAD_URL + " TEXT,"
                + COLUMN_LOCAL_FILE_PATH + " TEXT,"
                + COLUMN_ICON_URL + " TEXT,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_STATUS + " INTEGER,"
                + COLUMN_SPEED + " INTEGER,"
                + COLUMN_DOWNLOADED_BYTES + " INTEGER,"
                + COLUMN_ERROR_STATUS + " INTEGER,"
                + COLUMN_CREATE_TIME + " INTEGER,"
                + COLUMN_COMPLETE_TIME + " INTEGER,"
                + COLUMN_PKG_TYPE + " INTEGER,"
                + COLUMN_FILE_TYPE + " INTEGER,"
                + COLUMN_EXTRACT_PATH + " TEXT,"
                + COLUMN_HASH_SIZE + " INTEGER,"
                + COLUMN_HEAD_MD5 + " TEXT,"
                + COLUMN_TAIL_CRC + " TEXT,"
                + COLUMN_CH_ID + " INTEGER,"
                + COLUMN_AUTO_DOWNLOAD + " INTEGER,"
                + COLUMN_FROM + " TEXT,"
                + COLUMN_EXT_PARAMS + " TEXT,"
                + COLUMN_VM_TYPE + " INTEGER)";

        /**
         * Built from the same column list as download_record, so any column added to one statement
         * must also be added to the other to keep the two tables interchangeable.
         */
        String VM_DOWNLOAD_TABLE_NAME = "vm_download_record";
        String CREATE_VM_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + VM_DOWNLOAD_TABLE_NAME
                + "(" + COLUMN_PKG_ID + " INTEGER primary key,"
                + COLUMN_GAME_ID + " INTEGER,"
                + COLUMN_PKG_NAME + " TEXT,"
                + COLUMN_GAME_NAME + " TEXT,"
                + COLUMN_VERSION_CODE + " INTEGER,"
                + COLUMN_VERSION_NAME + " TEXT,"
                + COLUMN_DOWNLOAD_URL + " TEXT,"
                + COLUMN_LOCAL_FILE_PATH + " TEXT,"
                + COLUMN_ICON_URL + " TEXT,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_STATUS + " INTEGER,"
                + COLUMN_SPEED + " INTEGER,"
                + COLUMN_DOWNLOADED_BYTES + " INTEGER,"
                + COLUMN_ERROR_STATUS + " INTEGER,"
                + COLUMN_CREATE_TIME + " INTEGER,"
                + COLUMN_COMPLETE_TIME + " INTEGER,"
                + COLUMN_PKG_TYPE + " INTEGER,"
                + COLUMN_FILE_TYPE + " INTEGER,"
                + COLUMN_EXTRACT_PATH + " TEXT,"
                + COLUMN_HASH_SIZE + " INTEGER,"
                + COLUMN_HEAD_MD5 + " TEXT,"
                + COLUMN_TAIL_CRC + " TEXT,"
                + COLUMN_CH_ID + " INTEGER,"
                + COLUMN_AUTO_DOWNLOAD + " INTEGER,"
                + COLUMN_FROM + " TEXT,"
                + COLUMN_EXT_PARAMS + " TEXT,"
                + COLUMN_VM_TYPE + " INTEGER)";

    }


    /**
     * Columns for install_record and vm_install_record, which share one column list the same way
     * the download tables do.
     */
    public interface InstallGameRecordDaoDef {
        String INSTALL_TABLE_NAME = "install_record";

        String COLUMN_GAME_ID = "gameId";
        String COLUMN_PKG_NAME = "pkgName";
        String COLUMN_GAME_NAME = "gameName";
        String COLUMN_ICON_URL = "iconUrl";
        String COLUMN_VERSION_CODE = "versionCode";
        String COLUMN_VERSION_NAME = "versionName";
        String COLUMN_FILE_SIZE = "fileSize";
        String COLUMN_FIRST_INSTALL_TIME = "firstInstallTime";
        String COLUMN_LAST_UPDATE_TIME = "lastUpdateTime";
        String COLUMN_APK_FILE_PATH = "apkFilePath";
        String COLUMN_DESC = "desc";
        String COLUMN_EXT_PARAMS = "extParams";//扩展属性

        /**
         * pkgName, not gameId, is the primary key, so each package name has at most one row, while
         * several rows may share one gameId.
         */
        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + INSTALL_TABLE_NAME
                + "(" + COLUMN_GAME_ID + " INTEGER,"
                + COLUMN_PKG_NAME + " TEXT primary key,"
                + COLUMN_GAME_NAME + " TEXT,"
                + COLUMN_ICON_URL + " TEXT,"
                + COLUMN_VERSION_CODE + " INTEGER,"
                + COLUMN_VERSION_NAME + " TEXT,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_FIRST_INSTALL_TIME + " INTEGER,"
                + COLUMN_LAST_UPDATE_TIME + " INTEGER,"
                + COLUMN_APK_FILE_PATH + " TEXT,"
                + COLUMN_DESC + " TEXT,"
                + COLUMN_EXT_PARAMS + " TEXT)";

        /**
         * Same columns and key as install_record; a change to either statement should be mirrored
         * in the other.
         */
        String VM_INSTALL_TABLE_NAME = "vm_install_record";
        String CREATE_VM_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + VM_INSTALL_TABLE_NAME
                + "(" + COLUMN_GAME_ID + " INTEGER,"
                + COLUMN_PKG_NAME + " TEXT primary key,"
                + COLUMN_GAME_NAME + " TEXT,"
                + COLUMN_ICON_URL + " TEXT,"
                + COLUMN_VERSION_CODE + " INTEGER,"
                + COLUMN_VERSION_NAME + " TEXT,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_FIRST_INSTALL_TIME + " INTEGER,"
                + COLUMN_LAST_UPDATE_TIME + " INTEGER,"
                + COLUMN_APK_FILE_PATH + " TEXT,"
                + COLUMN_DESC + " TEXT,"
                + COLUMN_EXT_PARAMS + " TEXT)";

    }

    /**
     * One row per gameId that holds two package ids alongside the game name and icon.
     */
    public interface GamePkgRecordDaoDef {
        String GAME_PKG_TABLE_NAME = "gamePkg_record";

        String COLUMN_GAME_ID = "gameId";
        String COLUMN_GAME_NAME = "gameName";
        String COLUMN_ICON_URL = "iconUrl";
        /**
         * pkgBaseId and pkgDataId are plain INTEGER columns with no REFERENCES clause, so the
         * database does not check them against any other table; any matching is left to the code
         * that writes them.
         */
        String COLUMN_PKG_BASE_ID = "pkgBaseId";
        String COLUMN_PKG_DATA_ID = "pkgDataId";

        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + GAME_PKG_TABLE_NAME
                + "(" + COLUMN_GAME_ID + " INTEGER primary key,"
                + COLUMN_GAME_NAME + " TEXT,"
                + COLUMN_ICON_URL + " TEXT,"
                + COLUMN_PKG_BASE_ID + " INTEGER,"
                + COLUMN_PKG_DATA_ID + " INTEGER)";

    }

    /**
     * Keyed by pkgId; its columns are a subset of the download_record columns, apart from the
     * headMd5 spelling.
     */
    public interface PkgBaseRecordDaoDef {
        String PKG_BASE_TABLE_NAME = "pkgBase_record";

        String COLUMN_PKG_ID = "pkgId";
        String COLUMN_PKG_NAME = "pkgName";
        String COLUMN_VERSION_CODE = "versionCode";
        String COLUMN_VERSION_NAME = "versionName";
        String COLUMN_FILE_SIZE = "fileSize";
        String COLUMN_HASH_SIZE = "hashSize";
        String COLUMN_HEAD_MD5 = "headMd5";
        String COLUMN_TAIL_CRC = "tailCrc";
        String COLUMN_CH_ID = "chId";

        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + PKG_BASE_TABLE_NAME
                + "(" + COLUMN_PKG_ID + " INTEGER primary key,"
                + COLUMN_PKG_NAME + " TEXT,"
                + COLUMN_VERSION_CODE + " INTEGER,"
                + COLUMN_VERSION_NAME + " TEXT,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_HASH_SIZE + " INTEGER,"
                + COLUMN_HEAD_MD5 + " TEXT,"
                + COLUMN_TAIL_CRC + " TEXT,"
                + COLUMN_CH_ID + " INTEGER)";

    }

    /**
     * Keyed by pkgId. It stores both bigFileSize and fileSize as separate INTEGER columns, plus an
     * extractPath.
     */
    public interface PkgDataRecordDaoDef {
        String PKG_DATA_TABLE_NAME = "pkgData_record";

        String COLUMN_PKG_ID = "pkgId";
        String COLUMN_BIG_FILE_SIZE = "bigFileSize";
        String COLUMN_FILE_SIZE = "fileSize";
        String COLUMN_HASH_SIZE = "hashSize";
        String COLUMN_HEAD_MD5 = "headMd5";
        String COLUMN_TAIL_CRC = "tailCrc";
        String COLUMN_EXTRACT_PATH = "extractPath";

        /**
         * As in the other tables, pkgId as INTEGER primary key means each id appears at most once
         * in pkgData_record.
         */
        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + PKG_DATA_TABLE_NAME
                + "(" + COLUMN_PKG_ID + " INTEGER primary key,"
                + COLUMN_BIG_FILE_SIZE + " INTEGER,"
                + COLUMN_FILE_SIZE + " INTEGER,"
                + COLUMN_HASH_SIZE + " INTEGER,"
                + COLUMN_HEAD_MD5 + " TEXT,"
                + COLUMN_TAIL_CRC + " TEXT,"
                + COLUMN_EXTRACT_PATH + " TEXT)";

    }
}
