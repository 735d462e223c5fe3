/*
 * Persists download records in SQLite and reads them back, keeping them in two tables:
 * "vm_download_record" for vmType 2 and "download_record" for every other vmType, both addressed
 * through the DownloadTable column names. Each read turns cursor rows into DownloadRecord objects
 * with DownloadRecord.fromCursor. Several readers then group rows by a gameId+pkgName key, sort by
 * pkgType or createTime, or reduce them to a set of keys. Every method except the two deletes and
 * onUpgrade runs under a lock on the class object, so those calls are serialized across all
 * instances. Database errors are logged through L and never rethrown, so callers see null, -1, 0
 * or an empty or partial result instead of an exception.
 */
package com.zalbemex.ping.downloads.data.realm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.downloads.data.dao.DownloadDBHelper;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.storage.db.BaseDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * 对下载记录的处理
 */
public class DownloadRecordDaoImpl extends BaseDAO implements DownloadRecordDao {

    /**
     * The database comes from DownloadDBHelper.getInstance, called with the application taken from
     * PingContext, so PingContext must already hold an application when this object is built.
     */
    public DownloadRecordDaoImpl() {
        super(DownloadDBHelper.getInstance(PingContext.get().getApplication()));
    }

    @Override
    public int getFirstRecordId() {
        // The lock is the class object, not this instance, so two separate DAO objects still
        // cannot run these blocks at the same time.
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return -1;
                }
                // No selection and no ORDER BY are given, so the row returned is whichever one
                // SQLite yields first, and getInt(0) reads the table's first column, whatever the
                // schema puts there.
                cursor = db.query("download_record", null,
                        null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
                // This cursor must be closed here because the variable is reassigned just below,
                // and the finally block can only close the cursor it still holds.
                if (cursor != null) {
                    cursor.close();
                }
                // The vm table is consulted only when "download_record" is empty, because a row
                // found in the first query returns at once.
                cursor = db.query("vm_download_record", null,
                        null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            } catch (Throwable e) {
                L.e(e);
                return -1;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // -1 is returned in three cases: no database, an exception, or both tables empty.
            return -1;
        }
    }

    /**
     * Only the exact value 2 selects the vm table; 0, 1, negative and any other value all map to
     * "download_record".
     */
    private String getTableName(int vmType) {
        return vmType == 2 ? DownloadVmTable.TABLE_NAME : DownloadTable.TABLE_NAME;
    }

    /**
     * Returns the first row whose gameId, pkgName and pkgType all match, or null when there is no
     * database, no match or an error; any further matching rows are ignored.
     */
    @Override
    public DownloadRecord getRecord(int gameId, String pkgName, int pkgType, int vmType) {
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                // Numeric arguments are passed as strings because SQLiteDatabase.query binds every
                // selection argument as a string.
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_GAME_ID + "=? AND " + DownloadTable.COLUMN_PKG_NAME + "=? AND " + DownloadTable.COLUMN_PKG_TYPE + "=?",
                        new String[]{String.valueOf(gameId), pkgName, String.valueOf(pkgType)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return DownloadRecord.fromCursor(cursor);
                }
            } catch (Throwable e) {
                L.e(e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return null;
        }
    }

    /**
     * Looks a record up by pkgName, versionCode and pkgType instead of gameId; unlike the previous
     * overload it collects its answer in a local, so a failure inside fromCursor still leaves null
     * to return.
     */
    @Override
    public DownloadRecord getRecord(String pkgName, int versionCode, int pkgType, int vmType) {
        synchronized (DownloadRecordDaoImpl.class) {
            DownloadRecord record = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_PKG_NAME + "=? AND " + DownloadTable.COLUMN_VERSION_CODE + "=? AND " + DownloadTable.COLUMN_PKG_TYPE + "=?",
                        new String[]{pkgName, String.valueOf(versionCode), String.valueOf(pkgType)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    record = DownloadRecord.fromCursor(cursor);
                }
            } catch (Throwable e) {
                // No return here: the exception is logged, record stays as it was, and the value
                // after the finally block is returned.
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return record;
        }
    }

    /**
     * pkgType is fixed at 0 whatever the caller passes, and a row qualifies when versionCode
     * matches and either its gameName equals label or its pkgName equals pkgName. For example,
     * label "Foo" and pkgName "a.b" with versionCode 5 match a row named "Foo" with package "x.y"
     * at version 5.
     */
    @Override
    public DownloadRecord getRecordFuzzy(String pkgName, String label, int versionCode, int vmType) {
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                // The parentheses around the OR are needed; without them AND would bind first and
                // the pkgName branch would escape the versionCode and pkgType conditions.
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_VERSION_CODE + "=? AND (" + DownloadTable.COLUMN_GAME_NAME + "=? OR " + DownloadTable.COLUMN_PKG_NAME + "=?) AND " + DownloadTable.COLUMN_PKG_TYPE + "=?",
                        new String[]{String.valueOf(versionCode), label, pkgName, String.valueOf(0)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return DownloadRecord.fromCursor(cursor);
                }
            } catch (Throwable e) {
                L.e(e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return null;
        }
    }

