/*
 * Converts the platform's status_bar_height dimension to dp for templates and reads no arguments.
 * A missing runtime context or an unknown resource both give 0.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser;

import android.content.Context;
import android.content.res.Resources;

import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

/**
 * diablostatushight(): the status bar's height in dp (0 when the system names none).
 */
public class DXDataParserDiabloStatusHight extends DXAbsDinamicDataParser {

    @Override
    public Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext) {
        Context context = runtimeContext == null ? null : runtimeContext.getContext();
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // Looks the dimension up by name in the framework package; 0 means there is no such
        // resource.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id == 0) {
            return 0;
        }
        // The result is pixels divided by density, rounded: 63 px at density 2.625 gives 24.
        return Math.round(resources.getDimensionPixelSize(id) / resources.getDisplayMetrics().density);
    }
}
