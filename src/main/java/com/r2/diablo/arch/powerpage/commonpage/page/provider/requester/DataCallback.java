package com.r2.diablo.arch.powerpage.commonpage.page.provider.requester;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * The outcome of a page data request: the page JSON on success, a business error, or a system
 * (network) error.
 */
public interface DataCallback {

    void onSuccess(int responseCode, MtopResponse mtopResponse, String responseData);

    void onError(int errorCode, MtopResponse mtopResponse, String message);

    void onSystemError(int errorCode, MtopResponse mtopResponse, String message);
}
