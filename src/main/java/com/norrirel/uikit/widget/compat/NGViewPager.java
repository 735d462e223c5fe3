/*
 * Makes a ViewPager's swiping switchable. When mPagingEnabled is false, both touch hooks return
 * false without calling the superclass, so the pager neither intercepts child touches nor consumes
 * drags.
 */
package com.norrirel.uikit.widget.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages can still be changed from code.
 */
public class NGViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public NGViewPager(Context context) {
        super(context);
    }

    public NGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is disabled, the short-circuit keeps the superclass from seeing the event at
        // all.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }
}
