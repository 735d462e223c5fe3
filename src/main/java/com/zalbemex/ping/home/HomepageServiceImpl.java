/*
 * Keeps the homepage's bottom-tab list in memory and as JSON in the main SharedPreferences.
 * onCreate must run first, because it sets the Context that the preference calls need and loads
 * the cached list. When no cache is usable it falls back to a built-in three-tab list, and it
 * grades the cache by its age against a five-minute limit. asyncUpdateTabList fetches a list
 * through HomepageModel and keeps only known ids with no repeats. Only when the result differs
 * from the current list does it fill in local titles, icons and fragment classes, save it and send
 * NOTIFICATION_HOMEPAGE_TAB_LIST_CHANGED.
 */
package com.zalbemex.ping.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.norrirel.uikit.redpoint.IActionMessage;
import com.norrirel.uikit.redpoint.LazyMessageNotify;
import com.selberix.library.concurrent.DataCallback;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.business.base.PingDynamicSwitch;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.zalbemex.ping.uikit.widget.navigationbar.NavigationTabInfo;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.zalbemex.boom.R;

public class HomepageServiceImpl implements HomepageService {
    /**
     * 最大缓存时长
     */
    private static final int MAX_TAB_LIST_CACHE_DURATION = 5 * 60 * 1000; // 5分钟
    /**
     * Preference key for one JSON object with list, createTime and versionCode keys, written by
     * saveCacheTabList and read back by restoreCacheTabList.
     */
    private static final String PREF_KEY_HOMEPAGE_TAB_LIST = "homepage_tab_list";

    private Context mContext;
    /**
     * Current tab list. onCreate and any changed network result replace it, and getCachedTabList
     * trims it in place and returns this same object to callers.
     */
    private List<NavigationTabInfo> mTabInfos;
    /**
     * Millisecond timestamp of the cached list, taken from createTime on restore and reset on each
     * save. While it is zero, every age check treats the list as expired.
     */
    private long mTabListCacheTime;
    private int mTabListCacheStatus = STATUS_DEFAULT;
    private HomepageModel mModel = new HomepageModel();
    /**
     * Set once a non-empty network result arrives. While it is false, or the cache time is more
     * than five minutes old, getCachedTabList keeps applying the dynamic-switch tab removals.
     */
    private boolean mIsRemoteTabListData = false;

    /**
     * Must run before the other methods, since restoring and saving the cache read preferences
     * through mContext.
     */
    @Override
    public void onCreate(Context context) {
        mContext = context;

        List<NavigationTabInfo> tabInfos = restoreCacheTabList();
        // A missing or version-rejected cache, or one with no usable tabs, ends up here. The
        // default list is not written to preferences.
        if (tabInfos == null || tabInfos.isEmpty()) {
            tabInfos = createDefaultTabList();
            mTabListCacheStatus = STATUS_DEFAULT;
            L.d("HomepageService >> use default tab list.");
        } else {
            // 判断缓存是否过期
            if (System.currentTimeMillis() - mTabListCacheTime < MAX_TAB_LIST_CACHE_DURATION) {
                // For example, a list saved four minutes ago is 240000 ms old, under the 300000 ms
                // limit, so it counts as fresh; at six minutes it is still used but marked
                // expired.
                mTabListCacheStatus = STATUS_CACHE;
            } else {
                mTabListCacheStatus = STATUS_CACHE_EXPIRED;
            }
        }
        mTabInfos = tabInfos;
    }

