/*
 * Declares the view states a screen can switch between: content, loading, empty with a message,
 * and error.
 */
package com.norrirel.mvp.template.state;

public interface IStateView {

    void showContentState();

    void showLoadingState();

    void showEmptyState(String message);

    void showErrorState();

    void showErrorState(String errorMessage);

    @Deprecated
    void showErrorState(int status, String errorMessage);
}
