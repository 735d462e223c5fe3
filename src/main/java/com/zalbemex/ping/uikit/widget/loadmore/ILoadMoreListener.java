/*
 * Callback type with a single no-argument void hook for implementers to supply.
 */
package com.zalbemex.ping.uikit.widget.loadmore;

public interface ILoadMoreListener {
    void onLoadMore();
}
