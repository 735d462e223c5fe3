/*
 * Gives templates the screen height in dp, read from the context's display metrics; it ignores its
 * arguments and returns 0 when there is no runtime context.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser;

import android.content.Context;
import android.util.DisplayMetrics;

import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

/**
 * screenheight(): the screen's height in dp.
 */
public class DXDataParserScreenHeight extends DXAbsDinamicDataParser {

    @Override
    public Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext) {
        Context context = runtimeContext == null ? null : runtimeContext.getContext();
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The result is pixels divided by density, rounded: 2340 px at density 3.0 gives 780.
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
