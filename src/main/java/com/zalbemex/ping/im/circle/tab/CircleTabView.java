/*
 * Screen contract: loading-state control plus a hook receiving the model as adapter items.
 */
package com.zalbemex.ping.im.circle.tab;

import com.norrirel.adapter.model.TypeEntry;

import state.StateView;
import adapter.ItemAdapter;
import mvp.MvpView;

/**
 * 贴吧详情主页
 */
public interface CircleTabView extends MvpView, StateView {
    void createAdapter(ItemAdapter<TypeEntry> modle);
}
