/*
 * Builds the gateway service from data settings and hands out proxies for API interfaces.
 * initialize copies the base URL, three maso_* parameters and the client config into an
 * InitConfig. It then wraps that with the cache DAO in a MagaConfig and creates the service
 * through MasoXHelper, so a factory set there beforehand takes effect. createMasoXInterface throws
 * until initialize has run. getInnerMtop and createMTopInterface use the Mtop instance named
 * "INNER" and need only DiablobaseApp to be initialized.
 */
package com.r2.diablo.base.data;

import com.r2.diablo.arch.component.maso.core.InitConfig;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopConfigService;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopRequestConfig;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.data.masox.MasoXHelper;

import mtopsdk.mtop.intf.Mtop;

/**
 * 网关数据层：按设置建立网关服务，为 API 接口生成调用对象
 */
public class DiablobaseData {

    private static final DiablobaseData INSTANCE = new DiablobaseData();

    private DiablobaseDataSettings mSettings;
    private IMagaService mService;

    public static DiablobaseData getInstance() {
        return INSTANCE;
    }

    /**
     * Calling it again replaces both the stored settings and the service used by later
     * createMasoXInterface calls. A maso_* key absent from the parameters leaves its InitConfig
     * field null.
     */
    public synchronized void initialize(DiablobaseDataSettings settings) {
        mSettings = settings;
        InitConfig initConfig = new InitConfig();
        initConfig.magaDomain = settings.getBaseUrl();
        initConfig.adatKey = settings.getParameters().get("maso_adat_key");
        initConfig.appName = settings.getParameters().get("maso_app_name");
        initConfig.deviceId = settings.getParameters().get("maso_device_id");
        initConfig.clientConfig.putAll(settings.getClientConfig());
        MagaConfig config = new MagaConfig(initConfig, settings.getApiCacheDao(), null);
        mService = MasoXHelper.INSTANCE.createService(DiablobaseApp.getInstance().getApplicationContext(), config);
    }

    public DiablobaseDataSettings getSettings() {
        return mSettings;
    }

    /**
     * 框架自身请求（如日志上报）所用的 MTOP 实例
     */
    public Mtop getInnerMtop() {
        // Each call asks Mtop.instance again for the instance under the same name with the
        // application context.
        return Mtop.instance("INNER", DiablobaseApp.getInstance().getApplicationContext());
    }

    /**
     * API 接口的调用对象，请求经网关服务发出
     */
    public synchronized <T> T createMasoXInterface(Class<T> service) {
        if (mService == null) {
            throw new IllegalStateException("DiablobaseData is not initialized");
        }
        return mService.getServiceRetrofit().create(service);
    }

    /**
     * The calling object of an MTOP service interface whose methods call the API of the request
     * config, at the given domain (the SDK's own when empty)
     */
    public <T> T createMTopInterface(String domain, MtopRequestConfig config, Class<T> service) {
        // Hands the inner Mtop, the domain and the request config straight to
        // MtopConfigService.create; it neither locks nor checks initialize.
        return MtopConfigService.create(getInnerMtop(), domain, config, service);
    }
}
