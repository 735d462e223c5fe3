/*
 * Starts SecurityGuardManager through its initializer and hands out its four data store and
 * encryption components. Each getter looks the manager up again with the application context. So,
 * like initialize, every getter needs DiablobaseApp to be initialized. The settings are kept for
 * getSettings, and their umid flag only changes the log line.
 */
package com.r2.diablo.base.security;

import android.content.Context;

import com.r2.diablo.arch.library.base.log.L;
import com.r2.diablo.base.DiablobaseApp;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

/**
 * 安全组件：初始化安全保镖，提供其数据加密与存储组件；设备令牌（umid）服务不可用，令牌为空
 */
public class DiablobaseSecurity {

    private static final DiablobaseSecurity INSTANCE = new DiablobaseSecurity();

    private DiablobaseSecuritySettings mSettings;

    public static DiablobaseSecurity getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return DiablobaseApp.getInstance().getApplicationContext();
    }

    public void initialize(DiablobaseSecuritySettings settings) {
        mSettings = settings;
        // The result code is only logged; nothing branches on it, so the getters stay callable
        // whatever code comes back.
        int code = SecurityGuardManager.getInitializer().initialize(context());
        // Null settings are accepted here and log umid as off.
        L.i("DiablobaseSecurity >> security guard initialized: %d, umid %s", code,
                settings != null && settings.isUmid() ? "requested" : "off");
    }

    public DiablobaseSecuritySettings getSettings() {
        return mSettings;
    }

    public IStaticDataStoreComponent getStaticDataStoreComponent() {
        return SecurityGuardManager.getInstance(context()).getStaticDataStoreComp();
    }

    public IStaticDataEncryptComponent getStaticDataEncryptComponent() {
        return SecurityGuardManager.getInstance(context()).getStaticDataEncryptComp();
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComponent() {
        return SecurityGuardManager.getInstance(context()).getDynamicDataStoreComp();
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComponent() {
        return SecurityGuardManager.getInstance(context()).getDynamicDataEncryptComp();
    }

    /**
     * 设备令牌：没有可用的 umid 服务，返回空串
     */
    public String getUmidToken() {
        // Returns the same constant on every call, whatever the settings' umid flag says.
        return "";
    }
}
