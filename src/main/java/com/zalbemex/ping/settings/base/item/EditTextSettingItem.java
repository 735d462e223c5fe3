/*
 * Builds a settings row with an optional title, an EditText and an optional "current/max"
 * character counter. Values given before rendering are kept in fields and applied by render();
 * after rendering, most setters write straight to the live views, and the text getter and setter
 * switch between the field and the widget depending on whether render() has run. focus() works
 * only after render().
 */
package com.zalbemex.ping.settings.base.item;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class EditTextSettingItem extends SettingItem {

    /**
     * These fields hold configuration until render() copies them into the views.
     */
    private CharSequence hint;
    private CharSequence initContent;
    private boolean showTextCounter;
    /**
     * A value of 0 or less means no length filter and no counter.
     */
    private int maxLength;

    private TextView mTitleTextView;
    private EditText mEditText;
    private TextView mCounterTextView;

    /**
     * Public, unlike most rows in this package, so it can be built without the Builder.
     */
    public EditTextSettingItem(String id, CharSequence title, CharSequence hint, CharSequence content, int maxLength, boolean showTextCounter) {
        super(id, title);
        this.hint = hint;
        this.initContent = content;
        this.maxLength = maxLength;
        this.showTextCounter = showTextCounter;
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.setting_item_edittext, parent, false);

        CharSequence title = getTitle();
        mTitleTextView = (TextView) contentView.findViewById(R.id.title);
        // With an empty title, the label is removed from layout rather than shown blank.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }

        mEditText = (EditText) contentView.findViewById(R.id.edittext);
        mEditText.setText(initContent);
        mEditText.setHint(hint);
        // The LengthFilter replaces any filters the layout set; for example, maxLength 20 stops
        // typing at 20 characters.
        if (maxLength > 0) {
            InputFilter[] filters = { new InputFilter.LengthFilter(maxLength) };
            mEditText.setFilters(filters);
        }

        mCounterTextView = (TextView) contentView.findViewById(R.id.tips);
        // The counter needs both the flag and a positive limit; showTextCounter alone with
        // maxLength 0 hides it.
        if (showTextCounter && maxLength > 0) {
            mCounterTextView.setVisibility(View.VISIBLE);

            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputed after each edit; for example, 7 characters with a limit of 20
                    // shows "7/20".
                    String text = s.length() + "/" + maxLength;
                    mCounterTextView.setText(text);
                }
            });

            // 初始为当前内容长度
            String maxTitleCount = mEditText.getText().length() + "/" + maxLength;
            // The watcher fires only on later edits, so initial content "abc" with a limit of 20
            // shows "3/20" right away.
            mCounterTextView.setText(maxTitleCount);
        } else {
            mCounterTextView.setVisibility(View.GONE);
        }

        return contentView;
    }


    /**
     * Stored even after rendering, so a later render uses the newest hint.
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
    }

    /**
     * After render, the text goes only to the widget and initContent keeps its old value, so a
     * re-render would restore the earlier text.
     */
    public void setText(CharSequence content) {
        if (mEditText != null) {
            mEditText.setText(content);
        } else {
            this.initContent = content;
        }
    }

    /**
     * Returns the live Editable after render, so the caller sees edits as the user types.
     */
    public CharSequence getText() {
        if (mEditText != null) {
            return mEditText.getText();
        } else {
            return initContent;
        }
    }


    /**
     * Has no effect before render and is not remembered for it.
     */
    public void setEditEnable(boolean flag) {
        if(mEditText != null) {
            mEditText.setEnabled(flag);
        }

    }

    /**
     * Once rendered, the title view becomes visible even for an empty title, unlike the check in
     * render().
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After render this only changes visibility; the counter text updates only if its watcher was
     * attached during render.
     */
    public void setShowTextCounter(boolean showTextCounter) {
        this.showTextCounter = showTextCounter;
        if (mCounterTextView != null) {
            mCounterTextView.setVisibility(showTextCounter ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Posting defers the focus and keyboard request until the view's queued work runs, rather than
     * while the view may still be attaching.
     */
    public void focus() {
        if (mEditText != null) {
            mEditText.post(new Runnable() {
                @Override
                public void run() {
                    mEditText.requestFocus();
                    ViewUtils.showKeyboard(mEditText.getContext(), mEditText);
                }
            });
        }
    }

    /**
     * maxLength starts at 0, so a row built without setMaxLength has no limit and no counter.
     */
    public static class Builder {
        private String id;
        private CharSequence title;
        private CharSequence content;
        private CharSequence hint;
        private int maxLength;
        private boolean showTextCounter;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setShowTextCounter(boolean showTextCounter) {
            this.showTextCounter = showTextCounter;
            return this;
        }

        public EditTextSettingItem build() {
            return new EditTextSettingItem(id, title, hint, content, maxLength, showTextCounter);
        }

    }

}
