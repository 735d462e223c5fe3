/*
 * Forwards a Phenix success event to the OnDrawableLoadedListener given at construction, passing
 * the event's URL and drawable, but only when the drawable is non-null. The handler returns false
 * whether or not anything was forwarded.
 */
package com.zalbemex.ping.image.phenix;

import imageloader.OnDrawableLoadedListener;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.SuccPhenixEvent;

class PhenixImageLoader$1 implements IPhenixListener<SuccPhenixEvent> {
    public final PhenixImageLoader loader;
    public final OnDrawableLoadedListener callback;

    public PhenixImageLoader$1(PhenixImageLoader loader, OnDrawableLoadedListener onDrawableLoadedListener) {
        this.loader = loader;
        this.callback = onDrawableLoadedListener;
    }

    @Override // com.taobao.phenix.intf.event.IPhenixListener
    public boolean onHappen(SuccPhenixEvent event) {
        if (event.getDrawable() == null) {
            return false;
        }
        this.callback.onLoadDrawable(event.getUrl(), event.getDrawable());
        return false;
    }
}
