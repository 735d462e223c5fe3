/*
 * Wraps a shared SQLiteOpenHelper so subclasses can open databases and build parameterized
 * selections. getAndClause and getArgsStringArray work as a pair: the placeholder clause and its
 * argument array must follow the same column order.
 */
package com.zalbemex.ping.storage.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDAO {

    protected SQLiteOpenHelper mDBHelper;

    protected BaseDAO(SQLiteOpenHelper dbHelper) {
        this.mDBHelper = dbHelper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return mDBHelper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return mDBHelper.getReadableDatabase();
    }

    /**
     * 将多个字段用AND连接，拼出如col1=? AND col2=?样式的子句，适用于正常的select/update/delete查询
     *
     * @param columns 多个列名
     * @return 返回列名=?语句
     */
    public String getAndClause(String... columns) {
        // For columns ("a", "b") the loop yields "a=? AND b=?"; with no columns it returns an
        // empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sb.append(" AND ");
            }
            sb.append(columns[i]);
            sb.append("=?");
        }
        return sb.toString();
    }

    public String[] getArgsStringArray(Object... args) {
        String argsResult[] = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null element becomes the text "null", not an SQL NULL.
            argsResult[i] = String.valueOf(args[i]);
        }
        return argsResult;
    }
}
