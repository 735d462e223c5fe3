/*
 * Stores log strings as encrypted blobs in an SQLite table and hands them back filtered by insert
 * time and priority. Each string is turned into bytes, passed through encrypt and inserted with
 * its priority and insert time. fetch reads matching rows, newest id first, and decrypts them into
 * a map keyed by row id, and callers pass those ids to remove. Growth is bounded by deleting the
 * lowest ids beyond a maximum count and by deleting rows older than a timestamp. Public methods
 * synchronize on the instance and share one SQLiteDatabase handle, and most database failures are
 * caught, logged and reported through the overridable stat hook.
 */
package com.selberix.aclog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.selberix.log.NGLog;
import com.selberix.security.AES;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 默认实现，基于sqlite，包含本地加密、容量限制和过期机制
 */

public class DefaultAcLogDao implements IAcLogPersist {

  private static final String TAG = "DefaultAcLogDao";
  
  protected static final NGLog Logger = NGLog.createNGLog(DefaultAcLogDao.class.getName());
  protected static final String DATABASE_NAME = "aclog_stat_default.db";
  protected static final int DATABASE_VERSION = 1;
  protected static final String TABLE_NAME = "stat";
  /**
   * The %s takes the table name. The column order here fixes the positions 0 to 5 that
   * getStatInfoList reads, so reordering columns would change what those reads return.
   */
  public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS %s (_id integer primary key AUTOINCREMENT,data blob,priority int,insert_time long,extend1 int,extend2 text)";
  protected static final String COLUMN_NAME_KEY_ID = "_id";
  protected static final String COLUMN_NAME_DATA = "data";
  protected static final String COLUMN_NAME_PRIORITY = "priority";
  protected static final String COLUMN_NAME_INSERT_TIME = "insert_time";
  protected static final String COLUMN_NAME_EXTEND1 = "extend1";
  protected static final String COLUMN_NAME_EXTEND2 = "extend2";

  /**
   * Replaced only by a non-null, non-empty table name passed to a constructor.
   */
  protected String mTableName = TABLE_NAME;
  protected SQLiteDatabase mDatabase;

  /**
   * Event codes passed to stat. READ_FAILED, INSERT_FAILED and DELETE_FAILED come from caught
   * exceptions. SIZE_LIMITED and REMOVE_EXPIRED are sent only when limitSize or
   * remove(expiredTimestamp) deleted at least one row.
   */
  public static final int READ_FAILED = 1;
  public static final int INSERT_FAILED = 2;
  public static final int SIZE_LIMITED = 3;
  public static final int DELETE_FAILED = 4;
  public static final int REMOVE_EXPIRED = 5;
  // 子类可覆盖，用于统计存储事件
  protected void stat(int error) {
  }

  /**
   * Opens or creates the default database file and uses the default table. A null context throws
   * IllegalArgumentException.
   */
  public DefaultAcLogDao(Context context) {
    initDB(context, DATABASE_NAME, "");
  }
  
  public DefaultAcLogDao(Context context, String dbName, String tableName) {
    initDB(context, dbName, tableName);
  }
  
  /**
   * Uses an already open database and does not create the table, so the caller must supply a table
   * with the CREATE_TABLE_SQL layout.
   */
  public DefaultAcLogDao(SQLiteDatabase database, String tableName) {
    mDatabase = database;
    if (tableName != null && !tableName.isEmpty()) {
      mTableName = tableName;
    }
  }
  
  public DefaultAcLogDao(SQLiteDatabase database) {
    this(database, "");
  }
  
  @Override
  public synchronized void add(long insertTime, int priority, String data) {
    addImpl(insertTime, priority, data);
  }
	
  @Override
  public synchronized void add(long insertTime, int priority, Collection<String> datas) {
    addImpl(insertTime, priority, datas);
  }
	
  @Override
  public synchronized Map<Integer, String> fetch(long insertTime, int priority) {
    return fetch(insertTime, priority, Integer.MAX_VALUE);
  }
	
