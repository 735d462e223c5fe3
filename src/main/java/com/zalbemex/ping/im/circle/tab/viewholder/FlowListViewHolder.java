/*
 * Shows a circle's post flow as a view pager of per-tab list fragments. A sliding tab strip sits
 * on top, and a two-option segment filter sets the sort type of the page currently shown. The
 * pager adapter and the fragments come from the listener, which must implement FlowPagerProvider,
 * and the adapter is built once, on the first bind with non-null data. While attached to a window,
 * the holder listens for post-publish notifications and switches to the type-1 tab when a publish
 * for its circle succeeds. It also listens for TimedCount bus events, which move the filter
 * selection, and detach releases both listeners.
 */
package com.zalbemex.ping.im.circle.tab.viewholder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.CircleVideoListBaseFragment;
import com.zalbemex.ping.im.circle.pojo.FlowInfo;
import com.zalbemex.ping.im.circle.pojo.FlowTabInfo;
import com.zalbemex.ping.im.circle.tab.flow.FlowListFragment;
import com.zalbemex.ping.im.circle.tab.weight.InnerRecyclerView;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import eventbus.EventBus2;
import stat.EventTracker;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.OnTabSelectListener;
import timing.TimedCount;

public class FlowListViewHolder extends ItemViewHolder<FlowInfo> implements INotify {

    public static final int ITEM_LAYOUT = R.layout.layout_circle_flow_list;

    private SlidingTabLayout mTabLayout;

    private PagerAdapter mPagerAdapter;
    private SegmentTabLayout mTabFilter;

    private NGViewPager mViewPager;

    private Action1<TimedCount> mTimedCountAction;
    /**
     * Non-null only between attach and detach, so a repeated attach does not subscribe the shared
     * action twice.
     */
    private Subscription mTimedCountSubscription;

    public FlowListViewHolder(View itemView) {
        super(itemView);
        mTabLayout = $(R.id.tab_layout);
        mTabFilter = $(R.id.tab_filter);
        mViewPager = $(R.id.view_pager);

        initTabLayout();
        // The filter labels come from a string array resource, and position 0 is selected by
        // default, which onTabSelect maps to sort type 2.
        mTabFilter.setTabData(getContext().getResources().getStringArray(R.array.circle_filter_tab));
        mTabFilter.setCurrentTab(0);


        mTimedCountAction = new Action1<TimedCount>() {
            @Override
            public void call(TimedCount timedCount) {
                // 校验对应Id
                if (timedCount != null && getData() != null && timedCount.timestamp == getData().circleId) {
                    updateFilterBtnBySortType(timedCount.count);
                }
            }
        };
    }

