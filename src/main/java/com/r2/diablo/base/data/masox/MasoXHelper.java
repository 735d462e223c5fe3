/*
 * Creates the gateway service that DiablobaseData uses, through an app-set MagaServiceFactory when
 * one is present and a plain MagaService otherwise. The factory is read on each createService
 * call, so it must be set before DiablobaseData.initialize to take effect. Setting null restores
 * the default.
 */
package com.r2.diablo.base.data.masox;

import android.content.Context;

import com.r2.diablo.arch.component.maso.MagaService;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;

/**
 * 创建网关服务：应用可设置工厂包装服务（如加拦截器），未设置时直接用 MagaService
 */
public class MasoXHelper {

    public static final MasoXHelper INSTANCE = new MasoXHelper();

    public interface MagaServiceFactory {
        IMagaService createMagaWrapper(Context context, MagaConfig config);
    }

    private MagaServiceFactory mServiceFactory;

    private MasoXHelper() {
    }

    public void setServiceFactory(MagaServiceFactory factory) {
        mServiceFactory = factory;
    }

    public IMagaService createService(Context context, MagaConfig config) {
        MagaServiceFactory factory = mServiceFactory;
        return factory != null ? factory.createMagaWrapper(context, config) : new MagaService(context, config);
    }
}
