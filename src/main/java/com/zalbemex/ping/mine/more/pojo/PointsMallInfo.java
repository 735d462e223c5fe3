package com.zalbemex.ping.mine.more.pojo;

/**
 * The points-mall row: its menu item and the balance, filled in once loaded.
 */
public class PointsMallInfo {
    public final MoreItemData item;
    public long points;

    public PointsMallInfo(MoreItemData item) {
        this.item = item;
    }
}
