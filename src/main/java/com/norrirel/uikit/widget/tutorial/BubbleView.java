/*
 * Paints a tip bubble behind the TextView's own text: a translucent rounded rectangle plus a
 * triangular pointer, both drawn with one paint. The constructor reserves the pointer's height as
 * extra bottom padding so the text stays inside the rectangle. setOrientation chooses the end the
 * pointer sits under and redraws.
 */
package com.norrirel.uikit.widget.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tip bubble: text on a rounded dark background with a small pointer below it. The orientation
 * (a TutorialDef id) puts the pointer under the left (INDEX_TUTORIAL) or the right end.
 */
public class BubbleView extends AppCompatTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Pointer height and half its base width, also used as the corner radius; 12 px at density 2.
     */
    private final float mArrow;
    private int mOrientation = TutorialDef.INDEX_TUTORIAL;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArrow = 6 * density;
        int pad = (int) (8 * density);
        // At density 2 this gives padding 16, 16, 16, 28: the bottom holds the 12 px pointer
        // strip.
        setPadding(pad, pad, pad, pad + (int) mArrow);
        setTextColor(Color.WHITE);
        mPaint.setColor(0xCC000000);
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mArrow;
        // The rectangle stops mArrow above the bottom, leaving that strip free for the pointer.
        mRect.set(0, 0, getWidth(), getHeight() - mArrow);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // Any orientation other than INDEX_TUTORIAL puts the pointer on the right; with width 200
        // the tip lands at x 50 or 150.
        float x = mOrientation == TutorialDef.INDEX_TUTORIAL ? getWidth() / 4f : getWidth() * 3 / 4f;
        mPath.reset();
        // The triangle's base is 2 * mArrow wide on the rectangle's bottom edge, and its tip
        // touches the view's bottom.
        mPath.moveTo(x - mArrow, mRect.bottom);
        mPath.lineTo(x, getHeight());
        mPath.lineTo(x + mArrow, mRect.bottom);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // The text is drawn last so it sits on top of the background.
        super.onDraw(canvas);
    }
}
