/*
 * Fetches the server's config list newer than a given update time and hands it to the callback as
 * a name-to-value map. A fetch is dropped, with no callback, when the limiter reports the same
 * relative URL was requested within the last 60 seconds. An update time of zero forces a network
 * read; any other value reads cache first; both pass 300 as the time argument. The request runs on
 * the io scheduler and results are delivered on the main thread.
 */
package remoteconfig;

import com.zalbemex.ping.dynamicconfig.ConfigFetcher;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListResponse;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.service.ping_server.config.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.retrofit.MagaHttpCall;

import java.util.HashMap;

import limiter.RequestLimiter;
import logging.LogUtil;
import mainthread.MainThreadScheduler;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

public class DynamicConfigLoader implements ConfigFetcher {

    @Override
    public void fetch(final long updateTime, final FetchCallback callback) {
        NGCall<ListResponse> ngCall = BaseServiceImpl.INSTANCE.list("1", updateTime);
        // The cast requires the service to return an NGMagaHttpCall; its relative URL becomes the
        // limiter key.
        MagaHttpCall httpCall = (NGMagaHttpCall) ngCall;
        String relativeUrl = httpCall.serviceMethod.relativeUrl;

        // With a 60000 ms window, a second fetch for the same URL within a minute returns here and
        // its callback is never invoked.
        boolean limited = RequestLimiter.getInstance().isLimited(relativeUrl, 60000L);
        if (limited) {
            return;
        }

        (updateTime == 0
                ? MasoXObservableWrapper.observeForceNetWithTime(ngCall, 300)
                : MasoXObservableWrapper.observeCacheFirstWithTime(ngCall, 300))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Subscriber2<ListResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the callback is not told about them.
                        LogUtil.logThrowable(e);
                    }

                    @Override
                    public void onNext(ListResponse listResponse) {
                        // A response without data produces no callback at all.
                        if (listResponse.data != null) {
                            HashMap<String, String> configMap = new HashMap<>();
                            for (ListResponse.ResponseList list : listResponse.data.list) {
                                // If a name repeats, the value that comes later in list order
                                // wins.
                                configMap.put(list.name, list.configValue);

                                StringBuilder recordLine = new StringBuilder();
                                recordLine.append("DynamciConfig name=");
                                recordLine.append(list.name);
                                recordLine.append("  value=");
                                recordLine.append(list.configValue);
                            }
                            long serverTime = listResponse.data.time;
                            // A zero or negative server time is replaced with the device clock, so
                            // the callback receives a positive timestamp.
                            if (serverTime <= 0) {
                                serverTime = System.currentTimeMillis();
                            }
                            callback.onFetched(configMap, serverTime);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
