/*
 * Click callback for recommend cards that passes the clicked view, the list model, the position
 * and the card's typed data.
 */
package com.zalbemex.ping.gamelibrary.recommend.viewholder;

import android.view.View;

import com.norrirel.adapter.model.IListModel;

/**
 * 推荐卡片点击监听
 */
public interface OnRecommendItemClickListener<D> {

    void onItemClicked(View nameOrIcon, IListModel dataModel, int position, D data);

}
