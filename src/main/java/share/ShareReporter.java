/*
 * Process-wide singleton, created eagerly in a static initializer, that tells the server a share
 * happened; ShareManager calls reportShare on each board click.
 */
package share;

import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.ShareResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import mainthread.MainThreadScheduler;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

public class ShareReporter {

    public static final ShareReporter instance;

    static {
        instance = new ShareReporter();
    }

    /**
     * Sends share(0) with ALWAYS_NEW, subscribed on io and delivered on the main thread; no
     * callback acts on the outcome, so a failure never reaches the caller.
     */
    public void reportShare() {
        MasoXObservableWrapper.observeWithStrategy(ShareServiceImpl.INSTANCE.share(0),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .observeOn(MainThreadScheduler.getMainThread())
                .subscribe(new Subscriber2<ShareResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ShareResponse shareResponse) {

                    }
                });
    }

    public static ShareReporter getInstance() {
        return instance;
    }
}
