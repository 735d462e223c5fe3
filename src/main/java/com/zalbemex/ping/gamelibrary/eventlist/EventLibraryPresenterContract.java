/*
 * Declares the calls the event list screen makes on its presenter: loading, reloading with
 * filters, and mapping between time tabs and list positions.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import mvp.MvpPresenter;

public interface EventLibraryPresenterContract extends MvpPresenter<EventLibraryViewContract> {
    void loadFirstData();

    void loadEventFilter();

    void reLoadData(int topicSel, int classifySel);

    int getTimeIndex(EventInfo tagT);

    void setTagId(int args);

    EventInfo getNearEventTime(int nearIndex);
}
