/*
 * Builds a setting row that shows one text, with an optional background and click listener. The
 * text is given to the base class as the title and shown by render. getText and setText work on
 * the rendered view only, so they have no effect on the stored title and return or change nothing
 * before render.
 */
package com.zalbemex.ping.settings.base.item;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.util.CopyOnClickListener;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class TextSettingItem extends SettingItem {
    private TextView mContentTextView;
    private Drawable mBackground;

    /**
     * content is passed as the base title, which render then reads through getTitle.
     */
    public TextSettingItem(String id, CharSequence content, View.OnClickListener onClickListener, Drawable background) {
        super(id, content, onClickListener);

        setShouldOverrideBackground(true);
        mBackground = background;
    }

    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        View customView = inflater.inflate(R.layout.setting_item_text, container, false);
        mContentTextView = customView.findViewById(R.id.content);
        mContentTextView.setText(getTitle());

        // A null background keeps the one defined in the layout.
        if (mBackground != null) {
            customView.setBackground(mBackground);
        }

        return customView;
    }

    /**
     * Before render this returns an empty string, even when content was set.
     */
    public CharSequence getText() {
        if (mContentTextView != null) {
            return mContentTextView.getText();
        } else {
            return "";
        }
    }

    /**
     * Before render the text is dropped. It never changes the title, so a later render shows the
     * original content again.
     */
    public void setText(CharSequence text) {
        if (mContentTextView != null) {
            mContentTextView.setText(text);
        }
    }

    public static class Builder {
        private String itemId;
        private CharSequence content;
        private View.OnClickListener onClickListener;
        private Drawable background;

        public Builder setId(String id) {
            itemId = id;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        /**
         * Replaces any earlier listener and is built with the content view id; a later
         * setOnClickListener replaces it in turn.
         */
        public Builder copyTextOnClick() {
            this.onClickListener = new CopyOnClickListener(R.id.content);
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public TextSettingItem build() {
            return new TextSettingItem(itemId, content, onClickListener, background);
        }
    }
}