    /**
     * Returns null only when the database is unavailable; otherwise it returns a list, empty if
     * nothing matches, and partial if an exception interrupts reading the cursor.
     */
    @Override
    public ArrayList<DownloadRecord> getAllRecord(int pkgType, int vmType) {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_PKG_TYPE + "=?",
                        new String[]{String.valueOf(pkgType)},
                        null, null, null);
                // moveToFirst positions on row 0, and each pass reads the current row and advances
                // until isAfterLast, so every matching row is read once in cursor order.
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

            return downloadList;
        }
    }

    /**
     * Collects every row for one gameId and pkgName regardless of pkgType, then orders them by
     * pkgType ascending.
     */
    @Override
    public ArrayList<DownloadRecord> getGameRecord(int gameId, String pkgName, int vmType) {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        // An empty or null pkgName skips the query entirely and yields an empty list, whereas a
        // missing database yields null.
        if (TextUtils.isEmpty(pkgName)) {
            return downloadList;
        }
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_GAME_ID + "=? AND " + DownloadTable.COLUMN_PKG_NAME + "=?",
                        new String[]{String.valueOf(gameId), pkgName},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

            // Collections.sort is stable, so rows with equal pkgType keep their cursor order; rows
            // typed 1 and 0 come back as 0 then 1.
            Collections.sort(downloadList, new Comparator<DownloadRecord>() {
                @Override
                public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                    if (lhs.pkgType == rhs.pkgType) {
                        return 0;
                    }
                    return lhs.pkgType > rhs.pkgType ? 1 : -1;
                }
            });

            return downloadList;
        }
    }

    /**
     * Counts distinct games, not rows: rows are keyed by gameId+pkgName, so a game with both a
     * pkgType 0 and a pkgType 1 row counts once.
     */
    @Override
    public int getDownloadingGameCount(int vmType) {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return 0;
                }
                // Matches rows whose status is 0 or 1 and whose pkgType is 0 or 1; the argument
                // array supplies the two status values first and the two pkgType values second, in
                // the same order as the placeholders.
                cursor = db.query(getTableName(vmType), null,
                        "(" + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?) AND (" + DownloadTable.COLUMN_PKG_TYPE + "=? OR " + DownloadTable.COLUMN_PKG_TYPE + "=?)",
                        new String[]{
                                String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(0),
                                String.valueOf(1)
                        },
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

            if (L.DEBUG) {
                L.d("DownloadDao### 当前下载的任务数量:" + downloadList.size());
            }
            // The HashSet collapses duplicate keys; two rows keyed "12com.a" plus one keyed
            // "13com.b" give a count of 2.
            Set<String> gameSet = new HashSet<>();
            for (DownloadRecord download : downloadList) {
                gameSet.add(getGameKey(download));
            }
            if (L.DEBUG) {
                L.d("DownloadDao### 当前下载的游戏数量:" + gameSet.size());
            }
            return gameSet.size();
        }
    }

    /**
     * Like getDownloadingGameCount but returns the keys themselves and accepts a wider status
     * range; a missing database yields an empty set, not null.
     */
    @Override
    public Set<String> getDownloadGameSet(int vmType) {
        Set<String> gameSet = new HashSet<>();
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return gameSet;
                }
                // Six status placeholders are filled by 0, 1, 2, 9, 4 and 11, and the last two
                // placeholders take pkgType 0 and 1; the argument order must match the placeholder
                // order.
                cursor = db.query(getTableName(vmType), null,
                        "(" + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?" +
                                ") AND (" + DownloadTable.COLUMN_PKG_TYPE + "=? OR " + DownloadTable.COLUMN_PKG_TYPE + "=?)",
                        new String[]{String.valueOf(0),
                                String.valueOf(1),
                                String.valueOf(2),
                                String.valueOf(9),
                                String.valueOf(4),
                                String.valueOf(11),
                                String.valueOf(0),
                                String.valueOf(1)
                        },
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

            if (L.DEBUG) {
                L.d("DownloadDao### 当前下载的任务数量:" + downloadList.size());
            }

            for (DownloadRecord download : downloadList) {
                gameSet.add(getGameKey(download));
            }
            if (L.DEBUG) {
                L.d("DownloadDao### 当前下载的游戏数量:" + gameSet.size());
            }
            return gameSet;
        }
    }

    /**
     * Builds the grouping key by string concatenation of the int gameId and pkgName, with no
     * separator; gameId 12 and "com.a" give "12com.a". A null record maps to "".
     */
    private String getGameKey(DownloadRecord record) {
        if (record == null) {
            return "";
        }
        return record.gameId + record.pkgName;
    }

    /**
     * Delegates to getAllDownloadRecord with pkgTypes 0 and 1, so the result is groups of records,
     * one group per gameId+pkgName key.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getAllGameRecord(int vmType) {
        return getAllDownloadRecord(vmType, 0, 1);
    }

    /**
     * Reads both tables, vm first, and concatenates their groups; groups are built per table, so
     * the same key present in both tables produces two separate groups.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getAllGameRecord() {
        ArrayList<ArrayList<DownloadRecord>> list1 = getAllDownloadRecord(2, 0, 1);
        ArrayList<ArrayList<DownloadRecord>> list2 = getAllDownloadRecord(0, 0, 1);
        ArrayList<ArrayList<DownloadRecord>> list = new ArrayList<>();
        // getAllDownloadRecord returns null when the database is unavailable, so each part is
        // added only when present.
        if (list1 != null) {
            list.addAll(list1);
        }
        if (list2 != null) {
            list.addAll(list2);
        }
        // The merged groups are re-sorted because each table's list was sorted on its own; the
        // comparator puts the larger first-record createTime first, so the newest groups lead.
        Collections.sort(list, (lhs, rhs) -> {
            if (!lhs.isEmpty() && !rhs.isEmpty()) {
                if (lhs.get(0).createTime == rhs.get(0).createTime) {
                    return 0;
                }
                return lhs.get(0).createTime < rhs.get(0).createTime ? 1 : -1;
            }

            return 0;
        });
        return list;
    }

    /**
     * Gathers resumable rows from both tables into one list, ordered by pkgType ascending.
     */
    @Override
    public ArrayList<DownloadRecord> getAllCanAutoResumeRecord() {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return downloadList;
                }

                // Each fill call has its own try block, so a failing query on the main table still
                // lets the vm table be read.
                fillAllCanAutoResumeRecord(downloadList, db, 0);
                fillAllCanAutoResumeRecord(downloadList, db, 2);
            } catch (Throwable e) {
                L.e(e);
            }
        }

        // Sorting happens after the lock is released; it touches only the local list.
        Collections.sort(downloadList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });

        return downloadList;
    }

    /**
     * Appends, never clears, so rows from successive calls accumulate in the caller's list.
     */
    private void fillAllCanAutoResumeRecord(ArrayList<DownloadRecord> downloadList, SQLiteDatabase db, int vmType) {
        Cursor cursor = null;
        try {
            // A row qualifies when status is 2 and errorStatus is one of 204, 203, 201 or 206, or
            // when status is 0, 1 or 9 with any errorStatus. The eight arguments fill the
            // placeholders in that same order.
            cursor = db.query(getTableName(vmType), null,
                    "(" + DownloadTable.COLUMN_STATUS + "=? AND (" + DownloadTable.COLUMN_ERROR_STATUS + "=? OR " + DownloadTable.COLUMN_ERROR_STATUS + "=? OR " + DownloadTable.COLUMN_ERROR_STATUS + "=? OR " + DownloadTable.COLUMN_ERROR_STATUS + "=?)) OR (" +
                            DownloadTable.COLUMN_STATUS + "=? OR " +
                            DownloadTable.COLUMN_STATUS + "=? OR " +
                            DownloadTable.COLUMN_STATUS + "=?" +
                            ")",
                    new String[]{
                            String.valueOf(2),
                            String.valueOf(204),
                            String.valueOf(203),
                            String.valueOf(201),
                            String.valueOf(206),
                            String.valueOf(0),
                            String.valueOf(1),
                            String.valueOf(9)
                    },
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    downloadList.add(DownloadRecord.fromCursor(cursor));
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

    /**
     * Reads only "download_record", never the vm table, keeps rows with status 11, and returns
     * them grouped by gameId+pkgName key with the newest group first.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getPendingDownloadGameRecord() {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    // Returns null when there is no database but an empty list when the table has
                    // no matching rows.
                    return null;
                }
                cursor = db.query(DownloadTable.TABLE_NAME, null,
                        DownloadTable.COLUMN_STATUS + "=?", new String[]{String.valueOf(11)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

        ArrayList<ArrayList<DownloadRecord>> resultList = new ArrayList<>();
        if (downloadList.isEmpty()) {
            return resultList;
        }

        // Sorting by gameId, then by key, makes each game's and package's records contiguous, which
        // the grouping loop below depends on, because it only joins consecutive records with equal
        // keys.
        Collections.sort(downloadList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.gameId == rhs.gameId) {
                    return getGameKey(lhs).compareTo(getGameKey(rhs));
                }
                return lhs.gameId > rhs.gameId ? 1 : -1;
            }
        });

        ArrayList<DownloadRecord> gameRecords = new ArrayList<>();
        // "@" cannot equal a real key, because a key starts with the decimal form of an int, which
        // begins with a digit or a minus sign; so the first record always opens a new group.
        String lastKey = "@";
        for (DownloadRecord downloadRecord : downloadList) {
            String currentKey = getGameKey(downloadRecord);
            // For sorted keys "5a", "5a", "7b" the loop yields two groups: the first two records
            // together and the third alone.
            if (currentKey.equals(lastKey)) {
                gameRecords.add(downloadRecord);
            } else {
                gameRecords = new ArrayList<>();
                gameRecords.add(downloadRecord);
                // The group is added to resultList as soon as it is created, so later adds to
                // gameRecords in the same run land in that stored group.
                resultList.add(gameRecords);
            }
            lastKey = currentKey;
        }

        // Groups are ordered by the createTime of their first record, larger first; every group
        // holds at least one record, so the empty check never changes the outcome.
        Collections.sort(resultList, new Comparator<ArrayList<DownloadRecord>>() {
            @Override
            public int compare(ArrayList<DownloadRecord> lhs, ArrayList<DownloadRecord> rhs) {
                if (!lhs.isEmpty() && !rhs.isEmpty()) {
                    if (lhs.get(0).createTime == rhs.get(0).createTime) {
                        return 0;
                    }
                    return lhs.get(0).createTime < rhs.get(0).createTime ? 1 : -1;
                }

                return 0;
            }
        });

        Collections.sort(downloadList, new Comparator<DownloadRecord>() {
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
     * Collects rows from both tables whose status is 2 or 9 with errorStatus 206, then orders them
     * by pkgType ascending.
     */
    @Override
    public ArrayList<DownloadRecord> getVpnConnectStopRecord() {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return downloadList;
                }

                // As in getAllCanAutoResumeRecord, the main table is filled before the vm table,
                // and a failure in one fill does not stop the other.
                fillVpnConnectStopRecord(downloadList, db, 0);
                fillVpnConnectStopRecord(downloadList, db, 2);
            } catch (Throwable e) {
                L.e(e);
            }
        }

        Collections.sort(downloadList, new Comparator<DownloadRecord>() {
            @Override
            public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                if (lhs.pkgType == rhs.pkgType) {
                    return 0;
                }
                return lhs.pkgType > rhs.pkgType ? 1 : -1;
            }
        });

        return downloadList;
    }

    private void fillVpnConnectStopRecord(ArrayList<DownloadRecord> downloadList, SQLiteDatabase db, int vmType) {
        Cursor cursor = null;
        try {
            // The parentheses keep the errorStatus condition applied to both status values; the
            // arguments fill the placeholders as status 2, status 9, errorStatus 206.
            cursor = db.query(getTableName(vmType), null,
                    "(" + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?) " +
                            "AND " + DownloadTable.COLUMN_ERROR_STATUS + "=?",
                    new String[]{String.valueOf(2),
                            String.valueOf(9),
                            String.valueOf(206)},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    downloadList.add(DownloadRecord.fromCursor(cursor));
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

    /**
     * Overwrites every listed column of rows matching record.pkgId and record.gameId in the table
     * picked by record.vmType. extParams is not written, so an update keeps whatever extParams the
     * row already had. A null record throws inside the try and is only logged.
     */
    @Override
    public void updateDownloadRecordStatus(DownloadRecord record) {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_PKG_ID, record.pkgId);
                cvs.put(DownloadTable.COLUMN_GAME_ID, record.gameId);
                cvs.put(DownloadTable.COLUMN_PKG_NAME, record.pkgName);
                cvs.put(DownloadTable.COLUMN_GAME_NAME, record.gameName);
                cvs.put(DownloadTable.COLUMN_VERSION_CODE, record.versionCode);
                cvs.put(DownloadTable.COLUMN_VERSION_NAME, record.versionName);
                cvs.put(DownloadTable.COLUMN_DOWNLOAD_URL, record.downloadUrl);
                cvs.put(DownloadTable.COLUMN_FILE_PATH, record.localFilePath);
                cvs.put(DownloadTable.COLUMN_ICON_URL, record.iconUrl);
                cvs.put(DownloadTable.COLUMN_FILE_SIZE, record.fileSize);
                cvs.put(DownloadTable.COLUMN_STATUS, record.status);
                cvs.put(DownloadTable.COLUMN_SPEED, record.speed);
                cvs.put(DownloadTable.COLUMN_DOWNLOADED_SIZE, record.downloadedBytes);
                cvs.put(DownloadTable.COLUMN_ERROR_STATUS, record.errorStatus);
                cvs.put(DownloadTable.COLUMN_CREATE_TIME, record.createTime);
                cvs.put(DownloadTable.COLUMN_COMPLETE_TIME, record.completeTime);
                cvs.put(DownloadTable.COLUMN_PKG_TYPE, record.pkgType);
                cvs.put(DownloadTable.COLUMN_FILE_TYPE, record.fileType);
                cvs.put(DownloadTable.COLUMN_EXTRACT_PATH, record.extractPath);
                cvs.put(DownloadTable.COLUMN_HASH_SIZE, record.hashSize);
                cvs.put(DownloadTable.COLUMN_HEAD_MD5, record.headMd5);
                cvs.put(DownloadTable.COLUMN_TAIL_CRC, record.tailCrc);
                cvs.put(DownloadTable.COLUMN_CH_ID, record.chId);
                cvs.put(DownloadTable.COLUMN_AUTO_DOWNLOAD, record.autoDownload ? 1 : 0);
                cvs.put(DownloadTable.COLUMN_FROM, record.downloadFrom);
                cvs.put(DownloadTable.COLUMN_VM_TYPE, record.vmType);
                // Rows are located by pkgId and gameId; pkgName, versionCode and the other written
                // columns are overwritten, not matched.
                String where = DownloadTable.COLUMN_PKG_ID + "=? AND " + DownloadTable.COLUMN_GAME_ID + "=?";
                // The number of rows changed is discarded, so an update that matches nothing goes
                // unnoticed.
                db.update(getTableName(record.vmType), cvs, where,
                        new String[]{String.valueOf(record.pkgId), String.valueOf(record.gameId)});
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Writes the complete record, including extParams, into the table chosen by record.vmType.
     * autoDownload is stored as 1 or 0 because the boolean is converted before insertion.
     */
    @Override
    public void addDownloadRecord(DownloadRecord record) {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_PKG_ID, record.pkgId);
                cvs.put(DownloadTable.COLUMN_GAME_ID, record.gameId);
                cvs.put(DownloadTable.COLUMN_PKG_NAME, record.pkgName);
                cvs.put(DownloadTable.COLUMN_GAME_NAME, record.gameName);
                cvs.put(DownloadTable.COLUMN_VERSION_CODE, record.versionCode);
                cvs.put(DownloadTable.COLUMN_VERSION_NAME, record.versionName);
                cvs.put(DownloadTable.COLUMN_DOWNLOAD_URL, record.downloadUrl);
                cvs.put(DownloadTable.COLUMN_FILE_PATH, record.localFilePath);
                cvs.put(DownloadTable.COLUMN_ICON_URL, record.iconUrl);
                cvs.put(DownloadTable.COLUMN_FILE_SIZE, record.fileSize);
                cvs.put(DownloadTable.COLUMN_STATUS, record.status);
                cvs.put(DownloadTable.COLUMN_SPEED, record.speed);
                cvs.put(DownloadTable.COLUMN_DOWNLOADED_SIZE, record.downloadedBytes);
                cvs.put(DownloadTable.COLUMN_ERROR_STATUS, record.errorStatus);
                cvs.put(DownloadTable.COLUMN_CREATE_TIME, record.createTime);
                cvs.put(DownloadTable.COLUMN_COMPLETE_TIME, record.completeTime);
                cvs.put(DownloadTable.COLUMN_PKG_TYPE, record.pkgType);
                cvs.put(DownloadTable.COLUMN_FILE_TYPE, record.fileType);
                cvs.put(DownloadTable.COLUMN_EXTRACT_PATH, record.extractPath);
                cvs.put(DownloadTable.COLUMN_HASH_SIZE, record.hashSize);
                cvs.put(DownloadTable.COLUMN_HEAD_MD5, record.headMd5);
                cvs.put(DownloadTable.COLUMN_TAIL_CRC, record.tailCrc);
                cvs.put(DownloadTable.COLUMN_CH_ID, record.chId);
                cvs.put(DownloadTable.COLUMN_AUTO_DOWNLOAD, record.autoDownload ? 1 : 0);
                cvs.put(DownloadTable.COLUMN_FROM, record.downloadFrom);
                cvs.put(DownloadTable.COLUMN_EXT_PARAMS, record.extParams);
                cvs.put(DownloadTable.COLUMN_VM_TYPE, record.vmType);
                // replace runs INSERT OR REPLACE: if the new row clashes with a unique or primary
                // key constraint the old row is removed and this one inserted, otherwise a plain
                // new row is added.
                db.replace(getTableName(record.vmType), null, cvs);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Deletes every row with this gameId and pkgName from the table chosen by vmType, whatever its
     * pkgType or version. It does not take the class lock.
     */
    @Override
    public void deleteDownloadRecord(int gameId, String pkgName, int vmType) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            StringBuilder sb = new StringBuilder(64);
            sb.append(DownloadTable.COLUMN_GAME_ID);
            sb.append("=?");
            sb.append(" AND ");
            sb.append(DownloadTable.COLUMN_PKG_NAME);
            sb.append("=?");
            String where = sb.toString();
            // The argument order must follow the clause built above: gameId first, then pkgName.
            db.delete(getTableName(vmType), where, new String[]{String.valueOf(gameId), pkgName});
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Deletes every row with this versionCode and pkgName from the table chosen by vmType, across
     * all gameIds and pkgTypes; it also runs without the class lock.
     */
    @Override
    public void deleteDownloadRecord(String pkgName, int versionCode, int vmType) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            StringBuilder sb = new StringBuilder(64);
            sb.append(DownloadTable.COLUMN_VERSION_CODE);
            sb.append("=?");
            sb.append(" AND ");
            sb.append(DownloadTable.COLUMN_PKG_NAME);
            sb.append("=?");
            String where = sb.toString();
            db.delete(getTableName(vmType), where, new String[]{String.valueOf(versionCode), pkgName});
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Sets status 3 on every row in both tables whose status is 7, 6 or 8, whatever its vmType.
     * Because status 8 is included, calling this before setStateToExtractComplete leaves no status
     * 8 rows for that method to turn into 10.
     */
    @Override
    public void setStateToDownloadComplete() {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_STATUS, 3);
                String where = DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?";
                // The same ContentValues and where clause serve both tables since they share
                // column names.
                db.update(DownloadTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(7), String.valueOf(6), String.valueOf(8)});
                // If the first update throws, this one is skipped, leaving the vm table unchanged.
                db.update(DownloadVmTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(7), String.valueOf(6), String.valueOf(8)});
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Changes status 8 to 10 in both tables; all other statuses are left untouched.
     */
    @Override
    public void setStateToExtractComplete() {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_STATUS, 10);
                String where = DownloadTable.COLUMN_STATUS + "=?";
                db.update(DownloadTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(8)});
                db.update(DownloadVmTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(8)});
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Moves every row in both tables whose status is 0, 1 or 9 to status 2; rows in any other
     * status are left alone.
     */
    @Override
    public void setStateToPause() {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_STATUS, 2);
                String where = DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?";
                db.update(DownloadTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(9)});
                db.update(DownloadVmTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(9)});
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Sets status 8 on all rows with this gameId and pkgName in both tables, whatever their
     * pkgType or vmType.
     */
    @Override
    public void setStateToInstalling(int gameId, String pkgName) {
        synchronized (DownloadRecordDaoImpl.class) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                ContentValues cvs = new ContentValues();
                cvs.put(DownloadTable.COLUMN_STATUS, 8);
                String where = DownloadTable.COLUMN_GAME_ID + "=? AND " + DownloadTable.COLUMN_PKG_NAME + "=?";
                db.update(DownloadTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(gameId), pkgName});
                db.update(DownloadVmTable.TABLE_NAME, cvs, where,
                        new String[]{String.valueOf(gameId), pkgName});
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Resolves status 8 rows for pkgName in one table. If any of them has pkgType 1, every status
     * 8 row for that package becomes 10; otherwise they all become 3. For example, a pkgType 0 row
     * and a pkgType 1 row both at 8 both end at 10, while a lone pkgType 0 row at 8 ends at 3.
     */
    @Override
    public void updateStateAtInstallFail(String pkgName, int vmType) {
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getWritableDatabase();
                // Only pkgName goes through a placeholder; the status 8 and pkgType 1 values are
                // written into the SQL text as literals.
                cursor = db.rawQuery("SELECT 1 FROM " + getTableName(vmType) + " WHERE " + DownloadTable.COLUMN_PKG_NAME + "=? AND " +
                                DownloadTable.COLUMN_STATUS + "=" + 8 + " AND " +
                                DownloadTable.COLUMN_PKG_TYPE + "=" + 1,
                        new String[]{pkgName});
                boolean hasData = false;
                if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                    hasData = true;
                }

                ContentValues cvs = new ContentValues();
                // The decision is made once for the package, so all status 8 rows receive the same
                // new status rather than each being judged by its own pkgType.
                cvs.put(DownloadTable.COLUMN_STATUS, hasData ? 10 : 3);
                String where = DownloadTable.COLUMN_PKG_NAME + "=? AND " + DownloadTable.COLUMN_STATUS + "=?";
                db.update(getTableName(vmType), cvs, where,
                        new String[]{pkgName, String.valueOf(8)});
            } catch (Exception e) {
                L.e(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Reads every row from one table whose pkgType is any of the given values and returns them
     * grouped by gameId+pkgName key, newest group first. It returns null only when the database is
     * unavailable.
     */
    @Override
    public ArrayList<ArrayList<DownloadRecord>> getAllDownloadRecord(int vmType, int ... type) {
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }

                StringBuilder selection = new StringBuilder();
                String[] selectionArgs =  new String[type.length];
                for (int index = 0; index < type.length; index++) {
                    // Builds one OR-ed condition per type value: types {0, 1} give "pkgType=? OR
                    // pkgType=?" with arguments {"0", "1"}. With no types the selection is empty,
                    // and SQLiteDatabase.query then adds no WHERE clause, so every row is read.
                    selection.append(DownloadTable.COLUMN_PKG_TYPE + "=?");
                    if (index != type.length - 1) {
                        selection.append(" OR ");
                    }
                    selectionArgs[index] = String.valueOf(type[index]);
                }
                cursor = db.query(getTableName(vmType), null,
                        selection.toString(),
                        selectionArgs,
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        downloadList.add(DownloadRecord.fromCursor(cursor));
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

            // An empty read returns an empty list right away, before any sorting or grouping work.
            ArrayList<ArrayList<DownloadRecord>> resultList = new ArrayList<>();
            if (downloadList.isEmpty()) {
                return resultList;
            }
            // Contiguous gameId+pkgName keys are required by the run-based grouping below; see
            // getPendingDownloadGameRecord for the same scheme.
            Collections.sort(downloadList, new Comparator<DownloadRecord>() {
                @Override
                public int compare(DownloadRecord lhs, DownloadRecord rhs) {
                    if (lhs.gameId == rhs.gameId) {
                        return getGameKey(lhs).compareTo(getGameKey(rhs));
                    }
                    return lhs.gameId > rhs.gameId ? 1 : -1;
                }
            });

            ArrayList<DownloadRecord> gameRecords = new ArrayList<>();
            // "@" never equals a real key, so the first record always starts the first group.
            String lastKey = "@";
            for (DownloadRecord downloadRecord : downloadList) {
                String currentKey = getGameKey(downloadRecord);
                if (currentKey.equals(lastKey)) {
                    gameRecords.add(downloadRecord);
                } else {
                    gameRecords = new ArrayList<>();
                    gameRecords.add(downloadRecord);
                    resultList.add(gameRecords);
                }
                lastKey = currentKey;
            }

            Collections.sort(resultList, new Comparator<ArrayList<DownloadRecord>>() {
                @Override
                public int compare(ArrayList<DownloadRecord> lhs, ArrayList<DownloadRecord> rhs) {
                    if (!lhs.isEmpty() && !rhs.isEmpty()) {
                        // Returns 1 when lhs is older and 0 when equal, so groups with larger
                        // createTime come first.
                        if (lhs.get(0).createTime == rhs.get(0).createTime) {
                            return 0;
                        }
                        return lhs.get(0).createTime < rhs.get(0).createTime ? 1 : -1;
                    }

                    return 0;
                }
            });

            return resultList;
        }
    }

    /**
     * Returns the keys of pkgType 0 rows with status 3 or 10, keeping each such row only if its
     * game has no pkgType 1 row or the first pkgType 1 row found for its gameId also has status 3
     * or 10. A missing database yields null.
     */
    @Override
    public Set<String> getDownloadCompleteGameSet(int vmType) {
        ArrayList<DownloadRecord> apkList = new ArrayList<>();
        ArrayList<DownloadRecord> pkgList = new ArrayList<>();
        synchronized (DownloadRecordDaoImpl.class) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                // The three arguments fill pkgType 0 first, then status 3 and status 10, matching
                // the placeholders in the clause.
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_PKG_TYPE + "=? AND (" + DownloadTable.COLUMN_STATUS + "=? OR " + DownloadTable.COLUMN_STATUS + "=?)",
                        new String[]{String.valueOf(0), String.valueOf(3), String.valueOf(10)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        apkList.add(DownloadRecord.fromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
                // This cursor is closed before the variable is reused, since the finally block
                // closes only the second cursor.
                if (cursor != null) {
                    cursor.close();
                }

                // All pkgType 1 rows are read regardless of status, because their status is
                // examined later for each pkgType 0 row.
                cursor = db.query(getTableName(vmType), null,
                        DownloadTable.COLUMN_PKG_TYPE + "=?",
                        new String[]{String.valueOf(1)},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        pkgList.add(DownloadRecord.fromCursor(cursor));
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

        // The filtering runs outside the lock, working only on the two lists copied out of the
        // database.
        ArrayList<DownloadRecord> downloadList = new ArrayList<>();
        for (DownloadRecord apkRecord : apkList) {
            if (pkgList.isEmpty()) {
                downloadList.add(apkRecord);
                continue;
            }

            boolean hasPkg = false;
            // Rows are paired by gameId alone; pkgName is not compared. The break means only the
            // first pkgType 1 row with that gameId decides.
            for (DownloadRecord pkgRecord : pkgList) {
                if (pkgRecord.gameId != apkRecord.gameId) {
                    continue;
                }

                hasPkg = true;
                // For example, a pkgType 0 row for game 5 at status 3 is dropped when the first
                // pkgType 1 row for game 5 has status 1, and kept when that row has status 10.
                if (pkgRecord.status == 3 || pkgRecord.status == 10) {
                    downloadList.add(apkRecord);
                }
                break;
            }

            // A pkgType 0 row whose game has no pkgType 1 row is always kept.
            if (!hasPkg) {
                downloadList.add(apkRecord);
            }
        }

        if (L.DEBUG) {
            L.d("DownloadDao### 当前已下载的任务数量:" + downloadList.size());
        }
        // The kept rows are reduced to gameId+pkgName keys, so repeated rows for one game give one
        // entry.
        Set<String> gameSet = new HashSet<>();
        for (DownloadRecord download : downloadList) {
            gameSet.add(getGameKey(download));
        }
        if (L.DEBUG) {
            L.d("DownloadDao### 当前已下载的游戏数量:" + gameSet.size());
        }
        return gameSet;
    }

    /**
     * Column names shared by both tables: every query against "vm_download_record" also uses these
     * constants, so the two schemas must keep these names in step.
     */
    static class DownloadTable {
        static final String TABLE_NAME = "download_record";

        static final String COLUMN_PKG_ID = "pkgId";
        static final String COLUMN_GAME_ID = "gameId";
        static final String COLUMN_PKG_NAME = "pkgName";
        static final String COLUMN_GAME_NAME = "gameName";
        static final String COLUMN_VERSION_CODE = "versionCode";
        static final String COLUMN_VERSION_NAME = "versionName";
        static final String COLUMN_FILE_PATH = "localFilePath";
        static final String COLUMN_ICON_URL = "iconUrl";
        static final String COLUMN_DOWNLOAD_URL = "downloadUrl";
        static final String COLUMN_FILE_SIZE = "fileSize";
        static final String COLUMN_STATUS = "status";
        static final String COLUMN_SPEED = "speed";
        static final String COLUMN_DOWNLOADED_SIZE = "downloadedBytes";
        static final String COLUMN_ERROR_STATUS = "errorStatus";
        static final String COLUMN_CREATE_TIME = "createTime";
        static final String COLUMN_COMPLETE_TIME = "completeTime";
        static final String COLUMN_PKG_TYPE = "pkgType";
        static final String COLUMN_FILE_TYPE = "fileType";
        static final String COLUMN_EXTRACT_PATH = "extractPath";
        static final String COLUMN_HASH_SIZE = "hashSize";
        static final String COLUMN_HEAD_MD5 = "headMD5";
        static final String COLUMN_TAIL_CRC = "tailCrc";
        static final String COLUMN_CH_ID = "chId";
        static final String COLUMN_AUTO_DOWNLOAD = "autoDownload";
        static final String COLUMN_FROM = "downloadFrom";
        static final String COLUMN_EXT_PARAMS = "extParams";
        static final String COLUMN_VM_TYPE = "vmType";
    }

    /**
     * Declares only the table name; column names for this table come from DownloadTable.
     */
    static class DownloadVmTable {
        static final String TABLE_NAME = "vm_download_record";
    }

    /**
     * Called with the database and version pair; it acts only when the stored version is below 2,
     * adding a vmType column with default 0 to "download_record". The vm table is not altered
     * here.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            String alterDownloadTaskScript = "ALTER TABLE download_record ADD COLUMN vmType INTEGER DEFAULT 0";
            try {
                // A failing ALTER, for instance when the column already exists, is logged and
                // ignored, so the upgrade continues.
                db.execSQL(alterDownloadTaskScript);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }
}
