/*
 * Persists installed-game records and their package data in the shared download database: an
 * install table chosen by arch, plus gamePkg_record, pkgBase_record and pkgData_record. Writes
 * flow from insertInstallRecord to insertGamePkg and on to the base and data rows, while reads go
 * back from an install row through queryGamePkg and loadGamePkg. Locked steps all use the
 * class-wide monitor, which the same thread may re-enter in nested calls. Database errors are
 * logged and swallowed, so callers get null, a partial result or a skipped write.
 */
package app.downloads.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;

import core.PingCore;

import com.zalbemex.ping.storage.db.BaseDAO;

import logging.LogUtil;

import download.db.DownloadDbHelper;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class InstallRecordDbHelper extends BaseDAO implements InstallGameDao {
    public static void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens these tables through the DownloadDbHelper instance obtained for the application.
     */
    public InstallRecordDbHelper() {
        super(DownloadDbHelper.getInstance(PingCore.getInstance().getApplication()));
    }

    /** Install type 2 keeps its records in a separate table. */
    public final String tableName(int arch) {
        // For example arch 2 gives vm_install_record, while 0, 1 or any other value gives
        // install_record.
        return arch == 2 ? "vm_install_record" : "install_record";
    }

    /**
     * Reads every row of the arch table under the class lock, then attaches each record's package.
     * Returns null, not an empty list, when no readable database is available; a failure mid-scan
     * is logged and the rows read so far are still returned.
     */
    @Override
    public List<InstallGameRecord> getInstallRecords(int arch) {
        List<InstallGameRecord> arrayList = new ArrayList<>();
        synchronized (InstallRecordDbHelper.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query(tableName(arch), null, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        arrayList.add(InstallGameRecord.fromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Packages are looked up after the lock is released, with queryGamePkg locking again per
        // record; a game with no package row keeps a null gamePkg.
        for (InstallGameRecord installGameRecord : arrayList) {
            installGameRecord.gamePkg = queryGamePkg(installGameRecord.gameId, arch);
        }
        return arrayList;
    }

    /**
     * Each record is written by its own locked insert, so a failing record is logged and skipped
     * while the others are still saved; the list must not be null.
     */
    @Override
    public void saveInstallRecords(List<InstallGameRecord> records) {
        Iterator<InstallGameRecord> it = records.iterator();
        while (it.hasNext()) {
            insertInstallRecord(it.next());
        }
    }

    /**
     * Returns the first row matching both package name and version code in the arch table, with
     * the version bound as a string, or null when nothing matches, the database is unavailable or
     * the read fails.
     */
    public InstallGameRecord queryInstallRecord(String pkgName, int pkgVersionCode, int arch) {
        InstallGameRecord installGameRecord = null;
        synchronized (InstallRecordDbHelper.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query(tableName(arch), null, "pkgName=? AND versionCode=?", new String[]{pkgName, String.valueOf(pkgVersionCode)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    installGameRecord = InstallGameRecord.fromCursor(cursor);
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (installGameRecord != null) {
            installGameRecord.gamePkg = queryGamePkg(installGameRecord.gameId, arch);
        }
        return installGameRecord;
    }

    /**
     * The whole loop runs under the class lock, and the nested queryGamePkg calls re-enter it.
     * Null or empty input gives a new empty list, and ids without an install row are dropped, so
     * ids 3 and 7 with only game 3 installed yield one package.
     */
    @Override
    public List<GamePkg> getGamePkgs(List<Integer> gameIds, int arch) {
        synchronized (InstallRecordDbHelper.class) {
            if (gameIds != null) {
                if (!gameIds.isEmpty()) {
                    ArrayList<GamePkg> arrayList = new ArrayList<>();
                    for (Integer num : gameIds) {
                        // Elements must be non-null; intValue on a null element throws outside any
                        // catch.
                        int intValue = num.intValue();
                        GamePkg queryGamePkg = queryGamePkg(intValue, arch);
                        if (queryGamePkg != null) {
                            arrayList.add(queryGamePkg);
                        }
                    }
                    return arrayList;
                }
            }
            return new ArrayList<>();
        }
    }

    /**
     * A null or empty list does nothing; each package takes the lock separately.
     */
    @Override
    public void saveGamePkgs(List<GamePkg> gamePkgs) {
        if (gamePkgs != null && !gamePkgs.isEmpty()) {
            Iterator<GamePkg> it = gamePkgs.iterator();
            while (it.hasNext()) {
                insertGamePkg(it.next());
            }
        }
    }

    /**
     * Deletes matching rows from install_record whatever the arch, leaving vm_install_record and
     * the package tables untouched, without taking the class lock.
     */
    @Override
    public void deleteByPkgName(String pkgName) {
        try {
            getWritableDatabase().delete("install_record", "pkgName=?", new String[]{pkgName});
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Only the arch table is emptied; the gamePkg, pkgBase and pkgData rows stay.
     */
    @Override
    public void clearRecords(int arch) {
        try {
            getWritableDatabase().delete(tableName(arch), null, null);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Writes the game row, then the base package, then each data package, all under one lock hold.
     * There is no transaction, so an exception partway is logged and leaves earlier rows written.
     */
    public final void insertGamePkg(GamePkg gamePkg) {
        synchronized (InstallRecordDbHelper.class) {
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("gameId", Integer.valueOf(gamePkg.gameId));
                contentValues.put("gameName", gamePkg.gameName);
                contentValues.put("iconUrl", gamePkg.iconUrl);
                contentValues.put("pkgBaseId", Integer.valueOf(gamePkg.getGameId()));
                contentValues.put("pkgDataId", Integer.valueOf(gamePkg.getDataId()));
                // replace runs INSERT OR REPLACE, so a row conflicting with an existing key takes
                // its place instead of failing.
                writableDatabase.replace("gamePkg_record", null, contentValues);
                // insertPkgBase and insertPkgData take no lock of their own and rely on the one
                // held here.
                insertPkgBase(gamePkg.apkPkg);
                if (!(gamePkg.dataPkgList == null || gamePkg.dataPkgList.isEmpty())) {
                    Iterator<PkgData> it = gamePkg.dataPkgList.iterator();
                    while (it.hasNext()) {
                        insertPkgData(it.next());
                    }
                }
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Returns a package only when the arch install table has a row for this game, then records the
     * arch in lastError, which insertInstallRecord reads to pick its table; a package loaded with
     * arch 2 is thus saved back to vm_install_record. Any failure gives null.
     */
    public final GamePkg queryGamePkg(int gameId, int arch) {
        synchronized (InstallRecordDbHelper.class) {
            GamePkg gamePkg = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query(tableName(arch), null, "gameId=?", new String[]{String.valueOf(gameId)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // The existence-check cursor is closed before loadGamePkg opens its own
                    // queries.
                    cursor.close();
                    gamePkg = loadGamePkg(gameId);
                    if (gamePkg != null) {
                        gamePkg.lastError = arch;
                    }
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
                gamePkg = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return gamePkg;
        }
    }

    /**
     * Writes the install row, then saves record.gamePkg under the re-entered lock. gamePkg must be
     * set; a null one throws before anything is written, and the error is only logged.
     */
    public void insertInstallRecord(InstallGameRecord record) {
        synchronized (InstallRecordDbHelper.class) {
            try {
                SQLiteDatabase writableDatabase = getWritableDatabase();
                String extParams = "";
                // extParams stays empty unless there is at least one area, in which case it
                // becomes a JSON object whose area key holds JsonUtils.toJson of the list.
                if (record.areaList != null && !record.areaList.isEmpty()) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("area", JsonUtils.toJson(record.areaList));
                        extParams = json.toString();
                    } catch (Exception ignored) {
                        // area data is optional; store an empty value instead
                    }
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("gameId", Integer.valueOf(record.gameId));
                contentValues.put("pkgName", record.pkgName);
                contentValues.put("gameName", record.gameName);
                contentValues.put("iconUrl", record.iconUrl);
                contentValues.put("versionCode", Integer.valueOf(record.versionCode));
                contentValues.put("versionName", record.versionName);
                contentValues.put("fileSize", Long.valueOf(record.fileSize));
                contentValues.put("firstInstallTime", Long.valueOf(record.firstInstallTime));
                contentValues.put("lastUpdateTime", Long.valueOf(record.lastUpdateTime));
                contentValues.put("apkFilePath", record.apkFilePath);
                contentValues.put("desc", record.desc);
                contentValues.put("extParams", extParams);
                // The table comes from the package's lastError, so a record whose package did not
                // pass through queryGamePkg needs lastError set to the intended arch.
                writableDatabase.replace(tableName(record.gamePkg.lastError), null, contentValues);
                insertGamePkg(record.gamePkg);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Each value goes into the column named here, for example status into versionCode and minSdk
     * into chId; queryPkgBase reads these rows back through pkgBaseFromCursor, so any change to
     * this mapping must match that reader.
     */
    public final void insertPkgBase(PkgBase pkgBase) {
        if (pkgBase == null) {
            return;
        }
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("pkgId", Integer.valueOf(pkgBase.gameId));
            contentValues.put("pkgName", pkgBase.pkgName);
            contentValues.put("versionCode", Integer.valueOf(pkgBase.status));
            contentValues.put("versionName", pkgBase.savePath);
            contentValues.put("fileSize", Long.valueOf(pkgBase.dataSize));
            contentValues.put("hashSize", Integer.valueOf(pkgBase.versionCode));
            contentValues.put("headMd5", pkgBase.versionName);
            contentValues.put("tailCrc", pkgBase.iconUrl);
            contentValues.put("chId", Integer.valueOf(pkgBase.minSdk));
            writableDatabase.replace("pkgBase_record", null, contentValues);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Keyed by dataId, with its own mapping such as offset into fileSize and md5 into extractPath,
     * read back by queryPkgData through pkgDataFromCursor. A null entry is skipped.
     */
    public final void insertPkgData(PkgData pkgData) {
        if (pkgData == null) {
            return;
        }
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("pkgId", Integer.valueOf(pkgData.dataId));
            contentValues.put("bigFileSize", Long.valueOf(pkgData.size));
            contentValues.put("fileSize", Long.valueOf(pkgData.offset));
            contentValues.put("hashSize", Integer.valueOf(pkgData.dataVersion));
            contentValues.put("headMd5", pkgData.filePath);
            contentValues.put("tailCrc", pkgData.fileName);
            contentValues.put("extractPath", pkgData.md5);
            writableDatabase.replace("pkgData_record", null, contentValues);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Reads the game row under the lock, then rebuilds its base and data parts after releasing it,
     * each lookup locking again. Returns null when the row is missing or the read fails.
     */
    public final GamePkg loadGamePkg(int gameId) {
        GamePkg gamePkg = null;
        synchronized (InstallRecordDbHelper.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query("gamePkg_record", null, "gameId=?", new String[]{String.valueOf(gameId)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    gamePkg = InstallGameRecord.gamePkgFromCursor(cursor);
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (gamePkg != null) {
            // Only the PkgData whose pkgId equals getDataId() is restored, even if insertGamePkg
            // stored more; a missing data row leaves the list empty, and a missing base row leaves
            // apkPkg null.
            int pkgDataId = gamePkg.getDataId();
            gamePkg.dataPkgList.clear();
            gamePkg.apkPkg = queryPkgBase(gamePkg.getGameId());
            PkgData queryPkgData = queryPkgData(pkgDataId);
            if (queryPkgData != null) {
                gamePkg.dataPkgList.add(queryPkgData);
            }
        }
        return gamePkg;
    }

    /**
     * Returns the first row with this pkgId, or null when none exists, the database is unavailable
     * or the read fails.
     */
    public final PkgBase queryPkgBase(int pkgId) {
        synchronized (InstallRecordDbHelper.class) {
            PkgBase pkgBase = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query("pkgBase_record", null, "pkgId=?", new String[]{String.valueOf(pkgId)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    pkgBase = InstallGameRecord.pkgBaseFromCursor(cursor);
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return pkgBase;
        }
    }

    public final PkgData queryPkgData(int pkgId) {
        synchronized (InstallRecordDbHelper.class) {
            PkgData pkgData = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                if (readableDatabase == null) {
                    return null;
                }
                cursor = readableDatabase.query("pkgData_record", null, "pkgId=?", new String[]{String.valueOf(pkgId)}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    pkgData = InstallGameRecord.pkgDataFromCursor(cursor);
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return pkgData;
        }
    }
}
