/*
 * Builds a setting row with a title, a tips text, an optional summary line and an arrow. The
 * Builder stores its values and build passes them all to the full constructor. When a target
 * fragment name is given and no click listener, the constructor installs a listener that starts
 * that fragment through the FrameworkFacade environment. render inflates the layout and keeps
 * references to its views, so setTips, setTipsColor and setArrowVisibility can update a row that
 * is already shown. Before render, the tips setters only store their values and setArrowVisibility
 * has no effect.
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

public class PermissionSettingItem extends SettingItem {
    /**
     * These view references stay null until render runs and are replaced on each render.
     */
    private TextView mTitleTextView;
    private TextView mTipsTextView;
    private TextView mSummaryTextView;
    private View mArrowView;

    // (title -> tips) pair
    private CharSequence mTips;

    private String mTargetFragment;

    private CharSequence mSummary;

    /**
     * A value of 0 means "use the layout's color", because render applies only nonzero colors;
     * setTipsColor after render applies any value, 0 included.
     */
    private int mTipsTextColor;

    PermissionSettingItem(String id,
                          CharSequence title,
                          View.OnClickListener onClickListener,
                          CharSequence tips,
                          String targetFragment) {
        // Delegates with no summary and a tips color of 0, which leaves the layout's default
        // color.
        this(id, title, onClickListener, tips, targetFragment, null, 0);
    }

    PermissionSettingItem(String id,
                          CharSequence title,
                          View.OnClickListener onClickListener,
                          CharSequence tips,
                          String targetFragment, CharSequence summary, int tipsTextColor) {
        super(id, title, onClickListener);
        mTips = tips;
        mTargetFragment = targetFragment;
        mSummary = summary;
        mTipsTextColor = tipsTextColor;

        // An explicit click listener takes precedence, and the fragment name then goes unused. The
        // lambda reads mTargetFragment when clicked, not when it is created.
        if (targetFragment != null && onClickListener == null) {
            setOnClickListener(v -> FrameworkFacade.getInstance().getEnvironment().startFragment(mTargetFragment));
        }


    }

    public CharSequence getTips() {
        return mTips;
    }

    /**
     * Stores the text for the next render and also updates the row at once if it has been
     * rendered.
     */
    public PermissionSettingItem setTips(CharSequence tips) {
        mTips = tips;
        if (mTipsTextView != null) {
            mTipsTextView.setText(tips);
        }

        return this;
    }

    public PermissionSettingItem setTipsColor(int color) {
        mTipsTextColor = color;
        if (mTipsTextView != null) {
            mTipsTextView.setTextColor(color);
        }
        return this;
    }

    /**
     * The value is not stored, so a call before render is lost, and the next render applies its
     * own arrow rule again.
     */
    public PermissionSettingItem setArrowVisibility(int visibility) {
        if (mArrowView != null) {
            mArrowView.setVisibility(visibility);
        }

        return this;
    }

    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        View customView = inflater.inflate(R.layout.setting_item_permission, container, false);
        mTitleTextView = customView.findViewById(R.id.title);
        mTipsTextView = customView.findViewById(R.id.tips);
        mSummaryTextView = ViewUtils.findViewById(customView, R.id.summary);
        mArrowView = customView.findViewById(R.id.arrow);

        mTitleTextView.setText(getTitle());
        // Null tips show as empty text instead of the layout's default.
        mTipsTextView.setText(mTips == null ? "" : mTips);
        if (mTipsTextColor != 0) {
            mTipsTextView.setTextColor(mTipsTextColor);
        }
        // The arrow is hidden, but still takes up its space, when there is neither an explicit
        // listener nor a fragment listener.
        if (getOnClickListener() == null) {
            mArrowView.setVisibility(View.INVISIBLE);
        }
        // The summary is shown only when it is non-empty; otherwise the summary view keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(mSummary)) {
            mSummaryTextView.setText(mSummary);
            mSummaryTextView.setVisibility(View.VISIBLE);
        }

        return customView;
    }

    public static class Builder {
        private String itemId;
        private CharSequence title;
        private View.OnClickListener onClickListener;
        private CharSequence tips;
        private String targetFragment;
        /**
         * Held as a String, although the item itself accepts any CharSequence summary.
         */
        private String summary;
        private int tipsTextColor;

        public PermissionSettingItem.Builder setId(String id) {
            itemId = id;
            return this;
        }

        public PermissionSettingItem.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public PermissionSettingItem.Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public PermissionSettingItem.Builder setTips(CharSequence tips) {
            this.tips = tips;
            return this;
        }

        public PermissionSettingItem.Builder setTipsColor(int color) {
            this.tipsTextColor = color;
            return this;
        }

        public PermissionSettingItem.Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public PermissionSettingItem.Builder startFragmentOnClick(String className) {
            this.targetFragment = className;
            return this;
        }

        /**
         * Replaces any listener set earlier, and a later setOnClickListener replaces it in turn.
         * Because the listener is then non-null, startFragmentOnClick no longer has any effect.
         */
        public PermissionSettingItem.Builder copyTextOnClick() {
            this.onClickListener = new CopyOnClickListener(R.id.tips);
            return this;
        }

        public PermissionSettingItem build() {
            return new PermissionSettingItem(itemId, title, onClickListener, tips, targetFragment, summary, tipsTextColor);
        }
    }

}
