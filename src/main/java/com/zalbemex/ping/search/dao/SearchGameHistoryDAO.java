/*
 * Stores the game search history as one row per keyword with a timestamp, in the shared search
 * database. Every method locks on the class object, so all instances run their reads and writes
 * one at a time. Database errors are logged and swallowed, never thrown. Callers read the list
 * newest first, add or refresh a keyword, and can trim the list to a fixed length with
 * deleteEarlyHistory.
 */
package com.zalbemex.ping.search.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import com.zalbemex.ping.storage.db.BaseDAO;

import java.util.ArrayList;
import java.util.List;

public class SearchGameHistoryDAO extends BaseDAO {

    public static final String SEARCH_GAME_HISTORY_TABLE_NAME = "search_game_history";

    public static final String COLUMN_NAME_KEYWORD = "keyword";
    public static final String COLUMN_NAME_TIME = "time";

    /**
     * The keyword is the primary key, which lets replace in addSearchHistory overwrite the earlier
     * time of a repeated keyword instead of adding a second row.
     */
    public static final String CREATE_TABLE_SQL
            = "CREATE TABLE IF NOT EXISTS "
            + SEARCH_GAME_HISTORY_TABLE_NAME + "("
            + COLUMN_NAME_KEYWORD + " TEXT primary key,"
            + COLUMN_NAME_TIME + " INTEGER"
            + ")";


    public SearchGameHistoryDAO() {
        super(SearchDBHelper.getInstance(PingContext.get().getApplication()));
    }

    /**
     * Returns rows newest first. It returns null if no database is available, an empty list when
     * the table is empty, and whatever rows were read before an error if reading fails.
     */
    public List<SearchGameHistory> getAllHistory() {
        synchronized (SearchGameHistoryDAO.class) {
            List<SearchGameHistory> searchGameHistoryList = new ArrayList<>();
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(SEARCH_GAME_HISTORY_TABLE_NAME, null, null, null, null, null, COLUMN_NAME_TIME + " DESC");
                if (cursor == null || !cursor.moveToFirst()) return searchGameHistoryList;

                while (!cursor.isAfterLast()) {
                    searchGameHistoryList.add(SearchGameHistory.map(cursor));
                    cursor.moveToNext();
                }
            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) cursor.close();
            }

            return searchGameHistoryList;
        }
    }

    /**
     * Inserts the keyword, or replaces its existing row so that it moves to the top with the new
     * time.
     */
    public void addSearchHistory(SearchGameHistory searchGameHistory) {
        synchronized (SearchGameHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                ContentValues cvs = new ContentValues();
                cvs.put(COLUMN_NAME_KEYWORD, searchGameHistory.keyword);
                cvs.put(COLUMN_NAME_TIME, searchGameHistory.time);

                db.replace(SEARCH_GAME_HISTORY_TABLE_NAME, null, cvs);

            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Keeps the stayCount newest rows by cutting at the time of the last kept row; a stayCount of
     * zero or less deletes nothing.
     */
    public void deleteEarlyHistory(int stayCount) {
        synchronized (SearchGameHistoryDAO.class) {
            SQLiteDatabase db;
            Cursor cursor = null;
            try {
                db = getWritableDatabase();
                if (db == null || stayCount <= 0) {
                    return;
                }
                List<SearchGameHistory> searchGameHistoryList = new ArrayList<>();
                cursor = db.query(SEARCH_GAME_HISTORY_TABLE_NAME, null, null, null, null, null, COLUMN_NAME_TIME
                        + " DESC");
                if (cursor != null && cursor.moveToFirst()) {

                    while (!cursor.isAfterLast()) {
                        searchGameHistoryList.add(SearchGameHistory.map(cursor));
                        cursor.moveToNext();
                    }

                }
                // Example: stayCount 3 and times 50, 40, 30, 20, 10 give a cutoff of 30, so the
                // rows with 20 and 10 are removed. Rows that share the cutoff time survive the
                // strict less-than, so more than stayCount rows may remain.
                if (searchGameHistoryList.size() > stayCount) {
                    SearchGameHistory needSaveLastRecord = searchGameHistoryList.get(stayCount - 1);
                    long lastSaveTime = needSaveLastRecord.time;
                    db.delete(SEARCH_GAME_HISTORY_TABLE_NAME,
                            COLUMN_NAME_TIME + "<?", new String[]{String.valueOf(lastSaveTime)});
                }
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
     * Removes the one row for this keyword; an unknown keyword deletes nothing.
     */
    public void deleteSearchHistory(String keyword) {
        synchronized (SearchGameHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                db.delete(SEARCH_GAME_HISTORY_TABLE_NAME, COLUMN_NAME_KEYWORD + "=?", new String[]{keyword});

            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Clears every row of the game history table.
     */
    public void deleteAll() {
        synchronized (SearchGameHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                db.delete(SEARCH_GAME_HISTORY_TABLE_NAME, null, null);

            } catch (Exception e) {
                L.e(e);
            }
        }
    }

}
