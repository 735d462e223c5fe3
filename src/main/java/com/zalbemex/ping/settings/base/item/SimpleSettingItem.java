/*
 * Builds a setting row with a title, a tips text, an optional summary, an arrow and a red dot. The
 * Builder passes its values to the constructor, which installs a listener to start the named
 * fragment through FrameworkFacade when a fragment is given and no listener. render inflates the
 * layout, keeps references to its views and applies the stored state. The setters update those
 * views when they exist. The red dot and tips are remembered for the next render, but arrow
 * visibility is not.
 */
package com.zalbemex.ping.settings.base.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.util.CopyOnClickListener;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class SimpleSettingItem extends SettingItem {
    private TextView mTitleTextView;
    private TextView mTipsTextView;
    private TextView mSummaryTextView;
    private View mArrowView;
    private View mRedPoint;
    /**
     * Stored so that a value set before render is still applied when render runs.
     */
    private boolean mShowRedPoint;

    // (title -> tips) pair
    private CharSequence mTips;

    private String mTargetFragment;

    private CharSequence mSummary;

    SimpleSettingItem(String id, CharSequence title, View.OnClickListener onClickListener, CharSequence tips, String targetFragment) {
        // Delegates with no summary.
        this(id, title, onClickListener, tips, targetFragment, null);
    }


    SimpleSettingItem(String id, CharSequence title, View.OnClickListener onClickListener, CharSequence tips, String targetFragment, CharSequence summary) {
        super(id, title, onClickListener);
        mTips = tips;
        mTargetFragment = targetFragment;
        mSummary = summary;

        if (targetFragment != null && onClickListener == null) {
            // This is used only when no explicit listener is given; the fragment name is read at
            // click time.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrameworkFacade.getInstance().getEnvironment().startFragment(mTargetFragment);
                }
            });
        }


    }

    public CharSequence getTips() {
        return mTips;
    }

    /**
     * Stores the text and updates the shown row if render has run.
     */
    public SimpleSettingItem setTips(CharSequence tips) {
        mTips = tips;
        if (mTipsTextView != null) {
            mTipsTextView.setText(tips);
        }

        return this;
    }

    /**
     * Applies only to the current view and is not stored, so render resets it to its own rule.
     */
    public SimpleSettingItem setArrowVisibility(int visibility) {
        if (mArrowView != null) {
            mArrowView.setVisibility(visibility);
        }

        return this;
    }

    /**
     * 设置小红点是否可视，true:可视；false:隐藏
     */
    public SimpleSettingItem setRedPointVisibility(boolean isVisibility) {
        // Stored first so that later renders keep the choice; GONE hides the dot and frees its
        // space.
        mShowRedPoint = isVisibility;
        if (mRedPoint != null) {
            mRedPoint.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }

        return this;
    }


    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        View customView = inflater.inflate(R.layout.setting_item_simple, container, false);
        mTitleTextView = customView.findViewById(R.id.title);
        mTipsTextView = customView.findViewById(R.id.tips);
        mSummaryTextView = ViewUtils.findViewById(customView, R.id.summary);
        mArrowView = customView.findViewById(R.id.arrow);
        mRedPoint = customView.findViewById(R.id.red_point);
        // Applies the value set before render, defaulting to hidden.
        mRedPoint.setVisibility(mShowRedPoint ? View.VISIBLE : View.GONE);

        mTitleTextView.setText(getTitle());
        // Null tips show as empty text.
        mTipsTextView.setText(mTips == null ? "" : mTips);
        if (getOnClickListener() == null) {
            mArrowView.setVisibility(View.INVISIBLE);
        }
        // When a summary is present the tips view is hidden, so summary and tips never show
        // together; setTips still changes the hidden text.
        if (!TextUtils.isEmpty(mSummary)) {
            mSummaryTextView.setText(mSummary);
            mSummaryTextView.setVisibility(View.VISIBLE);
            mTipsTextView.setVisibility(View.GONE);
        }

        return customView;
    }

    public static class Builder {
        private String itemId;
        private CharSequence title;
        private View.OnClickListener onClickListener;
        private CharSequence tips;
        private String targetFragment;
        private String summary;

        public Builder setId(String id) {
            itemId = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public Builder setTips(CharSequence tips) {
            this.tips = tips;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder startFragmentOnClick(String className) {
            this.targetFragment = className;
            return this;
        }

        /**
         * Replaces any earlier listener and is built with the tips view id. Because the listener
         * is non-null, any startFragmentOnClick target is skipped.
         */
        public Builder copyTextOnClick() {
            this.onClickListener = new CopyOnClickListener(R.id.tips);
            return this;
        }

        public SimpleSettingItem build() {
            return new SimpleSettingItem(itemId, title, onClickListener, tips, targetFragment, summary);
        }
    }

}
