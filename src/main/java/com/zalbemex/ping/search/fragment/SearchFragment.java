/*
 * Drives a search screen with two lists. One list is shown before a search and holds history,
 * recommended games and hot keywords; the other holds search results inside a state layout. A
 * SearchResultPresenter does the loading and calls back through the SearchFrontView methods to
 * bind the data and switch between loading, content, empty and error views. mFrom records how the
 * current search was started, and analytics events attach it together with the recommended word
 * ID. Both toolbar and list callbacks feed searches back into the presenter.
 */
package com.zalbemex.ping.search.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.BundleValues;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchToolBar;
import com.zalbemex.ping.search.SearchToolBarBridge;
import com.zalbemex.ping.search.databinding.FragmentSearchBinding;
import com.zalbemex.ping.search.viewholder.HotKeyWordListViewHolder;
import com.zalbemex.ping.search.viewholder.SearchGameViewHolder;
import com.zalbemex.ping.search.viewholder.SearchHistoryViewHolder;
import com.zalbemex.ping.search.viewholder.SearchRecommendGameListViewHolder;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreListener;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.stateview.StateViewStyle;

import ext.DensityUtil2;
import divider.DividerDrawable;
import itemclick.ChildItemClickListener;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import adapter.ItemAdapter;
import logging.LogUtil;
import ui.adapter.MultiTypeAdapter;
import mvp.MvpPresenter;
import observable.ObservableList;
import app.search.history.SearchHistoryAdapter;
import search3.ApplySpeedUpDialog;
import state.StateView;
import stat.EventTracker;
import stat.ReportEventBuilder;

public class SearchFragment extends LegacyMvpViewBindingFragment<FragmentSearchBinding> implements SearchFrontView {

    private SearchResultPresenter mPresenter;
    private SearchToolBar mSearchToolBar;
    private RecyclerView mSearchOriginalRecyclerView;
    private RecyclerView mSearchResultRecyclerView;
    /**
     * Maps item types 0, 1 and 2 of the pre-search list to the history, recommended-game and
     * hot-keyword view holders.
     */
    private MultiTypeAdapter<TypeEntry> mSearchOriginalViewHolderFactory;
    private AGStateLayout mStateView;
    /**
     * Only item type 0 (SearchGameViewHolder) is registered for the results list.
     */
    private MultiTypeAdapter<TypeEntry> mSearchResultViewHolderFactory;
    private RecyclerViewAdapter<TypeEntry> mSearchOriginalAdapter;
    private RecyclerViewAdapter<TypeEntry> mSearchResultAdapter;
    private LoadMoreView mSearchResultLoadMoreView;
    /**
     * Taken from the queryWord argument. It serves as the toolbar hint and replaces a blank
     * submitted query.
     */
    private String mRecommendQueryWord;
    /**
     * Every presenter.search call in this class first sets this to input, search_history,
     * hot_keyword, recommend or retry. The result binding and the click handlers read it back.
     */
    private String mFrom;
    /**
     * Is 0 when the recommendWordId argument is absent, because getLongOrZero is used.
     */
    private long mRecommendWordId;

    @Override
    public MvpPresenter createPresenter() {
        // The presenter is kept as a typed field so the fragment can call search-specific methods
        // on it.
        mPresenter = new SearchResultPresenter();
        return mPresenter;
    }

