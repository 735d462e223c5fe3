/*
 * Holds the keys and action names for game info feed AcLog events, and builds a shared
 * AcLogContext that pairs the short labels show, click, down and start_down with those action
 * constants through chained add calls.
 */
package com.zalbemex.ping.gameinfo.model.pojo;

import com.vellatia.commonlibrary.stat.aclog.AcLogContext;

/**
 * AcLog定义
 */
public interface GameAcLogDef {

    String KEY_REC_ID = "rec_id";
    String KEY_TRACE_ID = "trace_id";

    /**
     * 游戏信息流事件
     **/

    String ACTION_GAME_SHOW = "game_show";
    String ACTION_GAME_CLICK = "game_click";
    String ACTION_GAME_DOWN = "game_down";
    String ACTION_GAME_START_DOWN = "game_startdown";

    /**
     * Built once when the interface is initialised; each add call pairs one short label with its
     * full action name.
     */
    AcLogContext AC_LOG_CONTEXT = new AcLogContext()
            .add("show", ACTION_GAME_SHOW)
            .add("click", ACTION_GAME_CLICK)
            .add("down", ACTION_GAME_DOWN)
            .add("start_down", ACTION_GAME_START_DOWN);

}
