/*
 * Draws a horizontal progress bar with top corners rounded to mRadius and a square bottom edge.
 * onBoundsChange builds both gradient shaders and the full-width background path, so bounds must
 * be set before draw. draw then rebuilds the foreground path from mProgress times the width and
 * paints it over the background. setProgress stores the fraction and invalidates, so the next draw
 * shows it.
 */
package com.zalbemex.ping.uikit.widget.progress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.ping.business.base.context.PingContext;

/**
 * 游戏攻略列表进度条drawable
 *           --------------
 * ----------             ---------------
 * ------------------------------------
 */
public class PlayGuidelinesProgressDrawable extends Drawable {

    /**
     * Foreground paint; its shader is attached in onBoundsChange.
     */
    private Paint mPaint = new Paint();
    private Paint mBgPaint = new Paint();

    private int mRadius;//半径

    /**
     * Reused on every draw and reset before each rebuild.
     */
    private Path mPath = new Path();
    private Path mBgPath = new Path();

    private float mProgress;//进度，取值范围为[0, 1]

    public PlayGuidelinesProgressDrawable() {
        // Default radius is 12dp, converted to pixels through the application context.
        this(ViewUtils.dpToPxInt(PingContext.get().getApplication(), 12));
    }

    public PlayGuidelinesProgressDrawable(int radius) {
        mRadius = radius;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int startColor = Color.parseColor("#4D535EFF");
        int endColor = Color.parseColor("#4D5589FF");
        // The gradient spans the full bound width, so a partial bar shows only the starting part
        // of it.
        LinearGradient linearGradient = new LinearGradient(0, 0, bounds.width(), 0, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

        mPaint.setShader(linearGradient);

        // Both background stops share one color, which gives a flat fill through the same shader
        // setup.
        startColor = Color.parseColor("#F0F2F7");
        endColor = Color.parseColor("#F0F2F7");
        LinearGradient bgLinearGradient = new LinearGradient(0, 0, bounds.width(), 0, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

        mPaint.setShader(linearGradient);
        mBgPaint.setShader(bgLinearGradient);

        // Built here, not in draw, because it depends only on the bounds and the radius.
        mBgPath.reset();
        mBgPath.moveTo(mRadius, 0);
        mBgPath.lineTo(bounds.width() - mRadius, 0);
        mBgPath.arcTo(new RectF(bounds.width() - mRadius * 2, 0, bounds.width(), mRadius * 2), -90, 90);
        mBgPath.lineTo(bounds.width(), bounds.height());
        mBgPath.lineTo(0, bounds.height());
        mBgPath.lineTo(0, mRadius);
        mBgPath.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
    }

    @Override
    public void draw(Canvas canvas) {
        // Pixel x where the fill ends: a width of 300 at progress 0.5 gives 150.
        float curPos = getBounds().width() * mProgress;

        // Rebuilt every frame because it follows mProgress; the background is drawn first so the
        // fill sits on top of it.
        createBackgroundPath(mPath, curPos, getBounds().height());
        canvas.drawPath(mBgPath, mBgPaint);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 生成一个path，描绘前景色矩形的内容
     */
    private void createBackgroundPath(Path path, float width, float height) {
        path.reset();
        int allWidth = getBounds().width();
        // Three cases, by where the fill edge falls: inside the right corner, inside the left
        // corner, or along the straight middle.
        if (width > allWidth - mRadius) {
            // 右边的圆弧别切掉了一块
            float angle = (float) ((Math.acos(((width - allWidth) + mRadius) / mRadius) * 180) / Math.PI);

            // The angle is where x=width meets the right corner circle. With mRadius 12, allWidth
            // 300 and width 294, acos(6/12) gives 60°, so the arc sweeps 30° from the top and ends
            // at x=294.
            path.moveTo(mRadius, 0);
            path.lineTo(allWidth - mRadius, 0);
            path.arcTo(new RectF(allWidth - mRadius * 2, 0, allWidth, mRadius * 2), -90, 90 - angle);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, mRadius);
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
        } else if (width < mRadius) {
            // 左边的圆弧别切掉了一块
            float angle = (float) ((Math.acos(((mRadius - width)) / mRadius) * 180) / Math.PI);
            // With mRadius 12 and width 6, acos(6/12) gives 60°, so the arc runs from 180° to 240°
            // and ends at x=6.
            path.moveTo(0, mRadius);
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -180, angle);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, mRadius);
        } else {
            // The edge lies on the straight part, so the right side is a square vertical cut at
            // x=width.
            path.moveTo(mRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, mRadius);
            path.arcTo(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, -90);
        }
        path.close();
    }

    /**
     * 设置进度
     *
     * @param progress [0, 1]区间的进度值
     */
    public void setProgress(float progress) {
        // invalidateSelf asks the callback view to redraw, which reruns draw with the new
        // fraction.
        mProgress = progress;
        invalidateSelf();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