    @Override
    public FragmentSearchBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentSearchBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The toolbar goes first because it reads the arguments and passes the recommend ID to the
        // presenter. The pre-search list factory is registered before the presenter is asked to
        // load games.
        initSearchToolBar();
        initStateView();
        initSearchOriginRecyclerView();
        mPresenter.loadRecommendGames();
        initSearchResultRecyclerView();
    }

    @Override
    public void onUncover() {
        super.onUncover();
        // Puts the caret back in the search field when the screen is uncovered. The null check
        // covers the case where the toolbar has not yet been assigned.
        if (mSearchToolBar != null) {
            mSearchToolBar.focusSearchView();
        }
    }

    @Override
    public void onCover() {
        super.onCover();
        if (mSearchToolBar != null) {
            mSearchToolBar.clearSearchFocus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hideSoftKeyboard null-checks the toolbar itself, so this is harmless even if the view
        // was never built.
        hideSoftKeyboard();
    }

    private void initSearchOriginRecyclerView() {
        mSearchOriginalRecyclerView = mBinding.searchOriginalRecyclerView;
        mSearchOriginalRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchOriginalRecyclerView.setNestedScrollingEnabled(false);
        // The type comes from each entry's own getItemType. Entries the presenter builds must
        // therefore use the numbers registered below.
        mSearchOriginalViewHolderFactory = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        mSearchOriginalViewHolderFactory.addItemTypeWithListener(0, SearchHistoryViewHolder.ITEM_LAYOUT, SearchHistoryViewHolder.class, new SearchHistoryAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, SearchGameHistory data, int position) {
                // Fills the field with the history keyword and searches with true, the same as an
                // explicit submit and unlike live typing, which passes false.
                mSearchToolBar.setSearchContent(data.keyword);
                mFrom = "search_history";
                mPresenter.search(data.keyword, true, mFrom);
            }

            @Override
            public void onDeleteClick() {
                // After a deletion the initial data is reloaded so the list is rebuilt without the
                // deleted history.
                mPresenter.loadInitialData();
            }
        });
        mSearchOriginalViewHolderFactory.addItemType(1, SearchRecommendGameListViewHolder.ITEM_LAYOUT, SearchRecommendGameListViewHolder.class);
        mSearchOriginalViewHolderFactory.addItemTypeWithListener(2, HotKeyWordListViewHolder.ITEM_LAYOUT, HotKeyWordListViewHolder.class, new HotKeyWordListViewHolder.OnKeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                mSearchToolBar.setSearchContent(keyword);
                mFrom = "hot_keyword";
                mPresenter.search(keyword, true, mFrom);
            }
        });
    }

    private void initSearchResultRecyclerView() {
        mSearchResultRecyclerView = mBinding.searchResultRecyclerView;
        mSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchResultRecyclerView.setNestedScrollingEnabled(false);
        mSearchResultViewHolderFactory = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        // Results click handler. It reports a game click, opens the game's detail, and then
        // reports a result click.
        mSearchResultViewHolderFactory.addItemTypeWithListener(0, SearchGameViewHolder.ITEM_LAYOUT, SearchGameViewHolder.class, new ChildItemClickListener<GameInfo>() {
            @Override
            public void onChildItemClick(View v, ItemAdapter adapter, int position, GameInfo data) {
                GamePkg pkg = data.gamePkg;
                // Only a present package marked isAutoInstall gives gx; for example, a null
                // gamePkg reports result xz.
                boolean applySpeedUp = pkg != null && pkg.isAutoInstall;
                ReportEventBuilder builder = EventTracker.track("game_click")
                        .category("game")
                        .action("gameid")
                        .id(String.valueOf(data.gameId))
                        .param("keyword", mPresenter.getKeyword())
                        .param("from", data.from)
                        .param("result", applySpeedUp ? "gx" : "xz");
                // Searches started from the recommended word also carry its ID. Both events in
                // this handler add the same pair.
                if (mFrom.equals("recommend")) {
                    builder.param("ac_type2", "recommend_id")
                            .param("ac_item2", String.valueOf(mRecommendWordId));
                }
                builder.report();
                mPresenter.openTopicDetail(data.gameId);

                builder = EventTracker.track("search_result_click")
                        .param("keyword", mPresenter.getKeyword())
                        .id(String.valueOf(data.gameId));
                if (mFrom.equals("recommend")) {
                    builder.param("ac_type2", "recommend_id")
                            .param("ac_item2", String.valueOf(mRecommendWordId));
                }
                builder.report();
            }
        });
        // The apply-speedup view inside the results area opens the default apply dialog and logs
        // the position as search_result.
        mBinding.applySpeedup.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("apply_ping_click")
                        .param("pos", "search_result").report();
                ApplySpeedUpDialog.showDefaultApplyDialog(getContext(), true);
            }
        });

        // The divider uses the splitter-line colour with a thickness of 1 and a left inset of 15dp
        // converted to pixels for the current density.
        DividerDrawable divider = new DividerDrawable(getContext().getResources().getColor(R.color.color_splitter_line), 1);
        divider.setInsets(DensityUtil2.dip2px(getContext(), 15f), 0, 0, 0);
        mSearchResultRecyclerView.addItemDecoration(new DividerItemDecoration(divider, 1, 2));
    }

    private void initSearchToolBar() {
        mSearchToolBar = mBinding.searchToolBar;
        mSearchToolBar.setListener(new SearchToolBarBridge.SearchToolBarListener() {

            @Override
            public void onTextChange(String content) {
                if (LogUtil.debugEnabled) {
                    new StringBuilder().append("SearchFragment# onSearchTextChange:").append(content);
                }
                // Empty text triggers no search; any non-empty change searches live with false.
                if (content.length() > 0) {
                    mFrom = "input";
                    mPresenter.search(content, false, mFrom);
                }
            }

            @Override
            public void onEditorAction(String content) {
                if (LogUtil.debugEnabled) {
                    new StringBuilder().append("SearchFragment# onSearchTextChange:").append(content);
                }
                // Switches back to the pre-search list and reloads hot words only when the field
                // is empty and that list is hidden. For example, clearing the field while results
                // show brings the list back.
                if (mSearchOriginalRecyclerView.getVisibility() != View.VISIBLE && content.length() <= 0) {
                    mPresenter.loadHotWords();
                    showSearchOriginal();
                }
            }

            @Override
            public void onSubmit(String query) {
                mFrom = "input";
                // A blank query such as three spaces falls back to the recommended word when one
                // exists; otherwise the submit is ignored. The word is also written into the field
                // so later reads of getSearchContent match it.
                if (query.trim().isEmpty()) {
                    if (TextUtils.isEmpty(mRecommendQueryWord)) {
                        return;
                    }
                    mFrom = "recommend";
                    query = mRecommendQueryWord;
                    mSearchToolBar.setSearchContent(query);
                }
                mPresenter.search(query, true, mFrom);
            }

            @Override
            public void onBackClicked() {
                onActivityBackPressed();
            }
        });
        // Arguments are read here after the listener is in place. A missing ID is sent to the
        // presenter as the string 0.
        mRecommendQueryWord = BundleValues.getStringParam(getBundleArguments(), "queryWord");
        mRecommendWordId = BundleValues.getLongOrZero(getBundleArguments(), "recommendWordId");
        mPresenter.setRecId(String.valueOf(mRecommendWordId));
        mSearchToolBar.setHint(TextUtils.isEmpty(mRecommendQueryWord) ? getString(R.string.please_input_game_name) : mRecommendQueryWord);
        mSearchToolBar.focusAndShowKeyboard();
    }

    private void initStateView() {
        mStateView = mBinding.stateView;
        // State 2 is used as the no-game view. Its button opens the apply dialog pre-filled with
        // the current search text.
        StateView noGameStateView = mStateView.getStateView(2);
        if (noGameStateView != null) {
            noGameStateView.setRetryButton(R.string.btn_no_find_game_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.track("apply_ping_click")
                            .param("pos", "search_noresult").report();
                    ApplySpeedUpDialog.showApplyDialog(getContext(), mSearchToolBar.getSearchContent(), true);
                }
            });
        }

        // State 1 is used as the empty view. Its button repeats the search for whatever text is in
        // the field, marked as retry.
        StateView emptyStateView = mStateView.getStateView(1);
        if (emptyStateView != null) {
            emptyStateView.setRetryButton(R.string.empty_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFrom = "retry";
                    mPresenter.search(mSearchToolBar.getSearchContent(), true, mFrom);
                }
            });
        }
    }

    @Override
    public void bindSearchOriginalData(ObservableList<TypeEntry> data) {
        // A new adapter is created on each bind, with this fragment passed as its last argument.
        mSearchOriginalAdapter = new RecyclerViewAdapter<>(getContext(), data, mSearchOriginalViewHolderFactory, this);
        mSearchOriginalRecyclerView.setAdapter(mSearchOriginalAdapter);
    }

    @Override
    public void bindSearchResultData(ObservableList<TypeEntry> data) {
        // Reports the binding with the mFrom of the search that produced these results, adding the
        // recommend ID when it came from the recommended word.
        ReportEventBuilder builder = EventTracker.track("search_result_bind").param("from", mFrom).param("keyword", mPresenter.getKeyword());
        if (mFrom.equals("recommend")) {
            builder.param("ac_type2", "recommend_id")
                    .param("ac_item2", String.valueOf(mRecommendWordId));
        }
        builder.report();
        mSearchResultAdapter = new RecyclerViewAdapter<>(getContext(), data, mSearchResultViewHolderFactory, this);
        // The load-more view is recreated for each new adapter. showSearchResultMore and
        // showSearchResultLoadMoreError use it, so they depend on a prior bindSearchResultData.
        mSearchResultLoadMoreView = LoadMoreView.createDefault(mSearchResultAdapter, mSearchResultRecyclerView, new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMoreResults();
            }
        });
        mSearchResultLoadMoreView.setNoMoreResId(R.layout.layout_ag_list_view_empty_no_more);
        mSearchResultRecyclerView.setAdapter(mSearchResultAdapter);
        // The results list fades from fully transparent to opaque over 300 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mSearchResultRecyclerView, "alpha", new float[]{0.0f, 1.0f});
        anim.setDuration(300L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    @Override
    public void showSearchResult() {
        // The pre-search list and the state layout are toggled as a pair, so only one of them is
        // visible at a time.
        mSearchOriginalRecyclerView.setVisibility(View.GONE);
        mStateView.setVisibility(View.VISIBLE);
        mStateView.showContentState();
    }

    public void showSearchOriginal() {
        mSearchOriginalRecyclerView.setVisibility(View.VISIBLE);
        mStateView.setVisibility(View.GONE);
    }

    public void showLoading() {
        // The loading state is selected before the layout is made visible, so the previous state
        // does not appear for a moment.
        mStateView.showLoadingState();
        mSearchOriginalRecyclerView.setVisibility(View.GONE);
        mStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorInfo) {
        mSearchOriginalRecyclerView.setVisibility(View.GONE);
        mStateView.setVisibility(View.VISIBLE);
        // errorInfo is not displayed; every failure shows the network-error style.
        mStateView.showErrorWithStyle(StateViewStyle.NETWORK_ERROR);
    }

    @Override
    public void showSearchResultMore(boolean hasMore) {
        if (hasMore) {
            mSearchResultLoadMoreView.showHasMoreStatus();
        } else {
            mSearchResultLoadMoreView.showNoMoreStatus();
        }
    }

    @Override
    public void showSearchResultLoadMoreError(String errorInfo) {
        mSearchResultLoadMoreView.showLoadMoreErrorStatus(errorInfo);
    }

    @Override
    public void showSearchEmpty() {
        mSearchOriginalRecyclerView.setVisibility(View.GONE);
        mStateView.setVisibility(View.VISIBLE);
        // The empty message is formatted with the current search text and shown with the search
        // blank image.
        mStateView.showRetryState(getContext().getString(R.string.search_empty, mSearchToolBar.getSearchContent()), null, R.drawable.blank_img_search);
    }

    @Override
    public void hideSoftKeyboard() {
        if (mSearchToolBar != null) {
            mSearchToolBar.hideSoftKeyboard();
        }
    }
}
