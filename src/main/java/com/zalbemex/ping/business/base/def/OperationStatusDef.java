/*
 * Integer codes for a game's operation status, numbered 1 to 10 from not yet online through
 * reservation, test phases, online, service stop, version update and activity; 0 matches no
 * status.
 */
package com.zalbemex.ping.business.base.def;

public interface OperationStatusDef {
    /**
     * 未上线
     */
    int STATUS_NOT_ONLINE = 1;
    /**
     * 预约
     */
    int STATUS_RESERVE = 2;
    /**
     * 公测
     */
    int STATUS_OPEN_TEST = 3;
    /**
     * 删测
     */
    int STATUS_DELETE_INTERNAL_TEST = 4;
    /**
     * 不删测
     */
    int STATUS_NOT_DELETE_INTERNAL_TEST = 5;
    /**
     * 测试结束
     */
    int STATUS_FINISH_INTERNAL_TEST = 6;
    /**
     * 已上线
     */
    int STATUS_ONLINE = 7;
    /**
     * 停服
     */
    int STATUS_STOP_SERVICE = 8;
    /**
     * 版本更新
     */
    int STATUS_VERSION_UPDATE = 9;
    /**
     * 活动
     */
    int STATUS_ACTIVITY = 10;

}
