/*
 * Data for a circle tab's tools row, which CircleColumnListViewHolder draws as a horizontal strip.
 */
package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools card of a circle tab: the game, its tools and, when known, the user's standings.
 */
public class CircleToolList {
    public int gameId;
    public GameInfo gameInfo;
    /**
     * Starts empty; the setter can replace it with another list.
     */
    public List<CircleToolInfo> circleToolInfoList = new ArrayList<>();
    /**
     * Null when there are no standings to show; CircleColumnListViewHolder then leaves out the
     * standings card and shows only the tools.
     */
    public CircleRecordBean record;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public List<CircleToolInfo> getCircleToolInfoList() {
        return circleToolInfoList;
    }

    public void setCircleToolInfoList(List<CircleToolInfo> circleToolInfoList) {
        this.circleToolInfoList = circleToolInfoList;
    }

    public void setRecord(CircleRecordBean record) {
        this.record = record;
    }
}
