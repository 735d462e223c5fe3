// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.compat.mtop;

import android.content.Context;

/** Phenix's network loader; here every http(s) image goes through OkHttp. */
public class MtopHttpLoader {
    public MtopHttpLoader(Context context) {
    }
}
