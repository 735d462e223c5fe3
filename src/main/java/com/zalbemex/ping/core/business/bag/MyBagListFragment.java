/*
 * Hosts the bag screen: a toolbar, an optional login reminder, a tappable contact line, and a view
 * pager of bag lists under a sliding tab strip. getTabFragmentNameMap supplies class names keyed
 * by position, by default only BagListFragment at position 0. onViewPagerFirstInit loads those
 * into mFragmentMap, and the pager adapter serves pages from that map, so the page count equals
 * the number of loaded fragments. onFirstInit then sets up the reminder and contact text and
 * builds the tab strip, which binds to mViewPager. Back presses are offered to the current page
 * first.
 */
package com.zalbemex.ping.core.business.bag;

import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.DeviceInfo;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import ext.DensityUtil;

import account.login.LoginHelper;

import toolbar.ToolbarActionListener;

@TrackIgnore
public class MyBagListFragment extends BaseTabLayoutFragment {

    private SubToolBar mToolbar;
    private NGViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    private SimpleTabPagerAdapter mAdapter;

    private LinearLayout mLlRemindLogin;
    private TextView mTvContact;

    /**
     * Holds inflated tab views keyed by tab position, filled as the tab strip creates them.
     */
    private SparseArray<View> mTabViewMap = new SparseArray<>();

