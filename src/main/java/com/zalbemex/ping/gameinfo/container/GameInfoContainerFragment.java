/*
 * Hosts a tabbed news channel: a pager of GameInfoFragment pages under a sliding tab strip, with a
 * state layout that shows loading, empty, error or content. initView finds the views, sets up the
 * strip and asks the presenter for the tab list, whose result comes back through bindTabInfo and
 * the show methods. bindTabInfo builds a fresh adapter for the list and attaches it to the pager
 * and strip. Tab views made by the strip are kept until checkStatTabShow sends their show event,
 * and the adapter's weak page references let back presses and selection changes reach the current
 * page.
 */
package com.zalbemex.ping.gameinfo.container;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.fragment.GameInfoFragment;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoTab;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import app.exposure.RealtimeExposeReporter;
import ext.DensityUtil2;
import stat.EventTracker;
import com.zalbemex.ping.mvp.base.MvpPresenter;

public class GameInfoContainerFragment extends LegacyMvpFragment implements GameInfoContainerContract.View {
    /**
     * Assigned only in createPresenter; initView and the retry listener dereference it, so
     * createPresenter must have run before initView.
     */
    private GameInfoContainerPresenter mPresenter;

    private NGViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    private AGStateLayout mStateView;

    /**
     * Null until the first bindTabInfo and replaced on every later bind; the lifecycle methods
     * below return early while it is null.
     */
    private GameInfoContainerAdapter mAdapter;

    /**
     * Added to a tab's left edge in checkStatTabShow, so a tab must sit this far inside the
     * strip's right edge before it counts as shown.
     */
    private int mIndicatorPadding;

    /**
     * Keyed by tab position, it holds the tab views whose show event has not been sent yet; each
     * entry is removed once reported.
     */
    private SparseArray<View> mTabStatList = new SparseArray<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 资讯频道页面浏览统计
        EventTracker.newEvent("infolist_show").setCategory("info").commit();

