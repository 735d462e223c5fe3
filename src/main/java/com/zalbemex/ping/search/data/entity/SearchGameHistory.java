/*
 * Search-history row built from the current row of a database cursor; map copies the keyword and
 * time columns and throws IllegalArgumentException if either column is missing.
 */
package com.zalbemex.ping.search.data.entity;

import android.database.Cursor;

/**
 * 游戏名称搜索历史
 *
 */
public class SearchGameHistory {
    public String keyword;
    public long time;

    public static SearchGameHistory map(Cursor cursor) {
        SearchGameHistory entity = new SearchGameHistory();

        entity.keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
        entity.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));

        return entity;
    }
}
