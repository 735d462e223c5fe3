/*
 * Draws a crop frame: a translucent dark mask over everything outside a centred rectangle, and a
 * white two-pixel outline around it. The rectangle spans the view's shorter dimension minus a 24dp
 * padding on each side, and its other side comes from aspectY/aspectX. The rectangle is stored in
 * cropRect for callers to read. setRatio computes the same rectangle from display metrics, so it
 * is usable before the first draw, and each onDraw then recomputes it from the view's own size.
 */
package com.zalbemex.ping.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.r2.diablo.arch.library.base.util.DisplayUtil;

/**
 * 裁剪框视图：绘制框外遮罩与白色边框
 */
public class ClipSquareView extends View {

    public final int defaultColor = Color.WHITE;
    public final Paint paint = new Paint();

    /**
     * Ratio terms used as height = base * aspectY / aspectX. At 1:1 the frame is square.
     */
    public float aspectX = 1.0f;
    public float aspectY = 1.0f;

    public RectF cropRect = new RectF();
    /**
     * Computed once when the class loads, from the density DisplayUtil reports at that time.
     */
    public static final int framePadding = (int) DisplayUtil.dpToPx(24f);

    public ClipSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Mask colour for the four bands drawn outside the frame.
        paint.setColor(Color.parseColor("#76000000"));
        //绘制框外半透明遮罩
        boolean isLandscape = width > height;
        int l, r, t, b, w, h;
        // In landscape the height sets the frame's horizontal extent, from l to r = l + h, while
        // the ratio-derived w sets its vertical extent, running down from the top padding.
        if (isLandscape) {
            h = height - 2 * framePadding;
            w = (int) (h * aspectY / aspectX);
            l = (width - h) / 2;
            r = l + h;
            t = framePadding;
            b = framePadding + w;
        } else {
            // Portrait example at 3x density with a 72px padding: width 1080 gives w = 936, a 1:1
            // ratio gives h = 936, l = 72, r = 1008, and t centres the frame vertically.
            w = width - 2 * framePadding;
            h = (int) (w * aspectY / aspectX);
            l = framePadding;
            r = w + framePadding;
            t = (height - h) / 2;
            b = t + h;
        }
        cropRect.set(l, t, r, b);
        // The four bands are top, bottom, left and right. Together they cover the view outside the
        // frame without overlapping.
        canvas.drawRect(0, 0, width, t, paint);
        canvas.drawRect(0, b, width, height, paint);
        canvas.drawRect(0, t, l, b, paint);
        canvas.drawRect(r, t, width, b, paint);
        //画白色边框
        paint.setColor(defaultColor);
        paint.setStrokeWidth(2f);
        canvas.drawLine(l, t, l, b, paint);
        canvas.drawLine(r, t, r, b, paint);
        canvas.drawLine(l, t, r, t, paint);
        canvas.drawLine(l, b, r, b, paint);
    }

    public void setRatio(float aspectX, float aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;

        // Uses screen size instead of view size, so this rectangle matches onDraw only when the
        // view fills the screen. The next draw replaces it.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        boolean isLandscape = width > height;
        int l, r, t, b, w, h;
        if (isLandscape) {
            h = height - 2 * framePadding;
            w = (int) (h * aspectY / aspectX);
            l = (width - h) / 2;
            r = l + h;
            t = framePadding;
            b = framePadding + w;
        } else {
            w = width - 2 * framePadding;
            h = (int) (w * aspectY / aspectX);
            l = framePadding;
            r = w + framePadding;
            t = (height - h) / 2;
            b = t + h;
        }
        cropRect.set(l, t, r, b);
    }

    public float getCropWidth() {
        return cropRect.right - cropRect.left;
    }

    public float getCropHeight() {
        return cropRect.bottom - cropRect.top;
    }

    /**
     * Returns the live rectangle, which the next onDraw or setRatio call overwrites.
     */
    public RectF getCropRect() {
        return cropRect;
    }

}
