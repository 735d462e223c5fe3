/*
 * Renders a SettingConfig as a vertical list of item views. bindSettings clears all children, asks
 * each SettingItem to build its view, attaches views that have no parent yet, applies one shared
 * background unless the item opts out, and records each view under its item id. getItem,
 * isItemVisible and setVisibility read from that state. refresh and setItemBackgroundResId rebuild
 * from the stored config, so they do nothing until bindSettings has run once.
 */
package com.zalbemex.ping.settings.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.boom.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zalbemex.ping.settings.base.SettingConfig;
import com.zalbemex.ping.settings.base.SettingItem;

import logging.LogUtil;

public class SettingLayout extends LinearLayout {

    public SettingConfig settings;
    /**
     * Starts as an empty immutable map, so lookups before the first bind return null or false
     * instead of failing; each bind replaces it rather than clearing it.
     */
    public Map<String, View> itemViews = Collections.emptyMap();
    /**
     * Zero or a negative value means no custom background, so bindSettings falls back to the
     * theme's selectable item background.
     */
    public int itemBackgroundResId = 0;

    public SettingLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public SettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public final void initLayout(Context context) {
        setOrientation(VERTICAL);
    }

    @Nullable
    public SettingItem getItem(String key) {
        return settings == null ? null : settings.findItemById(key);
    }

    public boolean isItemVisible(String key) {
        View view = itemViews.get(key);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public final void refresh() {
        if (settings != null) {
            bindSettings(settings);
        }
    }

    public void bindSettings(@NonNull SettingConfig settings) {
        this.settings = settings;
        // A fresh map on every bind, so views from the previous binding can no longer be found; it
        // is pre-sized to the item count.
        this.itemViews = new HashMap<>(settings.getItemCount());
        removeAllViews();

        int backgroundRes = itemBackgroundResId;
        if (backgroundRes <= 0) {
            // 未设置背景资源，使用默认的点击背景
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(R.style.RTAppTheme, new int[]{R.attr.selectableItemBackground});
            // Falls back to 0 if the attribute does not resolve, and then no background is applied
            // at all.
            backgroundRes = typedArray.getResourceId(0, 0);
            typedArray.recycle();
        }
        List<SettingItem> items = settings.getItemList();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (SettingItem item : items) {
            View itemView = item.initView(this, inflater);
            if (itemView != null) {
                // An item may attach its own view inside initView; adding a view that already has
                // a parent would throw IllegalStateException.
                if (itemView.getParent() == null) {
                    addView(itemView, generateDefaultLayoutParams());
                }
                if (backgroundRes > 0 && !item.shouldOverrideBackground()) {
                    itemView.setBackgroundResource(backgroundRes);
                }
                // If two items share an id, the later view replaces the earlier one here, although
                // both stay in the layout.
                itemViews.put(item.getId(), itemView);
            } else {
                boolean debug = LogUtil.debugEnabled;
            }
        }
    }

    public SettingConfig getSettings() {
        return settings;
    }

    public void setItemBackgroundResId(int itemBackgroundResId) {
        this.itemBackgroundResId = itemBackgroundResId;
        // Forces a full rebuild so the new background reaches every item.
        refresh();
    }

    public void setVisibility(String key, boolean visible) {
        View view = itemViews.get(key);
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden item takes no space in the list.
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
