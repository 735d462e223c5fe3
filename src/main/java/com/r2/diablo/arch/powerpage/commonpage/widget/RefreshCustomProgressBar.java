/*
 * Draws a thin grey circular arc whose length follows a pull progress: setProgress maps 0..1 to an
 * arc of up to 345 degrees starting at the top, and reset empties it again. Each change calls
 * invalidate so onDraw redraws the arc inside the view's bounds.
 */
package com.r2.diablo.arch.powerpage.commonpage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RefreshCustomProgressBar extends View {
    /**
     * At 345 a full progress leaves a 15-degree gap in the ring.
     */
    public final float maxSweepAngle = 345;
    /**
     * -90 is the top of the circle in Canvas angles, which start at 3 o'clock and increase
     * clockwise.
     */
    public final float initialAngle = -90;
    public float startAngle = initialAngle;
    public float sweepAngle = 0;
    public Paint paint;
    public RectF bounds;

    public RefreshCustomProgressBar(Context context) {
        this(context, null);
        initPaint();
    }

    public RefreshCustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public RefreshCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#999999"));
        paint.setAntiAlias(true);// 设置画笔为抗锯齿
        paint.setFlags(Paint.ANTI_ALIAS_FLAG); // 设置画笔的锯齿效果
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeWidth(3f);
        bounds = new RectF();
    }

    public void setProgress(float progress) {
        // Negative progress clears the arc.
        if (progress < 0) {
            sweepAngle = 0;
            invalidate();
            return;
        }
        // Example: progress 0.5 gives 172.5, stored as -172.5; progress 2 is capped at 345 and
        // stored as -345, since the sign is flipped after the cap.
        sweepAngle = progress * maxSweepAngle;
        sweepAngle = -Math.min(sweepAngle, maxSweepAngle);
        invalidate();
    }

    public void reset() {
        startAngle = initialAngle;
        sweepAngle = 0;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The 2px inset keeps the 3px stroke, centred on the oval's edge, inside the view.
        float w = getWidth();
        float h = getHeight();
        // 可用绘制区域
        bounds.set(2, 2, w - 2, h - 2);
        // 绘制圆弧
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    public void setProgressColor(int color) {
        // No invalidate here: the new colour shows on the next redraw.
        paint.setColor(color);
    }

}
