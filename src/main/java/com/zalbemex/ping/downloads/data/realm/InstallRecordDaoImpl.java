/*
 * Stores installed-game records in SQLite and reads them back with their package details attached.
 * Install rows live in one of two tables, chosen by vmType. Package details are spread over
 * gamePkg_record, pkgBase_record and pkgData_record, and the code joins them by hand. Reads go
 * from the install row to gamePkg_record, then to one pkgBase row and at most one pkgData row.
 * Writes replace the install row first and then the package tables in the same order. Most methods
 * serialize on the class monitor, and errors are logged and swallowed rather than thrown.
 */
package com.zalbemex.ping.downloads.data.realm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.downloads.data.dao.DownloadDBHelper;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.storage.db.BaseDAO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 游戏安装记录
 */
public class InstallRecordDaoImpl extends BaseDAO implements InstallRecordDao {

    /**
     * Schema upgrade hook that makes no changes for any pair of versions.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public InstallRecordDaoImpl(){
        // Opens through DownloadDBHelper.getInstance with the application context. The class-level
        // locks below are shared by every instance.
        super(DownloadDBHelper.getInstance(PingContext.get().getApplication()));
    }

    /**
     * 安装表
     * @param vmType
     * @return
     */
    private String getTableName(int vmType) {
        // vmType 2 selects vm_install_record. Any other value, including 0 or a negative number,
        // falls back to install_record.
        return vmType == 2 ? "vm_install_record" : "install_record";
    }

    @Override
    public List<InstallGameRecord> getAllInstallRecord(int vmType) {
        List<InstallGameRecord> list = new ArrayList<>();
        // Rows are read under the lock. The package lookups further down run after the lock is
        // released, and each lookup takes the lock again on its own.
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                // A missing database gives null here. A query error instead gives the rows read so
                // far, which may be an empty list.
                if (database == null) return null;

                // Null columns and a null selection read every column of every row.
                cursor = database.query(getTableName(vmType),
                        null, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        InstallGameRecord installGameRecord = InstallGameRecord.fromCursor(cursor);
                        list.add(installGameRecord);
                        cursor.moveToNext();
                    }
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // A record's gamePkg stays null when its package rows are missing. For a package that is
        // found, lastError carries the vmType.
        for (InstallGameRecord installGameRecord : list) {
            installGameRecord.gamePkg = getInstallGamePkg(installGameRecord.gameId, vmType);
        }

        return list;
    }

