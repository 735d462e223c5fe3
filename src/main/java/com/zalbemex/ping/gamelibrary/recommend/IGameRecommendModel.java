/*
 * Shared contract of the normal and preview recommend models: a first load and a next-page load
 * keyed by business type and data, the backing list model, and the current store page id.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.List;

import rx.Observable;

public interface IGameRecommendModel extends MvpModel {

    Observable<List<TypeEntry>> loadList(int bizType, int bizData);

    Observable<List<TypeEntry>> loadNext(int bizType, int bizData);

    ListDataModel<TypeEntry> getListDataModel();

    long getPageId();

}
