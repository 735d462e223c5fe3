/*
 * Shows keyword suggestions while the user types in a search bar and opens the result page for a
 * chosen word. The toolbar listener sends non-blank text to the presenter along with the scene id
 * taken from the arguments. Results return through bindSearchResultData, and the adapter renders
 * each row with per-character highlighting and exposure tracking. Tapping a row or submitting
 * opens SearchResultFragment, and mFrontBack records whether that happened so onDestroy knows
 * whether to return a back flag.
 */
package com.zalbemex.ping.search.associate;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchFrontToolBar;
import com.zalbemex.ping.search.SearchFrontToolBarBridge;
import com.zalbemex.ping.search.api.pojo.SearchKeyWord;
import com.zalbemex.ping.search.associate.pojo.KeywordConfResult;
import com.zalbemex.ping.search.databinding.FragmentSearchAssociateBinding;
import com.zalbemex.ping.search.databinding.LayoutSearchAssociateItemBinding;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import logging.LogUtil;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import com.norrirel.mvp.core.IPresenter;

import com.r2.diablo.sdk.tracker.TrackItem;

import java.util.List;

public class SearchAssociateFragment extends LegacyMvpViewBindingFragment<FragmentSearchAssociateBinding> implements SearchAssociateView {

    /**
     * Result key used in both directions: this page sets it when it closes without opening
     * results, and it closes itself when the result page returns the key as true.
     */
    public static final String KEY_FRAGMENT_BACK = "key_fragment_back";

    private SearchAssociatePresenter mPresenter;

    private SearchFrontToolBar mSearchToolBar;
    private String mQueryWord;
    private RecyclerView mSearchResultRecyclerView;
    private BaseQuickAdapter<KeywordConfResult, BaseViewHolder> mAdapter;

    /**
     * Stays true until jumpResultFragment runs, and onDestroy reads it.
     */
    private Boolean mFrontBack = true;
    /**
     * Scene id taken from the "sceneId" argument, or 0 when absent. It is sent with every
     * suggestion request and inside SearchKeyWord.
     */
    private int scene;

    @Override
    public int getFeature() {
        // Adds the no-animation flag to whatever the parent class already enables.
        return super.getFeature() | FEATURE_NO_ANIM;
    }