    @Override
    public InstallGameRecord getInstallRecord(String pkg, int versionCode, int vmType) {
        InstallGameRecord installGameRecord = null;
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (database == null) return null;

                // If several rows share the same pkgName and versionCode, only the first one is
                // used.
                cursor = database.query(getTableName(vmType),
                        null,
                        "pkgName=? AND versionCode=?",
                        new String[]{pkg, String.valueOf(versionCode)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    installGameRecord = InstallGameRecord.fromCursor(cursor);
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (installGameRecord != null) {
            installGameRecord.gamePkg = getInstallGamePkg(installGameRecord.gameId, vmType);
        }
        return installGameRecord;
    }

    /**
     * Builds a package from its gamePkg_record row and then rebuilds its parts. The base package
     * is looked up by getGameId, and at most one data package is looked up by the saved data id.
     */
    private GamePkg getInstallGamePkg(int gameId) {
        GamePkg gamePkg = null;
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (database == null) return null;

                cursor = database.query("gamePkg_record",
                        null,
                        "gameId=?",
                        new String[]{String.valueOf(gameId)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    gamePkg = InstallGameRecord.gamePkgFromCursor(cursor);
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (gamePkg != null) {
            int pkgDataId = gamePkg.getDataId();
            // Clearing the list first means the result holds only what pkgData_record supplies,
            // which is zero or one entry.
            gamePkg.dataPkgList.clear();
            gamePkg.apkPkg = getInstallPkgBase(gamePkg.getGameId());

            PkgData pkgData = getInstallPkgData(pkgDataId);
            if (pkgData != null) {
                gamePkg.dataPkgList.add(pkgData);
            }
        }

        return gamePkg;
    }

    /**
     * Returns the package only when the game also has a row in the install table for this vmType.
     * Otherwise it returns null, so packages without an install row stay hidden.
     */
    private GamePkg getInstallGamePkg(int gameId, int vmType) {
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (database == null) return null;

                cursor = database.query(getTableName(vmType),
                        null, "gameId=?", new String[]{String.valueOf(gameId)}, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    // The cursor is closed before the nested lookup, which takes the same monitor
                    // again. Java's intrinsic locks are reentrant, so this does not deadlock.
                    cursor.close();

                    GamePkg gamePkg = getInstallGamePkg(gameId);
                    if (gamePkg != null) {
                        // vmType is stored in lastError. addNewGame later reads that field to
                        // choose the install table, so a record read here is written back to the
                        // same table.
                        gamePkg.lastError = vmType;
                    }
                    return gamePkg;
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no pkgBase_record row has this pkgId, or when the query fails.
     */
    private PkgBase getInstallPkgBase(int pkgId) {
        PkgBase pkgBase = null;
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (database == null) return null;

                cursor = database.query("pkgBase_record",
                        null,
                        "pkgId=?",
                        new String[]{String.valueOf(pkgId)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    pkgBase = InstallGameRecord.pkgBaseFromCursor(cursor);
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return pkgBase;
    }

    /**
     * Runs the same lookup against pkgData_record and returns null when the row is absent or the
     * query fails.
     */
    private PkgData getInstallPkgData(int pkgId) {
        PkgData pkgData = null;
        synchronized (InstallRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase database = getReadableDatabase();
                if (database == null) return null;

                cursor = database.query("pkgData_record",
                        null,
                        "pkgId=?",
                        new String[]{String.valueOf(pkgId)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    pkgData = InstallGameRecord.pkgDataFromCursor(cursor);
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return pkgData;
    }

    @Override
    public void deleteAllInstallRecord(int vmType) {
        // Runs without the class lock. It clears only the install table for vmType and leaves the
        // three package tables untouched.
        try {
            SQLiteDatabase database = getWritableDatabase();
            String cleanTable = getTableName(vmType);
            database.delete(cleanTable, null, null);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void addNewGame(InstallGameRecord installGameRecord) {
        synchronized (InstallRecordDaoImpl.class) {
            try {
                SQLiteDatabase database = getWritableDatabase();
                // extParams stays empty unless areaList has entries. In that case it becomes a
                // JSON object whose area key holds the serialized list. A serialization error
                // leaves it empty.
                String extParams = "";
                if (installGameRecord.areaList != null && !installGameRecord.areaList.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("area", JsonUtil.serialize(installGameRecord.areaList));
                        extParams = jsonObject.toString();
                    } catch (Exception e) {
                    }
                }
                ContentValues cvs = new ContentValues();
                cvs.put("gameId", installGameRecord.gameId);
                cvs.put("pkgName", installGameRecord.pkgName);
                cvs.put("gameName", installGameRecord.gameName);
                cvs.put("iconUrl", installGameRecord.iconUrl);
                cvs.put("versionCode", installGameRecord.versionCode);
                cvs.put("versionName", installGameRecord.versionName);
                cvs.put("fileSize", installGameRecord.fileSize);
                cvs.put("firstInstallTime", installGameRecord.firstInstallTime);
                cvs.put("lastUpdateTime", installGameRecord.lastUpdateTime);
                cvs.put("apkFilePath", installGameRecord.apkFilePath);
                cvs.put("desc", installGameRecord.desc);
                cvs.put("extParams", extParams);
                // replace inserts a row or overwrites it on a key conflict. The table comes from
                // gamePkg.lastError, so a null gamePkg throws here, the error is logged below, and
                // nothing is written.
                database.replace(getTableName(installGameRecord.gamePkg.lastError), null, cvs);
                // Package rows are written only after the install row succeeds. There is no
                // transaction, so a later failure leaves the install row in place.
                addGamePkgRecord(installGameRecord.gamePkg);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Writes gamePkg_record, then the base package, then every data package. The base and data
     * helpers catch their own errors, so a failed helper row does not stop the rows after it.
     */
    private void addGamePkgRecord(GamePkg gamePkg) {
        synchronized (InstallRecordDaoImpl.class) {
            try {
                SQLiteDatabase database = getWritableDatabase();

                ContentValues cvs = new ContentValues();
                cvs.put("gameId", gamePkg.gameId);
                cvs.put("gameName", gamePkg.gameName);
                cvs.put("iconUrl", gamePkg.iconUrl);
                // pkgBaseId and pkgDataId hold the keys that getInstallGamePkg later uses to find
                // the base and data rows.
                cvs.put("pkgBaseId", gamePkg.getGameId());
                cvs.put("pkgDataId", gamePkg.getDataId());

                database.replace("gamePkg_record", null, cvs);
                addPkgBaseRecord(gamePkg.apkPkg);
                if (gamePkg.dataPkgList != null && !gamePkg.dataPkgList.isEmpty()) {

                    for (PkgData pkgData : gamePkg.dataPkgList) {
                        addPkgDataRecord(pkgData);
                    }
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Called only from inside addGamePkgRecord, so it runs under that method's lock. A null base
     * is skipped.
     */
    private void addPkgBaseRecord(PkgBase pkgBase) {
        if (pkgBase == null) return;
        try {
            SQLiteDatabase database = getWritableDatabase();

            ContentValues cvs = new ContentValues();
            cvs.put("pkgId", pkgBase.gameId);
            cvs.put("pkgName", pkgBase.pkgName);
            cvs.put("versionCode", pkgBase.status);
            cvs.put("versionName", pkgBase.savePath);
            cvs.put("fileSize", pkgBase.dataSize);
            cvs.put("hashSize", pkgBase.versionCode);
            cvs.put("headMd5", pkgBase.versionName);
            cvs.put("tailCrc", pkgBase.iconUrl);
            cvs.put("chId", pkgBase.minSdk);

            database.replace("pkgBase_record", null, cvs);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Called only from addGamePkgRecord's loop, under its lock. A null entry is skipped.
     */
    private void addPkgDataRecord(PkgData pkgData) {
        if (pkgData == null) return;
        try {
            SQLiteDatabase database = getWritableDatabase();

            ContentValues cvs = new ContentValues();
            cvs.put("pkgId", pkgData.dataId);
            cvs.put("bigFileSize", pkgData.size);
            cvs.put("fileSize", pkgData.offset);
            cvs.put("hashSize", pkgData.dataVersion);
            cvs.put("headMd5", pkgData.filePath);
            cvs.put("tailCrc", pkgData.fileName);
            cvs.put("extractPath", pkgData.md5);

            database.replace("pkgData_record", null, cvs);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void deleteGame(String pkg) {
        try {
            SQLiteDatabase database = getWritableDatabase();
            // Deletion always targets install_record by pkgName, whatever the vmType. The package
            // tables are left as they are.
            String cleanTable = "install_record";
            database.delete(cleanTable, "pkgName=?", new String[]{pkg});
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void addNewGameList(List<InstallGameRecord> installGameRecords) {
        // Each record is written on its own. A failure inside addNewGame is logged there, and the
        // loop moves on to the next record.
        for(InstallGameRecord installGameRecord: installGameRecords){
            addNewGame(installGameRecord);
        }
    }

    @Override
    public void addNewPkgList(List<GamePkg> pkgList) {
        // Only the package tables are written here, with no install row. getPkgListById will not
        // return these packages until a matching install row exists.
        if (pkgList == null || pkgList.isEmpty()) return;
        for (GamePkg item : pkgList) {
            addGamePkgRecord(item);
        }

    }

    @Override
    public List<GamePkg> getPkgListById(List<Integer> ids, int vmType) {
        synchronized (InstallRecordDaoImpl.class) {
            // The result keeps the order of ids and drops entries with no match. For example, ids
            // [5, 7] with only 7 installed give a one-item list.
            if (ids == null || ids.isEmpty()) return new ArrayList<>();
            List<GamePkg> list = new ArrayList<>();
            for (Integer id : ids) {
                GamePkg item = getInstallGamePkg(id, vmType);
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
    }
}
