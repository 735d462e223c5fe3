/*
 * Extends the dot indicator so each dot can show its page number. When the template drawable is
 * set, the unselected and selected layers chosen by the two flags are replaced by PageConfigs
 * wrappers that carry the current text size and color. Later, as each dot is cloned, the wrapped
 * layers get that dot's 1-based number. The flags, size and color must be set before
 * setDotDrawable for them to take effect.
 */
package com.norrirel.uikit.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import drawable.PageConfigs;

import com.zalbemex.boom.R;

public class NumberPageIndicator extends PageIndicator {

    public boolean needNumberOnUnselected = false;

    public boolean needNumberOnSelected = true;

    public float numberTextSize = 12;

    public int numberTextColor = Color.WHITE;

    public NumberPageIndicator(Context context) {
        super(context);
    }

    public NumberPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedNumberOnSelected(boolean needNumberOnSelected) {
        this.needNumberOnSelected = needNumberOnSelected;
    }

    public void setNeedNumberOnUnselected(boolean needNumberOnUnselected) {
        this.needNumberOnUnselected = needNumberOnUnselected;
    }

    public void setNumberTextColor(int numberTextColor) {
        this.numberTextColor = numberTextColor;
    }

    public void setNumberTextSize(float numberTextSize) {
        this.numberTextSize = numberTextSize;
    }

    /**
     * Runs once for each new dot view from setItemCount. The base clone is made first, so the
     * number goes onto that dot's own layers. A layer that is not a PageConfigs is left as it is.
     */
    @Override
    public TransitionDrawable cloneDotDrawable(TransitionDrawable rawDrawable, int index) {
        TransitionDrawable newDrawable = super.cloneDotDrawable(rawDrawable, index);
        if (needNumberOnUnselected) {
            setLayerNumberText(newDrawable, R.id.page_indicator_unselected, index);
        }
        if (needNumberOnSelected) {
            setLayerNumberText(newDrawable, R.id.page_indicator_selected, index);
        }
        return newDrawable;
    }

    /**
     * Swaps the layer for a PageConfigs built around it. Size and color are read at this point, so
     * later calls to setNumberTextSize or setNumberTextColor don't reach layers that are already
     * wrapped.
     */
    public final void wrapLayerWithNumber(TransitionDrawable transitionDrawable, int layerId) {
        Drawable drawable = transitionDrawable.findDrawableByLayerId(layerId);
        PageConfigs pageConfigs = new PageConfigs(drawable, numberTextSize, numberTextColor);
        transitionDrawable.setDrawableByLayerId(layerId, pageConfigs);
    }

    /**
     * Numbers are 1-based: the dot at index 0 gets "1" and index 4 gets "5".
     */
    public final void setLayerNumberText(TransitionDrawable transitionDrawable, int layerId, int index) {
        Drawable drawable = transitionDrawable.findDrawableByLayerId(layerId);
        if (drawable instanceof PageConfigs) {
            ((PageConfigs) drawable).setNumberText(String.valueOf(index + 1));
        }
    }

    @Override
    public void setDotDrawable(TransitionDrawable drawable) {
        if(drawable == null) {
            return;
        }
        int layers = drawable.getNumberOfLayers();
        // Two layers are needed because the transition moves between them. With fewer, the call is
        // ignored and the previous dotDrawable stays in place.
        if (layers < 2) {
            // Please define selected and unselected layer
            return;
        }
        // Works on a new instance built from the constant state rather than on the drawable passed
        // in.
        drawable = (TransitionDrawable)drawable.getConstantState().newDrawable();
        // Wrap selected and unselected layer with PageConfigs
        if (needNumberOnUnselected) {
            wrapLayerWithNumber(drawable, R.id.page_indicator_unselected);
        }
        if (needNumberOnSelected) {
            wrapLayerWithNumber(drawable, R.id.page_indicator_selected);
        }
        // Dots that already exist keep their old drawables, because setItemCount clones the
        // template only when it first creates a view.
        super.setDotDrawable(drawable);
    }
}
