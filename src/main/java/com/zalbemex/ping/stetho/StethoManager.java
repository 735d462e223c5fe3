/*
 * Sets up Stetho debugging for the app and changes how Maga network services are created so their
 * traffic can be inspected. init first registers dumpapp, with Stetho's default plugins plus the
 * framework plugin, and the WebKit inspector. It then installs a MasoXHelper service factory, so
 * each Maga service built through it is a MagaService wrapped with two interceptors: an OkHttp
 * inspection interceptor that decodes bodies with an AdatTransferDecoder, and an
 * AdatHttpLimitInterceptor.
 */
package com.zalbemex.ping.stetho;

import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;
import com.facebook.stetho.DumperPluginsProvider;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.dumpapp.DumperPlugin;
import com.zalbemex.ping.business.base.config.ConfigService;
import service.ServiceLocator;
import com.zalbemex.ping.masox.AdatHttpLimitInterceptor;
import com.zalbemex.ping.masox.InterceptableMasoxService;
import com.zalbemex.ping.stetho.decoder.AdatTransferDecoder;
import com.zalbemex.ping.stetho.okhttp.NGOkHttpInterceptor;
import com.zalbemex.ping.stetho.plugin.NGFrameworkDumperPlugin;
import com.zalbemex.ping.wg.WirelessGuardHelper;
import com.r2.diablo.arch.component.maso.MagaService;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.base.data.masox.MasoXHelper;

public class StethoManager {

    public static void init(final Context context) {
        L.d("DevTool >> Stetho >> init.");

        Stetho.initialize(
                Stetho.newInitializerBuilder(context)
                        .enableDumpapp(new DumperPluginsProvider() {
                            @Override
                            public Iterable<DumperPlugin> get() {
                                // Runs each time Stetho asks the provider for plugins, so the
                                // framework Environment is read from FrameworkFacade at that
                                // moment rather than when init is called.
                                return new Stetho.DefaultDumperPluginsBuilder(context)
                                        .provide(new NGFrameworkDumperPlugin(FrameworkFacade.getInstance().getEnvironment()))
                                        .finish();
                            }
                        })
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(context))
                        .build());

        // The factory method runs once per wrapper it is asked to create, so the configuration
        // lookup below is repeated for every service rather than cached.
        MasoXHelper.INSTANCE.setServiceFactory(new MasoXHelper.MagaServiceFactory() {
            @Override
            public IMagaService createMagaWrapper(Context context, MagaConfig config) {
                L.d("DevTool >> Stetho >> add masox interceptors.");

                ConfigService configService = ServiceLocator.get(ConfigService.class);
                // The "adatKey" config value is passed through WirelessGuardHelper.getExtraData,
                // and the result is handed to the decoder builder as its key, with gzip and Adat
                // both switched on.
                String wgKey = configService.getConfigValue("adatKey");

                return InterceptableMasoxService.wrap(
                        new MagaService(context, config),
                        config,
                        new NGOkHttpInterceptor(new AdatTransferDecoder.Builder()
                                .setEnableGzip(true)
                                .setEnableAdat(true)
                                .setAdatKey(WirelessGuardHelper.getExtraData(wgKey))
                                .build()),
                        new AdatHttpLimitInterceptor());
            }
        });
    }

}
