package ui.icons;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;
import cn.elravo.svg.c_2;

/**
 * Same geometry as CameraIcon, but with two offsets instead of three.
 */
public class CameraAccentIcon extends c_2 {
    public CameraAccentIcon() {
        i = 0;
        a = 50;
        b = 50;
        l = 0;

        d = new int[] {0xfffc3066, 0xfffc3066, 0xfffc3066};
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
        Paint pPaint;
        Paint pPaint1;
        Paint pPaint2;
        Path pPath;
        pMatrix = s(pLooper);
        // These two offsets cancel: -65 + 65 = 0 and -2808 + 2808 = 0.
        C(pMatrix, -65f, -2808f);
        pMatrix1 = s(pLooper);
        C(pMatrix1, 65f, 2808f);
        pPaint = t(pLooper);
        G(pPaint, 389);
        M(pPaint, Paint.Style.STROKE);
        pPaint1 = u(pLooper, pPaint);
        L(pPaint1, 1f);
        e(pCanvas);
        a(pCanvas, pMatrix);
        e(pCanvas);
        a(pCanvas, pMatrix1);
        pPaint2 = u(pLooper, pPaint1);
        F(pPaint2, d[0]);
        L(pPaint2, 3f);
        J(pPaint2, Paint.Cap.ROUND);
        K(pPaint2, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 39.5f, 43.5f);
        Q(pPath, 10.5f, 43.5f);
        // Corners span 8 units (10.5 − 2.5); the inner points sit 4.4 in, which is 0.55 of 8.
        P(pPath, 6.1f, 43.5f, 2.5f, 39.9f, 2.5f, 35.5f);
        Q(pPath, 2.5f, 14.5f);
        P(pPath, 2.5f, 10.1f, 6.1f, 6.5f, 10.5f, 6.5f);
        Q(pPath, 39.5f, 6.5f);
        P(pPath, 43.9f, 6.5f, 47.5f, 10.1f, 47.5f, 14.5f);
        Q(pPath, 47.5f, 35.5f);
        P(pPath, 47.5f, 39.9f, 43.9f, 43.5f, 39.5f, 43.5f);
        O(pPath);
        b(pCanvas, pPath, pPaint2);

        F(pPaint2, d[1]);
        L(pPaint2, 3f);
        J(pPaint2, Paint.Cap.ROUND);
        K(pPaint2, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 34.5f, 25.5f);
        P(pPath, 34.5f, 31f, 30f, 35.5f, 24.5f, 35.5f);
        P(pPath, 19f, 35.5f, 14.5f, 31f, 14.5f, 25.5f);
        P(pPath, 14.5f, 20f, 19f, 15.5f, 24.5f, 15.5f);
        P(pPath, 30f, 15.5f, 34.5f, 20f, 34.5f, 25.5f);
        O(pPath);
        b(pCanvas, pPath, pPaint2);

        F(pPaint2, d[2]);
        L(pPaint2, 3f);
        J(pPaint2, Paint.Cap.ROUND);
        K(pPaint2, Paint.Join.ROUND);

        pPath = v(pLooper);
        R(pPath, 35.5f, 12.5f);
        Q(pPath, 39.5f, 12.5f);
        b(pCanvas, pPath, pPaint2);
        // Two d(pCanvas) calls, matching the two e(pCanvas) calls above.
        d(pCanvas);
        d(pCanvas);
         f(pLooper);
    }
}