    /**
     * Holds page fragments keyed by position. Its size is also the adapter's page count.
     */
    private SparseArray<Fragment> mFragmentMap = new SparseArray<>();
    private SparseArray<String> mFragmentNameMap = new SparseArray<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_prize_list;
    }

    @Override
    public void initToolbar() {
        mToolbar = $(R.id.toolbar);
        mToolbar.setBackIcon();
        mToolbar.resetBackgroundColor();
        mToolbar.setRightIcon1Visible(false);
        mToolbar.setTitle(getContext().getResources().getString(R.string.my_bag));
        mToolbar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean onBackPressed() {
        // Uses the pager's current index as the key. If that page is not a BaseFragment, the
        // default back handling applies.
        Fragment fragment = mFragmentMap.get(mViewPager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            return ((BaseFragment) fragment).onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();
        mLlRemindLogin = $(R.id.ll_remind_login);
        // The reminder is shown only when the user is logged out at first init. Tapping it hides
        // it once the login-gated runnable runs.
        if (!LoginHelper.isLoggedIn()) {
            mLlRemindLogin.setVisibility(View.VISIBLE);
            mLlRemindLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginHelper.runIfLoggedIn(new Runnable() {
                        @Override
                        public void run() {
                            mLlRemindLogin.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }

        mTvContact = $(R.id.tv_contact);
        // The same config value is shown in the text and copied to the clipboard on tap. It is
        // read once here, so later config changes do not update this screen.
        final String qqNumber = DynamicConfigCenter.getInstance().getString("bag_contact_qq");
        mTvContact.setText(getString(R.string.bag_contact, qqNumber));
        mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.copyToClipboard(getContext(), qqNumber);
                NGToast.showText(R.string.bag_contact_copy_succ);
            }
        });

        initTabLayout();
    }

    @Override
    public SimpleTabPagerAdapter createViewPagerAdapter() {
        mAdapter = new SimpleTabPagerAdapter(getName(), getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                // Positions outside the loaded range get a LoaderFragment placeholder instead of
                // failing.
                if (position >= 0 && position < mFragmentMap.size()) {
                    fragment = mFragmentMap.get(position);
                } else {
                    fragment = loadFragment(LoaderFragment.class.getName());
                }

                if (fragment instanceof BaseFragment) {
                    Bundle bundle = new Bundle();
                    // The new bundle replaces any earlier arguments each time a page is created.
                    // Only position 0 gets category 1, which BagListFragment reads in place of its
                    // default of 0.
                    if (position == 0) {
                        bundle.putInt("category", 1);
                    }
                    ((BaseFragment) fragment).setBundleArguments(bundle);
                }

                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                // A loader placeholder whose slot now holds a real fragment must be replaced
                if (object instanceof LoaderFragment && !(mFragmentMap.get(((LoaderFragment) object).getPosition()) instanceof LoaderFragment)) {
                    // POSITION_NONE makes the ViewPager drop the placeholder and call getItem
                    // again for that position.
                    return POSITION_NONE;
                }
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getResources().getString(R.string.bag_type_privilege);
                } else if (position == 1) {
                    return getResources().getString(R.string.bag_type_prize);
                }
                // Only positions 0 and 1 have their own titles, and other positions fall back to
                // the base adapter.
                return super.getPageTitle(position);
            }

            @Override
            public int getCount() {
                return mFragmentMap.size();
            }
        };
        return mAdapter;
    }

    @Override
    public NGViewPager onViewPagerFirstInit() {
        // Fills mFragmentMap from getTabFragmentNameMap, and the adapter's count and items come
        // from that map.
        initFragments();
        mViewPager = $(R.id.view_pager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return mViewPager;
    }

    private void initFragments() {
        SparseArray<String> map = getTabFragmentNameMap();
        int size = map.size();
        for (int i = 0; i < size; i++) {
            // Keys are the tab positions rather than loop indexes, so each fragment lands at the
            // position its name was registered under.
            int position = map.keyAt(i);
            String fragmentName = map.get(position);
            BaseFragment fragment = loadFragment(fragmentName);
            mFragmentMap.put(position, fragment);
        }
    }

    @Override
    public SparseArray<String> getTabFragmentNameMap() {
        // The default entry is added only while the map is empty, so repeated calls return the
        // same single-tab map.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(0, BagListFragment.class.getName());
        }

        return mFragmentNameMap;
    }

    private void initTabLayout() {
        Point screenSize = DensityUtil.getScreenSize(getContext());

        // Clamped to at least 1 so the width division never divides by zero.
        final int count = Math.max(getTabFragmentNameMap().size(), 1);
        final int tabWidth = screenSize.x / count;
        // Centres a 16dp indicator in each tab. On a 1080px screen with one tab and 16dp = 48px,
        // the padding is (1080 - 48) / 2 = 516px per side.
        int indicatorPadding = (tabWidth - DensityUtil.dpToPx(getContext(), 16.0F)) / 2;

        mTabLayout = $(R.id.tab_layout);
        mTabLayout.setBottomBorderHeight(1);
        mTabLayout.setBottomBorderColor(ContextCompat.getColor(getContext(), R.color.divider));
        mTabLayout.setDividerColors(0);
        mTabLayout.setSelectedIndicatorHeight(DensityUtil.dpToPxSize(getContext(), 4.0F));
        mTabLayout.setSelectedIndicatorPadding(indicatorPadding);
        mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));
        mTabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {
            @Override
            public View createTabView(int position, ViewGroup parent) {
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_tab, mTabLayout, false);
                tabView.getLayoutParams().width = tabWidth;
                mTabViewMap.put(position, tabView);
                return tabView;
            }

            @Override
            public void onTabViewSelected(int position, View selectedTabView) {
                TextView textView = selectedTabView.findViewById(R.id.tab_text_view);
                textView.setSelected(true);
                // Selection is shown by the selected state and a bold typeface, and unselecting
                // restores both.
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabViewUnselected(int position, View unselectedTabView) {
                TextView textView = unselectedTabView.findViewById(R.id.tab_text_view);
                textView.setSelected(false);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public boolean onTabViewClick(int position, View unselectedTabView) {
                return false;
            }

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }
        });
        // Binds to mViewPager, which is assigned in onViewPagerFirstInit.
        mTabLayout.setViewPager(mViewPager);
        // The strip is hidden here whatever the tab count.
        mTabLayout.setVisibility(View.GONE);
    }
}
