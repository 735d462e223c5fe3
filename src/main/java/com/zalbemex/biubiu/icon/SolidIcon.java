package com.zalbemex.biubiu.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

/**
 * Placeholder art for the icons that SVGLoader hands out: one solid circle of one colour, filling
 * the icon's width by height, scaled like any NGSVGCode.
 */
public class SolidIcon extends NGSVGCode {

    public SolidIcon(int size, int color) {
        type = TYPE_COMMON;
        width = size;
        height = size;
        colors = new int[]{color};
    }

    @Override
    public void render(Object... params) {
        // params = canvas(Canvas), looper(Looper), then the bounds
        Canvas canvas = (Canvas) params[0];
        Looper looper = (Looper) params[1];
        Paint paint = instancePaint(looper);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colors[0]);
        RectF oval = instanceRectF(looper);
        oval.set(0, 0, width * scaleX, height * scaleY);
        canvas.drawOval(oval, paint);
        done(looper);
    }
}
