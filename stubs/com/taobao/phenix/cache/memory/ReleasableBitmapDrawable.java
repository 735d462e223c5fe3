// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.cache.memory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A cached bitmap's drawable; downgraded, it no longer counts as releasable by the cache. */
public class ReleasableBitmapDrawable extends BitmapDrawable {
    private boolean passable;

    public ReleasableBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void downgrade2Passable() {
        passable = true;
    }
}
