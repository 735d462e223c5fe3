package mp;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import cn.elravo.svg.c_2;

/**
 * 笑脸
 */
public class SmileIcon extends c_2 {
    public SmileIcon() {
        i = 0;
        a = 36;
        b = 36;
        l = 0;
        // U reads these by index: 0 background, 1 face outline, 2 and 3 eyes, 4 mouth, 5 and 6
        // cheeks. Keep the order.
        d = new int[]{-1, 0xffa7acbb, 0xffa7acbb, 0xffa7acbb, 0xffa7acbb, 0xffffa3a3, 0xffffa3a3};
    }

    @Override
    public void U(Object... args) {
        Canvas canvas = (Canvas) args[0];
        Looper looper = (Looper) args[1];
        Matrix outerMatrix = c_2.s(looper);
        // The offsets here and below are exact negatives: (-191, -1203) and (191, 1203).
        C(outerMatrix, -191f, -1203f);
        Matrix innerMatrix = c_2.s(looper);
        C(innerMatrix, 191f, 1203f);
        Paint fillPaint = c_2.t(looper);
        G(fillPaint, 389);
        M(fillPaint, Paint.Style.FILL);
        Paint strokeBasePaint = c_2.t(looper);
        G(strokeBasePaint, 389);
        M(strokeBasePaint, Paint.Style.STROKE);
        Paint strokePaint = c_2.u(looper, strokeBasePaint);
        L(strokePaint, 1f);
        e(canvas);
        a(canvas, outerMatrix);
        // background rectangle
        Paint backgroundPaint = c_2.u(looper, fillPaint);
        F(backgroundPaint, d[0]);
        Path backgroundPath = c_2.v(looper);
        // The rectangle spans 720 by 1478 units.
        R(backgroundPath, 0f, 0f);
        Q(backgroundPath, 720f, 0f);
        Q(backgroundPath, 720f, 1478f);
        Q(backgroundPath, 0f, 1478f);
        Q(backgroundPath, 0f, 0f);
        O(backgroundPath);
        b(canvas, backgroundPath, backgroundPaint);
        e(canvas);
        a(canvas, innerMatrix);
        // face outline
        Paint outlinePaint = c_2.u(looper, strokePaint);
        F(outlinePaint, d[1]);
        L(outlinePaint, 2f);
        Path facePath = c_2.v(looper);
        // Four curves trace a circle centred at (18, 18.3) with radius 16.5, since 34.5 - 18 =
        // 16.5 and 34.8 - 18.3 = 16.5.
        R(facePath, 34.5f, 18.3f);
        P(facePath, 34.5f, 27.4f, 27.1f, 34.8f, 18f, 34.8f);
        P(facePath, 8.9f, 34.8f, 1.5f, 27.4f, 1.5f, 18.3f);
        P(facePath, 1.5f, 9.2f, 8.9f, 1.8f, 18f, 1.8f);
        P(facePath, 27.1f, 1.8f, 34.5f, 9.2f, 34.5f, 18.3f);
        O(facePath);
        b(canvas, facePath, outlinePaint);
        // eyes
        F(outlinePaint, d[2]);
        // The outline paint is reused, so colour and width are set again before each eye.
        L(outlinePaint, 2f);
        Path rightEyePath = c_2.v(looper);
        // The right eye is centred at (25.2, 12.9), and the left eye below mirrors it at x 10.8.
        R(rightEyePath, 27.9f, 12.9f);
        P(rightEyePath, 27.9f, 14.3f, 26.7f, 15.5f, 25.2f, 15.5f);
        P(rightEyePath, 23.8f, 15.5f, 22.6f, 14.3f, 22.6f, 12.9f);
        P(rightEyePath, 22.6f, 11.4f, 23.8f, 10.3f, 25.2f, 10.3f);
        P(rightEyePath, 26.7f, 10.3f, 27.9f, 11.4f, 27.9f, 12.9f);
        O(rightEyePath);
        b(canvas, rightEyePath, outlinePaint);
        F(outlinePaint, d[3]);
        L(outlinePaint, 2f);
        Path leftEyePath = c_2.v(looper);
        R(leftEyePath, 13.4f, 12.9f);
        P(leftEyePath, 13.4f, 14.3f, 12.3f, 15.5f, 10.8f, 15.5f);
        P(leftEyePath, 9.4f, 15.5f, 8.2f, 14.3f, 8.2f, 12.9f);
        P(leftEyePath, 8.2f, 11.4f, 9.4f, 10.3f, 10.8f, 10.3f);
        P(leftEyePath, 12.3f, 10.3f, 13.4f, 11.4f, 13.4f, 12.9f);
        O(leftEyePath);
        b(canvas, leftEyePath, outlinePaint);
        // mouth
        Paint mouthPaint = c_2.u(looper, strokePaint);
        F(mouthPaint, d[4]);
        L(mouthPaint, 2f);
        J(mouthPaint, Paint.Cap.ROUND);
        K(mouthPaint, Paint.Join.ROUND);
        Path mouthPath = c_2.v(looper);
        // This path is left open, unlike the others: an arc from (13.9, 22.4) up through (17.5,
        // 18.8) to (21.1, 22.4), with round ends.
        R(mouthPath, 13.9f, 22.4f);
        P(mouthPath, 13.9f, 20.4f, 15.5f, 18.8f, 17.5f, 18.8f);
        P(mouthPath, 19.5f, 18.8f, 21.1f, 20.4f, 21.1f, 22.4f);
        b(canvas, mouthPath, mouthPaint);
        // cheeks
        Paint cheekPaint = c_2.u(looper, fillPaint);
        F(cheekPaint, d[5]);
        Path rightCheekPath = c_2.v(looper);
        // A flat ellipse centred at (27.8, 18.5), 6.2 wide and 2 tall; the left cheek repeats it
        // at x 8.2.
        R(rightCheekPath, 27.8f, 17.5f);
        P(rightCheekPath, 29.5f, 17.5f, 30.9f, 17.9f, 30.9f, 18.5f);
        P(rightCheekPath, 30.9f, 19.1f, 29.5f, 19.5f, 27.8f, 19.5f);
        P(rightCheekPath, 26.1f, 19.5f, 24.7f, 19.1f, 24.7f, 18.5f);
        P(rightCheekPath, 24.7f, 17.9f, 26.1f, 17.5f, 27.8f, 17.5f);
        O(rightCheekPath);
        b(canvas, rightCheekPath, cheekPaint);
        F(cheekPaint, d[6]);
        Path leftCheekPath = c_2.v(looper);
        R(leftCheekPath, 8.2f, 17.5f);
        P(leftCheekPath, 9.9f, 17.5f, 11.3f, 17.9f, 11.3f, 18.5f);
        P(leftCheekPath, 11.3f, 19.1f, 9.9f, 19.5f, 8.2f, 19.5f);
        P(leftCheekPath, 6.5f, 19.5f, 5.1f, 19.1f, 5.1f, 18.5f);
        P(leftCheekPath, 5.1f, 17.9f, 6.5f, 17.5f, 8.2f, 17.5f);
        O(leftCheekPath);
        b(canvas, leftCheekPath, cheekPaint);
        // Two calls, one for each e(canvas) call above; keep the counts equal.
        d(canvas);
        d(canvas);
        c_2.f(looper);
    }
}
