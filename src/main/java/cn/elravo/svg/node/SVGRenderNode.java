/*
 * Common contract for the path and text nodes: updateScale recomputes geometry, draw paints it,
 * getRect reports its bounds.
 */
package cn.elravo.svg.node;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public interface SVGRenderNode{
    void draw(Canvas canvas);//绘制，绘制时需要注意canvas，需要确保是需要的canvas
    void updateScale(Rect bounds, float scaleX, float scaleY);//保存可能用到的Scale数据，用于缓起计算
    void reset();//重置缓存变量
    RectF getRect();
    String getId();
}
