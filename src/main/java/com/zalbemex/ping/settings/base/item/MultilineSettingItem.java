/*
 * Builds a multi-line text row with a title, a tips text with an optional line limit and an arrow
 * that is visible only while the row has a click listener. The constructor picks the click
 * behaviour: a given listener, or else a fragment start. render() creates the tips and arrow views
 * that setTips, setArrowVisibility and setOnClickListener update afterward; before render, setTips
 * only stores its value.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.util.CopyOnClickListener;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * Setting的多行文本类型的Cell
 */
public class MultilineSettingItem extends SettingItem {

    /**
     * Tips text kept so render() can apply it.
     */
    private CharSequence mTips;
    /**
     * Null until render(); the setters check this before touching it.
     */
    private View mArrowView;
    private TextView mTipsTextView;
    /**
     * Negative means the layout's own line limit is kept.
     */
    private int mMaxLines;
    private String mTargetFragment;

    MultilineSettingItem(String id, CharSequence title, View.OnClickListener onClickListener, CharSequence tips, int maxLines, String targetFragment) {
        super(id, title, onClickListener);
        mTips = tips;
        mMaxLines = maxLines;
        mTargetFragment = targetFragment;
        // A supplied listener wins, so a fragment name given together with a listener is never
        // started.
        if (targetFragment != null && onClickListener == null) {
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
     * Returns this so calls can be chained; before render only the stored value changes.
     */
    public MultilineSettingItem setTips(CharSequence tips) {
        mTips = tips;
        if (mTipsTextView != null) {
            mTipsTextView.setText(tips);
        }
        return this;
    }

    /**
     * Works only after render and is not stored, so the next render resets the arrow from the
     * listener state.
     */
    public MultilineSettingItem setArrowVisibility(boolean visible){
        if (mArrowView != null){
            mArrowView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    /**
     * Keeps the arrow in step with the listener: setting null hides it, and any listener shows it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener){
        super.setOnClickListener(onClickListener);
        // 未渲染时箭头视图尚未创建
        if (mArrowView != null) {
            // INVISIBLE rather than GONE keeps the arrow's space so the row layout does not shift.
            mArrowView.setVisibility(onClickListener != null ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.setting_item_multiline, parent, false);
        TextView titleTextView = (TextView) contentView.findViewById(R.id.title);
        titleTextView.setText(getTitle());
        mTipsTextView = (TextView) contentView.findViewById(R.id.tips);
        // A null tips value shows as an empty string.
        mTipsTextView.setText(mTips == null ? "" : mTips);
        // The default -1 skips this call; 0 is applied as a zero-line limit.
        if (mMaxLines >= 0) {
            mTipsTextView.setMaxLines(mMaxLines);
        }
        mArrowView = contentView.findViewById(R.id.arrow);
        // A row with no click action shows no arrow.
        if (getOnClickListener() == null){
            mArrowView.setVisibility(View.INVISIBLE);
        }
        return contentView;
    }


    public static class Builder {
        private String itemId;
        private CharSequence title;
        private View.OnClickListener onClickListener;
        private CharSequence tips;
        /**
         * -1 keeps the layout's own maximum line count.
         */
        private int maxLines = -1;
        private String targetFragment;

        public Builder setId(String id) {
            this.itemId = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setTips(CharSequence tips) {
            this.tips = tips;
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

         public Builder startFragmentOnClick(String targetFragment) {
            this.targetFragment = targetFragment;
            return this;
        }

        /**
         * Replaces any earlier listener with a CopyOnClickListener built with the tips view id;
         * because a listener is then set, a fragment target is ignored.
         */
        public Builder copyTextOnClick(){
            onClickListener = new CopyOnClickListener(R.id.tips);
            return this;
        }

        /**
         * The constructor applies the fragment fallback only when no listener or copy action was
         * set.
         */
        public MultilineSettingItem build() {
            return new MultilineSettingItem(itemId, title, onClickListener, tips, maxLines, targetFragment);
        }
    }

}
