/*
 * Game search-history row extended with a topic id; map reads keyword, time and topicid from the
 * cursor's current row, so all three columns must exist.
 */
package com.zalbemex.ping.search.data.entity;

import android.database.Cursor;

/**
 * 游戏圈名称搜索历史
 *
 */
public class SearchTopicHistory extends SearchGameHistory {
    public long topicId;

    public static SearchTopicHistory map(Cursor cursor) {
        // The parent map builds a plain SearchGameHistory, not this subclass, so the shared
        // columns are read again here.
        SearchTopicHistory entity = new SearchTopicHistory();

        entity.keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"));
        entity.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        entity.topicId = cursor.getLong(cursor.getColumnIndexOrThrow("topicid"));

        return entity;
    }
}
