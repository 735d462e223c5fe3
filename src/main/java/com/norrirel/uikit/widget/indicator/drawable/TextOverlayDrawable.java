/*
 * Draws a wrapped drawable and then one line of text centered over it, with a paint set up once in
 * the constructor. Replacing the text requests a redraw. A constant state is built lazily and
 * records the wrapped drawable, text color and text size. It does not record the current text, so
 * copies start with an empty string.
 */
package com.norrirel.uikit.widget.indicator.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A Drawable with a text overlay in its center.
 */
public class TextOverlayDrawable extends ProxyDrawable {

    private Paint mPaint;
    private String mText = "";
    private TextOverlayState mState;

    /**
     * @param textSize Pixel value.
     */
    public TextOverlayDrawable(Drawable drawable, float textSize, int textColor) {
        super(drawable);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        mPaint.setColor(textColor);
        // The wrapped drawable is placed at the origin at its intrinsic size, and this drawable
        // takes those same bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setBounds(drawable.getBounds());
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The superclass draws first, so the text is painted on top of it.
        super.draw(canvas);
        Drawable drawable = getProxy();
        if (drawable != null) {
            Rect drawableBounds = drawable.getBounds();
            // The y argument of drawText is the baseline, so a third of the text size is added to
            // push it below center. For example, a center y of 50 with a text size of 30 puts the
            // baseline at 60.
            canvas.drawText(mText, drawableBounds.centerX(),
                    drawableBounds.centerY() + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public ConstantState getConstantState() {
        // The state is created once and cached, so it keeps the color and size the paint had at
        // the first call.
        if (mState == null) {
            mState = new TextOverlayState();
            mState.mProxy = getProxy();
            mState.mTextColor = mPaint.getColor();
            mState.mTextSize = mPaint.getTextSize();
        }
        return mState;
    }

    static class TextOverlayState extends ConstantState {

        private Drawable mProxy = null;
        private float mTextSize = 10;
        private int mTextColor = Color.WHITE;

        @Override
        public Drawable newDrawable() {
            return new TextOverlayDrawable(mProxy, mTextSize, mTextColor);
        }

        @Override
        public int getChangingConfigurations() {
            // The configuration changes are taken from the wrapped drawable.
            return mProxy.getChangingConfigurations();
        }
    }
}
