/*
 * Builds a tabbed page from a list of SimpleTabInfo, taken from the "list" argument or from
 * onCreateTabInfoList. onFirstInit settles the list and title first, then calls the base
 * onFirstInit. That call runs onViewPagerFirstInit, which creates one fragment per tab keyed by
 * position, and then createViewPagerAdapter, whose adapter serves those cached fragments.
 * initToolbar binds the same list to TabbedToolBar, so tab state changes go to the shared
 * SimpleTabInfo objects. Page selection reports each tab's exposure log once and calls
 * onPageChanged.
 */
package com.zalbemex.ping.tablayout;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;

import java.util.Collections;
import java.util.List;

import app.navigation.BundleValues;

import stat.AcLogReporter;

import toolbar.ToolbarActionListener;

public class SimpleTabLayoutFragment extends BaseTabLayoutFragment implements TabbedToolBar.TabActionListener {

    private CharSequence mTitle = null;
    /**
     * Points to the same pager the base class keeps, since the base stores whatever
     * onViewPagerFirstInit returns.
     */
    private NGViewPager mViewPager;
    private TabbedToolBar mToolbar;
    private List<SimpleTabInfo> mTabInfoList = Collections.emptyList();
    private SimpleTabPagerAdapter mAdapter;
    /**
     * Filled by initFragments with keys 0..n-1; its size is the adapter's page count.
     */
    private SparseArray<Fragment> mPositionToFragmentMap = new SparseArray<>();
    /**
     * Built on first use from the tab list and then reused as is.
     */
    private SparseArray<String> mPositionToFragmentNameMap = new SparseArray<>();

    /**
     * Fallback when the arguments carry no list; it must return a non-empty list or onFirstInit
     * throws.
     */
    public List<SimpleTabInfo> onCreateTabInfoList() {
        return Collections.emptyList();
    }

    /**
     * Writes "position" into the tab's own argument bundle when it has one, so the SimpleTabInfo's
     * bundle is changed in place; the third tab gets position 2.
     */
    private BaseFragment createTabFragment(SimpleTabInfo tabInfo, int position) {
        BaseFragment fragment = loadFragment(tabInfo.getFragmentName());
        Bundle bundle = tabInfo.getFragmentArgs();
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putInt("position", position);
        fragment.setBundleArguments(bundle);
        return fragment;
    }

    /**
     * 创建 Fragment 并做好缓存
     */
    private void initFragments() {
        if (!mTabInfoList.isEmpty()) {
            for (int i = 0; i < mTabInfoList.size(); i++) {
                BaseFragment fragment = createTabFragment(mTabInfoList.get(i), i);
                // Contiguous keys from 0 are what let getItem bound lookups by the map's size.
                mPositionToFragmentMap.put(i, fragment);
            }
        }
    }

    public SimpleTabInfo findTabInfoByPosition(int position) {
        if (position >= 0 && position < mTabInfoList.size()) {
            return mTabInfoList.get(position);
        }
        return null;
    }

