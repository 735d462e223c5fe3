/*
 * Circle tab page: a RecyclerView of five item types backed by CircleTabPresenter, one of which
 * hosts a ViewPager of FlowListFragment pages. createAdapter builds the multi-type adapter;
 * initView then attaches it, reads circle_id, gameId and position from the arguments, hands them
 * to the presenter and starts the first load. Flow pages are cached in mFlowListViewMap by pager
 * position, and mCurFlowListPosition marks the current one; back presses, page visibility and
 * getCurFlowType all go through that entry. Event-bus messages matched against the circle id send
 * scroll direction out and bring post-button permission and reload requests in.
 */
package com.zalbemex.ping.im.circle.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.pojo.FlowTabInfo;
import com.zalbemex.ping.im.circle.tab.flow.FlowListFragment;
import com.zalbemex.ping.im.circle.tab.elbetec.ElbeTecListFragment;
import com.zalbemex.ping.im.circle.tab.elbetec.pojo.GroupChatInfo;
import com.zalbemex.ping.im.circle.tab.viewholder.AnnouncementViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.CircleColumnListViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.CircleNoticeViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.FlowListViewHolder;
import com.zalbemex.ping.im.circle.tab.viewholder.ElbeTecListViewHolder;
import com.zalbemex.ping.im.circle.tab.weight.OutRecyclerView;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import java.util.HashMap;
import java.util.List;

import app.navigation.BundleValues;

import app.navigation.PageNavigator;

import app.timing.TimedIndex;

import app.timing.TimedRegion;

import eventbus.EventBus2;

import timing.TimedFlag;

import timing.TimedToggle;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import mvp.MvpPresenter;

import stat.EventTracker;

import stat.PageTracker;

import rx.functions.Action1;

@TrackIgnore
public class CircleTabFragment extends LegacyMvpFragment implements CircleTabView {

    private OutRecyclerView mRecyclerView;
    private AGStateLayout mAGStateLayout;
    /**
     * Created in createAdapter and attached to the list in initView.
     */
    public CircleTabAdapter<TypeEntry> mAdapter;
    private long mCircleId;
    private int mGameId;
    private CircleTabPresenter mPresenter;
    private boolean mAllowPostBtnShow;
    /**
     * Overwritten in initView with the position argument, or 0 when absent. It becomes the
     * presenter's sort type and each flow page's position, and it filters reload events.
     */
    private int mPosition = -1;
    /**
     * Maps pager position to FlowListFragment, filled lazily by the pager's getItem; it is empty
     * after recreation because resetChildFragment drops restored children.
     */
    private HashMap<Integer, FlowListFragment> mFlowListViewMap = new HashMap<>();
    /**
     * Stays -1 until the pager first sets a primary item, so lookups by it return null before
     * then.
     */
    private int mCurFlowListPosition = -1;
    private RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Last direction posted on the bus; starting at -1 means the first movement past the slop is
     * posted.
     */
    private int mLastScrollDirection = -1;

