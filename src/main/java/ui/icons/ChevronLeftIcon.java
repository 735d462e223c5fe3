package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.c_2;

public class ChevronLeftIcon extends c_2 {
    public ChevronLeftIcon() {
        i = 0;
        a = 56;
        b = 56;
        l = 0;

        d = new int[] { 0xff222222};
    }

    @Override
    public void U(Object... objs) {
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Paint pPaint;
        Paint pPaint1;
        Path pPath;
        pMatrix = s(pLooper);
        C(pMatrix, 8f, 8f);
        pPaint = t(pLooper);
        G(pPaint, 389);
        M(pPaint, Paint.Style.STROKE);
        pPaint1 = u(pLooper, pPaint);
        L(pPaint1, 1f);
        e(pCanvas);
        a(pCanvas, pMatrix);
        Paint pPaint2 = u(pLooper, pPaint1);
        F(pPaint2, d[0]);
        L(pPaint2, 4f);
        J(pPaint2, Paint.Cap.ROUND);
        K(pPaint2, Paint.Join.ROUND);

        pPath = v(pLooper);
        // Two legs of 16 by 16 meet at 12,20, symmetric about y = 20; the path is left open.
        R(pPath, 28f, 4f);
        Q(pPath, 12f, 20f);
        Q(pPath, 28f, 36f);
        // For a contour that never crosses itself, WINDING and EVEN_ODD fill alike.
        T(pPath, Path.FillType.WINDING);
        b(pCanvas, pPath, pPaint2);
        // One d(pCanvas) for the one e(pCanvas) above.
        d(pCanvas);
         f(pLooper);
    }
}
