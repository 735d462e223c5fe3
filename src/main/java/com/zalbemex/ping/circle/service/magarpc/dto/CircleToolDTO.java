package com.zalbemex.ping.circle.service.magarpc.dto;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One tool of a game's zone, as the game extra info lists it: bizType 1 with type 1 is a tool
 * that needs the game's package; isThirdService 1 is a third-party applet that shows a
 * disclaimer first.
 */
@TypeKeepRef
public class CircleToolDTO {
    public int id;

    public String name;

    public String iconUrl;

    public String url;

    public int bizType;

    public int type;

    public int isThirdService;
}
