/*
 * A FrameLayout whose background comes from an SVG resource named in XML. Every constructor chains
 * into the three-argument one, where only non-null attributes are read; in edit mode a preview
 * helper applies them instead.
 */
package cn.elravo.svg.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.elravo.svg.SVGDrawableCompat;

import com.zalbemex.boom.R;

/**
 * A FrameLayout whose background is the SVG the svg attribute names.
 */
public class SVGLayout extends FrameLayout {

    public SVGLayout(Context context) {
        this(context, null);
    }

    public SVGLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            PreviewHelper.previewLayout(this, attrs, defStyleAttr, 0);
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVGLayout, defStyleAttr, 0);
        int svgId = a.getResourceId(R.styleable.SVGLayout_svg, 0);
        a.recycle();
        // An unset attribute reads as 0 and leaves the background as the superclass set it.
        if (svgId != 0) {
            setSVGDrawable(SVGDrawableCompat.getCompatDrawable(context, svgId));
        }
    }

    public void setSVGDrawable(Drawable drawable) {
        setBackground(drawable);
    }
}
