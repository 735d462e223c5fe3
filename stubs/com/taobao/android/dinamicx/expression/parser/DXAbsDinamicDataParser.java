// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.expression.parser;

import com.taobao.android.dinamicx.DXRuntimeContext;

/** A function that templates call in their expressions, registered under its hashed name. */
public abstract class DXAbsDinamicDataParser {
    public abstract Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext);
}
