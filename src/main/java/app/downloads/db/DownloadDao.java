/*
 * Stores and queries game download records in SQLite across two tables. Rows whose vmType is 2
 * live in vm_download_record and all others in download_record, with getTableName choosing the
 * table for every per-record call. Writers either overwrite a row matched by pkgId and gameId or
 * replace it wholesale. Readers turn cursor rows into DownloadRecord objects, filter them by
 * numeric status, errorStatus and pkgType codes, and often group or count them per game through
 * getGameKey. Most methods wrap their database work in a lock on DownloadDao.class, so all
 * instances share one lock. Caught exceptions are logged rather than rethrown, so callers see
 * empty, partial, null, 0 or -1 results instead of errors.
 */
package app.downloads.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

import core.PingCore;
import com.zalbemex.ping.storage.db.BaseDAO;
import download.db.DownloadDbHelper;
import logging.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * 游戏下载记录存储
 */
public class DownloadDao extends BaseDAO implements DownloadRecordDao {
    /**
     * Orders two record groups by the createTime of each group's first record, newest first. A
     * group starting at 500 sorts ahead of one starting at 300 because the method returns -1 when
     * o1's time is larger. If either group is empty, the pair counts as equal.
     */
    public static int compareFirstCreateTimeDesc(ArrayList<DownloadRecord> o1, ArrayList<DownloadRecord> o2) {
        if (!o1.isEmpty() && !o2.isEmpty()) {
            if (o1.get(0).createTime == o2.get(0).createTime) {
                return 0;
            }
            return o1.get(0).createTime < o2.get(0).createTime ? 1 : -1;
        }
        return 0;
    }

