/*
 * Builds a setting row with a title, an optional summary and a button. The click listener is
 * attached to the button alone, not to the whole row. The Builder gathers values and build calls
 * the private constructor, so the Builder is the only way to create this item.
 */
package com.zalbemex.ping.settings.base.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gundam.databinding.SettingItemSimpleButtonBinding;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class SimpleButtonSettingItem extends SettingItem {

    private View.OnClickListener mListener;
    private CharSequence mSummary;
    private CharSequence mButtonText;

    /**
     * The listener is kept here instead of being passed to the base class, so the row itself gets
     * no click handling.
     */
    private SimpleButtonSettingItem(String id, CharSequence title, CharSequence buttonText, CharSequence summary, View.OnClickListener listener) {
        super(id, title);
        mSummary = summary;
        mButtonText = buttonText;
        mListener = listener;
    }

    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        // Inflates without attaching, then wraps the result in the generated view binding to reach
        // the title, summary and button.
        SettingItemSimpleButtonBinding binding = SettingItemSimpleButtonBinding.bind(inflater.inflate(R.layout.setting_item_simple_button, container, false));

        binding.title.setText(getTitle());
        if (!TextUtils.isEmpty(mSummary)) {
            binding.summary.setText(mSummary);
            binding.summary.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the summary's space, so the row's height does not depend on whether
            // a summary is set.
            binding.summary.setVisibility(View.INVISIBLE);
        }
        // An empty or null button text leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(mButtonText)) {
            binding.button.setText(mButtonText);
        }
        // With no listener the button keeps no handler of its own from here.
        if (mListener != null) {
            binding.button.setOnClickListener(mListener);
        }

        return binding.getRoot();
    }

    public static class Builder {
        private String itemId;
        private CharSequence title;
        private CharSequence buttonText;
        private CharSequence summary;
        private View.OnClickListener onClickListener;

        public Builder setId(String id) {
            this.itemId = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setButtonText(CharSequence buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setSummary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public SimpleButtonSettingItem build() {
            return new SimpleButtonSettingItem(itemId, title, buttonText, summary, onClickListener);
        }
    }
}
