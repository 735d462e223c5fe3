/*
 * Drives a search bar that inflates its layout into a caller-supplied LinearLayout and reports
 * user input to a SearchFrontToolBarListener. init() must run first: it finds the views, binds the
 * click handlers and builds three listener objects. onAttachedToWindow() then installs those three
 * on the edit text, and onDetachedFromWindow() removes them. Typed text reaches the listener along
 * two paths: a debounced stream calls onTextChange, and a TextWatcher calls onEditorAction at once
 * whenever the text differs from the last keyword. A submit from the keyboard search action or
 * from the search button calls onSubmit with the raw text and also sends that text to search
 * history.
 */
package searchui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellatia.commonlibrary.util.rx.RTClickHelper;
import com.vellatia.commonlibrary.util.rx.TextChangeEvent;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.zalbemex.boom.R;
import com.zalbemex.ping.search.SearchFrontToolBarBridge;
import com.zalbemex.ping.search.widget.history.SearchHistoryView;

import app.ui.effect.ViewEffects;

import ext.DensityUtil2;

import app.util.DeviceInfo;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

public class SearchFrontToolBar2 implements SearchFrontToolBarBridge {
    public ClearEditText editText;
    public TextView.OnEditorActionListener editorActionListener;
    public LinearLayout mContainer;
    /**
     * Null until initListeners() runs. onAttachedToWindow() subscribes it only when it is
     * non-null.
     */
    public Action1<? super TextChangeEvent> observer;
    public TextWatcher textWatcher;
    public TextView tvSearch;
    /**
     * Kept so that onDetachedFromWindow() can unsubscribe. Each attach overwrites it with a new
     * subscription.
     */
    public Subscription subscription;
    /**
     * Holds the last text the TextWatcher forwarded. It starts as null, so the first non-null text
     * always differs from it and is forwarded.
     */
    public String keyword;
    /**
     * May be null. Every callback checks it before use, so input with no listener set is dropped,
     * apart from the history save.
     */
    public SearchFrontToolBarBridge.SearchFrontToolBarListener searchToolBarListener;

    /**
     * Only stores the container. editText and tvSearch stay null until init() runs, so methods
     * that touch them fail if called earlier.
     */
    public SearchFrontToolBar2(LinearLayout mContainer) {
        this.mContainer = mContainer;
    }

    /**
     * Only the IME search action is consumed; any other action returns false and is left to the
     * system. The untrimmed text is submitted and then saved to history even when it is empty or
     * no listener is set.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String content = this.editText.getText().toString();
        SearchFrontToolBarBridge.SearchFrontToolBarListener searchFrontToolBarListener = this.searchToolBarListener;
        if (searchFrontToolBarListener != null) {
            searchFrontToolBarListener.onSubmit(content);
        }
        saveToHistory(content);
        return true;
    }

    private void handleBackClick(View view) {
        SearchFrontToolBarBridge.SearchFrontToolBarListener searchFrontToolBarListener = this.searchToolBarListener;
        if (searchFrontToolBarListener != null) {
            searchFrontToolBarListener.onBackClicked();
        }
    }

    /**
     * Follows the same submit-then-save path as the keyboard action, but runs on every button
     * click and checks no action id.
     */
    private void handleSearchClick(View view) {
        String content = this.editText.getText().toString();
        SearchFrontToolBarBridge.SearchFrontToolBarListener searchFrontToolBarListener = this.searchToolBarListener;
        if (searchFrontToolBarListener != null) {
            searchFrontToolBarListener.onSubmit(content);
        }
        saveToHistory(content);
    }

    /**
     * Null or empty content still clears the field. The cursor moves to the end only when there is
     * text to place it after. While attached, setText fires the TextWatcher, so onEditorAction
     * sees the new value unless it equals keyword.
     */
    @Override
    public void setSearchContent(String content) {
        this.editText.setText(content);
        if (!TextUtils.isEmpty(content)) {
            this.editText.setSelection(content.length());
        }
    }

    /**
     * Turning off both focus flags keeps a later tap from refocusing the field. focusSearchView()
     * turns them back on.
     */
    @Override
    public void clearFocusSearchView() {
        this.editText.setFocusable(false);
        this.editText.setFocusableInTouchMode(false);
        this.editText.clearFocus();
    }

    /**
     * Only the button's text colour changes. Its click listener stays bound, so a click still
     * submits.
     */
    @Override
    public void setSearchBtnEnable(boolean enable) {
        if (enable) {
            ViewEffects.applyTextColorSelector(this.tvSearch, ContextCompat.getColor(getContext(), R.color.color_text_light));
        } else {
            ViewEffects.applyTextColorSelector(this.tvSearch, ContextCompat.getColor(getContext(), R.color.color_text_grey_4));
        }
    }

    /**
     * Making the field unfocusable lets a tap reach the click listener instead of starting text
     * entry. focusSearchView() restores focusability.
     */
    @Override
    public void setEditTextOnclickListener(View.OnClickListener onClickListener) {
        this.editText.setFocusable(false);
        this.editText.setOnClickListener(onClickListener);
    }

