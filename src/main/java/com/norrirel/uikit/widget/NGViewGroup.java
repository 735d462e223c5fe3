/*
 * Gives an abstract ViewGroup an svgBackground attribute; subclasses still supply onLayout. Every
 * constructor leads into the three-argument one, which reads the attribute from the NGView
 * styleable. When the attribute is set, the drawable that SVGDrawableCompat.getCompatDrawable
 * builds for that id becomes the background.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.elravo.svg.SVGDrawableCompat;

import com.zalbemex.boom.R;

/**
 * ViewGroup whose svgBackground attribute takes an SVG icon or an ordinary drawable; subclasses
 * lay out their children.
 */
public abstract class NGViewGroup extends ViewGroup {

    public NGViewGroup(Context context) {
        this(context, null);
    }

    public NGViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGView, defStyle, 0);
            int background = a.getResourceId(R.styleable.NGView_svgBackground, 0);
            a.recycle();
            // An unset attribute reads as 0 and leaves the background alone. A view built in code
            // has no attrs and skips this step entirely.
            if (background > 0) {
                setBackground(SVGDrawableCompat.getCompatDrawable(context, background));
            }
        }
    }
}
