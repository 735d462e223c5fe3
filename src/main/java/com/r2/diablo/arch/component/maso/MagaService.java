/*
 * Builds the gateway stack for one MagaConfig and then registers itself as MasoXNGService's
 * service. The constructor initialises MagaManager first and makes one OkHttp client (15 s
 * connect, 30 s read). It then builds a retrofit that sends its calls through that client to the
 * first configured domain and delivers callbacks on the SDK's first callback executor. The service
 * getters hand out that same client and retrofit and a main-thread Handler. The callbacks log DNS
 * results and copy changed parameters into MagaManager's global properties.
 */
package com.r2.diablo.arch.component.maso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.r2.diablo.arch.component.maso.core.InitConfig;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;
import com.r2.diablo.arch.component.maso.core.base.service.MasoXNGService;
import com.r2.diablo.arch.component.maso.core.util.MagaSDKThreadPoolExecutorFactory;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The gateway service built from a MagaConfig: sets up MagaManager with it, makes an OkHttp
 * client and the retrofit whose calls go to the gateway, and becomes MasoXNGService's service.
 */
public class MagaService implements IMagaService {

    private final OkHttpClient client;
    private final NGRetrofit retrofit;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MagaService(Context context, MagaConfig config) {
        // MagaManager gets the config before any other object here is built.
        MagaManager.INSTANCE.init(context, config);
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        InitConfig initConfig = config.getInitConfig();
        // Only the first entry of a comma-separated list is used, so "x,y" gives "x"; a null
        // domain leaves the base URL as the bare scheme.
        String domain = initConfig.getMagaDomain() == null ? "" : initConfig.getMagaDomain().split(",")[0];
        retrofit = new NGRetrofit.NGBuilder()
                .baseUrl(initConfig.protocolEnum.getProtocol() + domain)
                .callbackExecutor(MagaSDKThreadPoolExecutorFactory.getCallbackExecutorServices()[0])
                .callFactory(client)
                .build();
        retrofit.addCacheDao(config.getCacheDao());
        // Registered last, once client and retrofit are assigned, so its getters never return
        // null.
        MasoXNGService.INSTANCE.init(this);
    }

    @Override
    public Call.Factory createCallFactory() {
        return client;
    }

    @Override
    public void onDnsQuery(List<String> dnsList) {
        MasoLogHelper.d("MagaService", "dns " + dnsList);
    }

    @Override
    public void onDmPramatersChanged(HashMap<String, String> dmPramaters) {
        if (dmPramaters != null) {
            for (java.util.Map.Entry<String, String> e : dmPramaters.entrySet()) {
                MagaManager.registerGlobalProperty(e.getKey(), e.getValue());
            }
        }
    }

    @Override
    public String getVid(String vid) {
        return vid;
    }

    @Override
    public Handler getServiceHandler() {
        return handler;
    }

    @Override
    public NGRetrofit getServiceRetrofit() {
        return retrofit;
    }
}
