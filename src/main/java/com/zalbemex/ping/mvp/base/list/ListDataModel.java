/*
 * List model that combines the library ListModel with the MvpModel marker and ItemAdapter. Both
 * constructors only delegate, and the second passes in starting items.
 */
package com.zalbemex.ping.mvp.base.list;

import com.norrirel.adapter.model.ListModel;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import adapter.ItemAdapter;

/**
 * 列表数据模型
 */
public class ListDataModel<D> extends ListModel<D> implements MvpModel, ItemAdapter<D> {

    public ListDataModel() {
        super();
    }

    public ListDataModel(List<? extends D> dataList) {
        super(dataList);
    }
}
