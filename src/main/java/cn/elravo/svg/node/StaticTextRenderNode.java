/*
 * Holds one text label whose position and size follow the bar scale and the optional nine-patch
 * offsets. updateScale scales the text size by scaleX, measures the string and stores the text box
 * in rect. draw then uses rect.left as the x origin and rect.bottom as the baseline, so
 * updateScale must run before draw.
 */
package cn.elravo.svg.node;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import cn.elravo.svg.SVGNinePatch;

public class StaticTextRenderNode implements SVGRenderNode {

    public String id;
    public String text;
    public Paint paint;
    public SVGNinePatch ninePatch;
    public float orgX;
    public float orgY;
    public float orgTextSize;

    public RectF rect;

    @Override
    public void draw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //需要注意canvas的缩放，这里的位置需要做一些变换
        canvas.drawText(text, rect.left, rect.bottom, paint);
    }

    @Override
    public void updateScale(Rect bounds, float scaleX, float scaleY) {
        float offsetX = 0;
        float offsetY = 0;
        float width = 0;
        if (ninePatch != null) {
            offsetX = ninePatch.getLeftOffset(bounds, scaleX);
            offsetY = ninePatch.getTopOffset(bounds, scaleX);
        }
        if (paint != null) {
            paint.setTextSize(orgTextSize * scaleX);
            if (!TextUtils.isEmpty(text)) {
                width = paint.measureText(text);
            }
        }
        if (rect == null) {
            rect = new RectF();
        }
        rect.left = orgX * scaleX + offsetX;
        rect.right = orgX * scaleX + width + offsetX;
        rect.bottom = orgY * scaleY + offsetY;
        // The top sits one unscaled text size above the baseline: orgX 10, orgY 30, size 12, scale
        // 2 and no nine-patch give left 20, bottom 60, top 36.
        rect.top = (orgY - orgTextSize) * scaleY + offsetY;
    }

    @Override
    public void reset() {

    }

    @Override
    public RectF getRect() {
        return rect;
    }

    @Override
    public String getId() {
        return id != null ? id : "";
    }
}
