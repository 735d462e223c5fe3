package com.zalbemex.ping.settings.base;

import android.view.LayoutInflater;
import android.view.View;

import com.zalbemex.ping.settings.base.widget.SettingLayout;

/**
 * The abstract class of cell item of setting.
 */
public abstract class SettingItem {
    /**
     * May be null until a SettingConfig assigns an auto id.
     */
    private String itemId;
    private CharSequence title;
    private View.OnClickListener onClickListener;
    private boolean shouldOverrideBackground = false;

    /**
     * View from the latest initView, kept so a later listener change reaches it.
     */
    private View view;

    /**
     * Create setting item.
     *
     * @param itemId The item id.
     * @param title  The text of the title.
     */
    public SettingItem(String itemId, CharSequence title) {
        this.itemId = itemId;
        this.title = title;
    }

    public SettingItem(String itemId, CharSequence title, View.OnClickListener onClickListener) {
        this.itemId = itemId;
        this.title = title;
        this.onClickListener = onClickListener;
    }

    public String getId() {
        return itemId;
    }

    /**
     * Package-private so that only code in this package, such as SettingConfig, assigns ids.
     */
    void setId(String itemId) {
        this.itemId = itemId;
    }

    public CharSequence getTitle() {
        return title;
    }

    protected void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Gets the click listener of item view.
     *
     * @return The click listener.
     */
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Sets click listener of the item view.
     *
     * @param onClickListener The click listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Before initView the listener is only stored; initView applies it once the view exists.
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * Returns whether the setting cell item should override the base background color set on root {@link SettingLayout}.
     *
     * @return {@code True}, if should override. {@code False}, otherwise.
     */
    public boolean shouldOverrideBackground() {
        return shouldOverrideBackground;
    }

    /**
     * Sets whether the setting cell item should override the base
     * background color set on root {@link SettingLayout}.
     *
     * @param shouldOverrideBackground The override flag.
     * @return This Setting Item.
     */
    public SettingItem setShouldOverrideBackground(boolean shouldOverrideBackground) {
        this.shouldOverrideBackground = shouldOverrideBackground;
        return this;
    }

    protected abstract View render(SettingLayout container, LayoutInflater layoutInflater);

    /**
     * render must return a non-null view, since the listener is set on it right away. Calling this
     * again replaces the kept view, so later listener changes reach only the newest one.
     */
    public View initView(SettingLayout container, LayoutInflater layoutInflater) {
        view = render(container, layoutInflater);
        view.setOnClickListener(onClickListener);
        return view;
    }

    @Override
    public String toString() {
        return "SettingItem{" +
                "id='" + itemId + '\'' +
                ", title=" + title +
                '}';
    }
}
