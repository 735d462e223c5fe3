package com.zalbemex.ping.uikit.widget.loadmore;

/**
 * The listener LoadMoreView calls when the list's end comes into view while more is to load.
 */
public interface LoadMoreListener extends ILoadMoreListener {
}
