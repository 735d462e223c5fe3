/*
 * Builds a setting row with a title, an optional summary with a right-side drawable, and a Switch.
 * mChecked holds the state. mSwitchListener updates it whenever the switch changes and forwards
 * the change to the caller's listener. setChecked changes the state in code without calling the
 * caller's listener. A click on the row runs the caller's click listener if one was given, and
 * otherwise toggles the switch.
 */
package com.zalbemex.ping.settings.base.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class SwitchSettingItem extends SettingItem {
    private TextView mTitleTextView;
    private TextView mSummaryTextView;
    private Switch mSwitchView;

    /**
     * The caller's listener; it is called only through mSwitchListener, never attached to the
     * switch directly.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private View.OnClickListener mOnClickListener;
    private CharSequence mSummary;
    private Drawable mSummaryDrawableRight;
    private boolean mChecked = false;
    /**
     * The only listener attached to the switch; it keeps mChecked in step before notifying the
     * caller.
     */
    private final CompoundButton.OnCheckedChangeListener mSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mChecked = isChecked;
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    private SwitchSettingItem(String id, CharSequence title, CharSequence summary, boolean isChecked,
                              CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                              View.OnClickListener onClickListener,
                              Drawable summaryDrawableRight) {
        // No click listener goes to the base class here; render installs the row's click handler.
        super(id, title);
        mSummary = summary;
        mChecked = isChecked;
        mOnCheckedChangeListener = onCheckedChangeListener;
        mOnClickListener = onClickListener;
        mSummaryDrawableRight = summaryDrawableRight;
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Before render only mChecked changes, and render applies it later. After render the listener
     * is detached while setting, so a change made in code does not reach the caller's listener.
     * mSwitchListener is reattached afterwards, so the next toggle is reported again.
     */
    public void setChecked(boolean isChecked) {
        mChecked = isChecked;
        if (mSwitchView != null) {
            mSwitchView.setOnCheckedChangeListener(null);
            mSwitchView.setChecked(isChecked);
            mSwitchView.setOnCheckedChangeListener(mSwitchListener);
        }
    }

    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        View customView = inflater.inflate(R.layout.setting_item_switch, container, false);
        mTitleTextView = ViewUtils.findViewById(customView, R.id.title);
        mSummaryTextView = ViewUtils.findViewById(customView, R.id.summary);
        mSwitchView = ViewUtils.findViewById(customView, R.id.switchView);
        // Each render gives the switch a fresh id, so several switch rows in one hierarchy do not
        // share an id. Android saves and restores view state by id.
        mSwitchView.setId(View.generateViewId());
        mTitleTextView.setText(getTitle());
        if (!TextUtils.isEmpty(mSummary)) {
            mSummaryTextView.setText(mSummary);
            mSummaryTextView.setVisibility(View.VISIBLE);
            // The drawable is applied only when a summary is shown; a null drawable leaves the
            // right side empty.
            mSummaryTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mSummaryDrawableRight, null);
        }

        // The switch is set before the listener is attached, so the initial state does not trigger
        // a callback.
        mSwitchView.setChecked(mChecked);
        mSwitchView.setOnCheckedChangeListener(mSwitchListener);
        // Replaces the row's click listener on each render, so this handler, not anything set on
        // the base class earlier, decides what a row click does.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                } else {
                    // mChecked flips first, then the switch follows, and mSwitchListener reports
                    // it. Example: mChecked is false, the row is clicked, and mChecked becomes
                    // true; the switch turns on and the caller's listener gets true.
                    mSwitchView.setChecked(mChecked = !mChecked);
                }
            }
        });

        return customView;
    }

    public static class Builder {
        private String itemId;
        private CharSequence title;
        private CharSequence summary;
        private View.OnClickListener onClickListener;
        private boolean checked = false;
        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
        private Drawable summaryDrawableRight;

        public Builder setId(String id) {
            itemId = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder setSummaryDrawableRight(Drawable summaryDrawableRight) {
            this.summaryDrawableRight = summaryDrawableRight;
            return this;
        }

        public Builder setChecked(boolean isChecked) {
            checked = isChecked;
            return this;
        }

        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            onCheckedChangeListener = listener;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public SwitchSettingItem build() {
            return new SwitchSettingItem(itemId, title, summary, checked, onCheckedChangeListener, onClickListener, summaryDrawableRight);
        }
    }

}
