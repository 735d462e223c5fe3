/*
 * Names the video_post table and its eleven columns as interface constants, which Java makes
 * implicitly public, static and final. The create statement here matches the literal that
 * PingDBHelper runs. A column change therefore has to be made in both statements and in the column
 * constants.
 */
package com.zalbemex.ping.storage.db.def;

/**
 *          包含:CREATE TABLE IF NOT EXISTS video_post(  p_time INTEGER primary key,
 *                                                   content TEXT,
 *                                                   status  INTEGER,
 *                                                   width  INTEGER,
 *                                                   height  INTEGER,
 *                                                   group_id INTEGER,
 *                                                   p_from INTEGER,
 *                                                   circle_id INTEGER,
 *                                                   path TEXT,
 *                                                   cover_url TEXT,
 *                                                   remind INTEGER)
 */

public interface VideoPostDaoDef {
    String DEFAULT_TABLE_NAME = "video_post";

    /**
     * p_time is declared INTEGER primary key, which in SQLite makes it an alias for the rowid, so
     * two rows cannot hold the same p_time value.
     */
    String COLUNM_NAME_TIME = "p_time";
    String COLUNM_NAME_CONTENT = "content";
    String COLUNM_NAME_STATUS = "status";
    String COLUNM_NAME_WIDTH = "width";
    String COLUNM_NAME_HEIGHT = "height";
    String COLUNM_NAME_GROUP_ID = "group_id";
    String COLUNM_NAME_FROM = "p_from";
    String COLUNM_NAME_CIRCLE_ID = "circle_id";
    String COLUNM_NAME_PATH = "path";
    String COLUNM_NAME_COVER_URL = "cover_url";
    String COLUNM_NAME_REMIND = "remind";

    /**
     * The explicit public static final repeats what the interface already implies for every field.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS video_post" +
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
            "remind INTEGER)";

}
