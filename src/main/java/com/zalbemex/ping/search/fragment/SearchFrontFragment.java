/*
 * Runs the search front page: it reads a hint word, scene id and recommendation id from the page
 * arguments and sets up the search toolbar, a hot list and a search history view. Text typed and
 * confirmed in the toolbar opens the associate page. An empty submit while a hint word exists
 * opens the result page with that hint, saves it to history and logs a click. The hot list and
 * history view each report whether they hold data, and a divider between them is shown only when
 * both do. The toolbar must be set up in initView before its keyboard or hint are used, and on
 * destroy the keyboard is hidden and the history view is released.
 */
package com.zalbemex.ping.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.search.R;
import com.zalbemex.ping.search.SearchFrontToolBar;
import com.zalbemex.ping.search.SearchFrontToolBarBridge;
import com.zalbemex.ping.search.api.pojo.SearchKeyWord;
import com.zalbemex.ping.search.databinding.FragmentSearchFrontBinding;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.zalbemex.ping.search.data.entity.SearchGameHistory;
import logging.LogUtil;
import com.norrirel.mvp.core.IPresenter;
import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import com.r2.diablo.sdk.tracker.TrackItem;

public class SearchFrontFragment extends LegacyMvpViewBindingFragment<FragmentSearchFrontBinding> {
    //工具条
    private SearchFrontToolBar mSearchToolBar;
    //是否有热搜数据
    private boolean hasHotData = false;
    //是否有历史搜索
    private boolean hasHistoryData = false;
    /**
     * Hint word shown in the toolbar and used as the search term when the user submits empty
     * input. Read from "keyHintWord", falling back to "queryWord", so it may be null or empty.
     */
    private String mKeyHintWord;
    /**
     * Scene id from the arguments, 0 when absent; forwarded to the associate and result pages.
     */
    private int sceneId;
    /**
     * Recommendation id from the arguments, empty string when absent; forwarded to the associate
     * page and to the click log.
     */
    private String recId;

    private SearchFrontPresenter mPresenter;

    @Override
    public IPresenter createPresenter() {
        // The presenter is kept in a field as well as returned.
        mPresenter = new SearchFrontPresenter();
        return mPresenter;
    }

