/*
 * Integer type codes that mark adapter entries as event rows or time-range headers, each linked to
 * the class its entry wraps.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

public interface EventItemType {

    /**
     * {@link com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo}
     */
    int TYPE_COMMON = 1;

    /**
     * {@link com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo}
     */
    int TYPE_TIME = 2;

}
