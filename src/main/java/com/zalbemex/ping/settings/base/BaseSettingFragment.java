/*
 * Base for settings screens: a subclass supplies a SettingConfig, and the fragment binds it into a
 * SettingLayout on first init and again on rebuild. A title or background set before the views
 * exist is held in a pending field and applied once initToolbar or onFirstInit runs. Item lookup
 * and visibility calls go to the bound layout, so they need onFirstInit to have run first.
 */
package com.zalbemex.ping.settings.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

import com.zalbemex.ping.settings.base.SettingConfig;
import com.zalbemex.ping.settings.base.SettingItem;

import toolbar.ToolbarActionListener;

public abstract class BaseSettingFragment extends LegacyMvpFragment {

    public SubToolBar mToolBar;
    public SettingLayout mSettingLayout;
    private CharSequence mPendingTitle;
    private Drawable mPendingBackground;

    @Override
    public void initToolbar() {
        mToolBar = $(R.id.toolbar);
        mToolBar.setBgAlpha(1f);
        mToolBar.setBackIcon();
        mToolBar.setShadowLineVisible(true);
        mToolBar.setLeftIcon1Visible(true);
        mToolBar.setRightIcon1Visible(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });

        // Applies a title that setTitle stored before the toolbar existed.
        if (mPendingTitle != null) {
            mToolBar.setTitle(mPendingTitle);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.fragment_base_settings;
    }

    @Override
    public void onFirstInit() {
        // Applies a background that was stored before the root view had any children.
        if (mPendingBackground != null) {
            setBackground(mPendingBackground);
        }

        SettingConfig settings = onCreateSettingConfig();

        // A subclass must return a config here; null makes the first init fail outright, whereas
        // rebuild simply ignores it.
        if (settings == null) {
            throw new RuntimeException("SettingConfig is missing in setting fragment.");
        }

        mSettingLayout = $(R.id.container);
        mSettingLayout.bindSettings(settings);

        // Runs after binding, so subclasses can act on the rendered items.
        onFinishSettingRendering();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Passes an empty bundle to the superclass instead of null.
        super.onSaveInstanceState(outState == null ? new Bundle() : outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 重建配置
     */
    public void rebuild() {
        // Does nothing before onFirstInit has bound the layout, and does nothing when the subclass
        // returns null.
        if (mSettingLayout != null) {
            SettingConfig settings = onCreateSettingConfig();

            if (settings != null) {
                mSettingLayout.bindSettings(settings);

                onFinishSettingRendering();
            }
        }
    }

    public void setBackground(Drawable drawable) {
        // The drawable is stored even when it cannot be applied yet, so onFirstInit can apply it
        // later. Only the first child of the root view gets the background.
        mPendingBackground = drawable;

        if (drawable != null && getRootView() != null
                && getRootView().getChildCount() > 0) {
            getRootView().getChildAt(0).setBackground(mPendingBackground);
        }
    }

    public void setTitle(@StringRes int resId) {
        // With no context attached, the call is skipped and no pending title is kept.
        if (getContext() != null)
            setTitle(getContext().getString(resId));
    }

    public void setTitle(CharSequence title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        } else {
            // Held until initToolbar runs and applies it.
            mPendingTitle = title;
        }
    }

    public void setBackground(@ColorInt int color) {
        setBackground(new ColorDrawable(color));
    }

    /**
     * 是否可见
     */
    public boolean isSettingItemVisible(String settingId) {
        // Uses the layout bound in onFirstInit; before that, mSettingLayout is null.
        return mSettingLayout.isItemVisible(settingId);
    }

    /**
     * 设置可见性
     */
    public void setSettingItemVisibility(String settingId, boolean visibility) {
        mSettingLayout.setVisibility(settingId, visibility);
    }

    public SettingConfig getSettingConfig() {
        return mSettingLayout.getSettings();
    }

    public SettingItem findSettingItem(String settingId) {
        return mSettingLayout.getItem(settingId);
    }

    /**
     * 设置呈现完毕回调
     */
    public void onFinishSettingRendering() {

    }

    /**
     * 创建设置配置
     */
    public abstract SettingConfig onCreateSettingConfig();

}
