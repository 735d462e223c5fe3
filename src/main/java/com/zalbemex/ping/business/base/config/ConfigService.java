/*
 * Local-service contract for environment and key configuration. Its constants name the selectable
 * environment labels and the config keys, and its methods read, overwrite, decrypt and sync values
 * by those keys. Switching environment also kills the app, as its doc states. The two sync methods
 * report their outcome through a boolean: success for the host-app sync, changed content for the
 * user-custom sync.
 */
package com.zalbemex.ping.business.base.config;

import android.content.Context;

import com.zalbemex.ping.business.base.localservice.ILocalService;

public interface ConfigService extends ILocalService {

    /**
     * Values for the tag argument of switchEnvironment, one label per selectable environment.
     */
    String ENVIRONMENT_LABEL_DEFAULT = "default";
    String ENVIRONMENT_LABEL_PRE = "pre";
    String ENVIRONMENT_LABEL_TEST_EDAS = "test_edas";
    String ENVIRONMENT_LABEL_TEST_EDAS_2 = "test_edas_2";
    String ENVIRONMENT_LABEL_TEST_EDAS_3 = "test_edas_3";
    String ENVIRONMENT_LABEL_DAILY_EDAS = "daily_edas";
    String ENVIRONMENT_LABEL_DAILY_EDAS_2 = "daily_edas_2";
    String ENVIRONMENT_LABEL_PRODUCTION = "production";
    String ENVIRONMENT_LABEL_TEST_MOCK = "test_mock";
    String ENVIRONMENT_LABEL_DAILY_MOCK = "daily_mock";

    /**
     * These strings are lookup keys, not values: pass them to getConfigValue, setConfigValue or
     * getDecryptedConfigValue, and the stored config supplies the actual value.
     */
    String CONFIG_APP_KEY = "appKey";
    String CONFIG_APP_CHANNEL_KEY = "appChannelKey";
    String CONFIG_ADAT_KEY = "adatKey";
    String CONFIG_MAGA_KEY = "magaKey";
    String CONFIG_BIUBIU_OSS_APP_ID = "biubiuOSSAppId";
    String CONFIG_BIUBIU_OSS_SECRET_KEY = "biubiuOSSSecretKey";
    String CONFIG_IM_OSS_APP_ID = "imOSSAppId";
    String CONFIG_IM_OSS_SECRET_KEY = "imOSSSecretKey";
    String CONFIG_AUTH_SDK_KEY = "authSDKKey";
    String CONFIG_LOG_UPLOAD_KEY = "logUploadKey";
    String CONFIG_WG_STATIC_KEY = "wgStKey";
    String CONFIG_CONFIG_ASSET_KEY = "configAssetKey";
    String CONFIG_CONFIG_CACHE_KEY = "configCacheKey";
    String CONFIG_AEGIS_ENCRYPTOR_KEY = "aegisEncryptorKey";
    String CONFIG_AES_ENCRYPTOR_IV = "aesEncryptorIv";
    String CONFIG_SIGNAL_HEARTBEAT_KEY = "signalHeartbeatKey";
    String CONFIG_MAGA_HOST = "magaHost";
    String CONFIG_SIGNAL_HEARTBEAT_HOST = "signalHeartbeatHost";
    String CONFIG_LOG_UPLOAD_HOST = "logUploadHost";
    String CONFIG_MAGA_SIGN_KEY = "magaSignKey";
    String CONFIG_MAGA_SIGN_VALUE = "magaSignValue";

    /**
     * 切换环境并杀掉应用
     *
     * @param tag env标签
     */
    void switchEnvironment(Context context, String tag);

    /**
     * 获得当前环境所使用的key值
     *
     * @return 取决于{@link #CONFIG_APP_KEY}, {@link #CONFIG_APP_CHANNEL_KEY}, {@link #CONFIG_ADAT_KEY}, {@link #CONFIG_MAGA_KEY}
     */
    String getConfigValue(String key);

    String getCurrentEnvironment();

    /**
     * 修改当前配置value
     * @param value 新的value
     */
    void setConfigValue(String key, String value);

    /**
     * Provider查询获取解密过的config
     */
    String getDecryptedConfigValue(String key);

    /**
     * Takes a Context like switchEnvironment, whose doc says it kills the app after switching.
     */
    void killApp(Context context);

    /**
     * 是否有自定义配置
     */
    boolean hasCustomConfig(Context context);

    /**
     * 与宿主app同步Config配置
     *
     * @param context context
     * @param uri     uri
     * @return true-同步成功，false-同步失败
     */
    boolean syncConfigWithHostApp(Context context, String uri);

    /**
     * 与宿主的相同key配置文件同步
     *
     * @param context context
     * @return true-配置文件内容有改变，false-内容无改变
     */
    boolean syncConfigWithUserCustom(Context context);
}
