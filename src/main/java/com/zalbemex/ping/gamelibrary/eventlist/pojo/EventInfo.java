package com.zalbemex.ping.gamelibrary.eventlist.pojo;

/**
 * One server-opening event of a game: when it begins and ends, the two parts of its time header
 * (opTimeFront / opTimeTail), its area, status and pictures, and the title of the tab it falls
 * under.
 */
public class EventInfo {
    public int id;
    public int type;
    public String name;
    public long beginTime;
    public long endTime;
    public String opTimeFront;
    public String opTimeTail;
    public String beginTimeDisplayStr;
    public String imageUrl;
    public String areaName;
    public String title;
    public long timeMillis;
    public String timeLabel;
    public int status;
    public String statusText;
    public String bgUrl;
    public String area;
}
