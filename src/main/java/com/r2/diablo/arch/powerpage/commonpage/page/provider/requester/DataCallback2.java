package com.r2.diablo.arch.powerpage.commonpage.page.provider.requester;

/**
 * The outcome of a page data request answered inside the app: the page JSON on success, a
 * business error, or a system error.
 */
public interface DataCallback2 {
    void onSuccess(int responseCode, String responseData);

    void onError(int errorCode, String message);

    void onSystemError(int errorCode, String message);
}