  /**
   * Returns up to limit decrypted records whose insert_time is strictly below insertTime and whose
   * priority equals the given one, keyed by _id. A negative limit, such as -1, becomes
   * Integer.MAX_VALUE and reaches SQL as LIMIT text.
   */
  @Override
  public synchronized Map<Integer, String> fetch(long insertTime, int priority, int limit) {
    if (limit < 0) {
      limit = Integer.MAX_VALUE;
    }
    // Rows arrive newest id first because the query orders by _id DESC.
    List<StatInfo> statInfos = getStatInfoList(insertTime, priority, limit);
    Map<Integer, String> dataList = new HashMap<Integer, String>();
    if (statInfos != null && !statInfos.isEmpty()) {
      int size = statInfos.size();
      dataList = new HashMap<Integer, String>(size);
      for (int i = 0; i < size; i++) {
        if (i >= limit) {
          break;
        }
        // A null result from decrypt drops that row from the map. An empty blob decrypts to an
        // empty array and yields "".
        byte[] decrypt = decrypt(statInfos.get(i).data);
        if (decrypt != null) {
          // new String uses the platform default charset, the same one getBytes uses in addImpl.
          dataList.put(statInfos.get(i)._id,
              new String(decrypt));
        }
      }
    }
    return dataList;
  }

  @Override
  public synchronized int remove(long expiredTimestamp) {
    // Returns the number of rows deleted, or -1 if the delete threw.
    int ret = removeExpiredData(expiredTimestamp);
    if (ret > 0) {
      stat(REMOVE_EXPIRED);
    }
    return ret;
  }
	
  /**
   * Builds an SQL id list and deletes those rows, skipping null entries. For example, ids [3,
   * null, 7] become "(3,7)". Returns the number of deleted rows, -1 on failure, or 0 for a null or
   * empty collection.
   */
  @Override
  public synchronized int remove(Collection<Integer> ids) {
    if (ids != null && !ids.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      sb.append('(');
      Iterator<Integer> iterator = ids.iterator();
      while (iterator.hasNext()) {
        Integer id = iterator.next();
        if (id != null) {
          sb.append(id.intValue()).append(',');
        }
      }
      // Replaces the trailing comma with the closing parenthesis.
      sb.deleteCharAt(sb.length() - 1).append(')');
      return removeIds(sb.toString());
    }
    return 0;
  }
  
