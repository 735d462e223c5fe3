// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.extend.feature.features;

import com.taobao.phenix.bitmap.BitmapProcessor;

/** How TUrlImageView loads one image. */
public class PhenixOptions {
    public BitmapProcessor[] bitmapProcessors;
    public boolean skipCache;
    public boolean onlyCache;

    public PhenixOptions bitmapProcessors(BitmapProcessor... processors) {
        bitmapProcessors = processors;
        return this;
    }

    public PhenixOptions skipCache(Boolean skip) {
        skipCache = skip;
        return this;
    }

    public PhenixOptions onlyCache(Boolean only) {
        onlyCache = only;
        return this;
    }
}
