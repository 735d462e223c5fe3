/*
 * Holds the table name, column names and create statement for a string key-value table; kvKey is
 * the primary key, so each key appears at most once.
 */
package com.zalbemex.ping.storage.db.def;

public class KeyValueDaoDef {
    public static final String KEY_VALUE_TABLE_NAME = "key_value";
    public static final String COLUMN_NAME_KEY = "kvKey";
    public static final String COLUMN_NAME_VALUE = "value";
    public static final String COLUMN_NAME_EXT = "ext";
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS key_value" +
            "(kvKey TEXT primary key," +
            "value TEXT," +
            "ext TEXT)";

}
