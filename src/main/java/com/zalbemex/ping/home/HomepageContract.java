package com.zalbemex.ping.home;

import java.util.List;

import tabs.TabItem;

import base.PageConfigs;

/**
 * Homepage tab bar contract. getTabListCacheStatus reports one of the four codes 0 to 3 listed
 * below.
 */
public interface HomepageContract extends PageConfigs {

    void onHomepageCreate();

    /**
     * 异步更新 tab 列表
     */
    void asyncUpdateTabList();

    /**
     * 获取 tab 列表缓存状态
     *
     * @return 0 无缓存, 1 缓存有效, 2 缓存已过期, 3 已从服务器同步
     */
    int getTabListCacheStatus();

    /**
     * 获取缓存的 Tab 数据
     *
     * @return tab 列表
     */
    List<TabItem> getCachedTabList();

    /**
     * 设置当前显示的 Tab
     *
     * @param tab 当前显示的 tab
     */
    void setCurrentTab(TabItem tab);

    /**
     * 获取当前显示的 Tab
     *
     * @return 当前显示 tab 的 id
     */
    int getCurrentTabId();

}