    @Override
    public void asyncUpdateTabList() {
        // Captured before the request so that the success log can report how long the fetch took.
        final long startTime = System.currentTimeMillis();
        L.d("HomepageService >> start update tab list");
        mModel.updateTabList(new DataCallback<List<NavigationTabInfo>>() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // On error the current list, cache time and status all stay as they were.
                L.w("HomepageService >> error on update tab list: [%d] %s", errorCode, errorMessage);
            }

            @Override
            public void onResult(List<NavigationTabInfo> tabInfos) {
                long costTime = System.currentTimeMillis() - startTime;
                // An empty or null result is dropped before the status is touched.
                if (tabInfos == null || tabInfos.isEmpty()) {
                    L.w("HomepageService >> fetch tab list, but it's empty.");
                    return;
                }

                L.i("HomepageService >> fetch tab list success, cost time: %d ms", costTime);
                if (L.isDebugMode()) {
                    L.v("HomepageService >> tabs: " + tabInfos);
                }

                // From here on the status becomes STATUS_UPDATED, even when the filtered list
                // proves unchanged or empty and nothing is saved or broadcast. In that case
                // mTabListCacheTime keeps its older value, so getCachedTabList can later downgrade
                // the status to expired.
                mIsRemoteTabListData = true;

                // 使用网络更新数据
                mTabListCacheStatus = STATUS_UPDATED;

                // 过滤无效tab并清除重复tab
                tabInfos = filterTabList(tabInfos);

                //如果与创建时的tab一致，不再刷新
                if (!isTabListChanged(tabInfos)) {
                    return;
                }

                // fixupTabList returns the same list object it receives, so mTabInfos and the list
                // saved next are one list. Resource ids and fragment class names are not among the
                // saved keys and are set again by fixupTabList on restore.
                mTabInfos = fixupTabList(tabInfos);
                saveCacheTabList(tabInfos);

                notifyTabListChanged();
            }
        });
    }

    /**
     * Compares by position: the sizes must match, and at each index the id and the custom fields
     * must be equal. For example, a current [6, 7, 4] against a new [7, 6, 4] counts as changed. A
     * null or empty new list always returns false, so it can never replace the current tabs.
     */
    private boolean isTabListChanged(List<NavigationTabInfo> newTabList) {
        if (newTabList == null || newTabList.isEmpty()) {
            return false;
        }
        if (mTabInfos == null || mTabInfos.isEmpty() || mTabInfos.size() != newTabList.size()) {
            return true;
        }
        for (int i = 0; i < mTabInfos.size(); i++) {
            NavigationTabInfo tab1 = mTabInfos.get(i);
            NavigationTabInfo tab2 = newTabList.get(i);
            if (tab1.getId() != tab2.getId()) {
                return true;
            }
            if (!tab1.isCustomFieldEqual(tab2)) {
                return true;
            }
        }
        return false;
    }

    private void notifyTabListChanged() {
        FrameworkFacade.getInstance().getEnvironment().sendNotification(NOTIFICATION_HOMEPAGE_TAB_LIST_CHANGED, Bundle.EMPTY);
    }

    /**
     * Keeps tabs in their received order, dropping ids other than 4, 5, 6 and 7 as well as any
     * later repeat of an id. For example, [6, 7, 6, 2, 4] becomes [6, 7, 4]. The result is a new
     * list and the input is not modified.
     */
    private List<NavigationTabInfo> filterTabList(List<NavigationTabInfo> tabInfos) {
        if (tabInfos == null || tabInfos.isEmpty()) {
            return tabInfos;
        }

        HashSet<Integer> idSet = new HashSet<>(tabInfos.size());
        List<NavigationTabInfo> newTabList = new ArrayList<>(tabInfos.size());
        for (NavigationTabInfo tabInfo : tabInfos) {
            int id = tabInfo.getId();
            // 只保留已知的tab: 4 我的, 5 消息, 6 首页, 7 话题
            if (id != 4 && id != 5 && id != 7 && id != 6) {
                L.w("HomepageService >> filter unknown homepage tab, id: %d, title: %s", id, tabInfo.getTitle());
                continue;
            }
            // The first occurrence of an id wins; idSet holds the ids kept so far.
            if (idSet.contains(id)) {
                L.w("HomepageService >> filter duplicate homepage tab, id: %d, title: %s", id, tabInfo.getTitle());
                continue;
            }
            idSet.add(id);
            newTabList.add(tabInfo);
        }
        return newTabList;
    }

    /**
     * Attaches local defaults to each tab by id: a title resource, a selector icon, a selected
     * icon and a fragment class. Ids with no case are left as they are, and the same list object
     * is returned.
     */
    private List<NavigationTabInfo> fixupTabList(List<NavigationTabInfo> tabInfos) {
        if (tabInfos == null || tabInfos.isEmpty()) {
            return tabInfos;
        }
        boolean hasDefault = false;
        for (NavigationTabInfo tabInfo : tabInfos) {
            if (tabInfo.isDefault()) {
                hasDefault = true;
            }
            switch (tabInfo.getId()) {
                case 4:
                    tabInfo.setDefaultTitleRes(R.string.tab_mine)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.tabbar_icon_info_my_nor, R.drawable.tabbar_icon_info_my_pre))
                            .setDefaultSelectedIconRes(R.drawable.tabbar_icon_info_my_pre)
                            .setFragmentClassName("com.zalbemex.ping.mine.HomeMineFragment");
                    break;
                case 5:
                    // The inbox tab also takes the message box's inbox notify object, fetched
                    // through Axis each time this runs, as its red-point source.
                    LazyMessageNotify<IActionMessage> inboxNotify = Axis.getService(MessageBoxApi.class).getInboxNotify();
                    tabInfo.setDefaultTitleRes(R.string.inbox)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.tabbar_icon_info_msg_nor, R.drawable.tabbar_icon_info_msg_pre))
                            .setDefaultSelectedIconRes(R.drawable.tabbar_icon_info_msg_pre)
                            .setRedPointNotify(inboxNotify)
                            .setFragmentClassName("com.zalbemex.ping.im.messagebox.InboxFragment");
                    break;
                case 6:
                    tabInfo.setDefaultTitleRes(R.string.home_index)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.navbar_icon_home_nor, R.drawable.navbar_icon_home_sel))
                            .setDefaultSelectedIconRes(R.drawable.navbar_icon_home_sel)
                            .setFragmentClassName("com.zalbemex.ping.community.index.CommunityHomeFragment");
                    break;
                case 7:
                    tabInfo.setDefaultTitleRes(R.string.tab_topic)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.tabbar_icon_topic_nor, R.drawable.tabbar_icon_topic_pre))
                            .setDefaultSelectedIconRes(R.drawable.tabbar_icon_topic_pre)
                            .setFragmentClassName("com.zalbemex.ping.topic.topicsquare.TopicSquareFragment");
                    break;
                case 8:
                    tabInfo.setDefaultTitleRes(R.string.tab_recommend)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.tabbar_icon_topic_nor, R.drawable.tabbar_icon_topic_pre))
                            .setDefaultSelectedIconRes(R.drawable.tabbar_icon_topic_pre)
                            .setFragmentClassName("com.zalbemex.ping.community.index.recommend.HomeFragmentRecommend");
                    break;
                case 9:
                    tabInfo.setDefaultTitleRes(R.string.tab_follow)
                            .setDefaultIconDrawable(getSelectorDrawable(R.drawable.tabbar_icon_topic_nor, R.drawable.tabbar_icon_topic_pre))
                            .setDefaultSelectedIconRes(R.drawable.tabbar_icon_topic_pre)
                            .setFragmentClassName("com.zalbemex.ping.community.index.follow.HomeFragmentFollow");
                    break;
                default:
                    break;
            }
        }
        // When no tab is flagged default, the first tab in order becomes the default. The empty
        // check at the top keeps get(0) within range.
        if (!hasDefault) {
            tabInfos.get(0).setDefault(true);
        }
        return tabInfos;
    }

    @Override
    public List<NavigationTabInfo> getCachedTabList() {
        // Freshness is measured from mTabListCacheTime, which comes from the last restore or save
        // and not from the last fetch.
        boolean isCacheValid = System.currentTimeMillis() - mTabListCacheTime < MAX_TAB_LIST_CACHE_DURATION;
        // These removals edit mTabInfos in place, so the shortened list is what every later caller
        // and holder sees.
        if (!mIsRemoteTabListData || !isCacheValid) {
            // 游戏资讯tab
            if (!PingDynamicSwitch.enableGameInfo()) {
                boolean isRemoved = removeTabInfoById(mTabInfos, 2);
                if (isRemoved) {
                    L.w("HomepageService >> remove GAME_INFO tab.");
                }
            }
            // 游戏图鉴tab
            if (!PingDynamicSwitch.enableGame()) {
                boolean isRemoved = removeTabInfoById(mTabInfos, 3);
                if (isRemoved) {
                    L.w("HomepageService >> remove GAME_LIBRARY tab.");
                }
            }
            // A default list keeps STATUS_DEFAULT. Any other status, STATUS_UPDATED included,
            // becomes expired once the five minutes have passed.
            if (!isCacheValid && mTabListCacheStatus != STATUS_DEFAULT) {
                mTabListCacheStatus = STATUS_CACHE_EXPIRED;
            }
        }
        return mTabInfos;
    }

    @Override
    public int getTabListCacheStatus() {
        return mTabListCacheStatus;
    }

    @Override
    public void onHomepageCreate() {
    }

    /**
     * 移除homepage中的Tab
     */
    private boolean removeTabInfoById(List<NavigationTabInfo> tabInfos, int id) {
        // Removes only the first tab with the given id and reports whether one was found; the list
        // passed in is changed in place.
        int index = -1;
        for (int i = 0; i < tabInfos.size(); i++) {
            if (tabInfos.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            tabInfos.remove(index);
            return true;
        }
        return false;
    }

    /**
     * Rebuilds tabs from the JSON written by saveCacheTabList and passes them through
     * fixupTabList. It returns null when nothing is stored or when the stored versionCode is lower
     * than the running app's.
     */
    private List<NavigationTabInfo> restoreCacheTabList() {
        L.d("HomepageService >> try restore cache tab list.");
        SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(mContext);
        String json = sp.getString(PREF_KEY_HOMEPAGE_TAB_LIST, null);
        List<NavigationTabInfo> tabInfos = null;
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The cache time is read before the version check, so it stays set even when the
                // list itself is rejected.
                mTabListCacheTime = jsonObject.optLong("createTime");
                JSONArray jsonArray = jsonObject.optJSONArray("list");
                int versionCode = jsonObject.optInt("versionCode");

                int cacheTabVersion = PingContext.get().getAppBuildConfig().getVersionCode();
                // For example, a cache saved under version code 5 and read by a build reporting 6
                // is dropped here, so onCreate falls back to the defaults.
                if (cacheTabVersion > versionCode) {
                    return null;
                }
                // A missing list key leaves tabInfos null, which fixupTabList passes back
                // unchanged.
                if (jsonArray != null) {
                    tabInfos = new ArrayList<>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemJSONObject = jsonArray.optJSONObject(i);
                        int id = itemJSONObject.optInt("id");
                        // optInt gives 0 when the id key is absent, so such an entry is kept with
                        // id 0; only negative ids are skipped.
                        if (id >= 0) {
                            tabInfos.add(new NavigationTabInfo(id)
                                    .setDefault(itemJSONObject.optBoolean("def"))
                                    .setTitle(itemJSONObject.optString("title"))
                                    .setIconUrl(itemJSONObject.optString("icon"))
                                    .setIconSelectedUrl(itemJSONObject.optString("selectedIcon"))
                                    .setIconRefreshUrl(itemJSONObject.optString("refreshIcon"))
                                    .setTitleColor(itemJSONObject.optString("titleColor"))
                                    .setTitleSelectedColor(itemJSONObject.optString("titleSelectedColor"))
                                    .setTitleRefreshColor(itemJSONObject.optString("titleRefreshColor"))
                            );
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged, and any tabs parsed before it still go through
                // fixupTabList.
                L.w("HomepageService >> error on parse cached tab list: %s", json);
                L.w(e);
            }
        }
        return fixupTabList(tabInfos);
    }

    private void saveCacheTabList(List<NavigationTabInfo> tabInfos) {
        SharedPreferences sp = SharedPreferencesUtil.getMainSharedPreferences(mContext);
        // A null or empty list removes the stored entry instead of writing an empty array.
        if (tabInfos == null || tabInfos.isEmpty()) {
            sp.edit()
                    .remove(PREF_KEY_HOMEPAGE_TAB_LIST)
                    .apply();
        } else {
            L.d("HomepageService >> save cache tab list.");
            // Stays null if building the JSON throws. The put below still runs with null, which
            // SharedPreferences treats as removing the key.
            String json = null;
            try {
                JSONArray jsonArray = new JSONArray();
                for (NavigationTabInfo tabInfo : tabInfos) {
                    JSONObject itemJSONObject = new JSONObject();
                    itemJSONObject.put("id", tabInfo.getId());
                    // Empty strings and false flags are left out of the JSON; restore reads
                    // missing keys back as empty strings and false through optString and
                    // optBoolean.
                    if (!TextUtils.isEmpty(tabInfo.getTitle())) {
                        itemJSONObject.put("title", tabInfo.getTitle());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getIconUrl())) {
                        itemJSONObject.put("icon", tabInfo.getIconUrl());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getIconSelectedUrl())) {
                        itemJSONObject.put("selectedIcon", tabInfo.getIconSelectedUrl());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getIconRefreshUrl())) {
                        itemJSONObject.put("refreshIcon", tabInfo.getIconRefreshUrl());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getTitleColor())) {
                        itemJSONObject.put("titleColor", tabInfo.getTitleColor());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getTitleSelectedColor())) {
                        itemJSONObject.put("titleSelectedColor", tabInfo.getTitleSelectedColor());
                    }
                    if (!TextUtils.isEmpty(tabInfo.getTitleRefreshColor())) {
                        itemJSONObject.put("titleRefreshColor", tabInfo.getTitleRefreshColor());
                    }
                    if (tabInfo.isDefault()) {
                        itemJSONObject.put("def", true);
                    }
                    jsonArray.put(itemJSONObject);
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("list", jsonArray);
                // 缓存时间
                mTabListCacheTime = System.currentTimeMillis();
                // Saving restarts the five-minute freshness window that onCreate and
                // getCachedTabList check.
                jsonObject.put("createTime", mTabListCacheTime);
                //存过缓存 当前使用的版本
                int currentVersion = PingContext.get().getAppBuildConfig().getVersionCode();
                // Stored so that restoreCacheTabList can reject this cache after an upgrade to a
                // higher version code.
                jsonObject.put("versionCode", currentVersion);

                json = jsonObject.toString();
            } catch (Exception e) {
                L.w("HomepageService >> error on save cached tab list.");
                L.w(e);
            }

            // apply() writes in the background and reports no failure to this code.
            sp.edit()
                    .putString(PREF_KEY_HOMEPAGE_TAB_LIST, json)
                    .apply();
        }
    }

    private List<NavigationTabInfo> createDefaultTabList() {
        List<NavigationTabInfo> tabInfos = new ArrayList<>();
        // 首页, 话题, 我的
        tabInfos.add(new NavigationTabInfo(6));
        tabInfos.add(new NavigationTabInfo(7));
        tabInfos.add(new NavigationTabInfo(4));
        // Since none of the three tabs is flagged default, fixupTabList makes the first one, id 6,
        // the default.
        return fixupTabList(tabInfos);
    }

    /**
     * StateListDrawable uses the first entry whose states match, so the order below matters. Both
     * pressed and selected show the pressed image, and the not-pressed entry catches every other
     * case. For example, a selected tab that is not pressed fails the first entry, matches the
     * second and shows the pressed image.
     */
    private StateListDrawable getSelectorDrawable(int normal, int pressed) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, PingContext.get().getApplication().getDrawable(pressed));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, PingContext.get().getApplication().getDrawable(pressed));
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, PingContext.get().getApplication().getDrawable(normal));

        return stateListDrawable;
    }
}
