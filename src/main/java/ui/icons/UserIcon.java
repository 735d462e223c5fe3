package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.c_2;

public class UserIcon extends c_2 {
    public UserIcon() {
        i = 0;
        a = 50;
        b = 50;
        l = 0;

        d = new int[] { 0xff222222, 0xff222222, 0xff222222};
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
        // Offsets cancel: -565 + 65 + 500 = 0 and -2322 + 2302 + 20 = 0.
        C(pMatrix, -565f, -2322f);
        pMatrix1 = s(pLooper);
        C(pMatrix1, 65f, 2302f);
        pMatrix2 = s(pLooper);
        C(pMatrix2, 500f, 20f);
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
        // Rounded rectangle 45 by 37 (x 2.5 to 47.5, y 6.5 to 43.5) with corners of 8.
        R(pPath, 39.5f, 43.5f);
        Q(pPath, 10.5f, 43.5f);
        P(pPath, 6.1f, 43.5f, 2.5f, 39.9f, 2.5f, 35.5f);
        Q(pPath, 2.5f, 14.5f);
        P(pPath, 2.5f, 10.1f, 6.1f, 6.5f, 10.5f, 6.5f);
        Q(pPath, 39.5f, 6.5f);
        P(pPath, 43.9f, 6.5f, 47.5f, 10.1f, 47.5f, 14.5f);
        Q(pPath, 47.5f, 35.5f);
        P(pPath, 47.5f, 39.9f, 43.9f, 43.5f, 39.5f, 43.5f);
        O(pPath);
        b(pCanvas, pPath, pPaint3);

        // Derived from pPaint, set to Style.FILL, unlike the STROKE chain used for the outline and
        // the curve.
        Paint pPaint4 = u(pLooper, pPaint);
        F(pPaint4, d[1]);

        pPath = v(pLooper);
        // Circle around 35,18 with radius 4; the 2.2 offsets are 0.55 of 4.
        R(pPath, 39f, 18f);
        P(pPath, 39f, 20.2f, 37.2f, 22f, 35f, 22f);
        P(pPath, 32.8f, 22f, 31f, 20.2f, 31f, 18f);
        P(pPath, 31f, 15.8f, 32.8f, 14f, 35f, 14f);
        P(pPath, 37.2f, 14f, 39f, 15.8f, 39f, 18f);
        T(pPath, Path.FillType.EVEN_ODD);
        b(pCanvas, pPath, pPaint4);

        Paint pPaint5 = u(pLooper, pPaint2);
        F(pPaint5, d[2]);
        L(pPaint5, 4f);
        J(pPaint5, Paint.Cap.ROUND);
        K(pPaint5, Paint.Join.ROUND);

        pPath = v(pLooper);
        // Open curve from 7,18.5 to 35.3,43.4, ending 0.1 above the bottom edge at 43.5.
        R(pPath, 7f, 18.5f);
        P(pPath, 8.3f, 18.5f, 9.6f, 18.6f, 10.9f, 18.8f);
        P(pPath, 23.6f, 20.5f, 33.6f, 30.6f, 35.3f, 43.4f);
        b(pCanvas, pPath, pPaint5);
        d(pCanvas);
        d(pCanvas);
        d(pCanvas);
         f(pLooper);
    }
}