    /**
     * Focus is requested before the keyboard is shown, so the keyboard opens for an edit text that
     * already holds focus.
     */
    @Override
    public void focusAndShowKeyboard() {
        focusSearchView();
        DensityUtil2.showSoftKeyboard(getContext(), this.editText);
    }

    @Override
    public void focusSearchView() {
        this.editText.setFocusable(true);
        this.editText.setFocusableInTouchMode(true);
        this.editText.requestFocus();
    }

    @Override
    public void init() {
        // Top padding equal to the status bar height places the inflated bar below the status bar.
        this.mContainer.setPadding(0, DeviceInfo.getStatusBarHeight(getContext()), 0, 0);
        this.mContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        this.mContainer.setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(getContext(), R.layout.search_front_tool_bar, this.mContainer);
        this.editText = (ClearEditText) this.mContainer.findViewById(R.id.search_edit_text);
        this.tvSearch = (TextView) this.mContainer.findViewById(R.id.tv_search);
        ViewEffects.applyTextColorSelector(this.tvSearch, ContextCompat.getColor(getContext(), R.color.color_text_light));
        initListeners();
    }

    /**
     * The back, search-button and clear handlers are bound to the views right away. The observer,
     * editor listener and watcher are only stored here for onAttachedToWindow() to install.
     */
    public final void initListeners() {
        this.observer = new Action1<TextChangeEvent>() {
            @Override
            public void call(TextChangeEvent clickEvent) {
                // Runs through the subscription made in onAttachedToWindow(), which delivers on
                // the Android main thread.
                if (SearchFrontToolBar2.this.searchToolBarListener != null) {
                    SearchFrontToolBar2.this.searchToolBarListener.onTextChange(clickEvent.getText().toString());
                }
            }
        };
        this.editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return SearchFrontToolBar2.this.handleEditorAction(textView, actionId, keyEvent);
            }
        };
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Skips null text and text equal to the last forwarded keyword. For example,
                // setting "cat" twice forwards it only once. Otherwise it records the text and
                // forwards it untrimmed, without the debounce.
                if (charSequence == null || charSequence.toString().equals(SearchFrontToolBar2.this.keyword)) {
                    return;
                }
                SearchFrontToolBar2.this.keyword = charSequence.toString();
                if (SearchFrontToolBar2.this.searchToolBarListener != null) {
                    SearchFrontToolBar2.this.searchToolBarListener.onEditorAction(SearchFrontToolBar2.this.keyword);
                }
            }
        };
        this.mContainer.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFrontToolBar2.this.handleBackClick(view);
            }
        });
        this.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFrontToolBar2.this.handleSearchClick(view);
            }
        });
        this.editText.setOnClearListener(new ClearEditText.ClearListener() {
            @Override
            public void onClickClear() {
                if (SearchFrontToolBar2.this.searchToolBarListener != null) {
                    SearchFrontToolBar2.this.searchToolBarListener.onClickClear();
                }
            }
        });
    }

    /**
     * Every attach subscribes again and adds the watcher again, so attach and detach calls must
     * come in pairs to keep one of each. The null checks skip the hookup when init() has not run.
     */
    @Override
    public void onAttachedToWindow() {
        Action1<? super TextChangeEvent> observer = this.observer;
        if (observer != null) {
            this.subscription = RTClickHelper.debounceTextChangedEventObservable(this.editText, 500L).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
        TextView.OnEditorActionListener onEditorActionListener = this.editorActionListener;
        if (onEditorActionListener != null) {
            this.editText.setOnEditorActionListener(onEditorActionListener);
        }
        TextWatcher textWatcher = this.textWatcher;
        if (textWatcher != null) {
            this.editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * The editor listener is cleared without a null check, so editText must exist. Removing the
     * watcher stops later text changes from reaching the listener.
     */
    @Override
    public void onDetachedFromWindow() {
        Subscription subscription = this.subscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.editText.setOnEditorActionListener(null);
        TextWatcher textWatcher = this.textWatcher;
        if (textWatcher != null) {
            this.editText.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setHint(CharSequence charSequence) {
        this.editText.setHint(charSequence);
    }

    @Override
    public void setHintRes(int resId) {
        this.editText.setHint(resId);
    }

    @Override
    public void setSearchButtonVisibility(boolean visible) {
        // A hidden button takes no space.
        this.tvSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener(SearchFrontToolBarBridge.SearchFrontToolBarListener searchFrontToolBarListener) {
        this.searchToolBarListener = searchFrontToolBarListener;
    }

    @Override
    public String getHint() {
        // Returns null when no hint is set, rather than the string "null".
        return this.editText.getHint() == null ? null : this.editText.getHint().toString();
    }

    @Override
    public String getSearchContent() {
        return this.editText.getText().toString();
    }

    @Override
    public void hideSoftKeyboard() {
        DensityUtil2.hideSoftKeyboard(getContext(), this.editText.getWindowToken());
    }

    /**
     * Reads the container's context, so it works before init() and backs every colour, inflate and
     * keyboard call here.
     */
    public final Context getContext() {
        return this.mContainer.getContext();
    }

    /**
     * Hands the raw submitted text to the search history view's companion. Empty strings are
     * passed too.
     */
    public final void saveToHistory(String keyword) {
        SearchHistoryView.Companion.sendStartSearch(keyword);
    }
}