    @Override
    public SparseArray<String> getTabFragmentNameMap() {
        // Filled only while empty, so tab list changes after the first call are not seen; with an
        // empty list it simply returns the empty map.
        if (mPositionToFragmentNameMap.size() == 0) {
            if (!mTabInfoList.isEmpty()) {
                for (int i = 0; i < mTabInfoList.size(); i++) {
                    SimpleTabInfo tabInfo = mTabInfoList.get(i);
                    mPositionToFragmentNameMap.append(i, tabInfo.getFragmentName());
                }
            }
        }
        return mPositionToFragmentNameMap;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initToolbar() {
        mToolbar = $(R.id.toolbar);
        mToolbar.applyDefaultStyle();
        mToolbar.applyDefaultIcons();
        mToolbar.setRightIcon1Visible(false);
        mToolbar.setTitle(mTitle);
        mToolbar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });
        mToolbar.setShadowLineVisible(true);
        mToolbar.setupTabs(mViewPager, mTabInfoList);
        mToolbar.setTabActionListener(this);
    }

    @Override
    public boolean onTabViewClick(int index, View tabView) {
        return false;
    }

    @Override
    public void onTabViewSelected(int index, View tabView) {
    }

    @Override
    public void onTabViewUnselected(int index, View tabView) {
    }

    @Override
    public boolean onBackPressed() {
        if (mViewPager != null) {
            // Back handling goes to the current tab's fragment, and its answer is returned as is,
            // so super is not consulted whenever that page is a BaseFragment.
            Fragment fragment = mPositionToFragmentMap.get(mViewPager.getCurrentItem());
            if (fragment instanceof BaseFragment) {
                return ((BaseFragment) fragment).onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onFirstInit() {
        Bundle bundle = getBundleArguments();
        if (bundle != null) {
            mTitle = BundleValues.getStringParam(bundle, "title");
            if (bundle.containsKey("list")) {
                // A missing or mistyped list can yield null, which the next check treats like an
                // empty list.
                mTabInfoList = bundle.getParcelableArrayList("list");
            }
        }

        if (mTabInfoList == null || mTabInfoList.isEmpty()) {
            List<SimpleTabInfo> tabInfoList = onCreateTabInfoList();
            if (tabInfoList == null || tabInfoList.isEmpty()) {
                // Neither the arguments nor onCreateTabInfoList supplied tabs, so the page cannot
                // be built.
                throw new IllegalStateException("No tab info object provided by onCreateTabInfoList()!");
            }
            mTabInfoList = Collections.unmodifiableList(tabInfoList);
        }
        // Called last so the tab list is ready before the base class creates the pager and
        // adapter.
        super.onFirstInit();
    }

    @Override
    public NGViewPager onViewPagerFirstInit() {
        // Fragments are created before the adapter exists, so getCount already reflects every tab.
        initFragments();
        mViewPager = $(R.id.view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                SimpleTabInfo tabInfo = findTabInfoByPosition(position);
                // The exposure log is reported the first time a tab is selected; later selections
                // only call onPageChanged.
                if (tabInfo != null && !tabInfo.isExposed()) {
                    AcLogInfo acLogInfo = tabInfo.getExposeLogInfo();
                    if (acLogInfo != null) {
                        AcLogReporter.report(acLogInfo);
                    }
                    tabInfo.setExposed(true);
                }

                onPageChanged(position);
            }
        });
        return mViewPager;
    }

    public void onPageChanged(int position) {

    }

    /**
     * 设置切换到指定的Fragment
     */
    public void setCurrentTab(int index) {
        // With an adapter and toolbar ready the switch happens at once without animation;
        // otherwise it goes through the base class's posted path, which does nothing while the
        // base pager is unset.
        PagerAdapter pagerAdapter = mViewPager != null ? mViewPager.getAdapter() : null;
        if (pagerAdapter != null && mToolbar != null) {
            onViewPagerChangeItem(index, null);
            mViewPager.setCurrentItem(index, false);
        } else {
            notifyChangeTabItem(index, false, null);
        }
    }

    public void setPageScrollable(boolean scrollable) {
        if (mViewPager != null) {
            mViewPager.setPagingEnabled(scrollable);
        }
    }

    public void setTabTitle(int index, String title) {
        // These tab setters require initToolbar to have set mToolbar.
        mToolbar.setTabTitle(index, title);
    }

    public void setTabBadgeCount(int index, int badge) {
        mToolbar.setTabBadgeCount(index, badge);
    }

    public void setTabRedPointVisible(int index, boolean visible) {
        mToolbar.setTabRedPointVisible(index, visible);
    }


    /**
     * 设置标题
     *
     * @param title title
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * 设置标题
     *
     * @param l string resource id
     */
    public void setTitle(@StringRes int l) {
        setTitle(getString(l));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_tab_layout;
    }

    public final List<SimpleTabInfo> getTabInfoList() {
        return mTabInfoList;
    }

    @Override
    public SimpleTabPagerAdapter createViewPagerAdapter() {
        mAdapter = new SimpleTabPagerAdapter(SimpleTabLayoutFragment.class.getName(), getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions outside the cached range get a fresh loader fragment instead of a
                // cached tab.
                if (position >= 0 && position < mPositionToFragmentMap.size()) {
                    return mPositionToFragmentMap.get(position);
                } else {
                    return loadFragment(LoaderFragment.class.getName());
                }
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // A loader fragment whose recorded position no longer maps to a loader fragment
                // returns POSITION_NONE, so the pager drops it and asks getItem again.
                if (object instanceof LoaderFragment) {
                    Fragment fragment = mPositionToFragmentMap.get(((LoaderFragment) object).getPosition());
                    if (fragment instanceof LoaderFragment) {
                    } else {
                        return PagerAdapter.POSITION_NONE;
                    }
                }

                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                SimpleTabInfo tabInfo = findTabInfoByPosition(position);
                if (tabInfo != null) {
                    // A title resource above zero wins; otherwise the plain title, which may be
                    // null, is used.
                    if (tabInfo.getTitleRes() > 0) {
                        return getString(tabInfo.getTitleRes());
                    } else {
                        return tabInfo.getTitle();
                    }
                }
                return null;
            }

            @Override
            public int getCount() {
                return mPositionToFragmentMap.size();
            }
        };
        return mAdapter;
    }
}
