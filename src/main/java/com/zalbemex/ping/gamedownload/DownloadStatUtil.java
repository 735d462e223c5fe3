/*
 * Builds DownloadStatData records for game and toolbox download tracking, and commits AcLog events
 * for reserving a game and cancelling a reservation. The two record factories differ only in the
 * category and id key they pass, and each four-argument overload reuses statPage as fromPage.
 */
package com.zalbemex.ping.gamedownload;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;

public class DownloadStatUtil {

    /**
     * Passed as the id key of game records; statAppoint writes the same literal "gid" as its type.
     */
    public static final String STAT_GAME_ID = "gid";

    /**
     * 获取游戏的下载埋点信息
     *
     * @param gameId             关联的游戏id
     * @param action             具体事件点
     * @param statPage           所在页面,页面名-区域名-子区域名，如:游戏详情-头部-推荐；游戏详情-截图；游戏详情-更多游戏
     * @param fromPage           源页面
     * @param result             状态提示，如：完成/等待/网络错误/文件出错
     * @return 埋点数据
     */

    public static DownloadStatData getDownloadGameStat(String gameId, String action, String statPage,String fromPage, String result) {
        return new DownloadStatData("download",action,STAT_GAME_ID,gameId,statPage,fromPage,result);
    }

    public static DownloadStatData getDownloadGameStat(String gameId, String action,  String statPage, String result){
    return getDownloadGameStat(gameId,action,statPage, statPage, result);
    }

    /**
     * Tool records use category "toolbox" and key "toolid" instead of "download" and gid.
     */
    public static DownloadStatData getDownloadToolStat(String toolId, String action, String statPage,String fromPage, String result) {
        return new DownloadStatData("toolbox",action, "toolid",toolId,statPage,fromPage,result);
    }

    public static DownloadStatData getDownloadToolStat(String toolId, String action,  String statPage, String result){
        return getDownloadToolStat(toolId,action,statPage, statPage, result);
    }

    public static void statAppoint(int gameId) {
        AcLog.newAcLogBuilder("game_book").addCt("download").addType("gid").addItem(String.valueOf(gameId)).addLt().commit();
    }

    /**
     * Uses type "game_id", not the "gid" used by statAppoint.
     */
    public static void cancelAppointment(int gameId) {
        AcLog.newAcLogBuilder("game_reserve_cancel_click").addCt("download").addType("game_id").addItem(String.valueOf(gameId)).addLt().commit();
    }

}
