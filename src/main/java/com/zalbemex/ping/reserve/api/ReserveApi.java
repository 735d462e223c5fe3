package com.zalbemex.ping.reserve.api;

import com.r2.diablo.arch.componnent.axis.IAxis;

import java.util.List;

import callback.ResultCallback;
import reserve.ReserveCancelCallback;
import reserve.ReserveCallback;

/**
 * Game reservation service obtained through the axis layer. Request outcomes arrive only through
 * the passed callbacks; reportInstall and the event registration methods return nothing.
 */
public interface ReserveApi extends IAxis {

    /**
     * 预约游戏
     * @param gameId 游戏ID
     * @param callback 预约请求结果回调
     */
    void reserveGame(int gameId, ReserveCallback callback);

    /**
     * 电脑端游戏预约
     * @param gameId 游戏ID
     * @param callback 预约请求结果回调
     */
    void reserveGameForPC(int gameId, ReserveCallback callback);

    /**
     * 取消预约游戏
     * @param gameId 游戏ID
     * @param callback 取消预约请求结果回调
     */
    void cancelGameReservation(int gameId, ReserveCancelCallback callback);

    /**
     * 检测预约状态
     * @param callback 检测请求结果回调
     */
    void checkReservation(ResultCallback<Integer> callback);

    /**
     * 上报已安装的游戏
     * @param gameIdList 已安装的游戏的ID列表
     */
    void reportInstall(List<Integer> gameIdList);

    /**
     * 注册事件
     */
    void registerEvent();

    /**
     * 反注册事件
     */
    void unregisterEvent();

}
