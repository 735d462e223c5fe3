/*
 * Runs the home screen: a bottom navigation bar drives a view pager whose pages are built from the
 * tab list held by HomepageContract. onCreate loads that tab list and restores the saved page
 * index. onViewPagerFirstInit builds one page fragment per tab, and onFirstInit picks the starting
 * tab and wires the bar. Page selection updates mPagerPosition and the bar's divider, and posts
 * PagerSelectEvent so pages know they were entered or left. mTabList and mCachedFragments share
 * indexes, and rebuildFragments keeps them in step when framework notifications change the tab
 * list; other notifications jump between tabs.
 */
package com.zalbemex.ping.home;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.DeviceInfo;
import app.util.SharedPrefsHelper;
import app.util.TimeFormatter;

import textcache.TextCache;

import com.alibaba.fastjson.JSONObject;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.boom.location.CommonInfoCallback;
import com.zalbemex.boom.location.api.LocationApi;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.bonuspoints.api.BonusApi;
import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.commonobject.recommend.CommonInfo;
import com.zalbemex.ping.community.api.CommunityApi;
import com.zalbemex.ping.community.expire.api.IMApi;
import com.zalbemex.ping.gamedetail.api.GameDetailApi;
import com.zalbemex.ping.gameinfo.api.GameInfoApi;
import com.zalbemex.ping.gamelibrary.api.GameLibraryApi;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.zalbemex.ping.home.widget.tutorial.BubbleLayout;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.zalbemex.ping.mine.MineApi;
import com.zalbemex.ping.startup.api.StartTaskApi;
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment;
import com.zalbemex.ping.uikit.emoji.EmojiManager;
import com.zalbemex.ping.uikit.widget.navigationbar.SimpleNavigationBar;
import com.zalbemex.ping.upgrade.Upgrade;
import com.zalbemex.ping.video.api.VideoApi;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications;
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import config.CustomConfigHelper;

import core.PingCore;

import ui.dialog.RTDialog;

import eventbus.EventBus2;

import ext.DensityUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.login.LoginHelper;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import app.util2.NotificationPermissionHelper;

import app.bonus.dialog.DialogHelper;

import service.ServiceLocator;

import stat.EventTracker;
import stat.ReportEventBuilder;

import tabs.TabItem;

import callback.ResultCallback;
import app.executor.TaskExecutor;
import com.zalbemex.boom.R;

@RegisterNotifications({
        "go_to_target_page",
        "go_to_last_page",
        "notify_account_state_changed",
        "load_Ping_List_finish",
        "homepage_tab_list_changed",
        "refresh_home_tab"
})
@TrackIgnore
public class HomepageFragment extends BaseTabLayoutFragment {
    private static final String TAG = "HomepageFragment";
    // Key passed to the startup metrics in onCreate so this page is recorded as the first visible
    // page.
    public static final String RECORD_FRAGMENT_HOME = "home";

    // Sentinel for "no page chosen yet"; every index check treats it as out of range, and
    // onFirstInit replaces it with the default tab.
    private static final int UNSPECIFIED_PAGE = -1;

    // Bundle key under which mPagerPosition is written in onSaveInstanceState and read back in
    // onCreate, so recreation returns to the same tab.
    private static final String PAGER_POSITION = "pagerPosition";

    // Page fragments in the same order as mTabList, so index i is the page for tab i;
    // rebuildFragments rebuilds it and reuses existing instances whose module class still appears
    // in the list.
    private List<Fragment> mCachedFragments = new ArrayList<>();

    // Position-to-fragment-name map, filled lazily by getTabFragmentNameMap only while empty;
    // rebuildFragments clears it so the next call refills it from the current tab list.
    private SparseArray<String> mFragmentNameMap = new SparseArray<>();

    private NGViewPager mViewPager;

    private SimpleNavigationBar mNavigationBar;

    // Tabs from HomepageContract, set in onCreate and replaced on "homepage_tab_list_changed";
    // rebuildFragments iterates it, so it must be set before the pager is first initialised.
    private List<TabItem> mTabList;

    private View mBarDivider;

    // 当前选中的Pager页
    private int mPagerPosition = UNSPECIFIED_PAGE;
    private RTDialog getAdDialog() {
        return mAdDialog;
    }

