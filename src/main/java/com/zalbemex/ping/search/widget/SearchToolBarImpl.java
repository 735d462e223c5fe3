/*
 * Builds and drives a search bar inside a LinearLayout supplied by the caller. It follows the same
 * lifecycle as the front tool bar: init inflates the search_tool_bar layout and prepares the
 * listeners, onAttachedToWindow hooks up the debounced text stream, IME action and text watcher,
 * and onDetachedFromWindow releases them. Unlike that class, it trims whitespace from every text
 * sent to the listener and sends no search history broadcast. It also ignores empty content in
 * setSearchContent and has no hint getter or button color toggle.
 */
package com.zalbemex.ping.search.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.zalbemex.ping.search.ISearchToolBar;
import com.zalbemex.ping.uikit.util.TouchUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchToolBarImpl implements ISearchToolBar {

    private LinearLayout mSearchToolBar;//容器

    private ClearEditText mSearchEditText;
    private TextView mTvSearch;

    private Action1<? super TextChangeEvent> mTextChangeWithDelayAction;
    private TextWatcher mTextChangedWatcher;
    private TextView.OnEditorActionListener mOnEditorActionListener;

    private Subscription mTextChangedSubscription;
    private SearchToolBarListener mSearchToolBarListener;

    /**
     * Holds the untrimmed text, so a change in whitespace alone still counts: typing ab and then
     * ab followed by a space reports ab twice after trimming.
     */
    private String mLastWord;

    public SearchToolBarImpl(LinearLayout linearLayout) {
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
            // 0, which replaces any existing padding on the container.
            mSearchToolBar.setPadding(0, DeviceUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        mSearchToolBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        mSearchToolBar.setOrientation(LinearLayout.HORIZONTAL);
        //动态加载Search的UI
        View.inflate(getContext(), R.layout.search_tool_bar, mSearchToolBar);
        // These lookups depend on the inflated layout, so any method that touches the edit text or
        // the button fails with a null reference if init has not run.
        mSearchEditText = (ClearEditText) mSearchToolBar.findViewById(R.id.search_edit_text);
        mTvSearch = (TextView) mSearchToolBar.findViewById(R.id.tv_search);
        TouchUtils.setTextTouchSelector(mTvSearch,
                ContextCompat.getColor(getContext(), R.color.color_text_light));
        initListener();
    }

    private void initListener() {
        mTextChangeWithDelayAction = new Action1<TextChangeEvent>() {
            @Override
            public void call(TextChangeEvent textChangeEvent) {
                if (mSearchToolBarListener != null) {
                    // The text is trimmed before delivery, so a field holding only spaces reports
                    // an empty string.
                    mSearchToolBarListener.onSearchTextChangeWithDelay(textChangeEvent.getText().toString().trim());
                }
            }
        };


        mOnEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is consumed; any other action returns false so the
                // default handling runs. The keyword is trimmed, and it is dropped when no
                // listener is set.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mSearchEditText.getText().toString();
                    if (mSearchToolBarListener != null) {
                        mSearchToolBarListener.onSearchClicked(keyword.trim());
                    }
                    return true;
                }

                return false;
            }
        };


        mTextChangedWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is compared untrimmed against mLastWord and trimmed only for the
                // callback.
                if (s != null && !s.toString().equals(mLastWord)) {
                    mLastWord = s.toString();
                    if (mSearchToolBarListener != null) {
                        mSearchToolBarListener.onSearchTextChange(mLastWord.trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mSearchToolBar.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSearchToolBarListener != null) {
                    mSearchToolBarListener.onBackClicked();
                }
            }
        });
        // Uses the same trimmed submission as the IME search key, with no history broadcast.
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = mSearchEditText.getText().toString();
                if (mSearchToolBarListener != null) {
                    mSearchToolBarListener.onSearchClicked(keyword.trim());
                }
            }
        });
    }

    @Override
    public void setListener(SearchToolBarListener searchToolBarListener) {
        mSearchToolBarListener = searchToolBarListener;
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
        // Null or empty input returns early and leaves the current text in place, so this method
        // cannot clear the field.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mSearchEditText.setText(msg);
        // Moves the cursor to the end: abc puts it at index 3. The setText above also fires the
        // watcher when it is attached.
        mSearchEditText.setSelection(msg.length());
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
        // Focusability is restored first because clearFocusSearchView turns it off, and
        // requestFocus fails on a non-focusable view.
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
}
