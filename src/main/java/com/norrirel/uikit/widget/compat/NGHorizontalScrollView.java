/*
 * Horizontal scroll view that can take its background from an SVG resource and never shows
 * overscroll effects. Each constructor runs initAttributes, which reads svgBackground from the
 * NGView styleable. A set value goes through the overridden setBackgroundResource, which loads the
 * drawable with DrawableUtil. All four addView overloads pass any exception from the framework to
 * handleAddViewError instead of letting it reach the caller.
 */
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.zalbemex.boom.R;

import ext.DensityUtil2;
import ext.DrawableUtil;

public class NGHorizontalScrollView extends HorizontalScrollView {

    public NGHorizontalScrollView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public NGHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public NGHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attributes the background is left as it is, but overscroll is still turned off.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGView, defStyleAttr, defStyleRes);
            // 背景可以使用svg图片
            int bgResId = a.getResourceId(R.styleable.NGView_svgBackground, 0);
            setBackgroundFromAttr(bgResId);
            a.recycle();
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public final void setBackgroundFromAttr(int bgResId) {
        // A zero id means the attribute is absent, so no background is set here.
        if (bgResId > 0) {
            setBackgroundResource(bgResId);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Every resource id, including one set from code, is loaded as an SVG drawable; zero
        // clears the background.
        DensityUtil2.setBackground(this, resId != 0 ? DrawableUtil.getSvgDrawable(getContext(), resId) : null);
    }

    // 当children个数超出上限时容易抛异常，在此处统一try-catch处理
    @Override
    public void addView(View child) {
        // HorizontalScrollView throws IllegalStateException once it already has a child, so a
        // second child is not added and no error reaches the caller.
        try {
            super.addView(child);
        } catch (Exception e) {
            handleAddViewError(child, e);
        }
    }

    @Override
    public void addView(View child, int index) {
        try {
            super.addView(child, index);
        } catch (Exception e) {
            handleAddViewError(child, e);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        try {
            super.addView(child, index, params);
        } catch (Exception e) {
            handleAddViewError(child, e);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        try {
            super.addView(child, params);
        } catch (Exception e) {
            handleAddViewError(child, e);
        }
    }

    /**
     * Has an empty body, so a caught add failure ends here.
     */
    public final void handleAddViewError(View child, Exception exception) {
        // no-op
    }
}
