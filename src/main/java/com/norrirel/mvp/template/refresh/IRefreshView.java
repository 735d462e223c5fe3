package com.norrirel.mvp.template.refresh;

/**
 * A view that shows the state of a pull-to-refresh.
 */
public interface IRefreshView {
    void showRefreshingStatus();

    void showRefreshSuccessStatus();

    void showRefreshFailureStatus(String errorMessage);
}
