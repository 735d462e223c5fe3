/*
 * Card view that can route drawing through a RoundRectClipper to clip its children to rounded
 * corners. When mCompat exists, dispatchDraw draws the children between beginLayer and applyClip,
 * and onSizeChanged rebuilds the clip path from the padded bounds; when it is null, both calls go
 * straight to CardView.
 */
package com.norrirel.uikit.widget.cardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.cardview.RoundRectClipper;

public class RTCardView extends CardView {
    private static final boolean HAS_LOLLIPOP = true;

    private RoundRectClipper mCompat;

    public RTCardView(Context context) {
        super(context);
        initialize(context, null);
    }

    /**
     * The clipper is created only when HAS_LOLLIPOP is false; otherwise mCompat stays null and
     * each override defers to CardView.
     */
    private void initialize(Context context, AttributeSet attrs) {
        if (!HAS_LOLLIPOP) {
            mCompat = new RoundRectClipper(context, attrs);
        }
    }

    public RTCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public RTCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public void dispatchDraw(Canvas canvas) {
        if (mCompat != null) {
            mCompat.beginLayer(canvas);
            super.dispatchDraw(canvas);
            mCompat.applyClip(canvas);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        if (mCompat != null) {
            // The clip area is the view inset by its padding: a 200 by 100 view with 8 padding on
            // every side gets the rect 8, 8, 192, 92.
            final RectF clipArea = new RectF();
            clipArea.left = getPaddingLeft();
            clipArea.top = getPaddingTop();
            clipArea.right = w - getPaddingRight();
            clipArea.bottom = h - getPaddingBottom();
            mCompat.buildClipPath(clipArea);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

}
