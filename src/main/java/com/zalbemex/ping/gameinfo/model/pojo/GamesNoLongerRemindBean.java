package com.zalbemex.ping.gameinfo.model.pojo;

import java.util.HashMap;

/**
 * The games whose play notes the user asked not to see again, by game id (stored as JSON).
 */
public class GamesNoLongerRemindBean {
    public HashMap<Integer, Boolean> gameHashMap = new HashMap<>();
}
