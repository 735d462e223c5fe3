// Stand-in for the Taobao pull-to-refresh library, which no registry serves: only what the app calls.
package com.taobao.ptr;

/** The header (start) or footer (end) of a PtrBase. */
public class PtrLayout {
    private PtrLoadingDelegate loadingDelegate;

    public void setLoadingDelegate(PtrLoadingDelegate delegate) {
        loadingDelegate = delegate;
    }
}
