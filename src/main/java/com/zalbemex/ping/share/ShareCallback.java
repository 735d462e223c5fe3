/*
 * Reports a share's outcome: success with the platform string, cancellation, or an
 * RtShareException.
 */
package com.zalbemex.ping.share;

import com.zalbemex.ping.share.model.RtShareException;

public interface ShareCallback {

    void onShareSuccess(String platform);

    void onShareCanceled();

    void onShareError(RtShareException exception);
}
