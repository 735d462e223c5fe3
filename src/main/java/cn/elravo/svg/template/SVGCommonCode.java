/*
 * Plain NGSVGCode preset to type 0, zero size and API level 0. Its render reads a Canvas and a
 * Looper from the arguments and calls done with the looper.
 */
package cn.elravo.svg.template;

import android.graphics.Canvas;
import android.os.Looper;

import cn.elravo.svg.NGSVGCode;

public class SVGCommonCode extends NGSVGCode {


    public SVGCommonCode() {
        super();
        type = 0;
        width = 0;
        height = 0;
        minHardwareApiLevel = 0;
    }

    @Override
    public void render(Object... params) {
        //params = canvas(Canvas), looper(Looper)
        Canvas canvas = (Canvas) params[0];
        Looper looper = (Looper) params[1];
        done(looper);
    }
}