    @Override
    public FragmentSearchFrontBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentSearchFrontBinding.inflate(inflater);
    }

    /**
     * The listener reads mKeyHintWord only when a callback fires, so the fields assigned after
     * setListener are already set by the time the user can act.
     */
    private void initSearchToolBar() {
        mSearchToolBar = mBinding.searchToolBar;

        mSearchToolBar.setListener(new SearchFrontToolBarBridge.SearchFrontToolBarListener() {
            // Trace: "abc" opens the associate page, clears the field and enables the button. "  "
            // opens nothing and disables the button. "" with no hint word disables the button.
            @Override
            public void onEditorAction(String text) {
                if (LogUtil.debugEnabled) {
                    "SearchFragment# onSearchTextChange:".concat(String.valueOf(text));
                }

                // 如果文本不为空，则跳转联想页
                if (!TextUtils.isEmpty(text.trim())) {
                    jumpSearAssociateFragment(text);
                    //跳转后要清空输入文字
                    mSearchToolBar.setSearchContent("");
                }

                //如果文字只由空格等无效字符组成，不能点击搜索按钮
                if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(text.trim())) {
                    mSearchToolBar.setSearchBtnEnable(false);
                } else {
                    // The button stays usable unless both the hint word and the text are empty.
                    // The check uses the text that was passed in, not the field content cleared
                    // above.
                    mSearchToolBar.setSearchBtnEnable(!(TextUtils.isEmpty(mKeyHintWord) && TextUtils.isEmpty(text)));
                }
            }

            @Override
            public void onTextChange(String text) {

            }

            @Override
            public void onSubmit(String text) {
                // Only empty input with a hint word is handled here; non-empty input does nothing
                // in this callback. The keyword is sent with source "ad" and the current scene id.
                if (text.isEmpty() && !TextUtils.isEmpty(mKeyHintWord)) {
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.search.fragment.SearchResultFragment", new BundleBuilder().putSerializable("keyword", new SearchKeyWord(mKeyHintWord, "ad", sceneId)).create());
                    // The hint word is written to history before the click is logged with the
                    // keyword, recId and scene id.
                    mBinding.searHistoryView.saveSearchHistory(mKeyHintWord);

                    com.r2.diablo.sdk.metalog.MetaLogManager.newBuilder()
                            .setSpmCell("search_button")
                            .addProperty("keyword", mKeyHintWord)
                            .addProperty("recid", recId)
                            .addProperty("scene_id", sceneId)
                            .sendClick();

                }
            }

            @Override
            public void onBackClicked() {
                //处理返回键
                onActivityBackPressed();
            }

            @Override
            public void onClickClear() {
            }
        });

        // When "keyHintWord" is missing, the value of "queryWord" becomes the fallback.
        mKeyHintWord = BundleValues.getStringParamOr(getBundleArguments(), "keyHintWord", BundleValues.getStringParam(getBundleArguments(), "queryWord"));
        sceneId = BundleValues.getIntOrZero(getBundleArguments(), "sceneId");
        recId = BundleValues.getStringParamOr(getBundleArguments(), "recId", "");
        // An empty hint word shows the default hint string instead.
        mSearchToolBar.setHint(TextUtils.isEmpty(mKeyHintWord) ? getString(R.string.search_toolbar_hint_default) : mKeyHintWord);
        // The keyboard is opened as soon as the toolbar is ready.
        mSearchToolBar.focusAndShowKeyboard();

        //没有提示词时，搜索按钮不可用
        mSearchToolBar.setSearchBtnEnable(!TextUtils.isEmpty(mKeyHintWord));
    }

    /**
     * Opens the associate page with the typed keyword plus the current sceneId and recId.
     */
    private void jumpSearAssociateFragment(String keyword) {
        PageNavigator.navigateWithBundle("com.zalbemex.ping.search.associate.SearchAssociateFragment", new BundleBuilder()
                .putString("keyword", keyword)
                .putInt("sceneId", sceneId)
                .putString("recId", recId)
                .create());
    }

    @Override
    public void initView() {
        // Runs first, so mSearchToolBar and the hint word exist before the lists start reporting.
        initSearchToolBar();

        mBinding.inHot.load(1, true);
        // Each of the two listeners stores its own flag and then recomputes the divider, so the
        // order in which the callbacks arrive does not matter.
        mBinding.inHot.setDataListener(hasData -> {
            hasHotData = hasData;
            updateDivider();
        });

        mBinding.searHistoryView.init(false, 0);
        mBinding.searHistoryView.setOnHistoryListener(new SearchHistoryView.OnHistoryListener() {
            @Override
            public void onDeleteClick() {
            }

            @Override
            public void onItemClick(@NonNull View view, @NonNull SearchGameHistory entry, int position) {
                // A history tap opens the result page with source "history" and does not save the
                // keyword again here.
                PageNavigator.navigateWithBundle("com.zalbemex.ping.search.fragment.SearchResultFragment", new BundleBuilder().putSerializable("keyword", new SearchKeyWord(entry.keyword, "history", sceneId)).create());
            }

            @Override
            public void onHasHistoryChanged(boolean hasHistory) {
                hasHistoryData = hasHistory;
                updateDivider();
            }
        });
    }

    /**
     * The divider is visible only when both flags are true. For example, history present but no
     * hot data hides it.
     */
    private void updateDivider() {
        if (hasHistoryData && hasHotData) {
            mBinding.viewDividerHot.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewDividerHot.setVisibility(View.GONE);
        }
    }

    @Override
    public TrackItem getTrackItem() {
        // The keyword is the hint word, which stays null until initView has read the arguments.
        return new TrackItem("sbp").put("keyword", mKeyHintWord);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
        // Releases the history view that initView started with init.
        mBinding.searHistoryView.unInit();
    }

    public void hideSoftKeyboard() {
        // The toolbar field is assigned only in initSearchToolBar, so it can still be null when
        // this is called.
        if (mSearchToolBar != null) {
            mSearchToolBar.hideSoftKeyboard();
        }
    }
}
