/*
 * Draws four filled shapes in a 720 by 100 area, one per entry of colors in order, through
 * NGSVGCode's helpers bound to the Looper it is given; only the first shape is mirrored.
 */
package ui.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class SvgIcon extends NGSVGCode {
public SvgIcon(){
type=0;
width=720;
height=100;
minHardwareApiLevel=0;
colors=new int[]{1728053247,872415231,-1,1291845631};
}
@Override
public void render(Object... svg_p){
// Arguments arrive as the Canvas first and the Looper second.
Canvas svg_canvas=(Canvas)svg_p[0];
Looper svg_ml=(Looper)svg_p[1];
Matrix mt1=instanceMatrix(svg_ml);
Matrix mt2=instanceMatrix(svg_ml);
// The row-major values (-1,0,720),(0,1,0) map x to 720 - x and keep y, so x=0 lands at 720: a
// horizontal flip within the width.
matrixSetValues(mt2,new float[]{(float) -1,(float) 0,(float) 720,(float) 0,(float) 1,(float) 0,(float) 0,(float) 0,(float) 1});
matrixPreConcat(mt1,mt2);
Paint p2=instancePaint(svg_ml);
paintSetFlags(p2,389);
paintSetStyle(p2,Paint.Style.FILL);
// The mirror is applied between save and restore, so it covers only the first path.
canvasSave(svg_canvas);
Paint p1=instancePaint(svg_ml,p2);
paintSetColor(p1,colors[0]);
canvasConcat(svg_canvas,mt1);
Path path=instancePath(svg_ml);
// After the flip this triangle's points are (720,100.2), (0,33.7) and (0,100.2).
pathMoveTo(path,(float) 0,(float) 100.2);
pathLineTo(path,(float) 720,(float) 33.7);
pathLineTo(path,(float) 720,(float) 100.2);
pathClose(path);
pathSetFillType(path,Path.FillType.EVEN_ODD);
canvasDrawPath(svg_canvas,path,p1);
canvasRestore(svg_canvas);
paintSetColor(p1,colors[1]);
Path path1=instancePath(svg_ml);
pathMoveTo(path1,(float) 0,(float) 99.9);
pathLineTo(path1,(float) 720,(float) 6);
pathLineTo(path1,(float) 720,(float) 99.8);
pathClose(path1);
pathSetFillType(path1,Path.FillType.EVEN_ODD);
canvasDrawPath(svg_canvas,path1,p1);
paintSetColor(p1,colors[2]);
Path path2=instancePath(svg_ml);
pathMoveTo(path2,(float) 0,(float) 100);
pathLineTo(path2,(float) 360,(float) 42);
pathLineTo(path2,(float) 720,(float) 100);
pathClose(path2);
pathSetFillType(path2,Path.FillType.EVEN_ODD);
canvasDrawPath(svg_canvas,path2,p1);
paintSetColor(p1,colors[3]);
Path path3=instancePath(svg_ml);
pathMoveTo(path3,(float) 360,(float) 50.5);
pathLineTo(path3,(float) 720,(float) 45);
pathLineTo(path3,(float) 720,(float) 100);
pathLineTo(path3,(float) 360,(float) 99.7);
pathClose(path3);
pathSetFillType(path3,Path.FillType.EVEN_ODD);
canvasDrawPath(svg_canvas,path3,p1);
done(svg_ml);
}
}
