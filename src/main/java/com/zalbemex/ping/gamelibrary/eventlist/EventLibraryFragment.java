/*
 * Shows a vertical list of game events grouped under time header rows, with a tab bar of those
 * time groups kept in step with the list in both directions. Tapping a tab jumps the list to that
 * group's header. Dragging or settling the list selects the tab for the header nearest above the
 * last fully visible row. The presenter fills the adapter's repository, builds the tabs through
 * showTabList and supplies filter options for a dialog whose choice triggers a filtered reload.
 * mIgnoreTabSelected links scroll-driven tab selection to the tab listener, and createAdapter must
 * run before initListView, which attaches mAdapter.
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

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.google.android.material.tabs.TabLayout;
import com.zalbemex.ping.gamelibrary.BaseGameLibraryFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import java.util.List;

import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilterDialog;
import itemclick.ChildItemClickListener;
import adapter.ItemAdapter;
import mvp.MvpPresenter;
import stat.EventTracker;
import ui.adapter.MultiTypeAdapter;

@TrackIgnore
public class EventLibraryFragment extends BaseGameLibraryFragment implements EventLibraryViewContract {

    /**
     * One tab per time group, and each tab's tag holds that group's EventInfo, which both the tab
     * listener and handleScroll read back.
     */
    private TabLayout mTabLayout;
    private EventLibraryPresenterContract mPresenter;
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private SVGImageView mIvFilter;

    /**
     * Set just before handleScroll selects a tab itself, and consumed by the next onTabSelected,
     * so a scroll-driven selection restyles the tab without jumping the list.
     */
    private boolean mIgnoreTabSelected = false;

    /**
     * Stays null until setEventSelectList receives non-empty filter data, so until then the filter
     * icon does nothing.
     */
    private EventFilterDialog mEventFilterDialog;

    @Override
    public void initListView() {
        super.initListView();
        mTabLayout = (TabLayout) $(R.id.tabLayout);
        mRecyclerView = (RecyclerView) $(R.id.recycler_view);
        mIvFilter = (SVGImageView) $(R.id.iv_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // No item animator, so rows changed by reservation updates redraw without change
        // animations.
        mRecyclerView.setItemAnimator(null);
        // mAdapter is built in createAdapter, which must already have run or the list gets no
        // adapter.
        mRecyclerView.setAdapter(mAdapter);

        // The listener does nothing because each load delivers the whole list, and the presenter
        // calls showNoMoreStatus after every successful load.
        mLoadMoreView = LoadMoreView.createDefault(mAdapter, mRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Syncing only while the finger drags keeps the tab current during a drag, and the
                // idle callback below catches the final position once a fling or drag settles.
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
                // Highlights the newly selected tab with light bold text and a visible background,
                // the reverse of onTabUnselected.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    TextView tvSubTitle = customView.findViewById(R.id.tv_sub_title);
                    View ivBg = customView.findViewById(R.id.iv_bg);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_light));
                    tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_light));
                    tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    tvSubTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    ivBg.setVisibility(View.VISIBLE);
                }

                // check if can handle tab select
                if (mIgnoreTabSelected) {
                    // The flag covers exactly one selection, so it is cleared here and the next
                    // tap on a tab scrolls normally again.
                    mIgnoreTabSelected = false;
                    return;
                }

                EventInfo eventInfo = (EventInfo) tab.getTag();
                // Looks up the header row whose id matches the tab's tag, and gets -1 when no such
                // row exists, in which case the list is left where it is.
                int index = mPresenter.getTimeIndex(eventInfo);
                if (index >= 0) {
                    mRecyclerView.stopScroll();
                    // An offset of 0 puts the group's header at the very top of the viewport.
                    linearLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    TextView tvSubTitle = customView.findViewById(R.id.tv_sub_title);
                    View ivBg = customView.findViewById(R.id.iv_bg);
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_3));
                    tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_3));
                    tvTitle.setTypeface(Typeface.DEFAULT);
                    tvSubTitle.setTypeface(Typeface.DEFAULT);
                    ivBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mIvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until filters have loaded with at least one option.
                if (mEventFilterDialog != null) {
                    mEventFilterDialog.show();
                }
            }
        });
    }

    @Override
    public void initStateView() {
        super.initStateView();
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry reloads both the list and the filters with region 0 and type 0, the same
                // calls initView makes.
                mPresenter.loadFirstData();
                mPresenter.loadEventFilter();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // Gets 0 when the arguments lack an "id" entry.
        int id = BundleValues.getIntOrZero(getBundleArguments(), "id");
        mPresenter.setTagId(id);
        mPresenter.loadFirstData();
        mPresenter.loadEventFilter();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes an open filter dialog whenever the fragment stops.
        if (mEventFilterDialog != null && mEventFilterDialog.isShowing()) {
            mEventFilterDialog.dismiss();
        }
    }

    /**
     * Derives the tab for the current scroll position. If row 0 is first and its top sits at 0,
     * the list is at the very top and tab 0 wins. Otherwise the presenter scans upward from the
     * row before the last fully visible one, and the tab whose title matches that header is
     * chosen. For example, with rows header A, game, game, header B, game and row 4 fully visible
     * last, the scan starts at 3 and finds B.
     */
    private void handleScroll(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        int tabIndex = -1;
        int lastIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int firstIndex = linearLayoutManager.findFirstVisibleItemPosition();
        // When the first visible position is 0, a child view exists at index 0, and its top is
        // compared against the list's top edge.
        if (firstIndex == 0 && recyclerView.getChildAt(0).getTop() == 0) {
            // select the tab in first position
            tabIndex = 0;
        } else if (lastIndex != RecyclerView.NO_POSITION) {
            EventInfo eventInfo = mPresenter.getNearEventTime(lastIndex);
            if (eventInfo == null) {
                return;
            }
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    EventInfo tabInfo = (EventInfo) tab.getTag();
                    if (tabInfo == null) {
                        continue;
                    }
                    if (tabInfo.title != null && tabInfo.title.equals(eventInfo.title)) {
                        tabIndex = i;
                        break;
                    }
                }
            }
        } else {
            // NO_POSITION means no row is fully visible, so the current tab is kept.
            return;
        }

        // Selecting only when the position differs matters: re-selecting the current tab would
        // fire onTabReselected rather than onTabSelected and leave the flag set.
        if (tabIndex >= 0 && tabIndex != mTabLayout.getSelectedTabPosition()) {
            TabLayout.Tab tab = mTabLayout.getTabAt(tabIndex);
            if (tab != null) {
                mIgnoreTabSelected = true;
                tab.select();
            }
        }
    }

    @Override
    public void setEventSelectList(List<EventFilter> classifyList, List<EventFilter> eventFilterList) {
        // The dialog is built only once, so later filter loads, such as those from retry, are
        // ignored after it exists. If both lists are null or empty, no dialog is made.
        if (mEventFilterDialog == null) {
            if ((classifyList != null && !classifyList.isEmpty()) ||
                    (eventFilterList != null && !eventFilterList.isEmpty())) {
                mEventFilterDialog = new EventFilterDialog(classifyList, eventFilterList);
                mEventFilterDialog.setOnItemClickListener(new EventFilterDialog.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int classifyIndex, int eventFilterIndex) {
                        // Index 0 in both lists shows the plain filter icon, and any other pair
                        // shows the selected icon. Both indexes go to the presenter as region and
                        // type.
                        if (classifyIndex == 0 && eventFilterIndex == 0) {
                            mIvFilter.setSVGDrawable(R.raw.icon_filter);
                        } else {
                            mIvFilter.setSVGDrawable(R.raw.icon_filter_sel);
                        }
                        mPresenter.reLoadData(classifyIndex, eventFilterIndex);
                    }
                });
            }
        }
    }

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> repository) {
        // Each row's view type comes from its own TypeEntry, so common event rows and time header
        // rows can mix in one list.
        MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> repository, int i) {
                TypeEntry typeEntry = repository.getItem(i);
                return typeEntry.getItemType();
            }
        });
        // Only game event rows get a click listener, and time headers registered below are not
        // clickable.
        adapter.addItemTypeWithListener(EventItemType.TYPE_COMMON, EventItemViewHolder.ITEM_LAYOUT, EventItemViewHolder.class, new ChildItemClickListener<GameEventInfo>() {
            @Override
            public void onItemClick(View childView, ItemAdapter itemAdapter, int i, GameEventInfo eventInfoTypeEntry) {
                if (eventInfoTypeEntry.gameInfo == null) {
                    return;
                }
                // A row without a package counts as not auto-install in the tracked result.
                boolean isAutoInstall = eventInfoTypeEntry.gameInfo.gamePkg != null && eventInfoTypeEntry.gameInfo.gamePkg.isAutoInstall;
                EventTracker.event("game_click").setCategory("game").setItemType("gameid")
                        .setItemId(String.valueOf(eventInfoTypeEntry.gameInfo.gameId))
                        .put("from", eventInfoTypeEntry.gameInfo.from)
                        .put("result", isAutoInstall ? "gx" : "xz")
                        .build().commit();
                Bundle bundle = new Bundle();
                bundle.putInt("gameId", eventInfoTypeEntry.gameInfo.gameId);
                // The target page is named by class and receives only the game id.
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
            }
        });
        adapter.addItemType(EventItemType.TYPE_TIME, EventTimeViewHolder.ITEM_LAYOUT, EventTimeViewHolder.class);
        // The adapter reads the presenter's repository directly, so clear, addAll and notify calls
        // on it in the presenter update this list.
        mAdapter = new RecyclerViewAdapter<>(getContext(), repository, adapter, this);
    }

    @Override
    public void showTabList(List<EventInfo> times, final int todayIndex) {
        // Old tabs are removed first, so a null list leaves the tab bar empty, as happens on an
        // empty result.
        mTabLayout.removeAllTabs();
        if (times == null) {
            return;
        }
        for (EventInfo info : times) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View customViewTab = LayoutInflater.from(getContext()).inflate(R.layout.layout_event_tab, null);
            tab.setCustomView(customViewTab);
            TextView tvTitle = customViewTab.findViewById(R.id.tv_title);
            tvTitle.setText(info.title);
            tab.setTag(info);
            // Adding the first tab to an empty TabLayout selects it, which fires onTabSelected and
            // jumps the list to that tab's header.
            mTabLayout.addTab(tab);
        }

        // Posted so the jump to today runs after the tabs are added and that first-tab jump has
        // happened. todayIndex is an adapter position chosen by the presenter.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                // scroll to today
                mRecyclerView.stopScroll();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(todayIndex, 0);
                }
            }
        });
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept in a field so the listeners above can call the presenter directly.
        mPresenter = new EventLibraryPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_event;
    }
}
