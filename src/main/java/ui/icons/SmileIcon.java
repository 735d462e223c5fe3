package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.c_2;

public class SmileIcon extends c_2 {
    public SmileIcon() {
        i = 0;
        a = 50;
        b = 50;
        l = 0;

        d = new int[] { 0xff76777d, 0xff76777d, 0xff76777d, 0xff76777d};
    }

    /**
     * objs needs a Canvas at index 0 and a Looper at index 1; fewer entries or other types throw.
     */
    @Override
    public void U(Object... objs) {
        final Canvas pCanvas = (Canvas)objs[0];
        final Looper pLooper = (Looper)objs[1];
        Matrix pMatrix;
        Matrix pMatrix1;
        Matrix pMatrix2;
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = s(pLooper);
        // Offsets cancel: -715 + 65 + 650 = 0 and -2322 + 2302 + 20 = 0.
        C(pMatrix, -715f, -2322f);
        pMatrix1 = s(pLooper);
        C(pMatrix1, 65f, 2302f);
        pMatrix2 = s(pLooper);
        C(pMatrix2, 650f, 20f);
        pPaint = t(pLooper);
        G(pPaint, 389);
        M(pPaint, Paint.Style.FILL);
        pPaint1 = t(pLooper);
        G(pPaint1, 389);
        M(pPaint1, Paint.Style.STROKE);
        pPaint2 = u(pLooper, pPaint1);
        L(pPaint2, 1f);
        e(pCanvas);
        a(pCanvas, pMatrix);
        e(pCanvas);
        a(pCanvas, pMatrix1);
        e(pCanvas);
        a(pCanvas, pMatrix2);
        Paint pPaint3 = u(pLooper, pPaint2);
        F(pPaint3, d[0]);
        L(pPaint3, 4f);
        J(pPaint3, Paint.Cap.ROUND);
        K(pPaint3, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 47.5f, 25f);
        // Circle with center 25,25 and radius 22.5; the 12.4 offsets are 0.55 of 22.5.
        P(pPath, 47.5f, 37.4f, 37.4f, 47.5f, 25f, 47.5f);
        P(pPath, 12.6f, 47.5f, 2.5f, 37.4f, 2.5f, 25f);
        P(pPath, 2.5f, 12.6f, 12.6f, 2.5f, 25f, 2.5f);
        P(pPath, 37.4f, 2.5f, 47.5f, 12.6f, 47.5f, 25f);
        O(pPath);
        b(pCanvas, pPath, pPaint3);

        // Derived from pPaint, set to Style.FILL, rather than from the STROKE chain used for the
        // other shapes.
        Paint pPaint4 = u(pLooper, pPaint);
        F(pPaint4, d[1]);

        pPath = v(pLooper);
        R(pPath, 20f, 21f);
        P(pPath, 20f, 23.2f, 18.2f, 25f, 16f, 25f);
        P(pPath, 13.8f, 25f, 12f, 23.2f, 12f, 21f);
        P(pPath, 12f, 18.8f, 13.8f, 17f, 16f, 17f);
        P(pPath, 18.2f, 17f, 20f, 18.8f, 20f, 21f);
        // For one contour that never crosses itself, EVEN_ODD fills the same as WINDING.
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        Paint pPaint5 = u(pLooper, pPaint2);
        F(pPaint5, d[2]);
        L(pPaint5, 4f);
        J(pPaint5, Paint.Cap.ROUND);
        K(pPaint5, Paint.Join.ROUND);

        pPath = v(pLooper);
        // Open curve from 35,28.6 to 18.5,34.4; unlike the circles, no O(pPath) follows.
        R(pPath, 35f, 28.6f);
        P(pPath, 34.4f, 33.1f, 30f, 35.8f, 24.9f, 35.7f);
        P(pPath, 22.8f, 35.7f, 20.2f, 35f, 18.5f, 34.4f);
        b(pCanvas, pPath, pPaint5);

        F(pPaint5, d[3]);
        L(pPaint5, 4f);
        J(pPaint5, Paint.Cap.ROUND);
        K(pPaint5, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 36.7f, 22.5f);
        P(pPath, 36.4f, 21.1f, 35f, 20f, 33.4f, 20f);
        P(pPath, 31.7f, 20f, 30.3f, 21.1f, 30.1f, 22.5f);
        b(pCanvas, pPath, pPaint5);
        d(pCanvas);
        d(pCanvas);
        d(pCanvas);
         f(pLooper);
    }
}
