package com.zalbemex.ping.im.circle.pojo;

import java.util.List;

/**
 * The post flow card of a circle tab: the circle, its game and the flow's tabs.
 */
public class FlowInfo {
    public long circleId;
    public int gameId;
    public List<FlowTabInfo> flowTabInfoList;

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setCircleGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setTabInfos(List<FlowTabInfo> flowTabInfoList) {
        this.flowTabInfoList = flowTabInfoList;
    }
}
