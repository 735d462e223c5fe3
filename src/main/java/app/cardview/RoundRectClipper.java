package app.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.R;

/**
 * 圆角 CardView 裁切绘制工具类。
 *
 * <p>工作流程：
 * <ol>
 *   <li>{@link #beginLayer(Canvas)} — 保存一个 layer，子内容绘制在其上</li>
 *   <li>由调用方绘制子内容</li>
 *   <li>{@link #applyClip(Canvas)} — 用 DST_OUT + 圆角 clipPath 裁切子内容并恢复 layer</li>
 * </ol>
 */
public class RoundRectClipper {

    /**
     * Eight values: an x and a y radius for each corner, in the order Path.addRoundRect expects.
     * The constructor fills all eight with the single cardCornerRadius.
     */
    public float[] cornerRadii = new float[8];

    /**
     * saveLayer() 使用的范围，每次调用 {@link #beginLayer(Canvas)} 时按画布大小更新。
     */
    public RectF layerBounds = null;

    public Path clipPath;
    public Paint clipPaint;

    /**
     * 从 {@code R.styleable.CardView} 读取 {@code cardCornerRadius} 作为各角半径。
     */
    public RoundRectClipper(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CardView);
        float radiusPx = arr.getDimension(R.styleable.CardView_cardCornerRadius, 0f);
        arr.recycle();
        for (int i = 0; i < 8; i++) {
            cornerRadii[i] = radiusPx;
        }

        clipPath = new Path();
        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setStrokeWidth(0);
        // DST_OUT clears existing layer pixels where the path is drawn, scaled by the paint's
        // alpha. The path is inverse-filled, so only pixels outside the rounded rect are cleared.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clipPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 以整个画布大小保存一个 layer，后续内容绘制在该 layer 上。
     */
    public void beginLayer(Canvas canvas) {
        // The bounds are refreshed from the canvas passed in on every call.
        if (layerBounds == null) {
            layerBounds = new RectF();
        }
        layerBounds.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // Everything drawn before applyClip's restore goes into this offscreen layer. That is why
        // the DST_OUT draw affects only the child content and not what lies beneath it.
        canvas.saveLayer(layerBounds, null, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * 用 DST_OUT + 圆角 clipPath 裁切当前 layer 内容，实现圆角。
     */
    public void applyClip(Canvas canvas) {
        canvas.drawPath(clipPath, clipPaint);
        // This pairs with the saveLayer in beginLayer. The restore composites the clipped layer
        // back onto the canvas.
        canvas.restore();
    }

    /**
     * 更新圆角裁切路径（INVERSE_EVEN_ODD 填充）。
     *
     * @param eraseBounds 裁切矩形，由调用方传入
     */
    public void buildClipPath(RectF eraseBounds) {
        // The reset ensures the path holds only the latest rounded rect instead of accumulating
        // shapes.
        clipPath.reset();
        clipPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        clipPath.addRoundRect(eraseBounds, cornerRadii, Path.Direction.CW);
    }
}
