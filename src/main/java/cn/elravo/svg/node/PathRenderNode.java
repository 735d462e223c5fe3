/*
 * Holds one SVG path shape, rescales its original path into a reusable drawPath, and paints that
 * path. updateScale builds a matrix from the bar scale and the optional nine-patch offsets. It
 * applies the matrix to either the full orgPath or a segment trimmed by progress, and drops the
 * cached bounds. draw and getRect then use the transformed path. setPathProgress reuses the same
 * matrix, so it only rebuilds drawPath after the first updateScale; before that, the progress is
 * stored and applied at the next updateScale.
 */
package cn.elravo.svg.node;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;

import cn.elravo.svg.SVGNinePatch;

public class PathRenderNode implements SVGRenderNode {
    public Paint paint;

    /**
     * 基准数据，不变
     */
    public String id;
    public int index;
    public Path orgPath;//原始的path
    public float length;
    public SVGNinePatch ninePatch;//保存9Patch样式缩放的数据

    private float progress = -1;//绘制进度，小于0时绘制完整路径

    /**
     * 绘制用的临时变量，变化会比较频繁
     */
    public PathMeasure pathMeasure;
    private Path drawPath;
    private Matrix matrix;
    public RectF rect;

    @Override
    public void draw(Canvas canvas) {
        if (drawPath != null && paint != null) {
            canvas.drawPath(drawPath, paint);
        }
    }

    @Override
    public void updateScale(Rect bounds, float barScaleX, float barScaleY) {
        if (matrix == null) {
            matrix = new Matrix();
        }
        if (drawPath == null) {
            drawPath = new Path();
        }
        matrix.reset();
        // getSegment appends to its destination, so drawPath is cleared first; reset() also drops
        // the cached rect so getRect recomputes it.
        drawPath.reset();
        reset();
        matrix.preScale(barScaleX, barScaleY);
        if (ninePatch != null) {//需要进行平移
            RectF offset = new RectF();
            ninePatch.getOffset(bounds, barScaleX, offset);
            matrix.postTranslate(offset.left, offset.top);

            RectF path = new RectF();
            orgPath.computeBounds(path, false);
            //如果需要进行scale，那么还需要根据内容和四边的边界计算出需要拉伸的比例
            float endX = path.width() > 0 ? (path.width() * barScaleX + offset.right - offset.left) / (path.width() * barScaleX) : 1;
            float endY = path.height() > 0 ? (path.height() * barScaleY + offset.bottom - offset.top) / (path.height() * barScaleY) : 1;
            // Applied before the bar scale and around the path's top-left corner, this stretch
            // makes the scaled size grow by the nine-patch inset span: width 100, barScaleX 2,
            // offset left 0 and right 50 give endX (200+50)/200 = 1.25, so the path ends up 250 px
            // wide.
            matrix.preScale(endX, endY, path.left, path.top);
        }
        if (pathMeasure != null && progress >= 0) {
            //进行部分裁切
            pathMeasure.getSegment(0, progress * length, drawPath, true);
            drawPath.transform(matrix, drawPath);
        } else {
            orgPath.transform(matrix, drawPath);
        }

        if (paint != null && paint.getShader() != null) {
            // The shader gets the same matrix so its fill follows the scaled and stretched path.
            paint.getShader().setLocalMatrix(matrix);
        }
    }

    @Override
    public void reset() {
        rect = null;
    }

    @Override
    public RectF getRect() {
        if (rect == null && drawPath != null) {
            rect = new RectF();
            //drawPath已经过matrix变换，位移和缩放都已包含在其边界中，此处无需重复进行
            drawPath.computeBounds(rect, false);
        }
        return rect;
    }

    @Override
    public String getId() {
        return id != null ? id : "";
    }

    public void setPathProgress(float progress) {
        this.progress = progress;
        reset();
        if (pathMeasure != null && drawPath != null) {
            drawPath.reset();
            if (progress >= 0) {
                pathMeasure.getSegment(0, length * progress, drawPath, true);
                drawPath.transform(matrix, drawPath);
            } else {
                orgPath.transform(matrix, drawPath);
            }
        }
    }

}
