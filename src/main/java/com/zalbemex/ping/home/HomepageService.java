/*
 * Declares the local service that supplies the homepage's navigation tabs: a cached list, an
 * asynchronous network refresh, and a status code telling callers whether the list is default,
 * cached, expired or fresh from the network.
 */
package com.zalbemex.ping.home;

import com.zalbemex.ping.business.base.localservice.ILocalService;
import com.zalbemex.ping.uikit.widget.navigationbar.NavigationTabInfo;

import java.util.List;

public interface HomepageService extends ILocalService {
    String NOTIFICATION_HOMEPAGE_TAB_LIST_CHANGED = "homepage_tab_list_changed";

    /**
     * 默认状态
     */
    int STATUS_DEFAULT = 0;
    /**
     * 使用缓存数据
     */
    int STATUS_CACHE = 1;
    /**
     * 使用过期的缓存数据
     */
    int STATUS_CACHE_EXPIRED = 2;
    /**
     * 已使用网络更新数据
     */
    int STATUS_UPDATED = 3;

    void asyncUpdateTabList();

    List<NavigationTabInfo> getCachedTabList();

    int getTabListCacheStatus();

    void onHomepageCreate();
}
