package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

import java.util.List;

/**
 * A game as the recommend page's module content carries it (parsed from JSON): its base info, package, areas, tags, reservation, VM support and colours.
 */
public class GameDetailInfoJO {
    public GameInfoJO gameInfo;
    public PkgInfoJO pkgInfo;
    public List<AreaJO> areaList;
    public AreaJO publishArea;
    public List<TagInfoJO> tagList;
    public ReservationInfoJO reservationInfo;
    public BiuSpaceJO biuSpace;
    public String titleColor;
    public String backgroundColor;
}