        mIndicatorPadding = DensityUtil2.dpToPx(getContext(), 16.0f);
    }

    @Override
    public int getFeature() {
        return super.getFeature()
                | 8
                | 0x10
                ;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // 预留出标题栏和状态栏的高度
            Resources resources = getContext().getResources();
            int toolBarHeight = resources.getDimensionPixelSize(R.dimen.tool_bar_height);
            // For example, a 56 px toolbar plus a 24 px status bar gives 80 px of top padding on
            // the state layout.
            int paddingTop = toolBarHeight
                    + DensityUtil2.getStatusBarHeight(getContext().getResources());
            view.findViewById(R.id.ag_list_view_template_layout_state).setPadding(0, paddingTop, 0, 0);
        }
        return view;
    }

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new GameInfoContainerPresenter();
        return mPresenter;
    }

    @Override
    public void initView() {
        mStateView = $(R.id.ag_list_view_template_layout_state);
        mViewPager = $(R.id.view_pager);

        initTabLayout();

        // initTabLayout has to run first, because bindTabInfo hands the pager to mTabLayout and
        // would fail on a null field.
        mPresenter.loadGameInfoTabList();

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry repeats the same load, and each successful load rebuilds the adapter
                // through bindTabInfo.
                mPresenter.loadGameInfoTabList();
            }
        });
    }

    public void initTabLayout() {
        mTabLayout = $(R.id.tab_layout);
        mTabLayout.setBottomBorderHeight(0);
        mTabLayout.setBottomBorderColor(0);
        mTabLayout.setDividerColors(0);

        final Resources resources = getResources();
        mTabLayout.setSelectedIndicatorHeight(resources.getDimensionPixelSize(R.dimen.tab_indicator_height));
        mTabLayout.setSelectedIndicatorWidth(resources.getDimensionPixelSize(R.dimen.tab_indicator_width));
        mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));

        mTabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {

            @Override
            public View createTabView(int position, ViewGroup parent) {
                // The strip is passed only for layout parameters and the view is not attached
                // here; storing it makes the tab a candidate for the show event and replaces any
                // earlier view at that position.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_game_info_tab, mTabLayout, false);
                mTabStatList.put(position, view);
                return view;
            }

            @Override
            public boolean onTabViewClick(int position, View view) {
                GameInfoTab gameInfoTab = mAdapter.getGameInfoTab(position);
                // Positions past the end of the list give a null tab, so no click event is sent
                // for them.
                if (gameInfoTab != null) {
                    EventTracker.newEvent("infolist_subtab_btn_click").withDefaults().setCategory("info").setItemType("gameid")
                            .setItemId(String.valueOf(gameInfoTab.id))
                            .put("type", String.valueOf(gameInfoTab.type)).commit();
                }
                return false;
            }

            @Override
            public void onTabViewSelected(int position, View view) {
                // The selected tab's title is marked selected and drawn bold, and
                // onTabViewUnselected reverts both, so only the current tab looks highlighted.
                TextView textView = view.findViewById(R.id.tab_text_view);
                textView.setSelected(true);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabViewUnselected(int position, View view) {
                TextView textView = view.findViewById(R.id.tab_text_view);
                textView.setSelected(false);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }
        });
    }

    @Override
    public void bindTabInfo(List<GameInfoTab> infoList) {
        // Clearing drops views that belong to the previous tab set, so only views created after
        // this point are tracked for show events.
        mTabStatList.clear();
        mAdapter = new GameInfoContainerAdapter(infoList, getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager);

        // With a null list, an empty list or a single tab the strip is hidden; a single tab still
        // shows its page in the pager.
        if (infoList != null && infoList.size() > 1) {
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }

        // Checking before the tab views are laid out would read a left edge of 0 for each and
        // report them all; the 500 ms delay gives layout a chance to run, then checks the tabs
        // visible at offset 0.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkStatTabShow(0);
            }
        }, 500);
        mTabLayout.setOnScrollListener(new SlidingTabLayout.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll rechecks the pending tabs against the new horizontal offset.
                checkStatTabShow(scrollX);
            }
        });
    }

    // 上报已滑入可见区域的子标签曝光，已上报的从列表中移除
    private void checkStatTabShow(int scrollX) {
        for (int i = 0; i < mTabStatList.size(); i++) {
            int key = mTabStatList.keyAt(i);
            View tabView = mTabStatList.get(key);
            // Example: strip right edge 1080, padding 48, tab left 1050 at scrollX 0 gives 1098,
            // not below 1080, so the tab waits; after scrolling 30 px it gives 1068 and is
            // reported.
            if (tabView != null && (tabView.getLeft() + mIndicatorPadding - scrollX) < mTabLayout.getRight()) {
                GameInfoTab gameInfoTab = mAdapter.getGameInfoTab(key);
                // A tab whose data is null stays in the map and is checked again on the next
                // scroll.
                if (gameInfoTab != null) {
                    EventTracker.newEvent("infolist_subtab_btn_show").withDefaults().setCategory("info").setItemType("gameid")
                            .setItemId(String.valueOf(gameInfoTab.id))
                            .put("type", String.valueOf(gameInfoTab.type)).commit();
                    mTabStatList.remove(key);
                    // Removing shifts later entries down one index; stepping back means the loop's
                    // increment lands on the entry that moved into slot i instead of skipping it.
                    i--;
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // These null guards cover calls made before initView has found the state layout.
        if (mStateView != null) {
            mStateView.showLoadingState();
        }
    }

    @Override
    public void showEmpty() {
        if (mStateView != null) {
            mStateView.showEmptyState("");
        }
    }

    @Override
    public void showError() {
        if (mStateView != null) {
            mStateView.showErrorState(0, "");
        }
    }

    @Override
    public void showContent() {
        if (mStateView != null) {
            mStateView.showContentState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_info_container;
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public boolean onBackPressed() {
        // The current page's own back handling decides the result when it is a BaseFragment;
        // otherwise the base fragment handles it.
        if (mAdapter != null && mViewPager != null) {
            Fragment fragment = mAdapter.getExistFragment(mViewPager.getCurrentItem());
            if (fragment instanceof BaseFragment) {
                return ((BaseFragment) fragment).onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();

        if (mAdapter == null) {
            return;
        }

        // mViewPager is not checked here; it relies on initView having run, which holds once an
        // adapter exists.
        int currentItem = mViewPager.getCurrentItem();
        Fragment fragment = mAdapter.getExistFragment(currentItem);
        if (fragment instanceof GameInfoFragment) {
            ((GameInfoFragment)fragment).onFragmentPageSelected();
        }
    }

    /**
     * Same page notification as onPageForeground, without the base class's foreground handling.
     */
    public void onFragmentSelected() {
        if (mAdapter == null) {
            return;
        }

        int currentItem = mViewPager.getCurrentItem();
        Fragment fragment = mAdapter.getExistFragment(currentItem);
        if (fragment instanceof GameInfoFragment) {
            ((GameInfoFragment)fragment).onFragmentPageSelected();
        }
    }

    public void onFragmentUnselected() {
        if (mAdapter == null) {
            return;
        }

        // Uses the adapter's last primary position rather than the pager's current item to find
        // the page being left.
        int currentItem = mAdapter.getLastPosition();
        Fragment fragment = mAdapter.getExistFragment(currentItem);
        if (fragment instanceof GameInfoFragment) {
            ((GameInfoFragment)fragment).onFragmentPageUnselected();
        }
        // Sends whatever the shared real-time exposure reporter has buffered, after the page has
        // been told it is unselected.
        RealtimeExposeReporter.getInstance().flush();
    }

    public class GameInfoContainerAdapter extends AcLogPagerAdapter {
        private List<GameInfoTab> gameInfoTabList;
        /**
         * Weak references keep the adapter from holding pages alive; getExistFragment returns null
         * for a page never created or already collected.
         */
        private SparseArray<WeakReference<Fragment>> fragmentRefs;

        public GameInfoContainerAdapter(List<GameInfoTab> infoList, FragmentManager fm) {
            super(GameInfoContainerAdapter.class.getName(), fm);
            gameInfoTabList = infoList;
            // Has to follow the list assignment, because getCount reads gameInfoTabList; a null
            // list gives capacity 0.
            fragmentRefs = new SparseArray<>(getCount());
        }

        public Fragment getExistFragment(int position) {
            WeakReference<Fragment> fragmentRef = fragmentRefs.get(position);
            return fragmentRef != null ? fragmentRef.get() : null;
        }

        @Override
        public Fragment getItem(int position) {
            if (gameInfoTabList != null && position < gameInfoTabList.size()) {
                GameInfoTab gameInfoTab = gameInfoTabList.get(position);
                // The shared base arguments are copied into a new bundle, so adding this tab's id
                // and type does not change the base bundle.
                Bundle bundleArguments = new Bundle(getBundleArguments());
                bundleArguments.putInt("id", gameInfoTab.id);
                bundleArguments.putInt("type", gameInfoTab.type);

                BaseFragment newFragment = loadFragment(GameInfoFragment.class.getName());
                newFragment.setBundleArguments(bundleArguments);

                // A later getItem for the same position replaces the stored reference with the new
                // page.
                fragmentRefs.put(position, new WeakReference<Fragment>(newFragment));
                return newFragment;
            }
            return null;
        }

        public GameInfoTab getGameInfoTab(int position) {
            if (gameInfoTabList != null && position < gameInfoTabList.size()) {
                return gameInfoTabList.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return gameInfoTabList != null ? gameInfoTabList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (gameInfoTabList != null && position >=0 && position < gameInfoTabList.size()) {
                GameInfoTab gameInfoTab = gameInfoTabList.get(position);
                return gameInfoTab.name;
            }
            return "";
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Read before super so it still holds the previous primary position; for example,
            // swiping from 0 to 1 unselects page 0 and selects page 1, while repeated calls for
            // the same position do nothing.
            int primaryItemPosition = getLastPosition();
            super.setPrimaryItem(container, position, object);
            if (primaryItemPosition != position) {
                Fragment lastFragment = getExistFragment(primaryItemPosition);
                if (lastFragment instanceof GameInfoFragment) {
                    ((GameInfoFragment)lastFragment).onFragmentPageUnselected();
                }

                Fragment currentFragment = getExistFragment(position);
                if (currentFragment instanceof GameInfoFragment) {
                    ((GameInfoFragment)currentFragment).onFragmentPageSelected();
                }
            }
        }
    }

}
