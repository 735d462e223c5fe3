/*
 * Draws the left compound drawable and the text as one block centred in the view. It does this by
 * shifting the whole canvas sideways before the stock TextView drawing runs. Without a left
 * drawable it draws unchanged.
 */
package com.norrirel.uikit.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left compound drawable and text are drawn together in the middle of the view,
 * rather than the drawable sitting at the left edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable drawable = drawables[0];
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Worked example: width 300, paddings 10 and 10, content 120 gives (280 - 120) / 2 =
            // 80 px of shift.
            float shift = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            // save and restore keep the translation from leaking into anything drawn on this
            // canvas afterwards.
            canvas.save();
            canvas.translate(shift, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
