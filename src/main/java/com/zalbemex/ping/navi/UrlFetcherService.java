/*
 * Fetches the jump URL for a business type and id and passes it to a callback on the UI scheduler.
 * Any error, timeout or empty URL goes to the callback as the default error.
 */
package com.zalbemex.ping.navi;

import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.base.jump.UrlResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.base.JumpServiceImpl;
import com.zalbemex.ping.masox.AdatHelper;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.functions.Func1;

public class UrlFetcherService {

    /**
     * Longest wait, in milliseconds, for the URL; past it the stream errors and the callback gets
     * the default error.
     */
    private static final long TIMEOUT_MILLIS = 3000L;

    private static final int URL_CACHE_TIME = 10;

    public static final int BIZ_TYPE_GAME = 1;

    public void fetchUrlByBizId(int bizType, String bizId, final DataCallback<String> callback) {

        // The request runs on the io scheduler and results arrive on ui. single() turns a stream
        // with no item or more than one into an error, so the observer sees exactly one of onNext
        // or onError.
        MasoXObservableWrapper.observeCacheFirstWithTime(JumpServiceImpl.INSTANCE.url(bizType, bizId), URL_CACHE_TIME)
                .map(new Func1<UrlResponse, String>() {
                         @Override
                         public String call(UrlResponse urlResponse) {
                             // A null response or null data throws here, which Rx routes to
                             // onError.
                             return urlResponse.data.url;
                         }
                     }
                )
                .timeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .single()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AdatHelper.callbackDefaultError(callback);
                    }

                    @Override
                    public void onNext(String url) {
                        // A null or empty URL is treated as a failure, the same as a stream error.
                        if (TextUtils.isEmpty(url)) {
                            AdatHelper.callbackDefaultError(callback);
                        } else {
                            callback.onResult(url);
                        }
                    }
                });
    }

}