    private RTDialog mAdDialog;
    // Chooses the ad path in initAdEntrance: 0 runs checkNeedShowAdDialog, 1 shows the dialog
    // without forcing, and any other value does nothing.
    private int mAdState = 0;
    // True only until the end of the first onResume, so the upgrade check with a result callback
    // runs once per instance and later resumes use the silent check.
    private boolean mIsFirstResume = true;
    private boolean mShowSmartSwitchGuide = false;
    // Set by redirectIfNeed on every resume; true only when the "redirectUrl" argument was a
    // trusted or game-share URL and is being opened.
    private boolean mHasRedirect = false;
    private long mStartAdTime = 0;
    // Reset when the navigation bar is initialised and sent as "a1" in each tab-select event.
    private int mTabClickCount = 0;
    private BubbleLayout mBubbleView;
    private ViewStub mBubbleViewStub;
    private FrameLayout mFlContainer;
    // Makes the privacy-upgrade check run at most once, on the first resume that has no redirect
    // URL and an attached activity.
    private boolean mHasCheckPrivacy = false;
    // 1 for upgraded installs and 2 for fresh installs, as set in isShowTutorialView; it controls
    // where the bubble sits and which tab selection hides it.
    private int mTutorialType = 1;

    public HomepageFragment() {
        setCustomAnimations(0, 0, 0, 0);
    }

    // Called when a type-1 tab becomes the selected page.
    private void initAdEntrance() {
        if (mAdState == 0) {
            checkNeedShowAdDialog();
        } else if (mAdState == 1) {
            showHomeAdDialog(false);
        }
    }

    private void checkNeedShowAdDialog() {

    }

    private void showHomeAdDialog(boolean force) {

    }

