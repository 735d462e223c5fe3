/*
 * Gives a LinearLayout an svgBackground attribute. Every constructor leads into the three-argument
 * one, which reads the attribute from the NGView styleable. When the attribute is set, the
 * drawable that SVGDrawableCompat.getCompatDrawable builds for that id becomes the background.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.elravo.svg.SVGDrawableCompat;

import com.zalbemex.boom.R;

/**
 * LinearLayout whose svgBackground attribute takes an SVG icon or an ordinary drawable.
 */
public class NGLinearLayout extends LinearLayout {

    public NGLinearLayout(Context context) {
        this(context, null);
    }

    public NGLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A view built in code has no attrs, so no attribute is read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGView, defStyle, 0);
            int background = a.getResourceId(R.styleable.NGView_svgBackground, 0);
            a.recycle();
            // An unset attribute reads as 0 and leaves the background alone. The TypedArray is
            // already recycled because only the id is needed from it.
            if (background > 0) {
                setBackground(SVGDrawableCompat.getCompatDrawable(context, background));
            }
        }
    }
}
