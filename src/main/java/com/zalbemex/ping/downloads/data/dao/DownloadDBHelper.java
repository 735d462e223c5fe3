/*
 * Opens and versions the SQLite file biubiu_download.db through one shared helper instance.
 * onCreate builds all seven tables from the SQL in ModuleDownloadDaoDef. onUpgrade reruns that
 * creation and then passes the old and new version numbers to the static onUpgrade methods of the
 * download and install record DAO classes.
 */
package com.zalbemex.ping.downloads.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.downloads.data.realm.InstallRecordDaoImpl;

public class DownloadDBHelper extends SQLiteOpenHelper {
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    /**
     * Raising this value makes the open helper call onUpgrade with the stored and new numbers, for
     * example 1 and 2 for a database created at VERSION_1.
     */
    public static final int CUR_VERSION = VERSION_2;
    public static final String dbName = "biubiu_download.db";
    private Context mContext;
    private static DownloadDBHelper mInstance;

    private DownloadDBHelper(Context context) {
        super(context, dbName, null, CUR_VERSION);
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one helper; after that, every call
     * returns it and ignores its context argument.
     */
    public static synchronized DownloadDBHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownloadDBHelper(context);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        initTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 建表语句均为 IF NOT EXISTS，升级时先补建缺失的表，再交给各 dao 升级
        initTable(db);
        DownloadRecordDaoImpl.onUpgrade(db, oldVersion, newVersion);
        InstallRecordDaoImpl.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Shared by onCreate and onUpgrade; each statement is CREATE TABLE IF NOT EXISTS, so rerunning
     * it leaves existing tables and their rows as they are.
     */
    private void initTable(SQLiteDatabase db) {
        createDownloadRecordTable(db);
        createInstallRecordTable(db);
    }

    private void createDownloadRecordTable(SQLiteDatabase db) {
        String sql = ModuleDownloadDaoDef.DownloadRecordDaoDef.CREATE_TABLE_SQL;
        db.execSQL(sql);
        String sql1 = ModuleDownloadDaoDef.DownloadRecordDaoDef.CREATE_VM_TABLE_SQL;
        db.execSQL(sql1);
    }

    /**
     * Despite its name, this also creates the gamePkg, pkgBase and pkgData tables, in addition to
     * both install tables.
     */
    private void createInstallRecordTable(SQLiteDatabase db) {
        String sql = ModuleDownloadDaoDef.InstallGameRecordDaoDef.CREATE_TABLE_SQL;
        db.execSQL(sql);
        String sql1 = ModuleDownloadDaoDef.InstallGameRecordDaoDef.CREATE_VM_TABLE_SQL;
        db.execSQL(sql1);
        String sql2 = ModuleDownloadDaoDef.GamePkgRecordDaoDef.CREATE_TABLE_SQL;
        db.execSQL(sql2);
        String sql3 = ModuleDownloadDaoDef.PkgBaseRecordDaoDef.CREATE_TABLE_SQL;
        db.execSQL(sql3);
        String sql4 = ModuleDownloadDaoDef.PkgDataRecordDaoDef.CREATE_TABLE_SQL;
        db.execSQL(sql4);
    }
}
