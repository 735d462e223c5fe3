/*
 * Defines the contract between the event list screen's presenter and its view. The presenter
 * loads, reloads by area and operation status, and fetches filter options. The view receives the
 * adapter model, the time tabs and the two filter lists.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;

import java.util.List;

public class EventLibraryContract {

    /**
     * 这是Presenter约束类，定义了Presenter中所有可用的方法
     */
    interface Presenter extends IPresenter<View> {

        void loadFirstData();

        /**
         * Its area id and operation status parameters match those taken by
         * GameEventModel.loadList.
         */
        void reLoadData(int areaId, int operationStatus);

        EventInfo getNearEventTime(int operationStatus);

        //根据EventInfo获取当前EventInfo在哪个时间段下面
        int getTimeIndex(EventInfo eventInfo);

        void loadEventFilter();

        void setTagId(int tagId);

    }

    /**
     * 这是View的约束类，定义了View需要实现的所有业务相关的方法
     */
    interface View extends IView, IStateView, IRefreshView, ILoadMoreView {
        void createAdapter(IListModel<TypeEntry> listModel);

        void showTabList(List<EventInfo> areaArray, int type);

        /**
         * The two lists line up with the area half and the operation-status half of the Pair
         * emitted by GameEventModel.loadEventFilter.
         */
        void setEventSelectList(List<EventFilter> areaArray, List<EventFilter> operationStatusArray);
    }
}
