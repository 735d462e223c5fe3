/*
 * Wrapper holding a list of game info feed columns, created empty.
 */
package com.zalbemex.ping.gameinfo.model.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏信息流栏目列表
 */
public class GameInfoColumnList {

    public List<GameInfoColumn> gameInfoColumnList = new ArrayList<>();

}
