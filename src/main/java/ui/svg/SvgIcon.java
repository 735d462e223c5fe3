package ui.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

public class SvgIcon extends c_2 {
public SvgIcon(){
i=0;
a=720;
b=100;
l=0;
d=new int[]{1728053247,872415231,-1,1291845631};
}
@Override
public void U(Object... svg_p){
Canvas svg_canvas=(Canvas)svg_p[0];
Looper svg_ml=(Looper)svg_p[1];
Matrix mt1=s(svg_ml);
Matrix mt2=s(svg_ml);
D(mt2,new float[]{(float) -1,(float) 0,(float) 720,(float) 0,(float) 1,(float) 0,(float) 0,(float) 0,(float) 1});
z(mt1,mt2);
Paint p2=t(svg_ml);
G(p2,389);
M(p2,Paint.Style.FILL);
e(svg_canvas);
Paint p1=u(svg_ml,p2);
F(p1,d[0]);
a(svg_canvas,mt1);
Path path=v(svg_ml);
R(path,(float) 0,(float) 100.2);
Q(path,(float) 720,(float) 33.7);
Q(path,(float) 720,(float) 100.2);
O(path);
T(path,Path.FillType.EVEN_ODD);
b(svg_canvas,path,p1);
d(svg_canvas);
F(p1,d[1]);
Path path1=v(svg_ml);
R(path1,(float) 0,(float) 99.9);
Q(path1,(float) 720,(float) 6);
Q(path1,(float) 720,(float) 99.8);
O(path1);
T(path1,Path.FillType.EVEN_ODD);
b(svg_canvas,path1,p1);
F(p1,d[2]);
Path path2=v(svg_ml);
R(path2,(float) 0,(float) 100);
Q(path2,(float) 360,(float) 42);
Q(path2,(float) 720,(float) 100);
O(path2);
T(path2,Path.FillType.EVEN_ODD);
b(svg_canvas,path2,p1);
F(p1,d[3]);
Path path3=v(svg_ml);
R(path3,(float) 360,(float) 50.5);
Q(path3,(float) 720,(float) 45);
Q(path3,(float) 720,(float) 100);
Q(path3,(float) 360,(float) 99.7);
O(path3);
T(path3,Path.FillType.EVEN_ODD);
b(svg_canvas,path3,p1);
f(svg_ml);
}
}