  @Override
  public synchronized int getCount() {
    // Returns 0 when there is no open database or when the count query fails.
    if (mDatabase != null) {
      Cursor cursor = null;
      try {
        cursor = mDatabase.rawQuery("select count(*) from " + mTableName, null);
        cursor.moveToFirst();
        return cursor.getInt(0);
      } catch (Exception e) {
        Logger.e(e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return 0;
  }

  /**
   * Returns up to count of the smallest _id values, either for one priority or, when priority is
   * negative, for all rows. With AUTOINCREMENT the smallest ids are the oldest rows. Returns null
   * when nothing matches or the query fails.
   */
  private List<Integer> collectIds(int priority, int count) {
    final String sql;
    Cursor cursor = null;
    List<Integer> ids = null;
    try {
      // priority and count are ints formatted with %d, so they need no quoting.
      if (priority >= 0) {
        sql = String.format("select %s from %s where %s = %d order by %s asc limit %d",
            COLUMN_NAME_KEY_ID, mTableName, COLUMN_NAME_PRIORITY, priority,
            COLUMN_NAME_KEY_ID, count);
      } else {
        sql = String.format("select %s from %s order by %s asc limit %d",
            COLUMN_NAME_KEY_ID, mTableName, COLUMN_NAME_KEY_ID, count);
      }
      if (Logger.isDebug()) {
        Logger.d(TAG, "Collect sql : "+ sql);
      }
      cursor = mDatabase.rawQuery(sql, null);
      if (cursor != null && cursor.moveToFirst()) {
        ids = new ArrayList<Integer>();
        while (!cursor.isAfterLast()) {
          ids.add(cursor.getInt(0));
          cursor.moveToNext();
        }
      }
    } catch (Exception e) {
      Logger.e(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return ids;
  }
  
  /**
   * 优先级清理功能
   */
  protected int limitSizeByPriorityAndThenTime(int maxSize) {
    // Walks the priorities in ascending numeric order and takes the oldest ids of each until the
    // excess is covered. For example, 10 rows with maxSize 7 gives deltaSize 3. If the first
    // priority has 2 rows, those 2 are taken, and collectIds(next, 1) supplies the last one.
    int deltaSize = getCount() - maxSize;
    long times = 0;
    /**
     * 先排除优先级比较小的先删除，优先级相同的情况下，删除时间较老的
     */
    if (deltaSize > 0) {
      int[] priorities = StatPriority.getPriorities();
      Arrays.sort(priorities);
      List<Integer> allIds = new ArrayList<Integer>();
      for (int priority : priorities) {
        List<Integer> ids = collectIds(priority, deltaSize);
        if (ids != null && !ids.isEmpty()) {
          deltaSize -= ids.size();
          allIds.addAll(ids);
        }
        if (deltaSize <= 0) break;
      }
      // Calls the synchronized remove. Java monitors are reentrant, so this also works when the
      // caller already holds the lock.
      times = remove(allIds);
    }
    return (int) times;
  }
  
  /**
   * 按照插入时间来，淘汰最老的记录
   */
  protected int limitSizeByTime(int maxSize) {
    // Deletes the deltaSize lowest ids regardless of priority. For example, 105 rows with maxSize
    // 100 removes the 5 oldest. A null list from collectIds makes remove return 0.
    int deltaSize = getCount() - maxSize;
    long times = 0;
    if (deltaSize > 0) {
      List<Integer> ids = collectIds(-1, deltaSize);
      times = remove(ids);
    }
    return (int) times;
  }
  
  /**
   * 数据表的大小限制，超过指定记录数时，最老的记录会被清除
   */
  @Override
  public synchronized int limitSize(int maxSize) {
    // Uses the time-only policy, not the priority-based one.
    int ret = limitSizeByTime(maxSize);
    if (ret > 0) {
      stat(SIZE_LIMITED);
    }
    return ret;
  }

  private void initDB(Context context, String dbName, String tableName) {
    if (context == null || TextUtils.isEmpty(dbName)) {
      throw new IllegalArgumentException("parameter error.");
    }
    if (tableName != null && !tableName.isEmpty()) {
      mTableName = tableName;
    }
    // SQLiteOpenHelper calls onCreate only when the database file does not exist yet. onUpgrade
    // does nothing for version changes.
    SQLiteOpenHelper openHelper = new SQLiteOpenHelper(context, dbName, null, DATABASE_VERSION) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        db.execSQL(String.format(CREATE_TABLE_SQL, mTableName));
      }
      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
      }
    };
    // Opens, and on first use creates, the database synchronously on the calling thread.
    mDatabase = openHelper.getWritableDatabase();
  }

  @Override
  public synchronized void close() {
    try {
      // mDatabase becomes null only if close did not throw.
      mDatabase.close();
      mDatabase = null;
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Returns the new row id, or -1. SQLiteDatabase.insert returns -1 on its own errors.
   * INSERT_FAILED is reported only when an exception reaches the catch.
   */
  private long addImpl(long insertTime, int priority, String data) {
    StatInfo info = new StatInfo(0, encrypt(data.getBytes()), priority, insertTime);
    long result = -1;
    try {
      ContentValues cvs = new ContentValues();
      cvs.put(COLUMN_NAME_DATA, info.data);
      cvs.put(COLUMN_NAME_PRIORITY, Integer.valueOf(info.priority));
      cvs.put(COLUMN_NAME_INSERT_TIME, info.insertTime);
      cvs.put(COLUMN_NAME_EXTEND1, Integer.valueOf(info.extend1));
      cvs.put(COLUMN_NAME_EXTEND2, info.extend2);
      result = mDatabase.insert(mTableName, null, cvs);
      Logger.d("Stat# result: " + result);
    } catch (Exception e) {
      Logger.e(e);
      stat(INSERT_FAILED);
    }
    return result;
  }

  
  private long addImpl(long insertTime, int priority, Collection<String> datas) {
    int size = 0;
    try {
      // An exception before setTransactionSuccessful makes endTransaction in finally roll back
      // every row inserted so far.
      mDatabase.beginTransaction();
      Iterator<String> iterator = datas.iterator();
      while (iterator.hasNext()) {
        String string = iterator.next();
        ContentValues cvs = new ContentValues();
        cvs.put(COLUMN_NAME_DATA, encrypt(string.getBytes()));
        cvs.put(COLUMN_NAME_PRIORITY, Integer.valueOf(priority));
        cvs.put(COLUMN_NAME_INSERT_TIME, Long.valueOf(insertTime));
        cvs.put(COLUMN_NAME_EXTEND1, "");
        cvs.put(COLUMN_NAME_EXTEND2, "");
        mDatabase.insert(mTableName, null, cvs);
      }
      // Must come before endTransaction for the inserts to commit.
      mDatabase.setTransactionSuccessful();
      // Counts the strings passed in, not the rows the database accepted.
      size = datas.size(); 
      Logger.d("Stat# result: " + size);
    } catch (Exception e) {
      Logger.e(e);
      stat(INSERT_FAILED);
      return -1;
    } finally {
      mDatabase.endTransaction();
    }
    return size;
  }

  
  /**
   * A null projection returns every column in table order, which is why the columns are read by
   * position. Returns an empty list, never null, and reports READ_FAILED when the query throws.
   */
  protected List<StatInfo> getStatInfoList(String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
    List<StatInfo> list = new ArrayList<StatInfo>();
    Cursor cursor = null;
    try {
      cursor = mDatabase.query(mTableName, null, selection, selectionArgs, groupBy, having, orderBy, limit);
      if (cursor != null && cursor.moveToFirst()) {
        while (!cursor.isAfterLast()) {
          int _id = cursor.getInt(0);
          byte[] data = cursor.getBlob(1);
          int priority = cursor.getInt(2);
          long insertTime = cursor.getLong(3);
          int extend1 = cursor.getInt(4);
          String extend2 = cursor.getString(5);
          StatInfo statInfo = new StatInfo(_id, data, priority, insertTime, extend1, extend2);
          list.add(statInfo);
          cursor.moveToNext();
        }
      }
    } catch (Exception e) {
      Logger.e(e);
      stat(READ_FAILED);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return list;
  }

  private List<StatInfo> getStatInfoListByPriority(int priority) {
    return getStatInfoList(COLUMN_NAME_PRIORITY+"=?", new String[] {
        String.valueOf(priority)
    }, null, null, COLUMN_NAME_KEY_ID+" DESC", null);
  }

  private List<StatInfo> getStatInfoListByInsertTime(long insertTime) {
    return getStatInfoList(COLUMN_NAME_INSERT_TIME+"<?",
        new String[] {
            String.valueOf(insertTime)
        }, null, null, COLUMN_NAME_KEY_ID+" DESC", null);
  }
  
  protected List<StatInfo> getStatInfoList(long insertTime, int priority, int limit) {
    return getStatInfoList(COLUMN_NAME_INSERT_TIME+"<? AND "+COLUMN_NAME_PRIORITY+"=?",
        new String[] {
            String.valueOf(insertTime),String.valueOf(priority)
        }, null, null, COLUMN_NAME_KEY_ID+" DESC", String.valueOf(limit));
  }

  /**
   * ids must be a parenthesised list such as "(3,7)". It is concatenated into the WHERE clause.
   * Returns the deleted count, or -1 together with DELETE_FAILED.
   */
  private int removeIds(String ids) {
    try {
      int result = mDatabase.delete(mTableName,COLUMN_NAME_KEY_ID+" in "+ids, null);
      Logger.d("Stat# result:%d, ids:%s ", result, ids);
      return result;
    } catch (Exception e) {
      Logger.e(e);
      stat(DELETE_FAILED);
      return -1;
    }
  }

  private int removeExpiredData(long expiredTime) {
    try {
      // The timestamp is appended as a number, giving a clause like insert_time<1000.
      int result = mDatabase.delete(mTableName, (new StringBuilder(COLUMN_NAME_INSERT_TIME)).append("<").append(expiredTime).toString(), null);
      Logger.d("Stat# result:%d, expired:%d ", result, expiredTime);
      return result;
    } catch (Exception e) {
      Logger.e(e);
      stat(DELETE_FAILED);
      return -1;
    }
  }

  @Override
  public byte[] encrypt(byte[] data) {
    // Null or empty input returns an empty array without calling AES. encrypt and decrypt must
    // pass the same key for stored blobs to read back.
    if (data == null || data.length == 0) {
      return new byte[0];
    }
    return AES.encrypt(data, "YOUR_AES_KEY_16B");
  }

  @Override
  public byte[] decrypt(byte[] data) {
    if (data == null || data.length == 0) {
      return new byte[0];
    } 
    return AES.decrypt(data, "YOUR_AES_KEY_16B");
  }
}
