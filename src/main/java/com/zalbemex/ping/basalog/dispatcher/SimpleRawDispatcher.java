/*
 * Sends each non-null report's raw list straight to the uploader under the dispatcher's type, with
 * no batching, formatting or result callback.
 */
package com.zalbemex.ping.basalog.dispatcher;

import android.content.Context;

import com.zalbemex.ping.basalog.BasaLogUploader;
import com.zalbemex.ping.basalog.BasaReport;
import com.zalbemex.ping.basalog.BaseBasaDispatcher;

/**
 * 简单调度器
 *
 */
public class SimpleRawDispatcher extends BaseBasaDispatcher {
    /**
     * context is not used here.
     */
    public SimpleRawDispatcher(Context context, BasaLogUploader model) {
        setUploader(model);
    }

    @Override
    public void enqueueReport(BasaReport item) {
        if (item == null) return;
        getUploader().upload(getType(), item.getRawList(), null);
    }

}
