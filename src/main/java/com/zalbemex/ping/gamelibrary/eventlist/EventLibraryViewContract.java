/*
 * Declares what the presenter can ask of the event list screen beyond base view, state and
 * load-more behavior: showing time tabs, handing over filter options and building the list
 * adapter.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import adapter.ItemAdapter;

import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import mvp.MvpView;
import state.StateView;

import java.util.List;

public interface EventLibraryViewContract extends MvpView, StateView, ILoadMoreView {
    void showTabList(List<EventInfo> eventInfoList, int sel);

    void setEventSelectList(List<EventFilter> areaFilterList, List<EventFilter> statusFilterList);

    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
