/*
 * Keeps the homepage tab list and moves it between three sources: a JSON copy in shared
 * preferences, a built-in default list, and a server fetch through HomepageModel. onCreate must
 * run first, because it stores the Context used for preferences and fills tabList from the cache
 * or the defaults. asyncUpdateTabList later replaces tabList when the server returns a different
 * list, then saves it and broadcasts a change notification. decorateTabs attaches local titles,
 * icons and fragment names by tab id and makes sure a default exists, and each path that builds
 * tabList goes through it.
 */
package com.zalbemex.ping.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.SharedPrefsHelper;

import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import config.CustomConfigHelper;

import core.PingCore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callback.ResultCallback2;

import service.ServiceLocator;

import logging.LogUtil;

import notify.InboxNotify;
import notify.InboxNotifyData;

import org.json.JSONArray;
import org.json.JSONObject;

import tabs.TabItem;
import com.zalbemex.boom.R;

public class HomepagePresenter implements HomepageContract {

    /**
     * Set by onCreate; saveTabList and loadCachedTabs open shared preferences with it.
     */
    public Context context;

    public HomepageModel model = new HomepageModel();

    /**
     * tab 缓存的创建时间
     */
    public long tabListCreateTime;
    /**
     * tab 缓存状态：0 无缓存，1 有缓存且未过期，2 有缓存但已过期，3 已从服务器同步
     */
    public int tabListStatus = 0;
    /**
     * 是否已从服务器拉取到 tab 列表
     */
    public boolean tabListCached = false;
    /**
     * tab list
     */
    public List<TabItem> tabList;
    /**
     * current selected tab
     */
    public TabItem currentTab = null;

    @Override
    public void onCreate(Context context) {
        this.context = context;
        List<TabItem> cachedTabList = loadCachedTabs();
        // A cache counts only with exactly five tabs. loadCachedTabs has already set
        // tabListCreateTime, so a cache written 120000 ms ago gives status 1 and one written
        // 400000 ms ago gives status 2.
        if (cachedTabList == null || cachedTabList.isEmpty() || cachedTabList.size() != 5) {
            cachedTabList = defaultTabs();
            tabListStatus = 0;
        } else if (System.currentTimeMillis() - tabListCreateTime < 300000L) {
            // cache is valid for 5 minutes
            tabListStatus = 1;
        } else {
            tabListStatus = 2;
        }
        this.tabList = cachedTabList;
    }

    /**
     * Returns tabList untouched only when a server list has arrived and the cache time is under
     * 300000 ms. Otherwise it removes tabs 2 and 3 from tabList itself when their config switches
     * are off. It relies on onCreate having set tabList.
     */
    @Override
    public List<TabItem> getCachedTabList() {
        // check tab list for custom config.
        boolean isValidCache = System.currentTimeMillis() - tabListCreateTime < 300000L;
        if (tabListCached && isValidCache) {
            return tabList;
        }
        if (!CustomConfigHelper.isTab2Enabled()) {
            removeTabById(tabList, 2);
        }
        if (!CustomConfigHelper.isTab3Enabled()) {
            removeTabById(tabList, 3);
        }
        // Status 0 means the defaults are in use, so it stays 0. A status of 3 drops to 2 once the
        // time is stale.
        if (!isValidCache && tabListStatus != 0) {
            tabListStatus = 2;
        }
        return tabList;
    }

