/*
 * Abstract vertical toolbar whose three constructors all run init, which inflates the layout a
 * subclass names through getLayoutId, sizes the required status-bar spacer, finds the slot views
 * by id and routes their clicks to one ToolBarActionListener. Subclasses override init, call super
 * first, then cast the bound slots to their own view types. The colour read in init is the base
 * that setBgColor and setBgAlpha alter and resetBackgroundColor restores.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

import ext.DensityUtil2;

import xr.ToolBarActionListener;

public abstract class BaseToolBar extends LinearLayout implements View.OnClickListener {

    /**
     * Each slot field is null when the subclass layout lacks that id; see bindSlot.
     */
    public View leftSlot1;
    public View leftSlot2;
    public int statusBarHeight;
    public int toolBarHeight;
    public View rightSlot1;
    public View rightSlot2;
    public View rightSlot3;
    public View centerSlot;
    public View centerSpace;
    public View shadowLine;
    public View spaceView;
    public View rootView;
    public ToolBarActionListener actionListener;
    public OnBackgroundAlphaChangedListener backgroundAlphaListener;

    /**
     * init sets this to true, so after construction the spacer takes the status bar height and
     * getTotalHeight includes it unless a caller clears the flag.
     */
    public boolean spaceAdjusted = false;

    @ColorInt
    public int backgroundColor;

    public BaseToolBar(Context context) {
        super(context);
        init(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs inside the superclass constructor, so a subclass override executes before that
     * subclass's own field initializers, which then overwrite any field that init set and that
     * also has an initializer.
     */
    @CallSuper
    public void init(Context context) {
        backgroundColor = ContextCompat.getColor(context, R.color.color_bg_white);
        setOrientation(VERTICAL);
        int layoutId = getLayoutId();
        // attachToRoot true puts the layout's views directly under this LinearLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(layoutId, BaseToolBar.this, true);
        statusBarHeight = DensityUtil2.getStatusBarHeight(context.getResources());
        toolBarHeight = getResources().getDimensionPixelSize(R.dimen.tool_bar_height);
        spaceAdjusted = true;
        spaceView = findViewById(R.id.tool_bar_space);
        if (spaceView != null) {
            if (spaceAdjusted) {
                ViewGroup.LayoutParams params = spaceView.getLayoutParams();
                params.height = statusBarHeight;
                spaceView.setLayoutParams(params);
            }
        } else {
            // A layout without tool_bar_space fails construction here, before any slot is bound.
            throw new IllegalStateException("need spaceView with id R.id.tool_bar_space");
        }
        rootView = this;
        leftSlot1 = bindSlot(R.id.toolbar_left_slot_1);
        leftSlot2 = bindSlot(R.id.toolbar_left_slot_2);
        rightSlot1 = bindSlot(R.id.toolbar_right_slot_1);
        rightSlot2 = bindSlot(R.id.toolbar_right_slot_2);
        rightSlot3 = bindSlot(R.id.toolbar_right_slot_3);
        centerSlot = bindSlot(R.id.toolbar_center_slot);
        centerSpace = bindSlot(R.id.toolbar_center_space);
        shadowLine = findViewById(R.id.toolbar_shadow_line);
        // rootView is this toolbar itself, so the colour also fills the area behind the status-bar
        // spacer.
        rootView.setBackgroundColor(backgroundColor);
    }

    public void setActionListener(ToolBarActionListener listener) {
        actionListener = listener;
    }

    /**
     * Returns null without error when the id is absent; a present view gets this toolbar as its
     * click listener, which any later setOnClickListener on that view replaces.
     */
    public final View bindSlot(@IdRes int slotId) {
        View view = findViewById(slotId);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setActionListener is called are dropped, not queued.
        if (actionListener == null) {
            return;
        }
        if (v.getId() == R.id.toolbar_left_slot_1) {
            actionListener.onLeftSlot1Click(v);
        } else if (v.getId() == R.id.toolbar_left_slot_2) {
            actionListener.onLeftSlot2Click(v);
        } else if (v.getId() == R.id.toolbar_right_slot_1) {
            actionListener.onRightSlot1Click(v);
        } else if (v.getId() == R.id.toolbar_right_slot_2) {
            actionListener.onRightSlot2Click(v);
        } else if (v.getId() == R.id.toolbar_right_slot_3) {
            actionListener.onRightSlot3Click(v);
        } else if (v.getId() == R.id.toolbar_center_space || v.getId() == R.id.toolbar_center_slot) {
            actionListener.onCenterClick(v);
        }
    }

    public interface OnBackgroundAlphaChangedListener {
        void onAlphaChanged(float alpha);
    }

    /**
     * alpha in 0..1 is scaled to the drawable's 0..255 range, e.g. 0.5 gives (int) 127.5 = 127;
     * the listener is told even when there is no background to fade.
     */
    public void setBgAlpha(float alpha) {
        if (rootView.getBackground() != null) {
            rootView.getBackground().setAlpha((int) (alpha * 255));
        }
        if (backgroundAlphaListener != null) {
            backgroundAlphaListener.onAlphaChanged(alpha);
        }
    }

    public void setOnBackgroundAlphaChangedListener(OnBackgroundAlphaChangedListener listener) {
        backgroundAlphaListener = listener;
    }

    /**
     * For example, a 48px bar under a 24px status bar gives 72.
     */
    public int getTotalHeight() {
        return toolBarHeight + (spaceAdjusted ? statusBarHeight : 0);
    }

    /**
     * Leaves backgroundColor unchanged, so resetBackgroundColor still restores the colour read in
     * init.
     */
    public void setBgColor(@ColorInt int color) {
        rootView.setBackgroundColor(color);
    }

    public void setBgColorRes(@ColorRes int colorRes) {
        rootView.setBackgroundColor(getContext().getResources().getColor(colorRes));
    }

    public void resetBackgroundColor() {
        rootView.setBackgroundColor(backgroundColor);
    }

    /***** 阴影线 ****/
    public void setShadowLineVisible(boolean visible) {
        // The shadow line is optional in the layout, so both shadow setters do nothing without it.
        if (shadowLine != null) {
            shadowLine.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setShadowLineAlpha(float alpha) {
        if (shadowLine != null) {
            shadowLine.setAlpha(alpha);
        }
    }

}
