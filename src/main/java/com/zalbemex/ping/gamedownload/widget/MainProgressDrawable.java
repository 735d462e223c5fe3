/*
 * Draws a horizontal progress bar shaped as a rounded rectangle: a full-width background path in a
 * dimmer gradient, overlaid by a filled path whose right edge sits at progress times the bounds
 * width. draw relies on onBoundsChange having run for the current bounds, since that builds both
 * gradient shaders and the background path; draw then rebuilds only the progress path on every
 * frame. setProgress stores the fraction and asks the host to redraw.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

/**
 * 首页列表游戏展示的下载进度条
 */
public class MainProgressDrawable extends Drawable {
    private Path mPath;
    private Path mBgPath;
    private Paint mPaint;
    private Paint mBgPaint;
    /**
     * Fraction of the width to fill; 0.5 on a 200 px wide drawable fills 100 px.
     */
    private float mProgress;
    private Context mContext;
    /**
     * Corner radius in pixels; every corner arc is drawn inside a 2r by 2r square.
     */
    private int mRadius;
    public MainProgressDrawable(Context context, int radius) {
        mContext = context;
       mPaint = new Paint();
        mBgPaint = new Paint();
        mPath = new Path();
        mBgPath = new Path();
        mRadius = radius;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int startColor = ContextCompat.getColor(mContext, R.color.biu_blue_gradient_start);
        int endColor = ContextCompat.getColor(mContext, R.color.biu_blue_gradient_end);
        // The gradients span the full bounds width, not the progress width, so a colour stays at
        // the same x position as progress grows; they are rebuilt here because they depend on the
        // width.
        Shader shader = new LinearGradient(0, 0, bounds.width(), 0, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);

        int bgStartColor = ContextCompat.getColor(mContext, R.color.biu_blue_dis_start);
        int bgEndColor = ContextCompat.getColor(mContext, R.color.biu_blue_dis_end);
        Shader bgShader = new LinearGradient(0, 0, bounds.width(), 0, new int[]{bgStartColor, bgEndColor}, null, Shader.TileMode.CLAMP);
        mBgPaint.setShader(bgShader);

        // Rebuilds the background outline from scratch for the new bounds: top edge, then the
        // right, bottom and left edges, with each corner as a quarter arc.
        mBgPath.reset();
        mBgPath.moveTo(mRadius, 0);
        mBgPath.lineTo(bounds.width() - mRadius, 0);//TopLine
        mBgPath.arcTo(new RectF(bounds.width() - mRadius * 2, 0, bounds.width(), mRadius * 2), -90, 90);
        mBgPath.lineTo(bounds.width(), bounds.height() - mRadius);//RightLine
        mBgPath.arcTo(new RectF(bounds.width() - mRadius * 2, bounds.height() - mRadius * 2, bounds.width(), bounds.height()), 0, 90);
        mBgPath.lineTo(mRadius, bounds.height()); //BottomLine
        mBgPath.arcTo(new RectF(0, bounds.height() - mRadius * 2, mRadius * 2, bounds.height()), 90, 90);
        mBgPath.lineTo(0, mRadius); //LeftLine
        mBgPath.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
    }

    @Override
    public void draw(Canvas canvas) {
        // Right edge of the filled part in pixels; progress 0.25 on 200 px gives 50.
        float width = getBounds().width() * mProgress;
        float height = getBounds().height();
        // 1.绘制背景
        createBackgroundPath(mPath, width, height);
        // The background is drawn first so the progress path paints over it.
        canvas.drawPath(mBgPath, mBgPaint);
        // 2.绘制前景（进度条）
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Builds the progress outline into path, not the background; the branch depends on where width
     * falls relative to the rounded corners.
     */
    final private void createBackgroundPath(Path path, float width, float height) {
        path.reset();
        int allWidth = getBounds().width();
        // Right edge inside the right corners' curve: the top-right and bottom-right arcs are
        // drawn only partly, stopping where the curve reaches x = width.
        if (width > allWidth - mRadius) {
            // Angle in degrees whose cosine is how far width has entered the corner, over the
            // radius; with radius 10, full width 100 and width 95, (95 - 90) / 10 = 0.5 and acos
            // gives 60.
            float angle = (float) ((Math.acos((width - allWidth + mRadius) / mRadius) * 180 / (Math.PI)));
            path.moveTo(mRadius, 0);
            path.lineTo(allWidth - mRadius, 0);//TopLine
            // Sweeps 90 - angle degrees from the top, 30 in the example, rather than the full
            // quarter.
            path.arcTo(new RectF(allWidth - mRadius * 2, 0, allWidth, mRadius * 2), -90, 90 - angle);
            path.lineTo(width, height - mRadius);//RightLine
            // Starts angle degrees below the rightmost point, 60 in the example, and covers the
            // remaining 90 - angle of the bottom-right quarter.
            path.arcTo(new RectF(allWidth - mRadius * 2, height - mRadius * 2, allWidth, height), angle, 90 - angle);
            path.lineTo(mRadius, height); //BottomLine
            path.arcTo(new RectF(0, height - mRadius * 2, mRadius * 2, height), 90, 90);
            path.lineTo(0, mRadius); //LeftLine
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
        } else if (width < mRadius) {
            // Right edge still within the left corners, so only slivers of the left arcs are
            // drawn; with radius 10 and width 5, (10 - 5) / 10 = 0.5, so angle is 60 degrees.
            float angle = (float) ((Math.acos((mRadius - width) / mRadius) * 180 / (Math.PI)));
            path.moveTo(0, -mRadius);
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -180, angle);
            // angle is in degrees, Math.sin expects radians
            path.lineTo(width, (float) (height - (mRadius * (1 - Math.sin(Math.toRadians(angle))))));

            // Mirrors the top arc on the bottom-left corner, ending at 180 degrees on the left
            // edge.
            path.arcTo(new RectF(0, height - mRadius * 2, mRadius * 2, height), 180 - angle, angle);
            path.lineTo(0, -mRadius); //LeftLine
        } else {
            // Width between the corners: a flat right edge at width, rounded only on the left.
            path.moveTo(mRadius, 0);
            path.lineTo(width, 0);//TopLine
            path.lineTo(width, height);//RightLine
            path.lineTo(mRadius, height); //BottomLine
            path.arcTo(new RectF(0, height - mRadius * 2, mRadius * 2, height), 90, 90);
            path.lineTo(0, mRadius); //LeftLine
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
        }
        // Closes the outline so the fill has no open side.
        path.close();
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN in the platform constants.
        return 0;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // invalidateSelf asks the drawable's callback, usually the host view, to redraw, so draw
        // picks up the new width.
        invalidateSelf();
    }

    public float getProgress() {
        return mProgress;
    }
}
