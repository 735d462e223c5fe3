/*
 * List view that can take an SVG background and shows its header views only while attached to a
 * window. Header views added through either addHeaderView overload are remembered in headerViews.
 * Attaching makes each one visible and detaching sets each to GONE. removeHeaderView drops a view
 * from that set before the list removes it. The background path works as in the other NG views:
 * initAttributes reads svgBackground, and the overridden setBackgroundResource loads it.
 */
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.zalbemex.boom.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ext.DensityUtil2;
import ext.DrawableUtil;

public class NGListView extends ListView {

    /**
     * Raw set of header views; a header added twice is stored once, and entries stay until
     * removeHeaderView.
     */
    public Set headerViews = new HashSet();

    public NGListView(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public NGListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public NGListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGView, defStyleAttr, defStyleRes);
            // 背景可以使用svg图片
            int bgResId = a.getResourceId(R.styleable.NGView_svgBackground, 0);
            setBackgroundFromAttr(bgResId);
            a.recycle();
        }
    }

    public final void setBackgroundFromAttr(int bgResId) {
        if (bgResId > 0) {
            // Zero means the attribute was not given, so the current background stays.
            setBackgroundResource(bgResId);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Any nonzero id is loaded as an SVG drawable; zero clears the background.
        DensityUtil2.setBackground(this, resId != 0 ? DrawableUtil.getSvgDrawable(getContext(), resId) : null);
    }

    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
        headerViews.add(v);
    }

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        headerViews.add(v);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach forces every tracked header visible, replacing any visibility a caller set
        // on it.
        Iterator iterator = headerViews.iterator();
        View view = null;
        while (iterator.hasNext()) {
            view = (View) iterator.next();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching hides every tracked header with GONE until the next attach shows it again.
        Iterator iterator = headerViews.iterator();
        View view = null;
        while (iterator.hasNext()) {
            view = (View) iterator.next();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean removeHeaderView(View v) {
        // Removed from the set whether or not the list actually held it.
        headerViews.remove(v);
        return super.removeHeaderView(v);
    }
}
