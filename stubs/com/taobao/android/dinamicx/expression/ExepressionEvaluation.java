// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.expression;

import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

import java.util.Locale;

public class ExepressionEvaluation {
    /** @lower(s): its first argument in lower case. */
    public static class DXDataParserStringLowercase extends DXAbsDinamicDataParser {
        @Override
        public Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext) {
            return args == null || args.length == 0 || args[0] == null ? null : args[0].toString().toLowerCase(Locale.ROOT);
        }
    }

    /** @upper(s): its first argument in upper case. */
    public static class DXDataParserStringUppercase extends DXAbsDinamicDataParser {
        @Override
        public Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext) {
            return args == null || args.length == 0 || args[0] == null ? null : args[0].toString().toUpperCase(Locale.ROOT);
        }
    }
}
