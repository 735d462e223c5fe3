/*
 * An ImageView that loads its icon from an SVG resource id given in XML or in code, and can
 * recolour one layer of it. The three-argument constructor does the work. The one-argument one
 * passes null attributes and so leaves the view empty, and the two-argument one passes style 0. In
 * edit mode a preview helper handles the attributes and the view returns before loading any icon.
 */
package cn.elravo.svg.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.elravo.svg.SVGDrawableCompat;
import cn.elravo.svg.SimpleSVGDrawable;

import com.zalbemex.boom.R;

/**
 * An ImageView that shows an SVG icon. The svg attribute names the icon; layer and layerColor
 * colour one of its layers. In the layout preview the tools_ attributes are used instead.
 */
public class SVGImageView extends ImageView {

    public SVGImageView(Context context) {
        this(context, null);
    }

    public SVGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            PreviewHelper.previewImage(this, attrs, defStyleAttr, 0);
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVGImageView, defStyleAttr, 0);
        int svgId = a.getResourceId(R.styleable.SVGImageView_svg, 0);
        // -1 marks that no layer was given.
        int layer = a.getInt(R.styleable.SVGImageView_layer, -1);
        boolean hasLayerColor = a.hasValue(R.styleable.SVGImageView_layerColor);
        int layerColor = a.getColor(R.styleable.SVGImageView_layerColor, 0);
        a.recycle();
        if (svgId != 0) {
            Drawable drawable = SVGDrawableCompat.getCompatDrawable(context, svgId);
            // Recolouring needs a SimpleSVGDrawable and a layer or colour set in XML. The drawable
            // returned by mutateNGSVGCode replaces the loaded one before it is coloured; with no
            // layer given, layer 0 is coloured, and with no colour given, 0 is used.
            if (drawable instanceof SimpleSVGDrawable && (layer != -1 || hasLayerColor)) {
                drawable = ((SimpleSVGDrawable) drawable).mutateNGSVGCode();
                ((SimpleSVGDrawable) drawable).setLayerColor(layer == -1 ? 0 : layer, layerColor);
            }
            setSVGDrawable(drawable);
        }
    }

    /**
     * Id 0 clears the image, since a null drawable is set.
     */
    public void setSVGDrawable(int svgId) {
        setSVGDrawable(svgId != 0 ? SVGDrawableCompat.getCompatDrawable(getContext(), svgId) : null);
    }

    public void setSVGDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
