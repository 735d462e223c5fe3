/*
 * Toolbar that hosts a SlidingTabLayout whose tabs mirror a list of SimpleTabInfo. setupTabs keeps
 * the list, styles the indicator and installs a factory. For each tab view, that factory inflates
 * the view, restores its badge and red point from the tab info and caches it by position. It also
 * reports the click log on each click, bolds the selected tab's text and forwards these events to
 * TabActionListener. setTabBadgeCount, setTabRedPointVisible and setTabTitle update both the
 * cached view, if made yet, and the tab info.
 */
package com.zalbemex.ping.tablayout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.redpoint.RedPointView;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import java.util.Collections;
import java.util.List;

import stat.AcLogReporter;

public class TabbedToolBar extends SubToolBar {

    public interface TabActionListener {
        boolean onTabViewClick(int position, View tabView);

        void onTabViewSelected(int position, View tabView);

        void onTabViewUnselected(int position, View tabView);
    }

    /**
     * Looked up in init; stays null until init has run.
     */
    public SlidingTabLayout tabLayout;
    public TabActionListener tabActionListener;
    public List<SimpleTabInfo> tabInfoList = Collections.emptyList();
    /**
     * Filled as the factory creates views; setters skip positions that have no view yet.
     */
    public SparseArray<View> tabViews = new SparseArray<>();

    public TabbedToolBar(Context context) {
        super(context);
    }

    public TabbedToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabbedToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_tabbed;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tabLayout = findViewById(R.id.toolbar_tab_layout);
    }

    public void setTabActionListener(TabActionListener tabActionListener) {
        this.tabActionListener = tabActionListener;
    }

    public SimpleTabInfo getTabInfo(int index) {
        if (index >= 0 && index < tabInfoList.size()) {
            return tabInfoList.get(index);
        }
        return null;
    }

    public final void showBadge(View tabView, int badge) {
        RedPointView redPointView = tabView.findViewById(R.id.tab_badge);
        redPointView.setTipsNum(badge, true);
    }

    public final void showRedPoint(View tabView, boolean visible) {
        RedPointView redPointView = tabView.findViewById(R.id.tab_redpoint);
        // A visible red point is shown as a count of 1 and hidden as 0.
        redPointView.setTipsNum(visible ? 1 : 0, false);
    }

    /**
     * Storing the count in the tab info lets a view created later by the factory start with the
     * same badge.
     */
    public void setTabBadgeCount(int index, int badge) {
        final View tabView = tabViews.get(index);

        if (tabView != null) {
            showBadge(tabView, badge);
        }

        SimpleTabInfo tabInfo = getTabInfo(index);
        if (tabInfo != null) {
            tabInfo.setBadgeCount(badge);
        }
    }

    public void setTabRedPointVisible(int index, boolean visible) {
        final View tabView = tabViews.get(index);

        if (tabView != null) {
            showRedPoint(tabView, visible);
        }

        SimpleTabInfo tabInfo = getTabInfo(index);
        if (tabInfo != null) {
            tabInfo.setRedPointVisible(visible);
        }
    }

    public void setTabTitle(int toIndex, String title) {
        View tabView = tabViews.get(toIndex);
        if (tabView != null) {
            TextView textView = tabView.findViewById(R.id.tab_text_view);
            textView.setText(title);
        }
        SimpleTabInfo tabInfo = getTabInfo(toIndex);
        if (tabInfo != null) {
            tabInfo.setTitle(title);
        }
    }

    public void setupTabs(ViewPager viewPager, List<SimpleTabInfo> tabInfos) {
        // The list is kept by reference, so setters here change the same objects the fragment
        // holds.
        tabInfoList = tabInfos;
        // Zero border height and divider colour remove the border line and the separators between
        // tabs.
        tabLayout.setBottomBorderHeight(0);
        tabLayout.setDividerColors(0);
        Resources res = getResources();
        tabLayout.setSelectedIndicatorHeight(res.getDimensionPixelSize(R.dimen.tab_indicator_height));
        tabLayout.setSelectedIndicatorWidth(res.getDimensionPixelSize(R.dimen.tab_indicator_width));
        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));
        tabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {
            @Override
            public View createTabView(int position, ViewGroup tabViewContainer) {
                View tabView = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_simple_tab, tabLayout, false);
                SimpleTabInfo tabInfo = getTabInfo(position);
                if (tabInfo != null) {
                    showBadge(tabView, tabInfo.getBadgeCount());
                    showRedPoint(tabView, tabInfo.isRedPointVisible());
                }
                // Replaces any earlier view cached for this position, so setters always reach the
                // newest one.
                tabViews.put(position, tabView);
                return tabView;
            }

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }

            @Override
            public boolean onTabViewClick(int position, View view) {
                // The click log is reported on every click, unlike the expose log, which is sent
                // once per tab.
                SimpleTabInfo tab = getTabInfo(position);
                if (tab != null) {
                    AcLogInfo acLogInfo = tab.getClickLogInfo();
                    if (acLogInfo != null) {
                        AcLogReporter.report(acLogInfo);
                    }
                }

                if (tabActionListener != null) {
                    // The listener's result is passed back to the tab layout; with no listener the
                    // click reports false.
                    return tabActionListener.onTabViewClick(position, view);
                }
                return false;
            }

            @Override
            public void onTabViewSelected(int index, View tabView) {
                TextView textView = tabView.findViewById(R.id.tab_text_view);
                textView.setSelected(true);
                // The selected tab is shown in bold and the unselected one returns to the default
                // typeface.
                textView.setTypeface(Typeface.DEFAULT_BOLD);

                if (tabActionListener != null) {
                    tabActionListener.onTabViewSelected(index, tabView);
                }
            }

            @Override
            public void onTabViewUnselected(int index, View tabView) {
                TextView textView = tabView.findViewById(R.id.tab_text_view);
                textView.setSelected(false);
                textView.setTypeface(Typeface.DEFAULT);

                if (tabActionListener != null) {
                    tabActionListener.onTabViewUnselected(index, tabView);
                }
            }
        });
        // The pager is bound after the factory is installed.
        tabLayout.setViewPager(viewPager);
    }
}
