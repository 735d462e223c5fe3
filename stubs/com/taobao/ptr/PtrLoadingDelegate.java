// Stand-in for the Taobao pull-to-refresh library, which no registry serves: only what the app calls.
package com.taobao.ptr;

/** What a refresh header shows while pulling and loading. */
public abstract class PtrLoadingDelegate {
}