    /**
     * Linear scan that returns the index of the first tab with a matching type. It returns -1 when
     * no data is bound, the tab list is null or empty, or no tab matches. For example, types [3,
     * 1, 1] with tabType 1 give 1.
     */
    private int findPositionByFlowTabType(int tabType) {
        if (getData() != null && getData().flowTabInfoList != null && !getData().flowTabInfoList.isEmpty()) {
            for (int i = 0; i < getData().flowTabInfoList.size(); i++) {
                if (getData().flowTabInfoList.get(i).type == tabType) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Gives null when the listener is not a FlowPagerProvider, so every caller checks the result
     * before use.
     */
    private FlowListFragment getFlowListFragmentByPosition(int position) {
        if (getListener() instanceof FlowPagerProvider) {
            return ((FlowPagerProvider) getListener()).getFragment(position);
        }
        return null;
    }

    /**
     * Inverse of the mapping in onTabSelect: sort type 2 selects filter tab 0 and sort type 1
     * selects tab 1. Any other value leaves the selection as it is.
     */
    private void updateFilterBtnBySortType(int sortType) {
        if (sortType == 2) {
            mTabFilter.setCurrentTab(0);
        } else if (sortType == 1) {
            mTabFilter.setCurrentTab(1);
        }
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout() {
        mTabLayout = $(R.id.tab_layout);

        // With the border, divider and indicator hidden, selection is shown only through the tab
        // view's selected state and bold typeface.
        mTabLayout.setBottomBorderHeight(0);
        mTabLayout.setDividerColors(0);
        mTabLayout.setSelectedIndicatorHeight(0);

        mTabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {
            @Override
            public View createTabView(int position, ViewGroup parent) {
                // mTabLayout is passed only to supply layout params; with attachToRoot false, the
                // view is returned unattached.
                return LayoutInflater.from(getContext()).inflate(R.layout.flow_tab_item, mTabLayout, false);
            }

            @Override
            public void onTabViewSelected(int position, View tab) {
                TextView text = (TextView) tab.findViewById(getTabViewTextViewId());
                text.setSelected(true);
                text.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabViewUnselected(int position, View tab) {
                TextView text = (TextView) tab.findViewById(getTabViewTextViewId());
                text.setSelected(false);
                text.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }

            @Override
            public boolean onTabViewClick(int position, View tab) {
                // The bounds check skips tracking for positions outside the bound tab list,
                // including clicks before any data is bound.
                if (getData() != null && getData().flowTabInfoList != null && position < getData().flowTabInfoList.size()) {
                    FlowTabInfo flowTabInfo = getData().flowTabInfoList.get(position);
                    EventTracker.track("circle_flow_tab_click")
                            .setModule("circle")
                            .setActionType("circleid")
                            .setActionItem(String.valueOf(getData().circleId))
                            .put("game_id", String.valueOf(getData().gameId))
                            .put("type", String.valueOf(flowTabInfo.type))
                            .commit();
                }
                return false;
            }
        });
    }

    public void autoPlayVideo() {
        // Acts on the fragment of the page now shown and does nothing when the provider has no
        // fragment for it.
        CircleVideoListBaseFragment fragment = getFlowListFragmentByPosition(mViewPager.getCurrentItem());
        if (fragment != null) {
            fragment.autoPlayVideo();
        }
    }

    public InnerRecyclerView getCurrentChildRecyclerView() {
        FlowListFragment fragment = getFlowListFragmentByPosition(mViewPager.getCurrentItem());
        return fragment != null ? fragment.getRecyclerView() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both listeners are added here and removed in onDetachedFromWindow, so notifications
        // reach the holder only while its view is in a window.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_group_post_publish", this);
        if (mTimedCountSubscription == null) {
            mTimedCountSubscription = EventBus2.getInstance().toObservable(TimedCount.class).subscribe(mTimedCountAction);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_group_post_publish", this);
        if (mTimedCountSubscription != null) {
            mTimedCountSubscription.unsubscribe();
            mTimedCountSubscription = null;
        }
    }

    @Override
    public void onNotify(GundamEvent event) {
        if (event.messageName.equals("msg_group_post_publish")) {
            Bundle data = event.bundleData;
            boolean publishSuccess = data.getBoolean("result");
            long circleId = data.getLong("circle_id");
            // Only a successful publish to the circle this holder shows moves the pager; results
            // for other circles are ignored.
            if (publishSuccess && getData() != null && circleId == getData().circleId) {
                // 发帖成功后，切换到类型为1的tab
                int position = findPositionByFlowTabType(1);
                // A result of -1 means no tab has type 1, so the current page is kept.
                if (position >= 0) {
                    mViewPager.setCurrentItem(position);
                }
            }
        }
    }

    @Override
    public void onBindItemData(FlowInfo data) {
        super.onBindItemData(data);
        setData(data);
        // The mPagerAdapter null check makes adapter creation, pager wiring and exposure tracking
        // happen only on the first bind with data. Later binds replace getData() but keep the
        // existing pages and tabs.
        if (mPagerAdapter == null && data != null && getListener() instanceof FlowPagerProvider) {
            mPagerAdapter = ((FlowPagerProvider) getListener()).createPagerAdapter(data.flowTabInfoList);
            mViewPager.setAdapter(mPagerAdapter);
            // Linked after setAdapter, so the tab strip is attached to a pager that already has
            // its adapter.
            mTabLayout.setViewPager(mViewPager);

            if (data.flowTabInfoList != null) {
                // One exposure event is sent per tab, each tagged with that tab's type.
                for (FlowTabInfo flowTabInfo : data.flowTabInfoList) {
                    EventTracker.track("circle_flow_tab_exposure")
                            .setModule("circle")
                            .setActionType("circleid")
                            .setActionItem(String.valueOf(data.circleId))
                            .put("game_id", String.valueOf(data.gameId))
                            .put("type", String.valueOf(flowTabInfo.type))
                            .commit();
                }
            }
        }
    }

    @Override
    public void onBindItemEvent(FlowInfo data, Object listener) {
        super.onBindItemEvent(data, listener);

        // The listener is replaced on each event bind and reads the pager's current item when a
        // filter is chosen, so the sort change reaches only the visible page's fragment.
        mTabFilter.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
                // nothing
            }

            @Override
            public void onTabSelect(int position) {
                FlowListFragment fragment = getFlowListFragmentByPosition(mViewPager.getCurrentItem());
                if (fragment != null) {
                    // 筛选tab位置转换为排序类型
                    int sortType;
                    // Filter position 0 gives sort type 2, and any other position gives 1. For
                    // example, picking the second filter calls updateSortType(1) and tracks type
                    // "1".
                    if (position == 0) {
                        sortType = 2;
                    } else {
                        sortType = 1;
                    }
                    fragment.updateSortType(sortType);
                    EventTracker.track("circle_hot_newest_button_clicked")
                            .setModule("circle")
                            .setActionType("circleid")
                            .setActionItem(String.valueOf(getData().circleId))
                            .put("game_id", String.valueOf(getData().gameId))
                            .put("type", String.valueOf(sortType))
                            .commit();
                }
            }
        });
    }

    public int getTop() {
        // Falls back to 0 when the holder has no item view.
        return getView() != null ? getView().getTop() : 0;
    }

    /**
     * Implemented by the holder's listener. createPagerAdapter receives the bound tab list once,
     * and getFragment is asked for the fragment at a pager position, where null is allowed.
     */
    public interface FlowPagerProvider {
        PagerAdapter createPagerAdapter(List<FlowTabInfo> flowTabInfos);

        FlowListFragment getFragment(int position);
    }
}
