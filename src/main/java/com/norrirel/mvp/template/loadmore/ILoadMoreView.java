package com.norrirel.mvp.template.loadmore;

/**
 * A view that shows whether a list has more pages to load.
 */
public interface ILoadMoreView {
    void showHasMoreStatus();

    void showNoMoreStatus();

    void showLoadMoreErrorStatus(String errorMessage);
}
