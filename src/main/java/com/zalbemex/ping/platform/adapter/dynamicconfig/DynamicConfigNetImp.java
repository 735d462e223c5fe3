/*
 * Fetches the dynamic config list from the server for app id 1 and hands it to the caller as a
 * name-to-value map plus the time to use for the next check. loadConfig consults a per-URL
 * frequency limiter and chooses forced-network or cache-first loading from lastCheckTime, while
 * forceLoadConfig always goes to the network. Both run the request on the IO scheduler and deliver
 * on the Android main thread. Errors are only logged, so the callback fires only for a response
 * that carries data.
 */
package com.zalbemex.ping.platform.adapter.dynamicconfig;

import com.norrirel.uikit.redpoint.FrequencyLimitManager;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.dynamicconfig.DynamicConfigNet;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListResponse;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.service.ping_server.config.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DynamicConfigNetImp implements DynamicConfigNet {

    private static final String PARAM_APP_ID = "1";

    @Override
    public void loadConfig(long lastCheckTime, final Callback callback) {
        NGCall<ListResponse> call = BaseServiceImpl.INSTANCE.list(PARAM_APP_ID, lastCheckTime);

        // The cast to NGMagaHttpCall exposes the service method's relative URL, which is the key
        // for the frequency limiter with a window of 1 * 60 * 1000 = 60000 ms.
        String relativeUrl = ((NGMagaHttpCall)call).serviceMethod.relativeUrl;
        boolean canRequest = FrequencyLimitManager.getInstance().requestFrequency(relativeUrl, 1 * 60 * 1000L);
        if(canRequest) {
            return;
        }

        Observable<ListResponse> observable;
        // A zero lastCheckTime bypasses the cached copy, while any other value lets a cached
        // response come first. Both paths pass the same 5 * 60 value.
        if (lastCheckTime == 0) {
            // 当 lastCheckTime 为 0，不使用缓存
            observable = MasoXObservableWrapper.observeForceNetWithTime(call, 5 * 60);
        } else {
            observable = MasoXObservableWrapper.observeCacheFirstWithTime(call, 5 * 60);
        }
        // The request starts off the main thread and onNext is moved to the main thread, so
        // callback.callback runs on the UI thread.
        observable.subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged only, and the callback is not called for them.
                        L.e(e);
                    }

                    @Override
                    public void onNext(ListResponse listResponse) {
                        if (listResponse.data != null) {
                            HashMap<String, String> resultMap = new HashMap<>();
                            // A name repeated in the list overwrites its earlier entry, so the
                            // last value for that name wins.
                            for (ListResponse.ResponseList params : listResponse.data.list) {
                                resultMap.put(params.name, params.configValue);
                                L.d("DynamciConfig name=" + params.name + "  value=" + params.configValue);
                            }
                            long lastCheckTime = listResponse.data.time;
                            // A server time of zero or below falls back to the device clock, e.g.
                            // time 0 gives System.currentTimeMillis(). The next lastCheckTime is
                            // therefore above 0, so later loadConfig calls take the cache-first
                            // path.
                            lastCheckTime = lastCheckTime > 0 ? lastCheckTime : System.currentTimeMillis();
                            callback.callback(resultMap, lastCheckTime);
                        }
                    }
                });
    }

    @Override
    public void forceLoadConfig(long lastCheckTime, final Callback callback) {
        NGCall<ListResponse> call = BaseServiceImpl.INSTANCE.list(PARAM_APP_ID, lastCheckTime);
        // Unlike loadConfig, there is no frequency check and no cache: every call goes to the
        // network, with the same threading and response handling.
        MasoXObservableWrapper.observeForceNet(call)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(ListResponse listResponse) {
                        if (listResponse.data != null) {
                            HashMap<String, String> resultMap = new HashMap<>();
                            for (ListResponse.ResponseList params : listResponse.data.list) {
                                resultMap.put(params.name, params.configValue);
                                L.d("DynamciConfig name=" + params.name + "  value=" + params.configValue);
                            }
                            long lastCheckTime = listResponse.data.time;
                            lastCheckTime = lastCheckTime > 0 ? lastCheckTime : System.currentTimeMillis();
                            callback.callback(resultMap, lastCheckTime);
                        }
                    }
                });
    }
}