    /**
     * Removes only the first tab with a matching id and reports whether one was found.
     */
    public final boolean removeTabById(List<TabItem> tabs, int id) {
        int removeIndex = -1;
        for (int index = 0; index < tabs.size(); index++) {
            TabItem tab = tabs.get(index);
            if (tab.getId() == id) {
                removeIndex = index;
                break;
            }
        }
        if (removeIndex >= 0) {
            tabs.remove(removeIndex);
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when no tab has been set.
     */
    @Override
    public int getCurrentTabId() {
        if (currentTab != null) {
            return currentTab.getId();
        }
        return 0;
    }

    @Override
    public void setCurrentTab(TabItem tab) {
        this.currentTab = tab;
    }

    @Override
    public void onHomepageCreate() {

    }

    @Override
    public int getTabListCacheStatus() {
        return tabListStatus;
    }

    /**
     * Errors and empty results leave tabList and tabListStatus unchanged. A non-empty result sets
     * status 3 and tabListCached even when the list proves unchanged. Only a changed list is
     * decorated, saved (which also refreshes tabListCreateTime) and announced.
     */
    @Override
    public void asyncUpdateTabList() {
        final long t0 = System.currentTimeMillis();
        model.requestTabList(new ResultCallback2<List<TabItem>>() {
            @Override
            public void onResult(List<TabItem> tabs) {
                final long cost = System.currentTimeMillis() - t0;
                if (tabs == null || tabs.isEmpty()) {
                    return;
                }
                if (LogUtil.isDebugEnabled()) {
                    new StringBuilder().append("HomepageService >> tabs: ").append(tabs);
                }
                tabListCached = true;
                tabListStatus = 3;
                // filter duplicated.
                List<TabItem> filterTabs = filterTabs(tabs);
                // decorateTabs returns the list it was given, so tabList and the saved list are
                // the same object.
                boolean tabChanged = isTabListChanged(filterTabs);
                if (tabChanged) {
                    tabList = decorateTabs(filterTabs);
                    saveTabList(filterTabs);
                    notifyTabListChanged();
                }

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * Keeps only tabs whose id is 4, 5, 6, 7 or 10, at most one per id, in server order, and
     * forces tab 10 to default. For ids [6, 2, 7, 6, 10] the result is [6, 7, 10]: 2 is outside
     * the set and the second 6 is a repeat. Null or empty input is returned as is.
     */
    public final List<TabItem> filterTabs(List<TabItem> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return tabs;
        }
        Set<Integer> ids = new HashSet<>(tabs.size());
        List<TabItem> result = new ArrayList<>(tabs.size());
        for (TabItem tab : tabs) {
            int id = tab.getId();
            boolean shouldIgnored =
                    id == 4
                            || id == 5
                            || id == 7
                            || id == 6
                            || id == 10;
            if (!shouldIgnored) {
                tab.getTitle();
                continue;
            }
            if (ids.contains(id)) {
                tab.getTitle();
                continue;
            }
            ids.add(id);
            if (tab.getId() == 10) {
                tab.setDefault(true);
            }
            result.add(tab);
        }
        return result;
    }

    /**
     * For ids 5, 6, 4, 7 and 10, sets the local title resource, state icon, selected icon and
     * fragment name in place, and returns the same list. Other ids are left as they are. Tab 5
     * also gets the inbox notifier from MessageBoxApi, and tab 10 has refresh turned off.
     */
    public final List<TabItem> decorateTabs(List<TabItem> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return tabs;
        }
        boolean hasDefault = false;
        TabItem momentsTab = null;
        for (TabItem tab : tabs) {
            if (tab.isDefault()) {
                hasDefault = true;
            }
            if (tab.getId() == 5) {
                InboxNotify<InboxNotifyData> inboxNotify = ServiceLocator.get(MessageBoxApi.class).getInboxNotify("HomepageServiceImpl");
                tab.setTitleRes(R.string.inbox)
                        .setIcon(createTabIcon(R.drawable.navbar_icon_message_nor, R.drawable.navbar_icon_message_sel))
                        .setSelectedIconRes(R.drawable.navbar_icon_message_sel)
                        .setNotifier(inboxNotify)
                        .setFragmentName("com.zalbemex.ping.messagebox.MessageBoxFragment");
            } else if (tab.getId() == 6) {
                tab.setTitleRes(R.string.home_index)
                        .setIcon(createTabIcon(R.drawable.navbar_icon_home_nor, R.drawable.navbar_icon_home_sel))
                        .setSelectedIconRes(R.drawable.navbar_icon_home_sel)
                        .setFragmentName("com.zalbemex.ping.community.index.CommunityHomeFragment");
            } else if (tab.getId() == 4) {
                tab.setTitleRes(R.string.tab_mine)
                        .setIcon(createTabIcon(R.drawable.navbar_icon_mine_nor, R.drawable.navbar_icon_mine_sel))
                        .setSelectedIconRes(R.drawable.navbar_icon_mine_sel)
                        .setFragmentName("com.zalbemex.ping.mine.HomeMineFragment");
            } else if (tab.getId() == 7) {
                tab.setTitleRes(R.string.tab_topic)
                        .setIcon(createTabIcon(R.drawable.navbar_icon_topic_nor, R.drawable.navbar_icon_topic_sel))
                        .setSelectedIconRes(R.drawable.navbar_icon_topic_sel)
                        .setFragmentName("com.zalbemex.ping.topic.topicsquare.TopicSquareFragment");
            } else if (tab.getId() == 10) {
                tab.setTitleRes(R.string.tab_moments)
                        .setIcon(createTabIcon(R.drawable.navbar_icon_times_nor, R.drawable.moments_tab_sel))
                        .setSelectedIconRes(R.drawable.moments_tab_sel)
                        .setNeedRefresh(false)
                        .setFragmentName("com.zalbemex.ping.community.moments.IndexMomentsFragment");
                momentsTab = tab;
            }
        }
        // When no tab is default, tab 10 is chosen if present, otherwise the first tab. A list
        // that already has one or more defaults keeps them.
        if (!hasDefault) {
            if (momentsTab != null) {
                momentsTab.setDefault(true);
            } else {
                // default select first tab
                tabs.get(0).setDefault(true);
            }
        }
        return tabs;
    }

    /**
     * StateListDrawable uses the first entry whose states match. Pressed and then selected show
     * the selected icon, and the final not-pressed entry covers the rest with the unselected icon.
     */
    public final StateListDrawable createTabIcon(int unselectedIconId, int selectedIconId) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, PingCore.getInstance().getApplication().getDrawable(selectedIconId));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, PingCore.getInstance().getApplication().getDrawable(selectedIconId));
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, PingCore.getInstance().getApplication().getDrawable(unselectedIconId));
        return stateListDrawable;
    }

