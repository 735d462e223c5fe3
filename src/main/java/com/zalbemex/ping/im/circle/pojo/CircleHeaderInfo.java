package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import com.zalbemex.ping.services.magarpc.dto.CircleTagInfo;

import java.util.List;

/**
 * The head of a circle page: its game (null for a circle without one), the circle, its tabs and
 * its post count.
 */
public class CircleHeaderInfo {
    public GameInfo gameInfo;
    public CircleDTO circleInfo;
    public List<CircleTagInfo> pageTags;
    public int postCount;
}
