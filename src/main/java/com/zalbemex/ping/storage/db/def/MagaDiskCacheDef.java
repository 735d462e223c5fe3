/*
 * Holds the table and column names plus the create statement for net_cache, which PingDBHelper
 * runs; value is NOT NULL, so an insert without a value is rejected.
 */
package com.zalbemex.ping.storage.db.def;

/**
 * Magadiskcache的sql
 */

public class MagaDiskCacheDef {

    public static final String DEFAULT_TABLE_NAME = "net_cache";
    public static final String COLUMN_NAME_PRIMARY_KEY = "key";
    public static final String COLUMN_NAME_VALUE = "value";
    public static final String COLUMN_NAME_EXPIRE_TIME = "expireTime";
    public static final String COLUMN_NAME_GROUP_ID = "groupId";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS net_cache" +
            "(key TEXT PRIMARY KEY," +
            "value TEXT NOT NULL," +
            "expireTime INTEGER," +
            "groupId INTEGER)";

}
