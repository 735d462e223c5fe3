/*
 * Opens one shared SQLite database that holds the game and topic search history tables, whose
 * CREATE statements come from the two DAO classes.
 */
package com.zalbemex.ping.search.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索相关DB帮助类
 */
public class SearchDBHelper extends SQLiteOpenHelper {
    public static final String dbName = "biubiu_search.db";
    public static final int VERSION_1 = 2;//第一版
    public static final int CUR_VERSION = VERSION_1;//目前版本号
    private Context mContext;

    private static SearchDBHelper mInstance;

    /**
     * Lazily builds one helper for the whole process; the context from the first call is kept and
     * later contexts are ignored. It is synchronized so that two threads cannot create two
     * helpers.
     */
    public synchronized static SearchDBHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SearchDBHelper(context);
        }
        return mInstance;
    }

    private SearchDBHelper(Context context) {
        super(context, dbName, null, CUR_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqlitedatabase) {
        initTable(sqlitedatabase);
    }

    /**
     * Only re-runs the IF NOT EXISTS statements, so an upgrade adds missing tables but leaves
     * existing tables and their rows unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        initTable(db);
    }

    private void initTable(SQLiteDatabase db) {
        createSearchGameHistoryTable(db);
        createSearchTopicHistoryTable(db);
    }

    private void createSearchGameHistoryTable(SQLiteDatabase db) {
        db.execSQL(SearchGameHistoryDAO.CREATE_TABLE_SQL);
    }

    private void createSearchTopicHistoryTable(SQLiteDatabase db) {
        db.execSQL(SearchTopicHistoryDAO.CREATE_TABLE_SQL);
    }


}
