/*
 * Drives a search bar with the same inflate, attach and detach lifecycle as the front toolbar.
 * init() finds the views and builds the listeners, onAttachedToWindow() installs the debounced
 * observer, editor listener and watcher, and onDetachedFromWindow() removes them. Unlike the front
 * toolbar, it trims text before every listener callback, ignores empty content in
 * setSearchContent, and sends nothing to search history. A submit comes from either the keyboard
 * search action or the search button, and both reach onSubmit.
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
import com.zalbemex.ping.search.SearchToolBarBridge;

import app.ui.effect.ViewEffects;

import ext.DensityUtil2;

import app.util.DeviceInfo;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;

public class SearchToolBar2 implements SearchToolBarBridge {
    public ClearEditText editText;
    public TextView.OnEditorActionListener editorActionListener;
    public LinearLayout mContainer;
    public Action1<? super TextChangeEvent> observer;
    /**
     * May be null. Each callback checks it, and the keyboard search action is still consumed when
     * it is unset.
     */
    public SearchToolBarBridge.SearchToolBarListener searchToolBarListener;
    public TextWatcher textWatcher;
    public TextView tvSearch;
    public Subscription subscription;
    /**
     * Stores untrimmed text, so "a" and "a " count as different and both reach the listener,
     * though each is trimmed to "a" on delivery.
     */
    public String keyword;

    /**
     * Only stores the container. editText and tvSearch are null until init() runs.
     */
    public SearchToolBar2(LinearLayout mContainer) {
        this.mContainer = mContainer;
    }

    @Override
    public void setSearchContent(String content) {
        // Null or empty content returns early, so this cannot clear the field. Passing "" leaves
        // the old text in place.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        this.editText.setText(content);
        this.editText.setSelection(content.length());
    }

    @Override
    public void clearFocusSearchView() {
        // Turning off both focus flags keeps a tap from refocusing the field until
        // focusSearchView() turns them back on.
        this.editText.setFocusable(false);
        this.editText.setFocusableInTouchMode(false);
        this.editText.clearFocus();
    }

    @Override
    public void focusAndShowKeyboard() {
        // Focus is requested before the keyboard is shown, so the keyboard opens for a focused
        // edit text.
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
        // Top padding of the status bar height keeps the bar below the status bar. The layout
        // inflated here is search_tool_bar.
        this.mContainer.setPadding(0, DeviceInfo.getStatusBarHeight(getContext()), 0, 0);
        this.mContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        this.mContainer.setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(getContext(), R.layout.search_tool_bar, this.mContainer);
        this.editText = (ClearEditText) this.mContainer.findViewById(R.id.search_edit_text);
        this.tvSearch = (TextView) this.mContainer.findViewById(R.id.tv_search);
        ViewEffects.applyTextColorSelector(this.tvSearch, ContextCompat.getColor(getContext(), R.color.color_text_light));
        initListeners();
    }

    /**
     * The back and search-button clicks are bound at once. The observer, editor listener and
     * watcher are only stored for onAttachedToWindow() to install. No clear listener is set.
     */
    public final void initListeners() {
        this.observer = new Action1<TextChangeEvent>() {
            @Override
            public void call(TextChangeEvent clickEvent) {
                if (SearchToolBar2.this.searchToolBarListener != null) {
                    // Delivered on the main thread through the subscription from
                    // onAttachedToWindow(). The text is trimmed, so "  cat " arrives as "cat".
                    SearchToolBar2.this.searchToolBarListener.onTextChange(clickEvent.getText().toString().trim());
                }
            }
        };
        this.editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any action other than IME search returns false and is left to the system. The
                // search action returns true whether or not a listener exists, so it is consumed
                // either way.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String content = SearchToolBar2.this.editText.getText().toString();
                if (SearchToolBar2.this.searchToolBarListener != null) {
                    SearchToolBar2.this.searchToolBarListener.onSubmit(content.trim());
                    return true;
                }
                return true;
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
                // Skips null text and repeats of the last untrimmed keyword. New text is recorded,
                // then forwarded trimmed at once, without the debounce.
                if (charSequence == null || charSequence.toString().equals(SearchToolBar2.this.keyword)) {
                    return;
                }
                SearchToolBar2.this.keyword = charSequence.toString();
                if (SearchToolBar2.this.searchToolBarListener != null) {
                    SearchToolBar2.this.searchToolBarListener.onEditorAction(SearchToolBar2.this.keyword.trim());
                }
            }
        };
        this.mContainer.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SearchToolBar2.this.searchToolBarListener != null) {
                    SearchToolBar2.this.searchToolBarListener.onBackClicked();
                }
            }
        });
        // Submits the trimmed text, the same as the keyboard action, with no history save.
        this.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = SearchToolBar2.this.editText.getText().toString();
                if (SearchToolBar2.this.searchToolBarListener != null) {
                    SearchToolBar2.this.searchToolBarListener.onSubmit(content.trim());
                }
            }
        });
    }

    /**
     * Each attach subscribes again and adds the watcher again, so calls must pair with
     * onDetachedFromWindow() to avoid duplicate callbacks.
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
     * The editor listener is cleared without a null check, so init() must have run before detach.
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
        // GONE rather than INVISIBLE takes the hidden button out of layout.
        this.tvSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener(SearchToolBarBridge.SearchToolBarListener searchToolBarListener) {
        this.searchToolBarListener = searchToolBarListener;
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
     * Reads the container's context, so it is usable before init() and supplies every colour,
     * inflate and keyboard call here.
     */
    public final Context getContext() {
        return this.mContainer.getContext();
    }
}
