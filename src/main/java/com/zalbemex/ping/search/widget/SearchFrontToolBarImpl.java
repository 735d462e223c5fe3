/*
 * Builds and drives a search bar inside a LinearLayout supplied by the caller. init must run
 * first: it styles the container, inflates the bar layout, looks up the edit text and search
 * button, and prepares the listeners. Back, search-button and clear taps are wired at once. The
 * debounced text stream, the IME search action and the immediate text watcher are hooked up only
 * in onAttachedToWindow and released in onDetachedFromWindow. User events go to one
 * SearchToolBarListener, and each search submission is also broadcast through SearchHistoryView.
 */
package com.zalbemex.ping.search.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.vellatia.commonlibrary.util.rx.RTClickHelper;
import com.vellatia.commonlibrary.util.rx.TextChangeEvent;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.ISearchFrontToolBar;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;
import com.zalbemex.ping.uikit.util.TouchUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchFrontToolBarImpl implements ISearchFrontToolBar {

    private LinearLayout mSearchToolBar;//容器

    private ClearEditText mSearchEditText;
    private TextView mTvSearch;

    /**
     * Built in initListener and subscribed only on attach; if init has not run it stays null and
     * attaching skips the subscription.
     */
    private Action1<? super TextChangeEvent> mTextChangeWithDelayAction;
    private TextWatcher mTextChangedWatcher;
    private TextView.OnEditorActionListener mOnEditorActionListener;

    /**
     * Kept so that onDetachedFromWindow can unsubscribe; each attach replaces it with a new
     * subscription.
     */
    private Subscription mTextChangedSubscription;
    private SearchToolBarListener mSearchToolBarListener;

    /**
     * Last text reported by the watcher. It starts null, so the first change is always reported,
     * even an empty string.
     */
    private String mLastWord;

    public SearchFrontToolBarImpl(LinearLayout linearLayout) {
        mSearchToolBar = linearLayout;
    }

    private Context getContext() {
        return mSearchToolBar.getContext();
    }

    @Override
    public void init() {
        //修正沉浸式状态栏对齐问题
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Top padding equals the status bar height, while left, right and bottom are reset to
            // 0, which replaces any padding already set on the container.
            mSearchToolBar.setPadding(0, DeviceUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        mSearchToolBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mSearchToolBar.setOrientation(LinearLayout.HORIZONTAL);
        //动态加载Search的UI
        View.inflate(getContext(), R.layout.search_front_tool_bar, mSearchToolBar);
        // These lookups depend on the inflated layout, so any method that touches the edit text or
        // the button fails with a null reference if init has not run.
        mSearchEditText = (ClearEditText) mSearchToolBar.findViewById(R.id.search_edit_text);
        mTvSearch = (TextView) mSearchToolBar.findViewById(R.id.tv_search);
        // Starts the button in its enabled color; setSearchBtnEnable switches between this color
        // and grey.
        TouchUtils.setTextTouchSelector(mTvSearch,
                ContextCompat.getColor(getContext(), R.color.color_text_light));
        initListener();
    }

    /**
     * Creates the three attach-scoped listeners; the back, search-button and clear listeners are
     * set on their views here and stay for the toolbar's life.
     */
    private void initListener() {
        mTextChangeWithDelayAction = new Action1<TextChangeEvent>() {
            @Override
            public void call(TextChangeEvent textChangeEvent) {
                if (mSearchToolBarListener != null) {
                    mSearchToolBarListener.onSearchTextChangeWithDelay(textChangeEvent.getText().toString());
                }
            }
        };


        // Handles only the IME search key. Returning true consumes it, and any other action
        // returns false so the default handling runs. The keyword is passed untrimmed.
        mOnEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = mSearchEditText.getText().toString();
                if (mSearchToolBarListener != null) {
                    mSearchToolBarListener.onSearchClicked(keyword);
                }
                // The broadcast happens even when no listener is set.
                sendSearchBtnClickNotification(keyword);
                return true;
            }

            return false;
        };


        mTextChangedWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports only real changes. Setting abc and then abc again reports abc once,
                // because the second value equals mLastWord.
                if (s != null && !s.toString().equals(mLastWord)) {
                    mLastWord = s.toString();
                    if (mSearchToolBarListener != null) {
                        mSearchToolBarListener.onSearchTextChange(mLastWord);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mSearchToolBar.findViewById(R.id.iv_back).setOnClickListener(view -> {
            if (mSearchToolBarListener != null) {
                mSearchToolBarListener.onBackClicked();
            }
        });
        // Follows the same submission path as the IME search key: untrimmed text goes to the
        // listener, then the history broadcast is sent.
        mTvSearch.setOnClickListener(v -> {
            String keyword = mSearchEditText.getText().toString();
            if (mSearchToolBarListener != null) {
                mSearchToolBarListener.onSearchClicked(keyword);
            }
            sendSearchBtnClickNotification(keyword);
        });
        mSearchEditText.setOnClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClickClear() {
                if (mSearchToolBarListener != null) {
                    mSearchToolBarListener.onClickClear();
                }
            }
        });
    }

    private void sendSearchBtnClickNotification(String keyword) {
        SearchHistoryView.Companion.sendStartSearch(keyword);
    }

    @Override
    public void setListener(SearchToolBarListener searchToolBarListener) {
        mSearchToolBarListener = searchToolBarListener;
    }

    @Override
    public void setSearchBtnEnable(boolean enable) {
        // Only the touch color changes; the click listener stays, so the button still submits when
        // enable is false.
        if (enable) {
            TouchUtils.setTextTouchSelector(mTvSearch,
                    ContextCompat.getColor(getContext(), R.color.color_text_light));
        } else {
            TouchUtils.setTextTouchSelector(mTvSearch,
                    ContextCompat.getColor(getContext(), R.color.color_text_grey_4));
        }
    }


    /**
     * Each call creates a fresh subscription and adds the watcher again, so calls must alternate
     * with onDetachedFromWindow for the detach to release everything.
     */
    @Override
    public void onAttachedToWindow() {
        if (mTextChangeWithDelayAction != null) {
            // Events come through the helper's debounced observable, with 500 passed as the delay,
            // and are observed on the main thread.
            mTextChangedSubscription = RTClickHelper.debounceTextChangedEventObservable(mSearchEditText, 500).observeOn(AndroidSchedulers.mainThread()).subscribe(mTextChangeWithDelayAction);
        }
        if (mOnEditorActionListener != null) {
            mSearchEditText.setOnEditorActionListener(mOnEditorActionListener);
        }
        if (mTextChangedWatcher != null) {
            mSearchEditText.addTextChangedListener(mTextChangedWatcher);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The guard means a detach before any attach, or a second detach, leaves the subscription
        // untouched.
        if (mTextChangedSubscription != null && !mTextChangedSubscription.isUnsubscribed()) {
            mTextChangedSubscription.unsubscribe();
        }
        mSearchEditText.setOnEditorActionListener(null);

        if (mTextChangedWatcher != null) {
            mSearchEditText.removeTextChangedListener(mTextChangedWatcher);
        }
    }

    @Override
    public void setSearchContent(String msg) {
        // When the watcher is attached, a changed value also reaches onSearchTextChange. A null or
        // empty msg clears the field.
        mSearchEditText.setText(msg);
        if (!TextUtils.isEmpty(msg)) {
            // Moves the cursor to the end: abc puts it at index 3. This is skipped for null, where
            // length() would throw.
            mSearchEditText.setSelection(msg.length());
        }
    }

    @Override
    public void setSearchButtonVisibility(boolean visibility) {
        mTvSearch.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getSearchContent() {
        return mSearchEditText.getText().toString();
    }

    @Override
    public void focusSearchView() {
        // Focusability is restored first because clearFocusSearchView and
        // setEditTextOnclickListener turn it off, and requestFocus fails on a non-focusable view.
        mSearchEditText.setFocusable(true);
        mSearchEditText.setFocusableInTouchMode(true);
        mSearchEditText.requestFocus();
    }

    @Override
    public void focusAndShowKeyboard() {
        focusSearchView();
        ViewUtils.showKeyboard(getContext(), mSearchEditText);
    }

    @Override
    public void hideSoftKeyboard() {
        ViewUtils.hideKeyboard(getContext(), mSearchEditText.getWindowToken());
    }


    @Override
    public void clearFocusSearchView() {
        // Turning focusability off keeps a tap from refocusing the field until focusSearchView
        // runs.
        mSearchEditText.setFocusable(false);
        mSearchEditText.setFocusableInTouchMode(false);
        mSearchEditText.clearFocus();
    }

    @Override
    public void setHint(int resid) {
        mSearchEditText.setHint(resid);
    }

    @Override
    public void setHint(CharSequence hint) {
        mSearchEditText.setHint(hint);
    }

    @Override
    public String getHint() {
        // Returns null when no hint is set, otherwise the hint as a plain string.
        return mSearchEditText.getHint() == null ? null : mSearchEditText.getHint().toString();
    }

    @Override
    public void setEditTextOnclickListener(View.OnClickListener onClickListener) {
        // A non-focusable field passes taps to the click listener instead of starting an edit;
        // focusSearchView undoes this.
        mSearchEditText.setFocusable(false);
        mSearchEditText.setOnClickListener(onClickListener);
    }
}
