/*
 * Opens the SQLite file named by dbName at CUR_VERSION through one process-wide instance, and
 * creates the four tables ac_log, video_post, net_cache and key_value. Both onCreate and onUpgrade
 * route to initTable, and every statement it runs uses CREATE TABLE IF NOT EXISTS. A fresh install
 * therefore gets all four tables. An upgrade only adds tables that are missing and leaves existing
 * tables and their columns unchanged.
 */
package com.zalbemex.ping.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalbemex.ping.storage.db.def.KeyValueDaoDef;
import com.zalbemex.ping.storage.db.def.MagaDiskCacheDef;

/**
 * 所有table的create操作在这里
 */
public class PingDBHelper extends SQLiteOpenHelper {

    public static final String dbName = "biubiu.db";
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade the next time an older file is
     * opened.
     */
    public static final int CUR_VERSION = VERSION_2;

    private static PingDBHelper mInstance;

    private Context mContext;

    private PingDBHelper(Context context) {
        super(context, dbName, null, CUR_VERSION);
        this.mContext = context;
    }

    /**
     * This is a synchronized lazy singleton: only the context passed on the first call is kept,
     * and later arguments are ignored.
     */
    public static synchronized PingDBHelper getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new PingDBHelper(context);
        }

        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        initTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        initTable(sqLiteDatabase);
    }

    private void initTable(SQLiteDatabase sqLiteDatabase) {
        createAcLogTable(sqLiteDatabase);
        createCommunityModuleTable(sqLiteDatabase);
        createNetCacheTable(sqLiteDatabase);
        createKeyValueTable(sqLiteDatabase);
    }


    private void createAcLogTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ac_log" +
                "(key TEXT primary key," +
                "insertTime INTEGER," +
                "data BLOB," +
                "priority INTEGER)");
    }

    private void createCommunityModuleTable(SQLiteDatabase sqLiteDatabase) {
        // The same statement exists as VideoPostDaoDef.CREATE_TABLE_SQL, but this method runs its
        // own literal, so the two must be edited together.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS video_post" +
                "(p_time INTEGER primary key," +
                "content TEXT," +
                "status INTEGER," +
                "width INTEGER," +
                "height INTEGER," +
                "group_id INTEGER," +
                "p_from INTEGER," +
                "circle_id INTEGER," +
                "path TEXT," +
                "cover_url TEXT," +
                "remind INTEGER)");
    }

    private void createNetCacheTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(MagaDiskCacheDef.CREATE_TABLE_SQL);
    }

    private void createKeyValueTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(KeyValueDaoDef.CREATE_TABLE_SQL);
    }

}
