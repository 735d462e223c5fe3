/*
 * Clips a card's drawn children to rounded corners by drawing them into an offscreen layer and
 * then erasing everything outside a rounded rectangle. One corner radius is read from the CardView
 * cardCornerRadius attribute and used for every corner. The owning view must call onSizeChanged to
 * build the path before any drawing, then wrap child drawing in beforeDispatchDraw and
 * afterDispatchDraw, in that order.
 */
package com.norrirel.uikit.widget.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.R;

class CardViewCompat {

    /**
     * Four x/y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] radii = new float[8];
    private RectF mCanvasArea = null;

    private Path mClipPath;
    private Paint mPaint;

    CardViewCompat(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardView);
        // Defaults to 0, which gives square corners, so only pixels outside the bounds are erased.
        float radius = typedArray.getDimension(R.styleable.CardView_cardCornerRadius, 0);
        typedArray.recycle();

        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;

        mClipPath = new Path();
        mPaint = new Paint();
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(0);

        // DST_OUT clears the layer's pixels where the path is drawn; the path is inverse-filled,
        // so only the pixels outside the rounded rect are cleared.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mPaint.setStyle(Paint.Style.FILL);
    }

    void onSizeChanged(RectF outerBounds) {
        // Rebuilt on each size change so the path always matches the current bounds.
        mClipPath.reset();
        // The inverse fill makes the path cover everything outside the rounded rectangle rather
        // than inside it.
        mClipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        mClipPath.addRoundRect(outerBounds, radii, Path.Direction.CW);
    }

    /**
     * The layer lets DST_OUT act on the children's pixels alone. Every call must be paired with
     * afterDispatchDraw.
     */
    void beforeDispatchDraw(Canvas canvas) {
        if (mCanvasArea == null) {
            // The rect is kept and reset on later frames instead of being allocated on every draw.
            mCanvasArea = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        } else {
            mCanvasArea.set(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        // Opens a layer over the whole canvas, so the later erase acts only on what the children
        // drew into it.
        canvas.saveLayer(mCanvasArea, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
    }

    void afterDispatchDraw(Canvas canvas) {
        canvas.drawPath(mClipPath, mPaint);
        // Pops the layer and composites the clipped result onto the canvas; skipping it leaves the
        // layer on the save stack.
        canvas.restore();
    }
}