    private void uploadActive() {
        ServiceLocator.get(StartTaskApi.class).activate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void initView() {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 首页创建时上报指标
        ServiceLocator.get(StartTaskApi.class).recordFirstVisiblePageCreateTime(RECORD_FRAGMENT_HOME);
        ServiceLocator.get(StartTaskApi.class).recordHomePageCreateTime();

        uploadActive();
        // Without saved state, or with no saved key, the position stays UNSPECIFIED_PAGE and
        // onFirstInit falls back to findDefaultTabPosition.
        if (savedInstanceState != null) {
            mPagerPosition = savedInstanceState.getInt(PAGER_POSITION, UNSPECIFIED_PAGE);
        }

        notifyHomeFragmentEnterOnCreate();

        HomepageContract homepageContract = ServiceLocator.get(HomepageContract.class);
        // The tab list must be loaded here, before the pager is set up, because rebuildFragments
        // and getTabInfoByPosition read mTabList without a null check.
        mTabList = homepageContract.getCachedTabList();
        int cacheState = homepageContract.getTabListCacheStatus();
        homepageContract.onHomepageCreate();
        // The cache status from the contract is reported as a string in "status", so different
        // cache outcomes can be told apart in the metrics.
        EventTracker.newEvent("load_tab_list")
                .setCategory("tech_android")
                .put("status", String.valueOf(cacheState))
                .commit();
        mStartAdTime = SystemClock.uptimeMillis();
        // The request completes asynchronously. On success only the city is kept, stored as a
        // one-field JSON string under "common_info_key", and the emoji set is refreshed from the
        // same info. Failures leave both untouched.
        ServiceLocator.get(LocationApi.class).getCommonInfo(new CommonInfoCallback() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull CommonInfo commonInfo) {
                // 保存获取到地区信息到本地
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("city", commonInfo.getCity());
                DiablobaseLocalStorage.getInstance().put("common_info_key", jsonObject.toJSONString());
                // 通知emoji管理类更新emoji表情包
                EmojiManager.INSTANCE.updateEmojis(commonInfo);
            }

            @Override
            public void onFailure(@NonNull String s, @NonNull String s1) {
                // 加载失败时不做处理
            }
        });
    }

    private void isShowTutorialView() {
        // The flag defaults to true and is written false with a synchronous commit before anything
        // else, so the tutorial set-up runs once per install even if the code below throws.
        if (SharedPrefsHelper.getPreferences(getContext()).getBoolean("sp_new_user_for_version_four", true)) {
            mBubbleView = null;
            SharedPrefsHelper.getPreferences(getContext())
                    .edit()
                    .putBoolean("sp_new_user_for_version_four", false)
                    .commit();
            try {
                PackageInfo packageInfo = getContext().getPackageManager()
                        .getPackageInfo(getContext().getPackageName(), 0);
                // Equal first-install and last-update times mean the app was never updated. A
                // fresh install gets type 2 and aims at the tab with id 6; an upgrade gets type 1
                // and aims at id 1. The page changes only if that tab exists, because
                // findPositionById returns -1 otherwise. A failed package lookup leaves both the
                // type and the page unchanged.
                int position;
                // 新安装与升级用户展示不同的引导
                if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                    mTutorialType = 2;
                    position = mNavigationBar.findPositionById(6);
                } else {
                    mTutorialType = 1;
                    position = mNavigationBar.findPositionById(1);
                }
                if (position != -1) {
                    mPagerPosition = position;
                }
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }
    }

    // Places the bubble over the middle of the first tab cell using integer pixels. Example: a
    // 1080 px wide screen with 4 tabs gives 1080 / 4 / 2 = 135 px. Type 2 is horizontally centred
    // and gets that margin only for at most four tabs. Type 1 takes 135 px minus 24 dp so the
    // bubble's arrow lines up. The bar is then reselected at mPagerPosition, not at the position
    // argument.
    private void updateTutorialView(int position) {
        if (mBubbleView != null &&
                position != -1) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBubbleView.getLayoutParams();
            if (mTutorialType == 2) {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                if (mTabList.size() <= 4) {
                    params.leftMargin = DensityUtil2.getScreenSize(getContext()).x / mTabList.size() / 2;
                }
            } else {
                params.gravity = Gravity.BOTTOM;
                params.leftMargin = (DensityUtil2.getScreenSize(getContext()).x / mTabList.size() / 2)
                        - DensityUtil2.dpToPx(getContext(), 24.0F);
            }
            mBubbleView.setLayoutParams(params);
            mBubbleView.requestLayout();
            mNavigationBar.setSelectedByPosition(mPagerPosition);
        }
    }

    private void syncStatusBarModeWithSubFragment() {
        // Before onViewPagerFirstInit has run there is no pager, so the status bar is left as it
        // is.
        if (mViewPager == null) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();
        TabItem item = getTabInfoByPosition(currentItem);
        if (item != null) {
            setStatusBarLightMode(item.isLightStatusBar());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        syncStatusBarModeWithSubFragment();
    }

    @Override
    public boolean onBackPressed() {
        // Back presses go to the current page first, and a BaseFragment page's answer is final.
        // Only a missing or out-of-range page, or a page of another type, falls back to the
        // default handling.
        if (mPagerPosition >= 0 &&
                mPagerPosition < mCachedFragments.size()) {
            Fragment fragment = mCachedFragments.get(mPagerPosition);
            if (fragment instanceof BaseFragment) {
                return ((BaseFragment) fragment).onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    private String redirectIfNeed() {
        // Only trusted or game-share URLs are opened, posted to the executor so navigation starts
        // after this resume finishes. The argument is always removed so the next resume does not
        // open it again. The URL is returned even when it is not opened, so onResume then skips
        // the privacy check.
        String url = BundleValues.getStringParam(getBundleArguments(), "redirectUrl");
        if (url != null) {
            if (PageNavigator.isTrustedUrl(url) || PageNavigator.isGameShareUrl(url)) {
                mHasRedirect = true;
                TaskExecutor.post(() -> PageNavigator.openPageByName(url));
            } else {
                mHasRedirect = false;
            }
        } else {
            mHasRedirect = false;
        }
        getBundleArguments().remove("redirectUrl");
        return url;
    }

    @Override
    public int getFeature() {
        // Keeps the superclass feature flags and sets bit 0x20 on top of them.
        return super.getFeature() | 0x20;
    }

    @Override
    public Class getHostActivity() {
        return BusinessActivity.class;
    }

    @Override
    public boolean isParent() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        String redirectUrl = redirectIfNeed();
        // An empty redirect means a normal resume, so the one-time privacy-upgrade check runs here
        // with the app's version name, id and game flavor.
        if (TextUtils.isEmpty(redirectUrl)) {
            if (!mHasCheckPrivacy && getActivity() != null) {
                ServiceLocator.get(StartTaskApi.class).checkPrivacyUpgrade(getActivity(),
                        PingCore.getInstance().getAppConfig().getVersionName(),
                        PingCore.getInstance().getAppConfig().getApplicationId(),
                        PingCore.getInstance().getAppConfig().getFlavorGame());
                mHasCheckPrivacy = true;
            }
        } else if (PageNavigator.extractPageParams(redirectUrl, new Bundle()).equals("_tb_home")) {
            if (mViewPager != null) {
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        TabItem tabItem = mNavigationBar.getSelectedItem();
                        if (tabItem != null) {
                            EventBus2.getInstance()
                                    .post(new LoaderFragment.PagerSelectEvent(0, null, mPagerPosition, tabItem.getFragmentName()));
                        }
                    }
                });
            }
        }

        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // The blocking upgrade check runs only on the first resume with no redirect and no
        // smart-switch guide. When it reports false, the ad dialog check follows, so the two
        // prompts never compete. Every other resume checks silently.
        if (mIsFirstResume
                && !mHasRedirect
                && !mShowSmartSwitchGuide) {
            Upgrade.checkUpgrade(activity, false, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (!result) {
                        checkNeedShowAdDialog();
                    }
                }
            });
        } else {
            Upgrade.checkUpgradeSilently(activity, false);
        }

        // The notification-permission prompt is skipped while a redirect is opening another page.
        if (!mHasRedirect) {
            NotificationPermissionHelper.askNotificationPermissionIfDue(
                    getString(R.string.ask_notification_content_index),
                    null
            );
        }

        mIsFirstResume = false;

        // Pages wrapped in LoaderFragment load their module lazily, so the current page is made to
        // attach its module if it has not yet.
        if (mPagerPosition >= 0
                && mPagerPosition < mCachedFragments.size()) {
            Fragment fragment = mCachedFragments.get(mPagerPosition);
            if (fragment instanceof LoaderFragment) {
                LoaderFragment loaderFragment = (LoaderFragment) fragment;
                if (!loaderFragment.isModuleFragmentAttached()) {
                    loaderFragment.loadModuleFragmentIfNeed();
                }
            }
        }

    }

    @Override
    public void onUncover() {
        // Runs when a page covering this one goes away. It repeats the resume work that does not
        // depend on redirects: the permission prompt, re-announcing the selected tab, a silent
        // upgrade check, the status bar mode and lazy module loading.
        super.onUncover();

        NotificationPermissionHelper.askNotificationPermissionIfDue(
                getString(R.string.ask_notification_content_index),
                null
        );

        if (mViewPager != null) {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    TabItem tabItem = mNavigationBar.getSelectedItem();
                    if (tabItem != null)
                        EventBus2.getInstance()
                                .post(new LoaderFragment.PagerSelectEvent(0, null, mPagerPosition, tabItem.getFragmentName()));
                }
            });
        }

        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        Upgrade.checkUpgradeSilently(activity, false);

        syncStatusBarModeWithSubFragment();

        if (mPagerPosition >= 0
                && mPagerPosition < mCachedFragments.size()) {
            Fragment fragment = mCachedFragments.get(mPagerPosition);
            if (fragment instanceof LoaderFragment) {
                LoaderFragment loaderFragment = (LoaderFragment) fragment;
                if (!loaderFragment.isModuleFragmentAttached()) {
                    loaderFragment.loadModuleFragmentIfNeed();
                }
            }
        }
    }

    @Override
    public View getPageAnimView() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Read back in onCreate; a value of -1 means no tab had been chosen.
            outState.putInt(PAGER_POSITION, mPagerPosition);
        }
    }

    private void initNavigationTabBar() {
        // Restarts the "a1" counter, so the first tab selection after this reports 0.
        mTabClickCount = 0;
        mNavigationBar = (SimpleNavigationBar) $(R.id.main_navigation_bar);
        mNavigationBar.setListener(new SimpleNavigationBar.NavigationListener() {
            @Override
            public void onTabSelected(int nextIndex, TabItem cachedTabItem, boolean fromUser) {
                notifyChangeTabItem(nextIndex, fromUser, mNavigationBar);
                if (cachedTabItem.getType() == 10) {
                    $(R.id.navigation_bar_selected_icon).setVisibility(View.VISIBLE);
                    $(R.id.navigation_bar_bg).setVisibility(View.VISIBLE);
                    mBarDivider.setVisibility(View.GONE);
                } else {
                    $(R.id.navigation_bar_selected_icon).setVisibility(View.GONE);
                    $(R.id.navigation_bar_bg).setVisibility(View.GONE);
                    mBarDivider.setVisibility(View.VISIBLE);
                }
                ReportEventBuilder builder = EventTracker
                        .newEvent("homepage_tab_select")
                        .addCommonParams()
                        .put("type", String.valueOf(cachedTabItem.getType()))
                        .put("position", String.valueOf(nextIndex))
                        .put("count", String.valueOf(cachedTabItem.getUnreadCount()));
                // Post-increment, so each event carries the number of selections made before this
                // one.
                builder.put("a1", String.valueOf(mTabClickCount++)).commit();
            }

            @Override
            public void onTabReselected(int reselectedPosition, TabItem reselectedItem) {
                // The create-post shortcut fires only when the reselected tab is the currently
                // selected type and that type is 10. It dismisses the create guide, then opens the
                // editor only for a logged-in user.
                if (mNavigationBar.getSelectedItem().getType() == reselectedItem.getType()) {
                    if (reselectedItem.getType() == 10) {
                        FrameworkFacade.getInstance().getEnvironment()
                                .sendNotification("notification_dismiss_create_guide", null);
                        LoginHelper.runIfLoggedIn(new Runnable() {
                            @Override
                            public void run() {
                                openCreateMomentsFragment();
                            }
                        });
                    }
                }
                // Reselecting a tab asks its page to refresh: type 2 info, 7 topics, 6 home feed
                // (scroll to top) and 4 mine. Other types only log the click below.
                if (reselectedItem.getType() == 2) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(GundamEvent.make("game_info_refresh"));
                    EventTracker.newEvent("infotab_click").setCategory("info").commit();
                } else if (reselectedItem.getType() == 7) {
                    sendNotification("notify_refresh_topic_tab", null);
                } else if(reselectedItem.getType() == 6) {
                    // 点击了首页，刷新并滚动到第一个
                    ServiceLocator.get(CommunityApi.class).scrollToTopAndRefreshHome();
                } else if (reselectedItem.getType() == 4) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(GundamEvent.make("notification_mine_page_refresh"));
                }
                EventTracker.newEvent("homepage_tab_click")
                        .addCommonParams()
                        .put("type", String.valueOf(reselectedItem.getType()))
                        .put("position", String.valueOf(reselectedPosition))
                        .put("count", String.valueOf(reselectedItem.getUnreadCount()))
                        .commit();
            }

            @Override
            public void onTabClicked(int position, TabItem tabItem) {
            }

            // Logs the click after opening so every shortcut use is counted.
            private void openCreateMomentsFragment() {
                PageNavigator.openPageWithEmptyParams(
                        "com.zalbemex.ping.community.moments.CreateMomentsFragment");
                MetaLogManager.getInstance().sendClickForSpm("create_moment", "tab", null);
            }
        });

        // Items must be set before selecting by position, because the selection is resolved
        // against this list; the stats use the same list.
        mNavigationBar.setItems(mTabList, false);
        mNavigationBar.setSelectedByPosition(mPagerPosition);
        makeTabsShowStat();
    }

    private void makeTabsShowStat() {
        // One "homepage_tab_show" event per tab with its index; the count is the badge number, or
        // 0 when the tab has no badge.
        if (mTabList != null) {
            for (int i = 0; i < mTabList.size(); i++) {
                TabItem data = mTabList.get(i);
                int unread = data.getBadge() != null ? data.getBadge().getNumber() : 0;
                EventTracker.newEvent("homepage_tab_show")
                        .addCommonParams()
                        .put("type", String.valueOf(data.getType()))
                        .put("position", String.valueOf(i))
                        .put("count", String.valueOf(unread))
                        .commit();
            }
        }
    }

    @Override
    public SimpleTabPagerAdapter createViewPagerAdapter() {
        // Start time for the cost that getItemId reports; it is the time elapsed since the adapter
        // was created.
        final long startTime = SystemClock.uptimeMillis();
        return new SimpleTabPagerAdapter(HomepageFragment.class.getName(), getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows mCachedFragments, so the adapter reflects a rebuild only
                // after notifyDataSetChanged.
                return mCachedFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                if (position >= 0
                        && position < mCachedFragments.size()) {
                    // Each page receives this fragment's current arguments every time it is
                    // requested. An out-of-range position gets a fresh LoaderFragment that is not
                    // cached.
                    mCachedFragments.get(position).setArguments(getBundleArguments());
                    return mCachedFragments.get(position);
                } else {
                    return loadFragment(LoaderFragment.class.getName());
                }
            }

            @Override
            public long getItemId(int position) {
                ServiceLocator.get(StartTaskApi.class).recordViewPagerCost(SystemClock.uptimeMillis() - startTime);
                if (position >= 0 && position < mCachedFragments.size()) {
                    // The id comes from the fragment instance, so a reused fragment keeps its id
                    // when rebuildFragments moves it to a new index, while a new instance gets a
                    // new id.
                    return mCachedFragments.get(position).hashCode();
                }
                return super.getItemId(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes ViewPager treat every page as changed on
                // notifyDataSetChanged, so all pages are fetched again after a rebuild.
                return POSITION_NONE;
            }
        };
    }

    @Override
    public NGViewPager onViewPagerFirstInit() {
        // Fragments are built before the pager is returned so the adapter starts with one page per
        // tab.
        rebuildFragments();
        mViewPager = (NGViewPager) $(R.id.main_viewpager);
        // Swiping is off, so pages change only through the navigation bar or code.
        mViewPager.setPagingEnabled(false);
        Point screenSize = DensityUtil2.getScreenSize(getContext());
        int statusBarHeight = DeviceInfo.getStatusBarHeight(getContext());
        // The container gets exactly the space above the bar: screen height minus status bar minus
        // bar height minus 1 px. Example: 2400 - 80 - 150 - 1 = 2169 px.
        $(R.id.main_container).getLayoutParams().height = screenSize.y - statusBarHeight - getResources().getDimensionPixelSize(R.dimen.navigation_bar_height) - 1;
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // tabs does not recreate their views.
        mViewPager.setOffscreenPageLimit(3);
        return mViewPager;
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();
        mBarDivider = $(R.id.v_bar_divider);
        mFlContainer = (FrameLayout) $(R.id.main_container);
        // Only used when onCreate did not restore a saved position.
        if (mPagerPosition < 0) {
            mPagerPosition = findDefaultTabPosition();
        }
        TabItem tabItem = getTabInfoByPosition(mPagerPosition);
        fetchTitleFromTabInfo(tabItem);
        if (tabItem != null && tabItem.getType() == 1) {
            setBarVisible(true, true);
        } else {
            setBarVisible(false, true);
        }
        initNavigationTabBar();
        // Called on first init only, after the bar is ready.
        checkShowLoginTask();
        // 提醒未读消息
        ServiceLocator.get(MessageBoxApi.class).checkUnread();
        ServiceLocator.get(IMApi.class).remindRecentUploadVideoPostFail();
    }

    private void checkShowLoginTask() {
        // The stored time is written on every call, even when the dialog was not shown. A
        // never-stored value (0) or one from an earlier day triggers the dialog, so it is
        // attempted at most on the first init of each day.
        if (!CustomConfigHelper.isLoginTaskEnabled()) {
            return;
        }
        long lastShowTime = SharedPrefsHelper.getPreferences(getContext())
                .getLong("sp_last_startup_time", 0);
        if (lastShowTime == 0 || !TimeFormatter.isToday(lastShowTime)) {
            showLoginTaskDialog();
        }
        SharedPrefsHelper.getPreferences(getContext())
                .edit()
                .putLong("sp_last_startup_time", System.currentTimeMillis())
                .apply();
    }

    private void showLoginTaskDialog() {
        // Only logged-out users see the dialog. Task 10 is queried, and the dialog shows its bonus
        // points unless the result is null or its status is 1.
        if (LoginHelper.isLoggedIn()) {
            return;
        }
        ServiceLocator.get(BonusApi.class).queryTask(10, new ResultCallback<IntegrationTask>() {
            @Override
            public void onResult(IntegrationTask result) {
                if (result != null && result.taskStatus != 1) {
                    // 首次登陆积分逻辑
                    DialogHelper.showBonusLoginDialog(result.bonusPoints).showCentered();
                }
            }
        });
    }

    @Override
    public SparseArray<String> getTabFragmentNameMap() {
        // Filled only while empty, so after rebuildFragments clears it the next call rebuilds it
        // from the new tab list.
        if (mFragmentNameMap.size() == 0) {
            for (int i = 0; i < mTabList.size(); i++) {
                TabItem tabItem = mTabList.get(i);
                mFragmentNameMap.append(i, tabItem.getFragmentName());
            }
        }
        return mFragmentNameMap;
    }

    @Override
    public void onViewPagerChangeItem(int position, View syncView) {
        super.onViewPagerChangeItem(position, syncView);
        // When the change came from the bar itself it is not reselected, which avoids a selection
        // loop between the pager and the bar.
        if (syncView != mNavigationBar) {
            mNavigationBar.setSelectedByPosition(position);
        }
    }

    private int findDefaultTabPosition() {
        // Returns -1 for a missing or empty list, the first tab flagged default, or 0 when no tab
        // is flagged.
        if (mTabList == null || mTabList.isEmpty()) {
            return UNSPECIFIED_PAGE;
        }
        // 首先根据属性搜索
        for (int i = 0; i < mTabList.size(); i++) {
            TabItem item = mTabList.get(i);
            if (item.isDefault()) {
                return i;
            }
        }
        return 0;
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The previous index is kept before overwriting so the event below can report both
            // pages. mPagerPosition is updated even when the new position has no tab.
            int last = mPagerPosition;
            mPagerPosition = position;
            TabItem tabItem = getTabInfoByPosition(position);
            if (tabItem == null) {
                return;
            }

            fetchTitleFromTabInfo(tabItem);
            int type = tabItem.getType();
            switch (type) {
                case 1:
                    setBarVisible(true, true);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    initAdEntrance();
                    if (null != mBubbleView &&
                            mTutorialType == 2) {
                        mBubbleView.setVisibility(View.GONE);
                    }
                    break;
                // 资讯
                case 2:
                    // Indexing mCachedFragments with the tab position relies on both lists sharing
                    // indexes.
                    ServiceLocator.get(GameInfoApi.class).postGameInfoFragmentSelected(mCachedFragments.get(position), true);
                    setBarVisible(true, true);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    break;
                // 游戏库
                case 3:
                    ServiceLocator.get(GameLibraryApi.class).postGameLibraryFragmentSelected(mCachedFragments.get(position), true);
                    setBarVisible(false, true);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    break;
                // 我的
                case 4:
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("set_declare_play_anim_gone");
                    setBarVisible(false, false);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    updateHomeMineFragment();
                    break;
                case 5:
                    setBarVisible(true, true);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    break;
                case 6:
                case 7:
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("set_declare_play_anim_gone");
                    setBarVisible(false, true);
                    setStatusBarLightMode(tabItem.isLightStatusBar());
                    if (null != mBubbleView &&
                            mTutorialType == 1 &&
                            tabItem.getType() == 6) {
                        mBubbleView.setVisibility(View.GONE);
                    }
                    break;
                // 发帖
                case 10:
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("set_declare_play_anim_gone");
                    setBarVisible(false, false);
                    setStatusBarLightMode(false);
                    break;
                default:
                    break;
            }

            // The previous tab is null on the first selection, where last is -1, so the event then
            // carries a null name. Info and library pages are told they were left, matching the
            // "selected" calls above.
            TabItem lastTabItem = getTabInfoByPosition(last);
            String lastFragmentName = null;
            if (lastTabItem != null) {
                lastFragmentName = lastTabItem.getFragmentName();
            }
            String curFragmentName = tabItem.getFragmentName();
            EventBus2.getInstance().post(new LoaderFragment.PagerSelectEvent(last, lastFragmentName, position, curFragmentName));
            if (lastTabItem != null) {
                if (lastTabItem.getType() == 2) {
                    ServiceLocator.get(GameInfoApi.class).postGameInfoFragmentSelected(mCachedFragments.get(last), false);
                } else if (lastTabItem.getType() == 3) {
                    ServiceLocator.get(GameLibraryApi.class).postGameLibraryFragmentSelected(mCachedFragments.get(last), false);
                }
            }
            // The contract is told the current tab after every successful selection.
            HomepageContract homepageContract = ServiceLocator.get(HomepageContract.class);
            homepageContract.setCurrentTab(tabItem);
        }
    };

    private void updateHomeMineFragment() {
        try {
            // Only a LoaderFragment wrapping the mine page is updated, and any exception is
            // swallowed so a tab switch is never interrupted.
            if (mCachedFragments.size() > mPagerPosition) {
                Fragment fragment = mCachedFragments.get(mPagerPosition);
                if (fragment instanceof LoaderFragment) {
                    LoaderFragment loaderFragment = (LoaderFragment) fragment;
                    if (loaderFragment.getFragmentName().equals("com.zalbemex.ping.mine.HomeMineFragment")) {
                        ServiceLocator.get(MineApi.class).updateHomeTabStatus(fragment);
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child pages are forwarded the hidden state, because only the current page is told.
        if (mPagerPosition >= 0
                && mPagerPosition < mCachedFragments.size()) {
            Fragment fragment = mCachedFragments.get(mPagerPosition);
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onNotify(GundamEvent gundamEvent) {
        String event = gundamEvent.messageName;
        switch (event) {
            case "go_to_target_page":
                handleGotoTargetPage(gundamEvent);
                break;
            case "go_to_last_page":
                handleGotoLastPage(gundamEvent);
                break;
            case "notify_account_state_changed":
                handleLoginStateChanged();
                break;
            case "homepage_tab_list_changed":
                handleTabListChanged();
                break;
            case "refresh_home_tab":
                Bundle bundle = gundamEvent.bundleData;
                // A missing "result" key reads as false.
                boolean result = bundle.getBoolean("result");
                mNavigationBar.refreshSelected(result);
                break;
        }
    }

    private void handleTabListChanged() {
        HomepageContract homepageContract = ServiceLocator.get(HomepageContract.class);
        List<TabItem> list = homepageContract.getCachedTabList();
        // The new list is stored before rebuilding, since rebuildFragments reads mTabList.
        mTabList = list;

        // Fragments are rebuilt and shown-stats logged only when the bar reports a real change;
        // the items are passed to the bar in either case.
        if (mNavigationBar.isItemListChanged(list)) {
            rebuildFragments();
            makeTabsShowStat();
        }
        mNavigationBar.setItems(list, true);
        TabItem item = mNavigationBar.getSelectedItem();
        if (item != null) {
            setStatusBarLightMode(item.isLightStatusBar());
        }
        EventTracker.newEvent("reload_tab_list")
                .setCategory("tech_android")
                .commit();
    }

    private void handleLoginStateChanged() {
        // A change in account state clears the cached texts and refetches the bonus messages.
        TextCache.getInstance().clear();
        ServiceLocator.get(BonusApi.class).getAllMsg();
        LoginHelper.isLoggedIn();
    }

    private void improveUserInformation() {
        // The dialog opens only for a logged-in user who has not yet been shown it and whose
        // profile lacks a nickname or avatar, or has a gender other than 1 or 2.
        if (LoginHelper.isLoggedIn()
                && !SharedPrefsHelper.getPreferences(getContext()).getBoolean("sp_mine_show_complete_information", false)) {
            LoginInfo userInfo = LoginHelper.getUserInfo();
            if (TextUtils.isEmpty(userInfo.nickName) || TextUtils.isEmpty(userInfo.avatarUrl)
                    || (userInfo.gender != 1 && userInfo.gender != 2)) {
                Bundle bundle = new Bundle();
                    bundle.putString("source", "sp_mine_show_complete_information");
                PageNavigator.navigateWithMode("com.zalbemex.ping.mine.user.info.ImproveInformationDialog", bundle, 32);
            }
        }
    }

    private void rebuildFragments() {
        boolean notify = true;
        // The first build runs before the adapter exists, so only later rebuilds notify it.
        if (mCachedFragments.isEmpty()) {
            notify = false;
        }
        // Existing pages are keyed by the module class they show, or by their own class for
        // unwrapped pages; a later fragment with the same key replaces an earlier one in the map.
        Map<String, Fragment> map = new HashMap<>();
        for (Fragment fragment : mCachedFragments) {
            String key;
            if (fragment instanceof LoaderFragment) {
                key = ((LoaderFragment) fragment).getModuleFragmentClass();
            } else {
                key = fragment.getClass().getName();
            }
            map.put(key, fragment);
        }

        mCachedFragments.clear();
        mFragmentNameMap.clear();
        int i = -1;
        for (TabItem tabItem : mTabList) {
            ++i;
            String moduleFragmentClass = tabItem.getFragmentName();
            Fragment item;
            // A tab whose fragment name matches a key reuses that instance, with a LoaderFragment
            // given its new index. A new type-6 tab is loaded directly; any other new tab is
            // wrapped in a LoaderFragment that loads its module lazily.
            if (map.containsKey(moduleFragmentClass)) {
                item = map.get(moduleFragmentClass);
                if (item instanceof LoaderFragment) {
                    // 修复位置信息
                    ((LoaderFragment) item).setPosition(i);
                }
            } else {
                if (tabItem.getType() == 6) {
                    item = loadFragment(moduleFragmentClass);
                } else {
                    item = loadFragment(LoaderFragment.class.getName());
                    ((LoaderFragment) item).setPosition(i);
                    ((LoaderFragment) item).setModuleFragmentClass(moduleFragmentClass);
                }
            }
            mCachedFragments.add(item);
        }

        // Pager notification happens only after a rebuild from a non-empty cache with an existing
        // pager, which makes the adapter fetch every page again.
        if (notify
                && mViewPager != null) {
            // 通知数据集变化
            PagerAdapter pagerAdapter = mViewPager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleGotoTargetPage(GundamEvent gundamEvent) {
        Bundle bundle = gundamEvent.bundleData;
        // "target_page" is compared with the current tab's type and then resolved as a bar id; a
        // missing key reads as -1.
        int targetPage = bundle.getInt("target_page", UNSPECIFIED_PAGE);

        TabItem data = getTabInfoByPosition(mPagerPosition);
        if (data != null
                && data.getType() == targetPage) {
            // 已经处于该页
            return;
        }

        int position = mNavigationBar.findPositionById(targetPage);
        mNavigationBar.setSelectedByPosition(position);
    }

    private void handleGotoLastPage(GundamEvent gundamEvent) {
        // The bar keeps the previous selection and returns to it.
        mNavigationBar.setSelectedLastPosition();
    }

    private String fetchTitleFromTabInfo(TabItem item) {
        // A null tab gives an empty title; an empty title falls back to the tab's string resource.
        if (item == null) {
            return "";
        }
        String title = item.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = getString(item.getTitleResId());
        }
        return title;
    }

    private TabItem getTabInfoByPosition(int position) {
        // Out-of-range indexes, including UNSPECIFIED_PAGE, give null instead of throwing.
        if (position >= 0
                && position < mTabList.size()) {
            return mTabList.get(position);
        }
        return null;
    }

    private void setBarVisible(boolean navigationVisible, boolean barVisible) {
        mBarDivider.setVisibility(barVisible ? View.VISIBLE : View.GONE);
    }

    // Called from onCreate, before the tab list is loaded.
    private void notifyHomeFragmentEnterOnCreate() {
        // 初始化视频模块
        ServiceLocator.get(VideoApi.class).initVideo();
        ServiceLocator.get(GameDetailApi.class).initGameDetail();
    }
}
