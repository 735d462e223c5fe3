/*
 * Shows one tab per page of a ViewPager in a horizontally scrolling strip and keeps the selected
 * tab and the strip's indicator in step with the pager. setViewPager attaches a page-change
 * listener and fills the strip through populateTabStrip. While pages are dragged, onPageScrolled
 * passes the position and fraction to the strip and to scrollToTab; when a page is selected,
 * selectTab updates the tabs' selected state and the factory's callbacks. A tab click goes the
 * other way, moving the pager unless the factory handles it. The styling setters pass straight to
 * the SlidingTabStrip.
 */
package com.norrirel.uikit.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for the pages of a ViewPager, with an indicator under the selected one that
 * follows the paging. Tabs are TextViews with the page titles, or the views a TabViewFactory makes.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Colours of the indicator and of the dividers, per tab. */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /** Makes the tab views and hears which one is selected or clicked. */
    public interface TabViewFactory {
        /**
         * Called once per page each time the strip is filled, with the strip as parent. The view
         * is added to the strip afterwards, so it must not already have a parent.
         */
        View createTabView(int position, ViewGroup parent);

        /** The id of the TextView in the tab view that shows the page title, or 0 for none. */
        default int getTabViewTextViewId() {
            return 0;
        }

        /**
         * Called from selectTab, also when the same tab is selected again.
         */
        default void onTabViewSelected(int position, View tabView) {
        }

        default void onTabViewUnselected(int position, View tabView) {
        }

        /** True when the click is handled here; else the pager moves to the tab. */
        default boolean onTabViewClick(int position, View tabView) {
            return false;
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private final SlidingTabStrip mTabStrip;
    /**
     * The pager whose listener is attached. The next setViewPager replaces it and removes its
     * listener.
     */
    private ViewPager mViewPager;
    private TabViewFactory mTabViewFactory;
    private OnScrollListener mOnScrollListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Index of the tab now marked selected, or -1 before any. It is reset when the strip is
     * refilled, so a stale index never points at a removed tab.
     */
    private int mSelected = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the full width when the tabs are narrower than the layout.
        setFillViewport(true);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabViewAdapter(TabViewFactory factory) {
        mTabViewFactory = factory;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    /**
     * The strip is invalidated here and in the setters below so that the new value shows on the
     * next draw.
     */
    public void setBottomBorderHeight(int height) {
        mTabStrip.setBottomBorderThickness(height);
        mTabStrip.invalidate();
    }

    public void setBottomBorderColor(int color) {
        mTabStrip.setBottomBorderColor(color);
        mTabStrip.invalidate();
    }

    public void setSelectedIndicatorHeight(float height) {
        mTabStrip.setIndicatorHeight(height);
        mTabStrip.invalidate();
    }

    /** A positive width draws a bar of that width centred in the tab; 0 spans the tab. */
    public void setSelectedIndicatorWidth(float width) {
        mTabStrip.setIndicatorWidth(width);
        mTabStrip.invalidate();
    }

    public void setSelectedIndicatorPadding(float padding) {
        mTabStrip.setExtraOffset(padding);
        mTabStrip.invalidate();
    }

    /**
     * Null when the position has no tab.
     */
    public View getTabView(int position) {
        return mTabStrip.getChildAt(position);
    }

    public void setViewPager(ViewPager viewPager) {
        // The old tabs and the old listener go first, so a second call never leaves two pagers
        // driving the strip. With null, the strip stays empty.
        mTabStrip.removeAllViews();
        mSelected = -1;
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Skips pages that have no tab, for example when the adapter grew after the strip
                // was filled.
                if (position < mTabStrip.getChildCount()) {
                    mTabStrip.setSelectedPositionAndOffset(position, positionOffset);
                    scrollToTab(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        populateTabStrip();
    }

    private void populateTabStrip() {
        // With no adapter, no tabs are made. The listener stays attached but does nothing until
        // pages have tabs.
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tabView;
            TextView titleView = null;
            if (mTabViewFactory != null) {
                tabView = mTabViewFactory.createTabView(i, mTabStrip);
                // The title goes to the view with this id when one is given, else to the tab view
                // itself if it is a TextView, else nowhere.
                int textId = mTabViewFactory.getTabViewTextViewId();
                if (textId != 0) {
                    titleView = tabView.findViewById(textId);
                } else if (tabView instanceof TextView) {
                    titleView = (TextView) tabView;
                }
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // 16dp at the sides and 8dp above and below. At density 2 that is 32 and 16
                // pixels.
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                titleView.setPadding(padding, padding / 2, padding, padding / 2);
                tabView = titleView;
            }
            if (titleView != null && adapter.getPageTitle(i) != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            tabView.setOnClickListener(v -> {
                // Each tab captures its own position. The pager moves only when there is no
                // factory or its onTabViewClick returns false.
                if (mTabViewFactory == null || !mTabViewFactory.onTabViewClick(position, v)) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Tabs default to their content's width and the strip's full height. A factory's own
            // layout params are kept.
            if (tabView.getLayoutParams() == null) {
                tabView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            mTabStrip.addView(tabView);
        }
        // Marks the pager's current page once all tabs exist, since no onPageSelected arrives for
        // that page.
        selectTab(mViewPager.getCurrentItem());
    }

    /** Marks the tab at the position selected (and the one selected before unselected). */
    public void selectTab(int position) {
        if (position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        // The previous tab is unselected only if it still exists and differs from the new one.
        // Reselecting the same tab just repeats the selected calls.
        if (mSelected >= 0 && mSelected < mTabStrip.getChildCount() && mSelected != position) {
            View old = mTabStrip.getChildAt(mSelected);
            old.setSelected(false);
            if (mTabViewFactory != null) {
                mTabViewFactory.onTabViewUnselected(mSelected, old);
            }
        }
        mSelected = position;
        View tab = mTabStrip.getChildAt(position);
        tab.setSelected(true);
        if (mTabViewFactory != null) {
            mTabViewFactory.onTabViewSelected(position, tab);
        }
        // The indicator snaps to the tab with no fraction, replacing any partial offset left from
        // a drag.
        mTabStrip.setSelectedPositionAndOffset(position, 0f);
        scrollToTab(position, 0f);
    }

    private void scrollToTab(int position, float offset) {
        View tab = mTabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centres the tab, shifted by the dragged fraction of its width. Example: a tab at left
        // 300, 100 wide, in a 400-wide layout at offset 0.5 gives 300 + 50 - 150 = 200. Negative
        // targets near the start are held at 0.
        int target = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Reports every scroll of the tab row, whether it comes from scrollToTab or from the user.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
