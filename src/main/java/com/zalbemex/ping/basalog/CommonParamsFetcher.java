/*
 * Supplies the current user id and a common-parameter string for a context.
 */
package com.zalbemex.ping.basalog;

import android.content.Context;

public interface CommonParamsFetcher {

    long getCurrentUid(Context context);

    String getCommonParams(Context context);

}
