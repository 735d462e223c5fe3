/*
 * Shows the event list screen: a strip of time-range tabs above a vertical list of time headers
 * and event rows, plus a filter button. initView passes the tag id to the presenter and starts the
 * first data load and the filter load. The presenter answers through showTabList and
 * setEventSelectList. Tabs and list stay in sync both ways. Selecting a tab scrolls the list to
 * the position the presenter gives for that tab's event. Scrolling selects the tab whose time
 * label matches the presenter's nearest event, and mIgnoreTabSelected stops that programmatic
 * selection from scrolling the list back.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravo.svg.view.SVGImageView;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.google.android.material.tabs.TabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilterDialog;
import adapter.ItemAdapter;
import ui.adapter.MultiTypeAdapter;
import stat.EventTracker;
import itemclick.ChildItemClickListener;
import toolbar.ToolbarActionListener;
import mvp.MvpPresenter;

import java.util.List;

public class EventLibrarySubFragment extends TemplateFragment implements EventLibraryViewContract {

    /**
     * Typed as the contract so the fragment can reach the screen-specific calls. It is assigned in
     * createPresenter.
     */
    private EventLibraryPresenterContract mPresenter;

    private TabLayout mTabLayout;
    private SVGImageView mIvFilter;

    /**
     * Built in createAdapter and attached in initListView, so createAdapter must have run first or
     * the list gets a null adapter.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;

    /**
     * Created at most once, by setEventSelectList, and only when at least one filter list is
     * non-empty. While it is null, the filter button does nothing.
     */
    private EventFilterDialog mEventFilterDialog;

    /**
     * Set just before handleScroll selects a tab, and cleared by the onTabSelected call that
     * follows, which then skips scrolling the list. Without it, a scroll-driven tab change would
     * jump the list to the start of that tab's range.
     */
    private boolean mIgnoreTabSelected = false;

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new EventLibraryPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_list_event;
    }

    @Override
    public void initListView() {
        super.initListView();
        mTabLayout = $(R.id.tabLayout);
        mRecyclerView = $(R.id.recycler_view);
        mIvFilter = $(R.id.iv_filter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });

        // Syncs the tab on each scroll step while the user drags, and once more when scrolling
        // stops. Steps during a fling are skipped, and the final idle call covers where the fling
        // lands.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handleScroll(recyclerView, linearLayoutManager);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleScroll(recyclerView, linearLayoutManager);
                }
            }
        });


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The styling runs before the flag check, so tabs selected programmatically are
                // highlighted too.
                View customView = tab.getCustomView();
                //选中
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    TextView tvSubTitle = customView.findViewById(R.id.tv_sub_title);
                    View v = customView.findViewById(R.id.iv_bg);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_light));
                    tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_light));
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    tvSubTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    v.setVisibility(View.VISIBLE);
                }

                if (mIgnoreTabSelected) {
                    mIgnoreTabSelected = false;
                    return;
                }

                EventInfo eventInfo = (EventInfo) tab.getTag();
                // A negative index means the presenter found no matching position, and the list
                // stays where it is. stopScroll cancels any fling so it cannot override the jump,
                // and offset 0 puts that row at the top.
                int index = mPresenter.getTimeIndex(eventInfo);
                if (index >= 0) {
                    mRecyclerView.stopScroll();
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                //未选中
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    TextView tvSubTitle = customView.findViewById(R.id.tv_sub_title);
                    View v = customView.findViewById(R.id.iv_bg);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_3));
                    tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_3));
                    tvTitle.setTypeface(Typeface.DEFAULT);
                    tvSubTitle.setTypeface(Typeface.DEFAULT);
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mIvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventFilterDialog != null) {
                    mEventFilterDialog.show();
                }
            }
        });
    }

    @Override
    public void initStateView() {
        super.initStateView();
        // Retry repeats both loads started in initView.
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadFirstData();
                mPresenter.loadEventFilter();
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setTitle(getString(R.string.game_event_page_title));
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View view) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The tag id is given to the presenter before either load starts.
        int args = BundleValues.getIntOrZero(getBundleArguments(), "id");
        mPresenter.setTagId(args);
        mPresenter.loadFirstData();
        mPresenter.loadEventFilter();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only dismisses the dialog. The instance and its selections are kept and can be shown
        // again after the fragment restarts.
        if (mEventFilterDialog != null && mEventFilterDialog.isShowing()) {
            mEventFilterDialog.dismiss();
        }
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> adapter) {
        // The row type comes from the TypeEntry itself. These are the TYPE_COMMON and TYPE_TIME
        // values assigned in EventLibraryRepository.loadEventList.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<TypeEntry>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int index) {
                return adapter.getItem(index).getItemType();
            }
        });
        multiTypeAdapter.addItemTypeWithListener(EventItemType.TYPE_COMMON, EventItemViewHolder.ITEM_LAYOUT, EventItemViewHolder.class, new ChildItemClickListener<GameEventInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter itemAdapter, int index, GameEventInfo data) {
                // Rows without gameInfo ignore clicks.
                if (data.gameInfo != null) {
                    // A null gamePkg counts as not auto-install, so the tracked result is "gx"
                    // only when gamePkg exists and isAutoInstall is true, and "xz" otherwise.
                    boolean isAutoInstall = data.gameInfo.gamePkg != null && data.gameInfo.gamePkg.isAutoInstall;
                    EventTracker.event("game_click").category("game").itemType("gameid")
                            .item(String.valueOf(data.gameInfo.gameId))
                            .put("from", data.gameInfo.from)
                            .put("result", isAutoInstall ? "gx" : "xz")
                            .build().commit();
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", data.gameInfo.gameId);
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                }
            }
        });
        multiTypeAdapter.addItemType(EventItemType.TYPE_TIME, EventTimeViewHolder.ITEM_LAYOUT, EventTimeViewHolder.class);
        mAdapter = new RecyclerViewAdapter(getContext(), adapter, multiTypeAdapter, this);
    }

    /**
     * Chooses the tab to select from the scroll position. At the very top it is the first tab.
     * Otherwise it is the tab whose timeLabel equals that of the event the presenter reports for
     * the last completely visible row. It returns early when no row is completely visible or the
     * presenter has no event, and changes nothing when no tab label matches.
     */
    private void handleScroll(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        int index = -1;
        int lastIndex = layoutManager.findLastCompletelyVisibleItemPosition();
        int position = layoutManager.findFirstVisibleItemPosition();
        // Position 0 with its top edge at 0 means the list is scrolled fully up. The first tab is
        // chosen then, even if the last visible row belongs to a later range.
        if (position == 0 && recyclerView.getChildAt(0).getTop() == 0) {
            index = 0;
        } else {
            if (lastIndex == RecyclerView.NO_POSITION) {
                return;
            }

            EventInfo nearEventTime = mPresenter.getNearEventTime(lastIndex);
            if (nearEventTime == null) {
                return;
            }

            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                if (tabAt != null) {
                    EventInfo tagT = (EventInfo) tabAt.getTag();
                    // Tabs with a null tag or null label never match, and the first matching tab
                    // wins.
                    if (tagT != null && tagT.timeLabel != null && tagT.timeLabel.equals(nearEventTime.timeLabel)) {
                        index = i;
                        break;
                    }
                }
            }
        }
        // Skipping the already-selected tab matters here: selecting it again would not go through
        // onTabSelected, and mIgnoreTabSelected would stay set and swallow the next real tab tap.
        if (index >= 0 && index != mTabLayout.getSelectedTabPosition()) {
            TabLayout.Tab tab = mTabLayout.getTabAt(index);
            if (tab != null) {
                mIgnoreTabSelected = true;
                tab.select();
            }
        }
    }

    @Override
    public void setEventSelectList(List<EventFilter> areaFilterList, List<EventFilter> statusFilterList) {
        // Only the first call that brings data builds the dialog. Later calls leave the existing
        // dialog and its lists untouched.
        if (mEventFilterDialog == null && ((areaFilterList != null && !areaFilterList.isEmpty())
                || (statusFilterList != null && !statusFilterList.isEmpty()))) {
            mEventFilterDialog = new EventFilterDialog(areaFilterList, statusFilterList);
            mEventFilterDialog.setOnItemClickListener(new EventFilterDialog.OnItemClickListener() {
                @Override
                public void onClick(View view, int areaSel, int statusSel) {
                    // Selection 0 for both area and status shows the plain icon, and any other
                    // combination shows the selected icon. In both cases the list is reloaded with
                    // the two selections.
                    if (areaSel == 0 && statusSel == 0) {
                        mIvFilter.setSVGDrawable(R.raw.icon_filter);
                    } else {
                        mIvFilter.setSVGDrawable(R.raw.icon_filter_sel);
                    }
                    mPresenter.reLoadData(areaSel, statusSel);
                }
            });
        }
    }

    @Override
    public void showTabList(List<EventInfo> eventInfoList, int sel) {
        // Old tabs are cleared first, so a null list leaves the strip empty. Adding the first tab
        // to an empty TabLayout selects it, which runs onTabSelected and may scroll the list.
        mTabLayout.removeAllTabs();
        if (eventInfoList == null) {
            return;
        }

        for (EventInfo eventInfo : eventInfoList) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_event_tab, null);
            tab.setCustomView(view);

            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(eventInfo.timeLabel);

            // The tag carries the EventInfo that onTabSelected and handleScroll read back.
            tab.setTag(eventInfo);
            mTabLayout.addTab(tab);
        }

        // Posted so it runs after the tabs are added and after their selection callbacks. sel is a
        // list position, not a tab index, and this scroll wins over any scroll done by the first
        // tab's selection.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.stopScroll();
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(sel, 0);
                }
            }
        });
    }
}
