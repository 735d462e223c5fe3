/*
 * Wraps a view supplied by the caller as a settings row, returning that same view from render()
 * instead of inflating a layout. The Builder either takes a listener directly or creates one that
 * starts a named fragment; the last of these calls wins.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;

import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * 提供一个外部view简单封装
 */
public class CustomViewSettingItem extends SettingItem {

    private View mWrapperView;

    /**
     * No title is passed to the base class, and the background-override flag is set on it.
     */
    public CustomViewSettingItem(String id, View wrapperView, View.OnClickListener onClickListener) {
        super(id, null, onClickListener);
        setShouldOverrideBackground(true);
        mWrapperView = wrapperView;
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        // Returns the stored instance each time rather than creating a new one.
        return mWrapperView;
    }

    public View getWrapperView() {
        return mWrapperView;
    }

    public static class Builder {
        private String id;
        private View view;
        private View.OnClickListener onClickListener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Replaces any listener set earlier; a later setOnClickListener call replaces this one in
         * turn.
         */
        public Builder startFragmentOnClick(String targetFragment) {
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FrameworkFacade.getInstance().getEnvironment().startFragment(targetFragment);
                }
            };
            return this;
        }


        public CustomViewSettingItem build() {
            return new CustomViewSettingItem(id, view, onClickListener);
        }
    }

}
