package com.zalbemex.ping.gamelibrary.arealist.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * One game of an area banner, with its summary (type, icon, title, name, user count).
 */
public class BannerItem {
    public GameInfo gameInfo;
    public int type;
    public String name;
    public String iconUrl;
    public String title;
    public long uv;
    public int tagId;
}
