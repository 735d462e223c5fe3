// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.widget.utils;

import android.content.Context;

public class DXScreenTool {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
