// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.bitmap;

import android.graphics.Bitmap;

/** Turns a decoded bitmap into the one shown. */
public interface BitmapProcessor {
    /** Names what it does, for the memory cache key. */
    String getId();

    Bitmap process(String url, Bitmap source);
}
