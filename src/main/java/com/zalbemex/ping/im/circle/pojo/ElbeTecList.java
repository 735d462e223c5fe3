package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;

import java.util.List;

/**
 * The group chat card of a circle tab: the circle, its game, the groups, whether a "more" entry
 * shows, and whether the card has been reported as shown.
 */
public class ElbeTecList {
    public long circleId;
    public int gameId;
    public List<GroupChatInfo> chatList;
    public boolean showMore;
    public boolean shown;

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setCircleGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGroupList(List<GroupChatInfo> chatList) {
        this.chatList = chatList;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
