// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.compat.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.taobao.phenix.bitmap.BitmapProcessor;

/** Rounds the chosen corners (radius in px) inside a margin. */
public class RoundedCornersBitmapProcessor implements BitmapProcessor {
    public enum CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersBitmapProcessor(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersBitmapProcessor(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public String getId() {
        return "rounded:" + radius + ":" + margin + ":" + cornerType;
    }

    @Override
    public Bitmap process(String url, Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        float l = margin;
        float t = margin;
        float right = w - margin;
        float b = h - margin;
        canvas.drawRoundRect(new RectF(l, t, right, b), r, r, paint);
        // square off the corners that stay sharp
        if (cornerType != CornerType.ALL) {
            boolean top = cornerType == CornerType.TOP;
            boolean bottom = cornerType == CornerType.BOTTOM;
            boolean left = cornerType == CornerType.LEFT;
            boolean rightSide = cornerType == CornerType.RIGHT;
            if (!top && !left) {
                canvas.drawRect(l, t, l + r, t + r, paint);
            }
            if (!top && !rightSide) {
                canvas.drawRect(right - r, t, right, t + r, paint);
            }
            if (!bottom && !left) {
                canvas.drawRect(l, b - r, l + r, b, paint);
            }
            if (!bottom && !rightSide) {
                canvas.drawRect(right - r, b - r, right, b, paint);
            }
        }
        return out;
    }
}