    /**
     * Schema-upgrade step that adds the vmType column to download_record only when upgrading from
     * a version below 2. An ALTER failure, such as the column already existing, is logged and not
     * rethrown. vm_download_record is not altered here.
     */
    public static void addVmTypeColumn(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            try {
                // DEFAULT 0 makes existing rows read back vmType 0, which getTableName maps to
                // download_record, so old rows stay where they already are.
                db.execSQL("ALTER TABLE download_record ADD COLUMN vmType INTEGER DEFAULT 0");
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    public DownloadDao() {
        super(DownloadDbHelper.getInstance(PingCore.getInstance().getApplication()));
    }

    /**
     * Only vmType 2 maps to vm_download_record; 0, 1, negative and any other value fall through to
     * download_record. A record's vmType therefore decides which table every per-record read and
     * write touches.
     */
    public final String getTableName(int vmType) {
        return vmType == 2 ? "vm_download_record" : "download_record";
    }

    /**
     * Overwrites the stored row with the same pkgId and gameId in the table picked by
     * record.vmType. It never inserts, so for a record without a row the update affects nothing
     * and raises no error. extParams is not among the written columns, so the stored extParams
     * survives this call. If record.vmType now points at the other table, the row in the original
     * table is left as it was.
     */
    @Override
    public void saveRecord(DownloadRecord record) {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("pkgId", record.pkgId);
                values.put("gameId", record.gameId);
                values.put("pkgName", record.pkgName);
                values.put("gameName", record.gameName);
                values.put("versionCode", record.versionCode);
                values.put("versionName", record.versionName);
                values.put("downloadUrl", record.downloadUrl);
                values.put("localFilePath", record.localFilePath);
                values.put("iconUrl", record.iconUrl);
                values.put("fileSize", record.fileSize);
                values.put("status", record.status);
                values.put("speed", record.speed);
                values.put("downloadedBytes", record.downloadedBytes);
                values.put("errorStatus", record.errorStatus);
                values.put("createTime", record.createTime);
                values.put("completeTime", record.completeTime);
                values.put("pkgType", record.pkgType);
                values.put("fileType", record.fileType);
                values.put("extractPath", record.extractPath);
                values.put("hashSize", record.hashSize);
                values.put("headMD5", record.headMd5);
                values.put("tailCrc", record.tailCrc);
                values.put("chId", record.chId);
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                values.put("autoDownload", record.autoDownload ? 1 : 0);
                values.put("downloadFrom", record.downloadFrom);
                values.put("vmType", record.vmType);
                db.update(
                        getTableName(record.vmType),
                        values,
                        "pkgId=? AND gameId=?",
                        new String[]{String.valueOf(record.pkgId), String.valueOf(record.gameId)}
                );
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Writes the full record, including extParams, through SQLiteDatabase.replace, which runs
     * INSERT OR REPLACE. Any row that conflicts with the new one on a uniqueness constraint is
     * deleted and the new row inserted; without a conflict, a new row is simply added. This is the
     * only method in the class that creates rows, and its table follows record.vmType as in
     * saveRecord.
     */
    public void replaceRecord(DownloadRecord record) {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("pkgId", record.pkgId);
                values.put("gameId", record.gameId);
                values.put("pkgName", record.pkgName);
                values.put("gameName", record.gameName);
                values.put("versionCode", record.versionCode);
                values.put("versionName", record.versionName);
                values.put("downloadUrl", record.downloadUrl);
                values.put("localFilePath", record.localFilePath);
                values.put("iconUrl", record.iconUrl);
                values.put("fileSize", record.fileSize);
                values.put("status", record.status);
                values.put("speed", record.speed);
                values.put("downloadedBytes", record.downloadedBytes);
                values.put("errorStatus", record.errorStatus);
                values.put("createTime", record.createTime);
                values.put("completeTime", record.completeTime);
                values.put("pkgType", record.pkgType);
                values.put("fileType", record.fileType);
                values.put("extractPath", record.extractPath);
                values.put("hashSize", record.hashSize);
                values.put("headMD5", record.headMd5);
                values.put("tailCrc", record.tailCrc);
                values.put("chId", record.chId);
                values.put("autoDownload", record.autoDownload ? 1 : 0);
                values.put("downloadFrom", record.downloadFrom);
                values.put("extParams", record.extParams);
                values.put("vmType", record.vmType);
                db.replace(getTableName(record.vmType), null, values);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Gathers rows eligible for automatic resumption from download_record first and
     * vm_download_record second, then sorts them by pkgType ascending. Collections.sort is stable,
     * so within one pkgType the normal-table rows stay ahead of the vm-table rows and each keeps
     * its query order. A null database gives an empty list. Because each collect call catches its
     * own errors, a failure on the first table still lets the second one be read.
     */
    @Override
    public ArrayList<DownloadRecord> getAllCanAutoResumeRecord() {
        ArrayList<DownloadRecord> resultList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return resultList;
                collectResumable(resultList, db, 0);
                collectResumable(resultList, db, 2);
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            }
        }
        // Sorting happens after the lock is released; resultList is local to this call, so no
        // other thread can see it.
        Collections.sort(resultList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });
        return resultList;
    }

    /**
     * Same flow as getAllCanAutoResumeRecord but with collectVpnStopped's filter: rows from both
     * tables, normal table first, stably ordered by pkgType ascending.
     */
    @Override
    public ArrayList<DownloadRecord> getVpnConnectStopRecord() {
        ArrayList<DownloadRecord> resultList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return resultList;
                collectVpnStopped(resultList, db, 0);
                collectVpnStopped(resultList, db, 2);
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            }
        }
        Collections.sort(resultList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });
        return resultList;
    }

    /**
     * Appends to resultList every row of the chosen table whose status is 2 or 9 and whose
     * errorStatus is 206. The caller supplies the open database and owns the list. This method
     * takes no lock itself and relies on its callers holding the one on DownloadDao.class. On
     * error it logs, and rows read before the failure stay in the list; the cursor is closed in
     * finally on every path.
     */
    public final void collectVpnStopped(ArrayList<DownloadRecord> resultList, SQLiteDatabase db, int vmType) {
        Cursor cursor = null;
        try {
            cursor = db.query(getTableName(vmType),
                    null,
                    "(status=? OR status=?) AND errorStatus=?",
                    new String[]{
                            String.valueOf(2),
                            String.valueOf(9),
                            String.valueOf(206),
                    },
                    null,
                    null,
                    null);
            // moveToFirst returns false for an empty result, so nothing is added and the list is
            // left unchanged.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                    resultList.add(bean);
                    cursor.moveToNext();
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Appends rows matching either branch of the filter: status 2 combined with an errorStatus of
     * 204, 203, 201 or 206, or a status of 0, 1 or 9 regardless of errorStatus. A row with status
     * 2 and errorStatus 205 is left out, while one with status 1 and errorStatus 205 is included.
     * Placeholders bind by position, so the eight arguments must stay aligned with the eight
     * question marks.
     */
    public final void collectResumable(ArrayList<DownloadRecord> resultList, SQLiteDatabase db, int vmType) {
        Cursor cursor = null;
        try {
            cursor = db.query(getTableName(vmType),
                    null,
                    "(status=? AND (errorStatus=? OR errorStatus=? OR errorStatus=? OR errorStatus=?)) OR (status=? OR status=? OR status=?)",
                    new String[]{
                            String.valueOf(2),
                            String.valueOf(204),
                            String.valueOf(203),
                            String.valueOf(201),
                            String.valueOf(206),
                            String.valueOf(0),
                            String.valueOf(1),
                            String.valueOf(9),
                    },
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                    resultList.add(bean);
                    cursor.moveToNext();
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds per-game groups for pkgType 0 and 1 from vm_download_record, then from
     * download_record, merges them and re-sorts by each group's first createTime, newest first.
     * Either table's result is null when no readable database was available, and the null checks
     * skip it. Because the sort is stable, groups with equal first createTime keep the vm groups
     * ahead. A game with rows in both tables yields two separate groups.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getAllGameRecord() {
        ArrayList<ArrayList<DownloadRecord>> vmRecords = getGameRecordsByStates(2, 0, 1);
        ArrayList<ArrayList<DownloadRecord>> normalRecords = getGameRecordsByStates(0, 0, 1);
        ArrayList<ArrayList<DownloadRecord>> records = new ArrayList<>();
        if (vmRecords != null) {
            records.addAll(vmRecords);
        }
        if (normalRecords != null) {
            records.addAll(normalRecords);
        }
        // The lambda only delegates to compareFirstCreateTimeDesc, which gives the same
        // newest-first order getGameRecordsByStates already applied within each table.
        Collections.sort(records, (ArrayList<DownloadRecord> o1, ArrayList<DownloadRecord> o2) ->
                DownloadDao.compareFirstCreateTimeDesc(o1, o2));
        return records;
    }

    /**
     * Groups one table's pkgType 0 and 1 records per game. The result is null when no readable
     * database was available.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getGameRecordsByState(int vmType) {
        return getGameRecordsByStates(vmType, 0, 1);
    }

    /**
     * Counts distinct games, not rows. Rows with status 0 or 1 and pkgType 0 or 1 are reduced to
     * their getGameKey strings in a set. For example, a package row and a patch row both with
     * gameId 5 and pkgName "a" give the single key "5a", so the result is 1. A null database
     * returns 0, and a failed read counts only the rows collected before the failure.
     */
    @Override
    public int getRecordState(int vmType) {
        ArrayList<DownloadRecord> filtedRecordList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return 0;
                cursor = db.query(getTableName(vmType),
                        null,
                        "(status=? OR status=?) AND (pkgType=? OR pkgType=?)",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(0),
                                String.valueOf(1),
                        },
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        filtedRecordList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前下载的任务数量:").append(filtedRecordList.size());
        }
        Set<String> downloadingGameSet = new HashSet<>();
        for (DownloadRecord record : filtedRecordList) {
            String key = getGameKey(record);
            downloadingGameSet.add(key);
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前下载的游戏数量:").append(downloadingGameSet.size());
        }
        return downloadingGameSet.size();
    }

    /**
     * Returns the set of game keys (gameId followed by pkgName) for rows of pkgType 0 or 1 whose
     * status is 0, 1, 2, 9, 4 or 11. A null database gives an empty set rather than null.
     */
    @Override
    public Set<String> getPkgNamesByState(int vmType) {
        Set<String> downloadingGameSet = new HashSet<>();
        ArrayList<DownloadRecord> filtedRecordList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return downloadingGameSet;
                cursor = db.query(getTableName(vmType),
                        null,
                        "(status=? OR status=? OR status=? OR status=? OR status=? OR status=?) AND " +
                                "(pkgType=? OR pkgType=?)",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(2),
                                String.valueOf(9),
                                String.valueOf(4),
                                String.valueOf(11),
                                String.valueOf(0),
                                String.valueOf(1),
                        },
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        filtedRecordList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前下载的任务数量:").append(filtedRecordList.size());
        }

        // Duplicate keys collapse in the HashSet, so each game appears once however many rows it
        // has.
        for (DownloadRecord record : filtedRecordList) {
            String key = getGameKey(record);
            downloadingGameSet.add(key);
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前下载的游戏数量:").append(downloadingGameSet.size());
        }
        return downloadingGameSet;
    }

    /**
     * Returns the keys of games whose main package row (pkgType 0) has status 3 or 10, minus games
     * whose patch has not reached one of those statuses. Unlike several readers here, it returns
     * null rather than an empty collection when no readable database is available. Both queries
     * run under one lock, so no synchronized writer in this class can change the table between
     * them.
     */
    @Override
    public Set<String> getPkgNames(int vmType) {
        ArrayList<DownloadRecord> packageList = new ArrayList<>();
        ArrayList<DownloadRecord> patchList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query(getTableName(vmType),
                        null,
                        "pkgType=? AND (status=? OR status=?)",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(3),
                                String.valueOf(10),
                        },
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        packageList.add(bean);
                        cursor.moveToNext();
                    }
                }
                // The first cursor has to be closed here because the variable is reassigned next.
                // The finally block only closes whichever cursor the variable holds last.
                if (cursor != null) {
                    cursor.close();
                }
                // Every patch row (pkgType 1) is read whatever its status, so the filter below can
                // see unfinished patches too.
                cursor = db.query(getTableName(vmType),
                        null,
                        "pkgType=?",
                        new String[]{String.valueOf(1)},
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        patchList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // A finished package counts unless the game also has a patch that is not finished yet
        ArrayList<DownloadRecord> downloadedList = new ArrayList<>();
        // Patches are matched to packages by gameId only, and the inner loop stops at the first
        // patch with that gameId, so that one patch's status decides. For example, a package with
        // gameId 7 and status 3 plus a patch with gameId 7 and status 1 is dropped; if that patch
        // has status 10, the package is kept. A package with no patch for its gameId is kept by
        // the hasPatch check below.
        for (DownloadRecord record : packageList) {
            // With no patch rows at all, every finished package counts without scanning.
            if (patchList.isEmpty()) {
                downloadedList.add(record);
                continue;
            }
            boolean hasPatch = false;
            for (DownloadRecord patch : patchList) {
                if (patch.gameId != record.gameId) {
                    continue;
                }
                // A patch counts as finished under the same status pair, 3 or 10, that the package
                // query accepts.
                if (patch.status == 3 || patch.status == 10) {
                    downloadedList.add(record);
                }
                hasPatch = true;
                break;
            }
            if (!hasPatch) {
                downloadedList.add(record);
            }
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前已下载的任务数量:").append(downloadedList.size());
        }
        Set<String> downloadedGameSet = new HashSet<>();
        for (DownloadRecord record : downloadedList) {
            downloadedGameSet.add(getGameKey(record));
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadDao### 当前已下载的游戏数量:").append(downloadedGameSet.size());
        }
        return downloadedGameSet;
    }

    /**
     * The values in states are matched against the pkgType column of the chosen table, not against
     * status. Matching rows are grouped so each inner list holds the records of one game key, and
     * the groups are ordered by their first record's createTime, newest first. Returns null when
     * no readable database was available and an empty list when no row matched.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getGameRecordsByStates(int vmType, int... states) {
        ArrayList<DownloadRecord> initalList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                StringBuilder whereStr = new StringBuilder();
                String[] whereList = new String[states.length];
                // Builds one "pkgType=?" term per value, joined by OR, with a matching argument
                // array. For states 0 and 1 this gives "pkgType=? OR pkgType=?" with arguments "0"
                // and "1".
                for (int i = 0; i < states.length; i++) {
                    int type = states[i];
                    whereStr.append("pkgType=?");
                    if (i != states.length - 1) {
                        whereStr.append(" OR ");
                    }
                    whereList[i] = String.valueOf(type);
                }
                cursor = db.query(getTableName(vmType),
                        null,
                        whereStr.toString(),
                        whereList,
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        initalList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        ArrayList<ArrayList<DownloadRecord>> records = new ArrayList<>();
        if (initalList.isEmpty()) {
            return records;
        }
        // Sorting by gameId brings each game's rows next to each other so the loop below can cut
        // the list into runs. The stable sort keeps query order within one gameId.
        Collections.sort(initalList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.gameId == rhs.gameId) {
                    return 0;
                }
                return lhs.gameId > rhs.gameId ? 1 : -1;
            }
        });
        ArrayList<DownloadRecord> tempList = new ArrayList<>();
        // "@" never equals a real key, which always begins with the digits or minus sign of
        // gameId, so the first record always opens a new group. Each later record joins the
        // current group while its key matches the previous record's key; otherwise it opens a new
        // one.
        String currentKey = "@";
        for (DownloadRecord record : initalList) {
            String key = getGameKey(record);
            if (key.equals(currentKey)) {
                // records already holds this same list object, so adding to tempList grows the
                // group in place.
                tempList.add(record);
            } else {
                tempList = new ArrayList<>();
                tempList.add(record);
                records.add(tempList);
            }
            currentKey = key;
        }
        // A group's first record is the one SQLite returned first for that game, not necessarily
        // its oldest or newest, and that record's createTime alone decides the group's position.
        Collections.sort(records, new Comparator<ArrayList<DownloadRecord>>() {
            @Override
            public int compare(ArrayList<DownloadRecord> lhs, ArrayList<DownloadRecord> rhs) {
                if (lhs.isEmpty() || rhs.isEmpty()) {
                    return 0;
                }

                DownloadRecord lh = lhs.get(0);
                DownloadRecord rh = rhs.get(0);
                if (lh.createTime == rh.createTime) {
                    return 0;
                }
                return lh.createTime < rh.createTime ? 1 : -1;
            }
        });
        return records;
    }

    /**
     * Groups rows whose status is 11 into per-game lists the same way getGameRecordsByStates does.
     * It reads only download_record, so vm_download_record rows are never returned. Returns null
     * when no readable database was available and an empty list when nothing matches.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getPendingDownloadGameRecord() {
        ArrayList<DownloadRecord> pendingDownloadRecordList = new ArrayList<>();
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query("download_record",
                        null,
                        "status=?",
                        new String[]{String.valueOf(11)},
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        pendingDownloadRecordList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        ArrayList<ArrayList<DownloadRecord>> records = new ArrayList<>();
        if (pendingDownloadRecordList.isEmpty()) {
            return records;
        }
        Collections.sort(pendingDownloadRecordList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.gameId == rhs.gameId) {
                    return 0;
                }
                return lhs.gameId > rhs.gameId ? 1 : -1;
            }
        });
        ArrayList<DownloadRecord> tempList = new ArrayList<>();
        String currentKey = "@";
        for (DownloadRecord record : pendingDownloadRecordList) {
            String key = getGameKey(record);
            if (key.equals(currentKey)) {
                tempList.add(record);
            } else {
                tempList = new ArrayList<>();
                tempList.add(record);
                records.add(tempList);
            }
            currentKey = key;
        }
        Collections.sort(records, new Comparator<ArrayList<DownloadRecord>>() {
            @Override
            public int compare(ArrayList<DownloadRecord> lhs, ArrayList<DownloadRecord> rhs) {
                if (lhs.isEmpty() || rhs.isEmpty()) {
                    return 0;
                }

                DownloadRecord lh = lhs.get(0);
                DownloadRecord rh = rhs.get(0);
                if (lh.createTime == rh.createTime) {
                    return 0;
                }
                return lh.createTime < rh.createTime ? 1 : -1;
            }
        });
        Collections.sort(pendingDownloadRecordList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });
        return records;
    }

    /**
     * Returns the integer in the first column of the first row SQLite yields for download_record.
     * It falls back to vm_download_record only when download_record is empty. It returns -1 when
     * both tables are empty, the database is unavailable or a query fails. There is no ORDER BY,
     * so which row comes first is up to SQLite.
     */
    @Override
    public int getFirstRecordId() {
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return -1;
                cursor = db.query("download_record",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Returning from inside try still runs finally, which closes this cursor.
                    return cursor.getInt(0);
                }
                // Closed explicitly before the variable is reused for the second query; otherwise
                // only the second cursor would reach finally.
                if (cursor != null) {
                    cursor.close();
                }
                cursor = db.query("vm_download_record",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return -1;
    }

    /**
     * Looks up one record by pkgName, versionCode and pkgType in the table picked by vmType and
     * returns the first matching row. It returns null when none matches, the database is
     * unavailable or the query fails. A null pkgName cannot be bound as a selection argument, so
     * that case ends in a logged exception and a null result.
     */
    @Override
    public DownloadRecord findRecord(String pkgName, int versionCode, int pkgType, int vmType) {
        synchronized (DownloadDao.class) {
            DownloadRecord bean = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query(getTableName(vmType),
                        null,
                        "pkgName=? AND versionCode=? AND pkgType=?",
                        new String[]{pkgName, String.valueOf(versionCode), String.valueOf(pkgType)},
                        null,
                        null,
                        null);
                // The double negation reads as: a cursor exists and it has at least one row.
                if (!(cursor == null || !cursor.moveToFirst())) {
                    bean = DownloadRecord.fromCursor(cursor);
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return bean;
        }
    }

    /**
     * Matches versionCode exactly, then either gameName or pkgName, restricted to pkgType 0, so a
     * row found by game name alone counts even if its package name differs. Only the first
     * matching row is returned; otherwise the result is null, including when either name is null
     * and cannot be bound.
     */
    @Override
    public DownloadRecord findRecordByPkgAndName(String pkgName, String gameName, int versionCode, int vmType) {
        synchronized (DownloadDao.class) {
            DownloadRecord bean = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query(getTableName(vmType),
                        null,
                        "versionCode=? AND (gameName=? OR pkgName=?) AND pkgType=?",
                        new String[]{String.valueOf(versionCode), gameName, pkgName, String.valueOf(0)},
                        null,
                        null,
                        null);
                if (!(cursor == null || !cursor.moveToFirst())) {
                    bean = DownloadRecord.fromCursor(cursor);
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return bean;
        }
    }

    /**
     * Exact lookup by gameId, pkgName and pkgType in the vmType table. The returns inside try
     * still pass through finally, so the cursor is closed on every path. Returns null when nothing
     * matches or on error.
     */
    @Override
    public DownloadRecord findRecordByKey(int gameId, String pkgName, int pkgType, int vmType) {
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query(getTableName(vmType),
                        null,
                        "gameId=? AND pkgName=? AND pkgType=?",
                        new String[]{String.valueOf(gameId), pkgName, String.valueOf(pkgType)},
                        null,
                        null,
                        null);
                if (cursor == null || !cursor.moveToFirst()) {
                    return null;
                }
                DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                return bean;
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
    }

    /**
     * Returns every row of one game key (gameId plus pkgName) from the chosen table, stably sorted
     * by pkgType ascending. An empty or null pkgName returns an empty list before any lock or
     * query, while an unavailable database returns null.
     */
    @Override
    public ArrayList<DownloadRecord> getRecordsByGame(int gameId, String pkgName, int vmType) {
        ArrayList<DownloadRecord> resultList = new ArrayList<>();
        if (TextUtils.isEmpty(pkgName)) {
            return resultList;
        }
        synchronized (DownloadDao.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) return null;
                cursor = db.query(getTableName(vmType),
                        null,
                        "gameId=? AND pkgName=?",
                        new String[]{String.valueOf(gameId), pkgName},
                        null,
                        null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        DownloadRecord bean = DownloadRecord.fromCursor(cursor);
                        resultList.add(bean);
                        cursor.moveToNext();
                    }
                }
            } catch (Throwable e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        Collections.sort(resultList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });
        return resultList;
    }

    /**
     * Moves every row in both tables whose status is 7, 6 or 8 to status 3, first in
     * download_record and then in vm_download_record. Both updates share one try block, so if the
     * first throws, the second table is not updated. setStateToExtractComplete sends status 8 to
     * 10 instead, so whichever of the two runs first decides where status-8 rows end up.
     */
    @Override
    public void setStateToDownloadComplete() {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("status", 3);
                db.update("download_record",
                        values,
                        "status=? OR status=? OR status=?",
                        new String[]{
                                String.valueOf(7),
                                String.valueOf(6),
                                String.valueOf(8),
                        }
                );

                db.update("vm_download_record",
                        values,
                        "status=? OR status=? OR status=?",
                        new String[]{
                                String.valueOf(7),
                                String.valueOf(6),
                                String.valueOf(8),
                        }
                );
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Moves rows with status 0, 1 or 9 to status 2 in both tables, normal table first, leaving
     * errorStatus untouched. After this call such rows only pass collectResumable if their
     * errorStatus is 204, 203, 201 or 206.
     */
    @Override
    public void setStateToPause() {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("status", 2);
                db.update("download_record",
                        values,
                        "status=? OR status=? OR status=?",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(9),
                        }
                );

                db.update("vm_download_record",
                        values,
                        "status=? OR status=? OR status=?",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(9),
                        }
                );
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * For one pkgName, finalises rows left at status 8. It first checks whether a patch row
     * (pkgType 1) for that pkgName is also at status 8, then sets every status-8 row of that
     * pkgName to 10 if so and to 3 if not. A package row and a patch row both at 8 both become 10;
     * a package row at 8 alone becomes 3. The check has to run before the update, because the
     * update leaves no status-8 rows to find.
     */
    @Override
    public void updateState(String pkgName, int vmType) {
        synchronized (DownloadDao.class) {
            boolean hasPatch = false;
            Cursor cur = null;
            try {
                SQLiteDatabase db = getWritableDatabase();
                // The table name is concatenated because placeholders cannot stand for
                // identifiers. It only ever comes from getTableName's two literals, while pkgName
                // is still bound as an argument.
                String sql = "SELECT 1 FROM " + getTableName(vmType) + " WHERE pkgName=? AND status=8 AND pkgType=1";
                cur = db.rawQuery(sql, new String[]{pkgName});
                // moveToFirst is true only when at least one matching row exists.
                if (cur.moveToFirst() && !cur.isAfterLast()) {
                    hasPatch = true;
                }

                ContentValues values = new ContentValues();
                values.put("status", hasPatch ? 10 : 3);
                db.update(getTableName(vmType),
                        values,
                        "pkgName=? AND status=?",
                        new String[]{
                                pkgName,
                                String.valueOf(8),
                        }
                );
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }
    }

    /**
     * Deletes, rather than updates, every row with this gameId and pkgName in the chosen table,
     * whatever its pkgType or status. Failures are logged and not reported to the caller.
     */
    @Override
    public void updateRecordState(int gameId, String pkgName, int vmType) {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                db.delete(getTableName(vmType), "gameId=? AND pkgName=?",
                        new String[]{String.valueOf(gameId), pkgName});
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Moves every status-8 row in both tables to 10 unconditionally, without the per-pkgName patch
     * check that updateState makes.
     */
    @Override
    public void setStateToExtractComplete() {
        synchronized (DownloadDao.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("status", 10);
                db.update("download_record",
                        values,
                        "status=?",
                        new String[]{
                                String.valueOf(8),
                        }
                );

                db.update("vm_download_record",
                        values,
                        "status=?",
                        new String[]{
                                String.valueOf(8),
                        }
                );
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }

    /**
     * Builds the per-game key by appending gameId and pkgName with no separator, so gameId 12 with
     * pkgName "com.a" gives "12com.a". A null record gives "", and a null pkgName is appended as
     * the text "null". Grouping and counting in this class compare records through this key.
     */
    public final String getGameKey(DownloadRecord record) {
        if (record == null) return "";
        return new StringBuilder().append(record.gameId).append(record.pkgName).toString();
    }
}
