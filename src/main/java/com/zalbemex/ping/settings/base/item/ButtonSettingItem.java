/*
 * Builds a plain button row whose click either runs a supplied listener or starts a named
 * fragment. The Builder gathers the fields, the constructor settles the click behaviour once, and
 * render() inflates the button layout and fills in the title.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * 按钮
 */
public class ButtonSettingItem extends SettingItem {
    /**
     * Only read when the fallback fragment listener fires.
     */
    private String mTargetFragment;
    private TextView mTitleTextView;

    public ButtonSettingItem(String id, CharSequence title, View.OnClickListener onClickListener, String targetFragment) {
        super(id, title, onClickListener);
        mTargetFragment = targetFragment;
        // The fragment listener is installed only when no listener was given, so a supplied
        // listener always wins.
        if (targetFragment != null && onClickListener == null) {
            setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    FrameworkFacade.getInstance().getEnvironment().startFragment(mTargetFragment);
                }
            });
        }
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View button = inflater.inflate(R.layout.setting_item_button, parent, false);
        // The title view reference is replaced on each render, so it points at the most recently
        // inflated row.
        mTitleTextView = (TextView) button.findViewById(R.id.title);
        mTitleTextView.setText(getTitle());
        return button;
    }


    /**
     * Unset fields stay null; with neither a listener nor a fragment name, the row gets no click
     * handler from this class.
     */
    public static class Builder {
        private String id;
        private CharSequence title;
        private View.OnClickListener onClickListener;
        private String targetFragment;

        public Builder setId(String id) {
            this.id = id;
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

        public Builder startFragmentOnClick(String targetFragment) {
            this.targetFragment = targetFragment;
            return this;
        }

        public ButtonSettingItem build() {
            return new ButtonSettingItem(id, title, onClickListener, targetFragment);
        }
    }

}
