/*
 * Stores log records in the ac_log table, encrypting each payload with the key given at
 * construction and decrypting it on read. insertLogs and queryLogs lock on the LogDatabase class
 * object, so inserts and reads from any instance do not interleave; deleteLogs takes no lock.
 */
package app.mivazo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import aclog.LogStorage;
import core.PingCore;
import com.zalbemex.ping.security.AesEncryptor;
import com.zalbemex.ping.storage.db.PingDBHelper;
import com.zalbemex.ping.storage.db.BaseDAO;
import logging.LogUtil;

/**
 * 日志存储
 */
public class LogDatabase extends BaseDAO implements LogStorage {
    /**
     * Key for AesEncryptor on both insert and query, so the same value must be used for stored
     * data to be read back.
     */
    public String secretKey;

    public LogDatabase(String secretKey) {
        super(PingDBHelper.getInstance(PingCore.getInstance().getApplication()));
        this.secretKey = secretKey;
    }

    @Override
    public int deleteLogs(int priority, long time) {
        int res = 0;

        try {
            SQLiteDatabase db = getWritableDatabase();
            // A priority of 0 deletes every row older than time, whatever its priority; any other
            // value also requires an exact priority match. For example, priority 2 and time T give
            // insertTime<T AND priority=2.
            String whereClause = "insertTime<?" + ((priority != 0) ? " AND priority=?" : "");
            String[] whereArgs = (priority != 0 ? new String[]{String.valueOf(time), String.valueOf(priority)} : new String[]{String.valueOf(time)});
            res = db.delete("ac_log", whereClause, whereArgs);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        // Number of deleted rows, or 0 if the delete threw.
        return res;
    }

    @Override
    public List<byte[]> queryLogs(long time, int priority) {
        synchronized (LogDatabase.class) {
            Cursor cursor = null;
            List<byte[]> logs = new ArrayList<>();
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    // A null database yields null, whereas an error yields the list gathered so
                    // far.
                    return null;
                }
                String selection = "insertTime<?" + ((priority != 0) ? " AND priority=?" : "");
                String[] selectionArgs = (priority != 0 ? (new String[]{String.valueOf(time), String.valueOf(priority)}) : new String[]{String.valueOf(time)});
                // Same filter as deleteLogs, with at most 1000 rows returned per call.
                cursor = db.query("ac_log",
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null,
                        "1000");

                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        byte[] data = cursor.getBlob(2);
                        // Each blob is decrypted before being returned; if one throws, the rows
                        // already decoded are kept.
                        logs.add(AesEncryptor.decrypt(data, secretKey));
                        cursor.moveToNext();
                    }
                }

            } catch (Throwable throwable) {
                LogUtil.logThrowable(throwable);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return logs;
        }
    }

    @Override
    public void insertLogs(int priority, long time, List<byte[]> logs) {
        if (logs == null || logs.isEmpty()) {
            return;
        }
        synchronized (LogDatabase.class) {
            for (byte[] b : logs) {
                b = AesEncryptor.encrypt(b, secretKey);
                // Every log in one batch shares the same time and priority but gets its own random
                // key.
                LogEntry logEntry = new LogEntry(time, b, priority);
                try {
                    ContentValues values = new ContentValues();
                    values.put("key", logEntry.key);
                    values.put("insertTime", logEntry.insertTime);
                    values.put("data", logEntry.data);
                    values.put("priority", logEntry.priority);
                    SQLiteDatabase db = getWritableDatabase();
                    db.insert("ac_log", null, values);
                } catch (Exception e) {
                    // A failed row is logged and the loop continues with the next log.
                    LogUtil.logThrowable(e);
                }
            }
        }
    }
}
