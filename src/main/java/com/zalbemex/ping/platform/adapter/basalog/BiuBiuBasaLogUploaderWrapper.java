/*
 * Adapts DefaultBasaLogUploader to the BasaLogUploader interface the log dispatchers call. The API
 * domain is forwarded as the upload host. Each upload passes the type and data list through
 * unchanged, and its DataCallback is translated into a ResultCallback2 whose result and error are
 * relayed one to one.
 */
package com.zalbemex.ping.platform.adapter.basalog;

import android.content.Context;

import com.selberix.library.concurrent.DataCallback;
import com.zalbemex.ping.basalog.BasaLogUploader;
import com.zalbemex.ping.platform.adapter.basalog.uploader.DefaultBasaLogUploader;

import java.util.List;

import callback.ResultCallback2;

public class BiuBiuBasaLogUploaderWrapper implements BasaLogUploader  {

    private DefaultBasaLogUploader mDefaultBasaLogUploader = null;

    public BiuBiuBasaLogUploaderWrapper(Context context) {
        mDefaultBasaLogUploader = new DefaultBasaLogUploader(context);
    }

    @Override
    public void setApiDomain(String apiDomain) {
        mDefaultBasaLogUploader.setUploadHost(apiDomain);
    }

    @Override
    public void upload(String type, List<String> dataList, final DataCallback<Void> callback) {
        // A null callback stays null instead of being wrapped, so the inner uploader gets no
        // callback at all rather than a wrapper that would call into null.
        mDefaultBasaLogUploader.upload(type, dataList, callback == null ? null : new ResultCallback2<Void>() {
            @Override
            public void onResult(Void result) {
                callback.onResult(result);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }


}
