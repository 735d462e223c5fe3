// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx;

import android.content.Context;

/** Where a template node runs. */
public class DXRuntimeContext {
    private final Context context;

    public DXRuntimeContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
