/*
 * Creates and upgrades the SQLite database that holds download and install records, at schema
 * version 2. Both onCreate and onUpgrade go through createAllTables. It runs CREATE TABLE IF NOT
 * EXISTS for seven tables, so running it over an existing database leaves the tables already
 * there, and their rows, untouched. Changes to tables that already exist are left to the two
 * upgrade helpers that onUpgrade calls afterwards. Callers reach the helper through the single
 * process-wide instance from getInstance.
 */
package download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.downloads.db.DownloadDao;
import app.downloads.db.InstallRecordDbHelper;

public class DownloadDbHelper extends SQLiteOpenHelper {

    /**
     * Set lazily by getInstance and never cleared, so it keeps the Context passed on the first
     * call for the life of the process.
     */
    public static DownloadDbHelper instance;
    public Context context;

    public DownloadDbHelper(Context context) {
        // SQLiteOpenHelper opens the file only when a database handle is first requested. A stored
        // version below this number is what makes it call onUpgrade with the old and new numbers.
        super(context, "biubiu_download.db", null, 2);
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one helper. Once the instance exists,
     * the context passed by any later call is ignored.
     */
    public static synchronized DownloadDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDbHelper(context);
        }
        return instance;
    }

    /**
     * Builds two tables with identical column lists, each keyed by pkgId, so each table holds at
     * most one row per package id.
     */
    public final void createDownloadTables(SQLiteDatabase db) {
        String createTableSql = "CREATE TABLE IF NOT EXISTS download_record("
            + "pkgId INTEGER primary key,"
            + "gameId INTEGER,"
            + "pkgName TEXT,"
            + "gameName TEXT,"
            + "versionCode INTEGER,"
            + "versionName TEXT,"
            + "downloadUrl TEXT,"
            + "localFilePath TEXT,"
            + "iconUrl TEXT,"
            + "fileSize INTEGER,"
            + "status INTEGER,"
            + "speed INTEGER,"
            + "downloadedBytes INTEGER,"
            + "errorStatus INTEGER,"
            + "createTime INTEGER,"
            + "completeTime INTEGER,"
            + "pkgType INTEGER,"
            + "fileType INTEGER,"
            + "extractPath TEXT,"
            + "hashSize INTEGER,"
            + "headMD5 TEXT,"
            + "tailCrc TEXT,"
            + "chId INTEGER,"
            + "autoDownload INTEGER,"
            + "downloadFrom TEXT,"
            + "extParams TEXT,"
            + "vmType INTEGER"
            + ")";
        // vmType is part of this statement, so only a freshly created table gets the column here.
        // When onUpgrade runs this method, IF NOT EXISTS skips the whole statement for a table
        // that already exists.
        db.execSQL(createTableSql);

        // 模拟器下载表
        createTableSql = "CREATE TABLE IF NOT EXISTS vm_download_record("
            + "pkgId INTEGER primary key,"
            + "gameId INTEGER,"
            + "pkgName TEXT,"
            + "gameName TEXT,"
            + "versionCode INTEGER,"
            + "versionName TEXT,"
            + "downloadUrl TEXT,"
            + "localFilePath TEXT,"
            + "iconUrl TEXT,"
            + "fileSize INTEGER,"
            + "status INTEGER,"
            + "speed INTEGER,"
            + "downloadedBytes INTEGER,"
            + "errorStatus INTEGER,"
            + "createTime INTEGER,"
            + "completeTime INTEGER,"
            + "pkgType INTEGER,"
            + "fileType INTEGER,"
            + "extractPath TEXT,"
            + "hashSize INTEGER,"
            + "headMD5 TEXT,"
            + "tailCrc TEXT,"
            + "chId INTEGER,"
            + "autoDownload INTEGER,"
            + "downloadFrom TEXT,"
            + "extParams TEXT,"
            + "vmType INTEGER"
            + ")";
        db.execSQL(createTableSql);
    }

    /**
     * install_record and vm_install_record share one column list keyed by the pkgName text, so
     * each holds one row per package name. gamePkg_record is keyed by gameId and carries pkgBaseId
     * and pkgDataId. pkgBase_record and pkgData_record are keyed by pkgId.
     */
    public final void createInstallTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS install_record("
            + "gameId INTEGER,"
            + "pkgName TEXT primary key,"
            + "gameName TEXT,"
            + "iconUrl TEXT,"
            + "versionCode INTEGER,"
            + "versionName TEXT,"
            + "fileSize INTEGER,"
            + "firstInstallTime INTEGER,"
            + "lastUpdateTime INTEGER,"
            + "apkFilePath TEXT,"
            + "desc TEXT,"
            + "extParams TEXT"
            + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS vm_install_record("
            + "gameId INTEGER,"
            + "pkgName TEXT primary key,"
            + "gameName TEXT,"
            + "iconUrl TEXT,"
            + "versionCode INTEGER,"
            + "versionName TEXT,"
            + "fileSize INTEGER,"
            + "firstInstallTime INTEGER,"
            + "lastUpdateTime INTEGER,"
            + "apkFilePath TEXT,"
            + "desc TEXT,"
            + "extParams TEXT"
            + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS gamePkg_record("
            + "gameId INTEGER primary key,"
            + "gameName TEXT,"
            + "iconUrl TEXT,"
            + "pkgBaseId INTEGER,"
            + "pkgDataId INTEGER"
            + ")");
        // These tables spell the column headMd5, while the download tables use headMD5. SQLite
        // matches column names without regard to case, so either spelling works in queries.
        db.execSQL("CREATE TABLE IF NOT EXISTS pkgBase_record("
            + "pkgId INTEGER primary key,"
            + "pkgName TEXT,"
            + "versionCode INTEGER,"
            + "versionName TEXT,"
            + "fileSize INTEGER,"
            + "hashSize INTEGER,"
            + "headMd5 TEXT,"
            + "tailCrc TEXT,"
            + "chId INTEGER"
            + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS pkgData_record("
            + "pkgId INTEGER primary key,"
            + "bigFileSize INTEGER,"
            + "fileSize INTEGER,"
            + "hashSize INTEGER,"
            + "headMd5 TEXT,"
            + "tailCrc TEXT,"
            + "extractPath TEXT"
            + ")");
    }

    public final void createAllTables(SQLiteDatabase db) {
        createDownloadTables(db);
        createInstallTables(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Missing tables are created first, so the two upgrade helpers below always find all seven
        // tables present.
        createAllTables(db);
        DownloadDao.addVmTypeColumn(db, oldVersion, newVersion);
        InstallRecordDbHelper.upgradeTables(db, oldVersion, newVersion);
    }
}
