package launch;

import android.app.Application;
import android.text.TextUtils;

import com.zalbemex.ping.aegis.AegisUtil;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.InstallResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.startup.StartFlow;
import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateResponse;
import com.zalbemex.ping.startup.api.service.ping_server.app.EventServiceImpl;

import app.channel.AppChannelHelper;
import app.channel.ChannelInfo;
import core.AppConfig;
import scheduler.SchedulerProvider;
import logging.LogUtil;
import subscriber.Subscriber2;

/**
 * Makes the main process's StartupSteps, and runs the device activation step of the start graph
 * (ActivateTask).
 */
public final class PlatformFactory {

    public static StartupSteps create(Application app, AppConfig appConfig) {
        return new StartupSteps(app, appConfig);
    }

    /**
     * On the first launch of this install, stores the activation and reports it to the server
     * (ping-server app.event.activate) with the Aegis security data of the channel, once Aegis has
     * started, and reports the install to the share that brought it, when the package names one
     * (ping-server active.share.install). Later launches only store a new version code.
     */
    public static void activate(final Application app) {
        if (!StartFlow.getInstance().getStartupSteps().markActivated()) {
            return;
        }
        AegisUtil.addInitTask(new Runnable() {
            @Override
            public void run() {
                String data = AegisUtil.getAegisSecurityData(AppChannelHelper.getChannelId(app));
                MasoXObservableWrapper.observeForceNet(EventServiceImpl.INSTANCE.activate(data))
                        .subscribeOn(SchedulerProvider.getInstance().io())
                        .observeOn(SchedulerProvider.getInstance().ui())
                        .subscribe(new Subscriber2<ActivateResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.logThrowable(e);
                            }

                            @Override
                            public void onNext(ActivateResponse response) {
                            }
                        });
            }
        });
        ChannelInfo share = AppChannelHelper.getShareInfo(app);
        if (!TextUtils.isEmpty(share.shareIdentifier)) {
            MasoXObservableWrapper.observeForceNet(ShareServiceImpl.INSTANCE.install(share.shareIdentifier, share.actId, share.shareBiuId))
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .subscribe(new Subscriber2<InstallResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logThrowable(e);
                        }

                        @Override
                        public void onNext(InstallResponse response) {
                        }
                    });
        }
    }
}
