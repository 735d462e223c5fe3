package cn.elravo.svg;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 九宫格，SVGNinePatch确定各边的拉伸比例，当drawable.width / drawable.height 与 svg.svgWidth / svg.svgHeight 不同的时候，
 * 按这些比例分配多出的尺寸去拉伸svg对象。
 */
public class SVGNinePatch {
    /**
     * 构建一个拉伸剪切表示
     *
     * @param width  svg自带的图片宽度
     * @param height  svg自带的图片高度
     * @param leftRatio 左边距拉伸比例
     * @param topRatio 上边距拉伸比例
     * @param rightRatio 右边距拉伸比例
     * @param bottomRatio 下边距拉伸比例
     */
    public SVGNinePatch(float width, float height, float leftRatio, float topRatio, float rightRatio, float bottomRatio) {
        // Ratios are stored as given. Nothing checks their range or that opposite sides sum to 1.
        orgWidth = width;
        orgHeight = height;
        this.leftRatio = leftRatio;
        this.topRatio = topRatio;
        this.rightRatio = rightRatio;
        this.bottomRatio = bottomRatio;
    }

    /**
     * 图片的实际显示属性
     * @param bounds 图最终的实际宽和高
     * @param scaleX 拉伸原图放大或者尺寸变小
     */
    public float getLeftOffset(Rect bounds, float scaleX) {
        // Spare width is split by the ratio. Example: bounds width 200, orgWidth 100, scaleX 1.5
        // gives 50 spare, and leftRatio 0.3 gives 15. The result is negative when the scaled image
        // is wider than the bounds, and 0 when bounds is null.
        return bounds == null ? 0f : (bounds.width() - orgWidth * scaleX) * leftRatio;
    }

    public float getTopOffset(Rect bounds, float scaleY) {
        return bounds == null ? 0f : (bounds.height() - orgHeight * scaleY) * topRatio;
    }
    public float getRightOffset(Rect bounds, float scaleX) {
        return bounds == null ? 0f : (bounds.width() - orgWidth * scaleX) * rightRatio;
    }

    public float getBottomOffset(Rect bounds, float scaleY) {
        return bounds == null ? 0f : (bounds.height() - orgHeight * scaleY) * bottomRatio;
    }

    /**
     *
     * @param bounds drawable的实际宽高信息
     * @param scale 原图实际显示比例
     * @param outRect 输出的结果
     */
    public void getOffset(Rect bounds, float scale, RectF outRect) {
        // One scale is used for both axes. outRect receives offsets, not coordinates. A null
        // outRect is ignored.
        if (outRect != null) {
            outRect.left = getLeftOffset(bounds, scale);
            outRect.top = getTopOffset(bounds, scale);
            outRect.right = getRightOffset(bounds, scale);
            outRect.bottom = getBottomOffset(bounds, scale);
        }
    }

    private float orgWidth;

    private float orgHeight;

    private float leftRatio;

    private float rightRatio;

    private float topRatio;

    private float bottomRatio;
}