    @NonNull
    @Override
    public FragmentSearchAssociateBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentSearchAssociateBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        initSearchToolBar();
        initSearchResultRecyclerView();
    }

    @Override
    public TrackItem getTrackItem() {
        // The tracking item carries the keyword the page was opened with, not text typed
        // afterwards, because mQueryWord is set only in initSearchToolBar.
        return new TrackItem("sug").put("keyword", mQueryWord);
    }

    @NonNull
    @Override
    public IPresenter createPresenter() {
        // Stored in a field so the toolbar listener can call loadAssociate on it directly.
        mPresenter = new SearchAssociatePresenter();
        return mPresenter;
    }

    @Override
    public void bindSearchResultData(List<KeywordConfResult> datum) {
        // Replaces the whole list, so each query's results overwrite the previous ones.
        mAdapter.setList(datum);
    }

    public void hideKeyboard() {
    }

    public void hideSoftKeyboard() {
        if (mSearchToolBar != null) {
            mSearchToolBar.hideSoftKeyboard();
        }
    }

    @Override
    public void onCover() {
        super.onCover();
        // Clears focus when another page covers this one, and onUncover gives focus back.
        if (mSearchToolBar != null) {
            mSearchToolBar.clearSearchFocus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden before the result is decided.
        hideSoftKeyboard();
        // The caller receives KEY_FRAGMENT_BACK true only when no result page was opened. After a
        // jump, mFrontBack is false and no result bundle is set here.
        if (mFrontBack) {
            setResultBundle(new BundleBuilder().putBoolean(KEY_FRAGMENT_BACK, true).create());
        }
    }

    @Override
    public void onUncover() {
        super.onUncover();
        if (mSearchToolBar != null) {
            mSearchToolBar.focusSearchView();
        }
    }

    private void initSearchResultRecyclerView() {
        mSearchResultRecyclerView = mBinding.recyclerView;
        mSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchResultRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<KeywordConfResult, BaseViewHolder>(R.layout.layout_search_associate_item) {
            @Override
            public void convert(BaseViewHolder viewHolder, KeywordConfResult item) {

                // Binds the item layout to the recycled view each time a row is converted.
                LayoutSearchAssociateItemBinding searchHotWordsItem = LayoutSearchAssociateItemBinding.bind(viewHolder.itemView);
                SpannableStringBuilder highlightedKeyword = new SpannableStringBuilder(item.getKeyword());
                // Each index highlights one character: indexes 0 and 2 on "abcd" colour "a" and
                // "c". An index outside the keyword's length makes setSpan throw.
                for (Integer index : item.getHighlightIndexList()) {
                    highlightedKeyword.setSpan(new HighlightSpan(), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                searchHotWordsItem.tvAssociativeWords.setText(highlightedKeyword);

                // Row exposure tracking. a2 is the suggested word, keyword is the text that was
                // typed when the request was made, and position is 1-based, so the first row
                // reports 1. recid and scene_id fall back to empty strings when the item has no
                // feed trace.
                MetaLogManager.getInstance()
                        .bindTrackExpose(viewHolder.itemView, "list")
                        .put("spmd", "word")
                        .put("a2", item.getKeyword())
                        .put("keyword", item.getSearchText())
                        .put("recid", item.getFeedTrace() != null ? item.getFeedTrace().getRecid() : "")
                        .put("scene_id", item.getFeedTrace() != null ? item.getFeedTrace().getScenarioId() : "")
                        .put("position", getItemPosition(item) + 1);
            }
        };
        mAdapter.setOnItemClickListener((listAdapter, view, position) -> {
            // Order: the result page opens first, then the box shows the chosen word, and then the
            // word goes to SearchHistoryView.sendStartSearch.
            String keyword = mAdapter.getItem(position).getKeyword();
            jumpResultFragment(keyword, "associate");
            mSearchToolBar.setSearchContent(keyword);
            SearchHistoryView.Companion.sendStartSearch(keyword);
        });
        mSearchResultRecyclerView.setAdapter(mAdapter);
    }

    private void initSearchToolBar() {
        mSearchToolBar = mBinding.searchToolBar;
        mSearchToolBar.setListener(new SearchFrontToolBarBridge.SearchFrontToolBarListener() {
            @Override
            public void onTextChange(String queryText) {
                if (LogUtil.debugEnabled) {
                    new StringBuilder().append("SearchAssociateFragment# onSearchTextChange:").append(queryText);
                }
                // Non-blank text loads suggestions. Whitespace-only text such as "  " clears the
                // list, and fully empty text leaves the list unchanged.
                if (!TextUtils.isEmpty(queryText.trim())) {
                    mPresenter.loadAssociate(scene, queryText);
                } else if (!TextUtils.isEmpty(queryText)) {
                    mAdapter.setList(null);
                }
            }

            @Override
            public void onEditorAction(String query) {
                // An editor action on empty text closes the page as if back had been pressed.
                if (query.isEmpty()) {
                    onActivityBackPressed();
                    return;
                }
                // The search button is enabled only when the query has a non-whitespace character:
                // " " disables it and " a" enables it.
                mSearchToolBar.setSearchBtnEnable(!(TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim())));
            }

            @Override
            public void onSubmit(String query) {
                // Blank queries are ignored, with no navigation and no click event.
                if (!TextUtils.isEmpty(query.trim())) {
                    jumpResultFragment(query, "keyboard");
                    MetaLogManager.newBuilder()
                            .setSpmCell("search_button")
                            .addProperty("keyword", query)
                            .sendClick();
                }
            }

            @Override
            public void onBackClicked() {
                onActivityBackPressed();
            }

            @Override
            public void onClickClear() {
                // Clearing the box closes this page, the same as pressing back.
                onActivityBackPressed();
            }
        });

        // A missing keyword argument becomes an empty string, and a missing sceneId becomes 0.
        mQueryWord = BundleValues.getStringParamOr(getBundleArguments(), "keyword", "");
        scene = BundleValues.getIntOrZero(getBundleArguments(), "sceneId");
        mSearchToolBar.setSearchContent(mQueryWord);
        // Focus is requested so the user can keep typing straight away.
        mSearchToolBar.focusSearchView();
    }

    public void jumpResultFragment(@NonNull String keyword, String from) {
        // Marks that the result page has taken over, so onDestroy does not set KEY_FRAGMENT_BACK
        // itself.
        mFrontBack = false;
        // SearchKeyWord carries the word, its source ("associate" or "keyboard") and the scene,
        // and the 4 is passed to PageNavigator unchanged.
        PageNavigator.jumpWithListener("com.zalbemex.ping.search.fragment.SearchResultFragment", new BundleBuilder().putSerializable("keyword", new SearchKeyWord(keyword, from, scene)).putBoolean("extra_ba_anim", false).create()
                , 4, new IResultListener() {
                    @Override
                    public void onResult(Bundle result) {
                        if (result != null) {
                            // When the result page comes back with KEY_FRAGMENT_BACK true, this
                            // page closes as well, so the back flag moves up the page stack.
                            if (result.getBoolean(KEY_FRAGMENT_BACK)) {
                                onActivityBackPressed();
                            }
                        }
                    }
                });
    }

    /**
     * Span used for colour only: highlighted characters are drawn in color_text_light with no
     * underline, and a click only sets the tap highlight to transparent.
     */
    public class HighlightSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.color_text_light));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);

        }

    }


}