    /**
     * A null or empty new list never counts as a change. A change is a size difference or, at any
     * position, a different id or an item that isSameAs rejects. For example, [6, 7] against [7,
     * 6] counts as changed.
     */
    public final boolean isTabListChanged(List<TabItem> newTabs) {
        if (newTabs == null || newTabs.isEmpty()) {
            return false;
        }
        if (tabList == null || tabList.isEmpty() || tabList.size() != newTabs.size()) {
            return true;
        }
        for (int i = 0; i < tabList.size(); i++) {
            TabItem oldTab = tabList.get(i);
            TabItem newTab = newTabs.get(i);
            if (oldTab.getId() != newTab.getId()) {
                return true;
            }
            if (!oldTab.isSameAs(newTab)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives five tabs, the size onCreate requires of a cache. Tab 10 is already default, so
     * decorateTabs adds no other default.
     */
    public final List<TabItem> defaultTabs() {
        // 6: community, 7: topic, 10: moments, 5: inbox, 4: mine
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(6));
        tabItems.add(new TabItem(7));
        TabItem tab = new TabItem(10);
        tab.setDefault(true);
        tabItems.add(tab);
        tabItems.add(new TabItem(5));
        tabItems.add(new TabItem(4));
        return decorateTabs(tabItems);
    }

    /**
     * The notification carries no data; the new list exists only in tabList.
     */
    public final void notifyTabListChanged() {
        // send msg
        FrameworkFacade.getInstance().getEnvironment().sendNotification("homepage_tab_list_changed", Bundle.EMPTY);
    }


    /**
     * Writes each tab's id, its non-empty strings, and a def flag only when true, under the keys
     * loadCachedTabs reads back. A null or empty list removes the stored entry instead. Saving
     * also stamps tabListCreateTime, which restarts the 300000 ms window that getCachedTabList
     * checks.
     */
    public final void saveTabList(List<TabItem> tabItems) {
        SharedPreferences sp = SharedPrefsHelper.getPreferences(context);
        if (tabItems == null || tabItems.isEmpty()) {
            sp.edit().remove("homepage_tab_list").apply();
            return;
        }
        String value = null;
        try {
            JSONArray tabsJsonArray = new JSONArray();
            for (TabItem tabItem : tabItems) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", tabItem.getId());
                if (!TextUtils.isEmpty(tabItem.getTitle())) {
                    jsonObject.put("title", tabItem.getTitle());
                }
                if (!TextUtils.isEmpty(tabItem.getInactiveIcon())) {
                    jsonObject.put("icon", tabItem.getInactiveIcon());
                }
                if (!TextUtils.isEmpty(tabItem.getActiveIcon())) {
                    jsonObject.put("selectedIcon", tabItem.getActiveIcon());
                }
                if (!TextUtils.isEmpty(tabItem.getRefreshIcon())) {
                    jsonObject.put("refreshIcon", tabItem.getRefreshIcon());
                }
                if (!TextUtils.isEmpty(tabItem.getInactiveTextColor())) {
                    jsonObject.put("titleColor", tabItem.getInactiveTextColor());
                }
                if (!TextUtils.isEmpty(tabItem.getActiveTextColor())) {
                    jsonObject.put("titleSelectedColor", tabItem.getActiveTextColor());
                }
                if (!TextUtils.isEmpty(tabItem.getRefreshTextColor())) {
                    jsonObject.put("titleRefreshColor", tabItem.getRefreshTextColor());
                }
                if (tabItem.isDefault()) {
                    jsonObject.put("def", true);
                }
                tabsJsonArray.put(jsonObject);
            }
            // root
            JSONObject root = new JSONObject();
            root.put("list", tabsJsonArray);
            root.put("createTime", tabListCreateTime = System.currentTimeMillis());
            // The saving app's versionCode lets loadCachedTabs discard a cache written by an
            // earlier version.
            root.put("versionCode", PingCore.getInstance().getAppConfig().getVersionCode());
            value = root.toString();
        } catch (Exception ignored) {
        }
        sp.edit().putString("homepage_tab_list", value).apply();
    }

    /**
     * Rebuilds decorated TabItems from the JSON saved by saveTabList. It returns null when nothing
     * is stored or when the stored versionCode, which reads 0 if missing, is below the running
     * app's. tabListCreateTime is set before that check. Parse errors are swallowed, keeping any
     * tabs already read.
     */
    public final List<TabItem> loadCachedTabs() {
        SharedPreferences sp = SharedPrefsHelper.getPreferences(context);
        String json = sp.getString("homepage_tab_list", null);
        List<TabItem> tabs = null;
        if (json != null) {
            try {
                JSONObject root = new JSONObject(json);
                tabListCreateTime = root.optLong("createTime");
                JSONArray list = root.optJSONArray("list");
                int versionCode = root.optInt("versionCode");
                int currentVersionCode = PingCore.getInstance().getAppConfig().getVersionCode();
                if (currentVersionCode > versionCode) {
                    return null;
                }
                if (list != null) {
                    tabs = new ArrayList<>(list.length());
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject tabJson = list.optJSONObject(i);
                        final int id = tabJson.optInt("id");
                        // Negative ids are skipped. A missing id reads as 0 through optInt and is
                        // kept, and a missing def reads as false.
                        if (id < 0) {
                            continue;
                        }
                        TabItem tabItem = new TabItem(id)
                                .setDefault(tabJson.optBoolean("def"))
                                .setTitle(tabJson.optString("title"))
                                .setInactiveIcon(tabJson.optString("icon"))
                                .setActiveIcon(tabJson.optString("selectedIcon"))
                                .setRefreshIcon(tabJson.optString("refreshIcon"))
                                .setInactiveTextColor(tabJson.optString("titleColor"))
                                .setActiveTextColor(tabJson.optString("titleSelectedColor"))
                                .setRefreshTextColor(tabJson.optString("titleRefreshColor"));
                        tabs.add(tabItem);
                    }
                }

            } catch (Exception ignored) {
            }
        }
        return decorateTabs(tabs);
    }

}
