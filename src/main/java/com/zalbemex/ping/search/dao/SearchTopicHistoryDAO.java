/*
 * Stores topic search history in the shared search database, where each row carries a keyword, a
 * time and a topic id, and each topic keeps its own list. Reads return rows newest first, and
 * trimming and deleting are limited to one topic id. Every method locks on the class object and
 * logs and swallows database errors. A failure therefore shows up only as an empty or partial
 * result or an unchanged table.
 */
package com.zalbemex.ping.search.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.search.data.entity.SearchTopicHistory;
import com.zalbemex.ping.storage.db.BaseDAO;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicHistoryDAO extends BaseDAO {

    public static final String SEARCH_TOPIC_HISTORY_TABLE_NAME = "search_topic_history";

    public static final String COLUMN_NAME_KEYWORD = "keyword";
    public static final String COLUMN_NAME_TIME = "time";
    public static final String COLUMN_NAME_TOPIC_ID = "topicid";
    public static final String COLUMN_NAME_K1 = "k1";
    public static final String COLUMN_NAME_K2 = "k2";

    /**
     * No column is a key, so replace in addSearchHistory has no row to overwrite. Each call adds a
     * new row, even for a keyword already stored for that topic.
     */
    public static final String CREATE_TABLE_SQL
            = "CREATE TABLE IF NOT EXISTS "
            + SEARCH_TOPIC_HISTORY_TABLE_NAME + "("
            + COLUMN_NAME_KEYWORD + " TEXT,"
            + COLUMN_NAME_TIME + " INTEGER,"
            + COLUMN_NAME_TOPIC_ID + " TEXT,"
            + COLUMN_NAME_K1 + " TEXT,"
            + COLUMN_NAME_K2 + " TEXT"
            + ")";


    public SearchTopicHistoryDAO() {
        super(SearchDBHelper.getInstance(PingContext.get().getApplication()));
    }

    /**
     * Returns rows of every topic, newest first. It returns null without a database, an empty list
     * when there are no rows, and a partial list if an error stops the read.
     */
    public List<SearchTopicHistory> getAllHistory() {
        synchronized (SearchTopicHistoryDAO.class) {
            List<SearchTopicHistory> searchGameHistoryList = new ArrayList<>();
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(SEARCH_TOPIC_HISTORY_TABLE_NAME, null, null, null, null, null, COLUMN_NAME_TIME + " DESC");
                if (cursor == null || !cursor.moveToFirst()) return searchGameHistoryList;

                while (!cursor.isAfterLast()) {
                    searchGameHistoryList.add(SearchTopicHistory.map(cursor));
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
     * Follows the same result rules as getAllHistory, limited to rows whose topic id equals
     * topicId. The long is matched as its decimal string against the TEXT column.
     */
    public List<SearchTopicHistory> getHistoryForTopicId(long topicId) {
        synchronized (SearchTopicHistoryDAO.class) {
            List<SearchTopicHistory> searchTopicHistoryList = new ArrayList<>();
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getReadableDatabase();
                if (db == null) {
                    return null;
                }
                cursor = db.query(SEARCH_TOPIC_HISTORY_TABLE_NAME, null, COLUMN_NAME_TOPIC_ID + "=?", new String[]{String.valueOf(topicId)}, null, null, COLUMN_NAME_TIME + " DESC");
                if (cursor == null || !cursor.moveToFirst()) return searchTopicHistoryList;

                while (!cursor.isAfterLast()) {
                    searchTopicHistoryList.add(SearchTopicHistory.map(cursor));
                    cursor.moveToNext();
                }

            } catch (Throwable e) {
                L.e(e);
            } finally {
                if (cursor != null) cursor.close();
            }
            return searchTopicHistoryList;

        }
    }

    /**
     * Writes the keyword, time and topic id; the k1 and k2 columns are left null.
     */
    public void addSearchHistory(SearchTopicHistory searchTopicHistory) {
        synchronized (SearchTopicHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                ContentValues cvs = new ContentValues();
                cvs.put(COLUMN_NAME_KEYWORD, searchTopicHistory.keyword);
                cvs.put(COLUMN_NAME_TIME, searchTopicHistory.time);
                cvs.put(COLUMN_NAME_TOPIC_ID, searchTopicHistory.topicId);

                db.replace(SEARCH_TOPIC_HISTORY_TABLE_NAME, null, cvs);

            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Deletes every row that matches both the topic id and the keyword, which covers repeated
     * entries of the same keyword.
     */
    public void deleteSearchHistory(long topicId, String keyword) {
        synchronized (SearchTopicHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                db.delete(SEARCH_TOPIC_HISTORY_TABLE_NAME, COLUMN_NAME_TOPIC_ID + "=? and " + COLUMN_NAME_KEYWORD + "=?",
                        new String[]{String.valueOf(topicId), keyword});

            } catch (Exception e) {
                L.e(e);
            }
        }
    }


    /**
     * Trims one topic's history to its stayCount newest rows and leaves other topics untouched. A
     * stayCount of zero or less returns without deleting.
     */
    public void deleteEarlyHistory(int stayCount, long topicId) {
        synchronized (SearchTopicHistoryDAO.class) {
            SQLiteDatabase db;
            Cursor cursor = null;
            try {
                db = getWritableDatabase();
                if (db == null || stayCount <= 0) {
                    return;
                }
                List<SearchTopicHistory> searchTopicHistoryList = new ArrayList<>();
                cursor = db.query(SEARCH_TOPIC_HISTORY_TABLE_NAME,
                        null,
                        COLUMN_NAME_TOPIC_ID + "=?",
                        new String[]{String.valueOf(topicId)},
                        null,
                        null,
                        COLUMN_NAME_TIME + " DESC");
                // A null or empty cursor leaves the list empty, so the size check below skips the
                // delete.
                if (cursor != null && cursor.moveToFirst()) {

                    while (!cursor.isAfterLast()) {
                        searchTopicHistoryList.add(SearchTopicHistory.map(cursor));
                        cursor.moveToNext();
                    }

                }
                // Example: for a topic with times 90, 70, 60, 20 and a stayCount of 2, the cutoff
                // is 70, so the rows with 60 and 20 go. Rows equal to the cutoff stay, and the
                // delete repeats the topic filter so that older rows of other topics survive.
                if (searchTopicHistoryList.size() > stayCount) {
                    SearchTopicHistory needSaveLastRecord = searchTopicHistoryList.get(stayCount - 1);
                    long lastSaveTime = needSaveLastRecord.time;
                    db.delete(SEARCH_TOPIC_HISTORY_TABLE_NAME,
                            COLUMN_NAME_TOPIC_ID + "=? and " + COLUMN_NAME_TIME + "<?",
                            new String[]{String.valueOf(topicId), String.valueOf(lastSaveTime)});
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
     * Clears one topic's history and leaves the rows of other topics in place.
     */
    public void deleteAllSearchHistory(long topicId) {
        synchronized (SearchTopicHistoryDAO.class) {
            SQLiteDatabase db;

            try {
                db = getWritableDatabase();

                db.delete(SEARCH_TOPIC_HISTORY_TABLE_NAME, COLUMN_NAME_TOPIC_ID + "=?",
                        new String[]{String.valueOf(topicId)});

            } catch (Exception e) {
                L.e(e);
            }
        }
    }
}
