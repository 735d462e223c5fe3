/*
 * Lets a presenter hand its list data model to a view.
 */
package com.zalbemex.ping.mvp.base.list;

/**
 * 绑定列表模型
 */
public interface HasListViewModel<D> {

    void bindModelToListView(ListDataModel<D> dataModel);

}