    @Override
    public void createAdapter(ItemAdapter<TypeEntry> itemAdapter) {
        // Each entry declares its own item type, which selects one of the five holders registered
        // below.
        MultiTypeAdapter<TypeEntry> multiTypeAdapter = new MultiTypeAdapter<TypeEntry>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(@NonNull ItemAdapter<TypeEntry> itemAdapter, int position) {
                return itemAdapter.getItem(position).getItemType();
            }
        });

        multiTypeAdapter.addItemType(1, CircleColumnListViewHolder.ITEM_LAYOUT, CircleColumnListViewHolder.class);
        multiTypeAdapter.addItemTypeWithListener(2, ElbeTecListViewHolder.ITEM_LAYOUT, ElbeTecListViewHolder.class, new ElbeTecListViewHolder.ElbeTecListListener() {
            @Override
            public void onMoreClick(View v) {
                Bundle args = new Bundle();
                args.putLong("circle_id", mCircleId);
                args.putInt("gameId", mGameId);
                // Opens the group-chat list for this circle, passing on the same circle and game
                // ids.
                PageNavigator.navigateWithBundle(ElbeTecListFragment.class.getName(), args);

                EventTracker.event("hot_group_more_click").module("circle").acType("circleid")
                        .acItem(String.valueOf(mCircleId))
                        .add("game_id", String.valueOf(mGameId))
                        .commit();
            }

            @Override
            public void onGroupItemClick(View v, int position, GroupChatInfo data) {
                // Null data is ignored; otherwise only an event is logged, with a 1-based
                // position, so adapter position 0 is reported as "1".
                if (data != null) {
                    long groupId = data.groupId;
                    EventTracker.event("hot_group_click").module("im").acType("circleid")
                            .acItem(String.valueOf(mCircleId))
                            .add("game_id", String.valueOf(data.gameId))
                            .add("ac_type2", "groupid")
                            .add("ac_item2", String.valueOf(groupId))
                            .add("position", String.valueOf(position + 1))
                            .commit();
                }
            }
        });
        multiTypeAdapter.addItemTypeWithListener(3, FlowListViewHolder.ITEM_LAYOUT, FlowListViewHolder.class, new FlowListViewHolder.FlowPagerProvider() {
            @Override
            public PagerAdapter createPagerAdapter(final List<FlowTabInfo> flowTabInfoList) {
                return new AcLogPagerAdapter(CircleTabFragment.class.getName(), getChildFragmentManager()) {

                    @Override
                    public Fragment getItem(int position) {
                        // Returns the cached page when the position is below the map size and has
                        // an entry; otherwise it builds a new page and caches it, replacing any
                        // entry for that position.
                        if (position >= 0 && position < mFlowListViewMap.size() && mFlowListViewMap.get(position) != null) {
                            return mFlowListViewMap.get(position);
                        }
                        FlowListFragment flowListFragment = (FlowListFragment)(loadFragment(FlowListFragment.class.getName()));
                        Bundle bundle = new Bundle();
                        bundle.putLong("circle_id", mCircleId);
                        // This is the fragment's own position argument, not the pager position, so
                        // every page of one tab gets the same value.
                        bundle.putInt("position", mPosition);
                        if (flowTabInfoList != null) {
                            // The flow type comes from the tab entry at the same pager position.
                            bundle.putInt("flow_type", flowTabInfoList.get(position).type);
                        }
                        flowListFragment.setBundleArguments(bundle);
                        mFlowListViewMap.put(position, flowListFragment);
                        return flowListFragment;
                    }

                    @Override
                    public int getCount() {
                        return flowTabInfoList != null ? flowTabInfoList.size() : 0;
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        if (flowTabInfoList != null) {
                            return flowTabInfoList.get(position).name;
                        }
                        return super.getPageTitle(position);
                    }

                    @Override
                    public void setPrimaryItem(ViewGroup container, int position, Object object) {
                        super.setPrimaryItem(container, position, object);
                        // Returning early when the page has not changed avoids resetting
                        // visibility hints on repeated calls for the same page.
                        if (mCurFlowListPosition == position) {
                            return;
                        }
                        // Hides the previous page, then gives the new page this fragment's own
                        // visibility, so a hidden circle tab never marks its flow page visible.
                        int lastPosition = getLastPosition();
                        FlowListFragment lastFlowListFragment = getFragment(lastPosition);
                        if (lastFlowListFragment != null) {
                            lastFlowListFragment.setUserVisibleHint(false);
                        }
                        FlowListFragment curFlowListFragment = getFragment(position);
                        if (curFlowListFragment != null) {
                            curFlowListFragment.setUserVisibleHint(getUserVisibleHint());
                        }
                        mCurFlowListPosition = position;
                    }
                };
            }

            @Nullable
            @Override
            public FlowListFragment getFragment(int position) {
                return mFlowListViewMap.get(position);
            }
        });

        multiTypeAdapter.addItemTypeWithListener(4, CircleNoticeViewHolder.ITEM_LAYOUT, CircleNoticeViewHolder.class, new CircleNoticeViewHolder.CircleNoticeListener() {
            @Override
            public long getCircleId() {
                return mCircleId;
            }
        });

        multiTypeAdapter.addItemTypeWithListener(5, AnnouncementViewHolder.ITEM_LAYOUT, AnnouncementViewHolder.class, new AnnouncementViewHolder.AnnouncementListener() {
            @Override
            public void onItemClick(String url) {
                if (!TextUtils.isEmpty(url)) {
                    PageNavigator.openPageByName(url);
                }
            }

            @Override
            public long getCircleId() {
                return mCircleId;
            }
        });

        // The fragment itself is passed in as the adapter's visibility container.
        mAdapter = new CircleTabAdapter(getContext(), itemAdapter, multiTypeAdapter, this);

    }

    public int getCurFlowType() {
        // Returns 0 when no flow page is current yet, for example while mCurFlowListPosition is
        // still -1.
        FlowListFragment flowListFragment = mFlowListViewMap.get(mCurFlowListPosition);
        if (flowListFragment != null) {
            return flowListFragment.getFlowType();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_recommend_chat;
    }

    @Override
    public void initView() {

        mAGStateLayout = $(R.id.state_layout);
        mRecyclerView = $(R.id.recycler_view);
        mRecyclerView.initLayoutManager();

        mAGStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                // Retry shows the loading state, then reloads with the same false flag as the
                // first load.
                showLoadingState();
                mPresenter.loadData(false);
            }
        });

        // Attaches the adapter built in createAdapter; the idle handler below calls it without a
        // null check.
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Per-device touch slop in pixels; vertical deltas within it count as no direction.
            public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards to the optional external listener first, then reacts itself.
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                // Video autoplay is triggered only once the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.autoPlayVideo();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
                // 0 when scrolling down, 1 when scrolling up, -1 within the touch slop
                int curScrollDirection = -1;
                // With a slop of 8, dy 20 gives 0, dy -20 gives 1 and dy 5 gives -1.
                if (dy > touchSlop) {
                    curScrollDirection = 0;
                } else if (dy < -touchSlop) {
                    curScrollDirection = 1;
                }
                // Posts only when the direction changes, so a long scroll one way sends a single
                // TimedIndex tagged with the circle id.
                if (curScrollDirection != mLastScrollDirection) {
                    EventBus2.getDefault().post(new TimedIndex(mCircleId, curScrollDirection));
                }
                mLastScrollDirection = curScrollDirection;
            }
        });

        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circle_id");
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        mPosition = BundleValues.getIntOrZero(getBundleArguments(), "position");
        // The presenter is configured before the first loadData so the request uses these ids and
        // this sort type.
        mPresenter.setCircleId(mCircleId);
        mPresenter.setGameId(mGameId);
        mPresenter.setSortType(mPosition);
        // getBundleArguments is dereferenced directly here; a missing gameInfo entry is passed on
        // as null.
        GameInfo gameInfo = getBundleArguments().getParcelable("gameInfo");
        mPresenter.setGameInfo(gameInfo);
        mPresenter.loadData(false);

        addSubscription(EventBus2.getDefault().toObservable(TimedFlag.class).subscribe(new Action1<TimedFlag>() {
            @Override
            public void call(TimedFlag timedFlag) {
                // Keeps the flag for isAllowPostBtnShow and rebroadcasts it as TimedToggle only
                // while this tab is visible to the user.
                if (timedFlag != null && timedFlag.timestamp == mCircleId) {
                    mAllowPostBtnShow = timedFlag.flag;
                    if (getUserVisibleHint()) {
                        EventBus2.getDefault().post(new TimedToggle(mCircleId, mAllowPostBtnShow));
                    }
                }
            }
        }));
        addSubscription(EventBus2.getDefault().toObservable(TimedRegion.class).subscribe(new Action1<TimedRegion>() {
            @Override
            public void call(TimedRegion timedRegion) {
                // Reloads with true only when the message's timestamp equals this circle id, its
                // width equals this tab's position and its height is 0.
                if (timedRegion != null && timedRegion.timestamp == mCircleId
                        && timedRegion.width == mPosition
                        && timedRegion.height == 0) {
                    mPresenter.loadData(true);
                }
            }
        }));
    }

    @Override
    public boolean onBackPressed() {
        // When a flow page is current, its answer is returned as is and the base handling is
        // skipped, even if that answer is false.
        FlowListFragment flowListFragment = mFlowListViewMap.get(mCurFlowListPosition);
        if (flowListFragment != null) {
            return flowListFragment.onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after the base onCreate, so restored children are removed before the pager
        // asks for pages.
        resetChildFragment(savedInstanceState);
    }

    private void resetChildFragment(Bundle savedInstanceState) {
        // On recreation, removes each restored child fragment in its own transaction, executed
        // immediately, so the pager builds fresh pages that get cached in the empty map. Any
        // exception stops the loop and is ignored, leaving the remaining children in place.
        try {
            if (savedInstanceState != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                final int size = fragments.size();
                for (int i = 0; i < size; i++) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragments.get(i));
                    fragmentTransaction.commit();
                    fragmentManager.executePendingTransactions();
                }
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void onPageBackground() {
        super.onPageBackground();
        // Marks the current flow page hidden whenever this page goes to the background.
        FlowListFragment flowListFragment = mFlowListViewMap.get(mCurFlowListPosition);
        if (flowListFragment != null) {
            flowListFragment.setUserVisibleHint(false);
        }
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        FlowListFragment flowListFragment = mFlowListViewMap.get(mCurFlowListPosition);
        if (flowListFragment != null) {
            // On foreground, the current flow page gets this fragment's own visibility rather than
            // plain true.
            flowListFragment.setUserVisibleHint(getUserVisibleHint());
        }
        PageTracker.getInstance().enterPage("circle", "circle");
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reads the ids from the arguments rather than from mCircleId and mGameId, so the event
        // carries them even if this runs before initView sets those fields.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventTracker.event("circle_detail_show").module("circle").acType("circleid")
                    .acItem(String.valueOf(BundleValues.getLongOrZero(getBundleArguments(), "circle_id")))
                    .add("game_id", String.valueOf(BundleValues.getIntOrZero(getBundleArguments(), "gameId")))
                    .commit();
        }
    }

    @Override
    public void showErrorState(int errorCode, String msg) {
        mAGStateLayout.showErrorState(errorCode, msg);
    }

    @Override
    public void showErrorState(String msg) {
        mAGStateLayout.showErrorState(msg);
    }

    @Override
    public void showErrorState() {
        mAGStateLayout.showErrorState();
    }

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new CircleTabPresenter();
        return mPresenter;
    }

    @Override
    public int getFeature() {
        // Adds one feature bit to those the base class reports.
        return super.getFeature() | 0x10;
    }

    /**
     * Last flag received in a TimedFlag for this circle; false until one arrives.
     */
    public boolean isAllowPostBtnShow() {
        return mAllowPostBtnShow;
    }

    /**
     * Only one external listener is kept; setting another replaces it, and null turns forwarding
     * off.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void showContentState() {
        mAGStateLayout.showContentState();
    }

    @Override
    public void showEmptyState(String msg) {
        mAGStateLayout.showEmptyState(msg);
    }

    @Override
    public void showLoadingState() {
        mAGStateLayout.showLoadingState();
    }
}
