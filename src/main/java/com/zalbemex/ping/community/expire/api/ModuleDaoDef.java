/*
 * Defines the name, columns and creation statement of a local video_post database table; because
 * every part is a compile-time constant, the CREATE TABLE string is concatenated once and always
 * uses the same column names as the constants.
 */
package com.zalbemex.ping.community.expire.api;

public interface ModuleDaoDef {

    interface VideoPostDaoDef {
        /**
         * The create statement makes p_time the INTEGER primary key, so each stored row needs a
         * distinct timestamp; IF NOT EXISTS leaves an existing table, even one with an older
         * column set, untouched.
         */
        String DEFAULT_TABLE_NAME = "video_post";

        //数据库中对应字段具体配置
        String COLUNM_NAME_TIME = "p_time"; //时间戳
        String COLUNM_NAME_CONTENT = "content"; //正文内容
        String COLUNM_NAME_STATUS = "status"; //发布状态
        String COLUNM_NAME_WIDTH = "width"; //视频的宽度
        String COLUNM_NAME_HEIGHT = "height"; //视频的高度
        String COLUNM_NAME_GROUP_ID = "group_id"; //小组Gid
        String COLUNM_NAME_FROM = "p_from"; //来源
        String COLUNM_NAME_CIRCLE_ID = "circle_id"; //圈子bid
        String COLUNM_NAME_PATH = "path"; //本地视频文件路径
        String COLUNM_NAME_COVER_URL = "cover_url"; //视频预览图的URL
        String COLUNM_NAME_REMIND = "remind"; //是否需要二次确认

        //创建表的sql创建语句
        String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + DEFAULT_TABLE_NAME + "("
                + COLUNM_NAME_TIME + " INTEGER primary key,"
                + COLUNM_NAME_CONTENT + " TEXT,"
                + COLUNM_NAME_STATUS + " INTEGER,"
                + COLUNM_NAME_WIDTH + " INTEGER,"
                + COLUNM_NAME_HEIGHT + " INTEGER,"
                + COLUNM_NAME_GROUP_ID + " INTEGER,"
                + COLUNM_NAME_FROM + " INTEGER,"
                + COLUNM_NAME_CIRCLE_ID + " INTEGER,"
                + COLUNM_NAME_PATH + " TEXT,"
                + COLUNM_NAME_COVER_URL + " TEXT,"
                + COLUNM_NAME_REMIND + " INTEGER)";
    }

}
