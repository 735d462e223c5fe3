/*
 * Exposes SecurityGuardManager's store and encryption components through lazily built static
 * singletons, and routes binary and string encryption through them with either the default key or
 * a caller's key. init must first run with a context before the binary helpers can start the
 * library on their own. setStaticKey sets the default key that the no-key overloads use. The
 * component getters and the synchronized static methods share the WirelessGuard.class monitor, so
 * building a component and initializing never run at the same time.
 */
package com.r2.diablo.arch.component.wirelessguard;

import android.content.Context;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.arch.library.base.log.L;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.initialize.IInitializeComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

/**
 * 封装 SecurityGuardManager 的常用接口供外部使用
 */
public class WirelessGuard {

    private static final String TAG = WirelessGuard.class.getSimpleName();

    private static String STATIC_KEY = "";
    private static byte[] STATIC_KEY_HEADER;
    private static int STATIC_KEY_HEADER_LENGTH;
    private static Context APPLICATION_CONTEXT = null;
    /**
     * init only moves this from 1 to 0 and nothing moves it back.
     */
    private static int INIT_STATUS = 1; // 1 未初始化，0 已经初始化
    /**
     * Volatile so that the unlocked first read in each getter sees a fully assigned reference
     * written by another thread.
     */
    private static volatile IStaticDataStoreComponent sdsComp = null;
    private static volatile IStaticDataEncryptComponent sdeComp = null;
    private static volatile IDynamicDataEncryptComponent ddeComp = null;
    private static volatile IDynamicDataStoreComponent ddsComp = null;

    public static IStaticDataStoreComponent getStaticDataStoreComponent() {
        // Double-checked lazy build: the unlocked check skips the lock once the component exists,
        // and the recheck inside the lock stops two threads from both fetching it. The manager
        // comes from the application held by EnvironmentSettings, not from the context given to
        // init.
        if (sdsComp == null) {
            synchronized (WirelessGuard.class) {
                if (sdsComp == null) {
                    sdsComp = SecurityGuardManager.getInstance(EnvironmentSettings.getInstance().getApplication())
                            .getStaticDataStoreComp();
                }
            }
        }
        return sdsComp;
    }

    public static IStaticDataEncryptComponent getStaticDataEncryptComponent() {
        if (sdeComp == null) {
            synchronized (WirelessGuard.class) {
                if (sdeComp == null) {
                    sdeComp = SecurityGuardManager.getInstance(EnvironmentSettings.getInstance().getApplication())
                            .getStaticDataEncryptComp();
                }
            }
        }
        return sdeComp;
    }

    public static IDynamicDataEncryptComponent getDynamicDataEncryptComponent() {
        if (ddeComp == null) {
            synchronized (WirelessGuard.class) {
                if (ddeComp == null) {
                    ddeComp = SecurityGuardManager.getInstance(EnvironmentSettings.getInstance().getApplication())
                            .getDynamicDataEncryptComp();
                }
            }
        }
        return ddeComp;
    }

    public static IDynamicDataStoreComponent getDynamicDataStoreComponent() {
        if (ddsComp == null) {
            synchronized (WirelessGuard.class) {
                if (ddsComp == null) {
                    ddsComp = SecurityGuardManager.getInstance(EnvironmentSettings.getInstance().getApplication())
                            .getDynamicDataStoreComp();
                }
            }
        }
        return ddsComp;
    }

    /**
     * 初始化 SecurityGuard 库
     * @param context 传入的Application的Context
     * @return 初始化结果
     */
    public synchronized static int init(Context context) {
        // The context is stored even when already initialized, so the binary helpers' fallback
        // always uses the latest context passed in.
        APPLICATION_CONTEXT = context;
        if (INIT_STATUS == 0) {
            return INIT_STATUS;
        }
        // 获取初始化组件
        IInitializeComponent ic = SecurityGuardManager.getInitializer();
        try {
            ic.initialize(context);
        } catch (Exception e) {
            L.e(e);
            // The exception is logged and 1 is returned while the status stays 1, so a later call
            // tries to initialize again.
            return INIT_STATUS;
        }

        INIT_STATUS = 0;
        return INIT_STATUS;
    }

    /**
     * 使用默认Key加密二进制数据
     * @param data  待加密的数据
     * @return  加密后的数据
     */
    public static byte[] staticEncryptBytes(byte[] data) {
        // Both no-key overloads read STATIC_KEY at call time, so they follow the most recent
        // setStaticKey value.
        return staticEncryptBytesEx(data, STATIC_KEY);
    }

    /**
     * 使用默认Key解密二进制数据
     * @param data  待解密的数据
     * @return  解密后的数据
     */
    public static byte[] staticDecryptBytes(byte[] data) {
        return staticDecryptBytesEx(data, STATIC_KEY);
    }

    /**
     * 使用自定义Key加密二进制数据
     * @param key   加密Key
     * @param data  待加密的数据
     * @return  加密后的数据
     */
    public static byte[] staticEncryptBytes(String key, byte[] data) {
        // The arguments are swapped to match the (data, key) order of staticEncryptBytesEx.
        return staticEncryptBytesEx(data, key);
    }

    /**
     * 使用自定义Key解密二进制数据
     * @param key   解密Key
     * @param data  待解密的数据
     * @return  解密后的数据
     */
    public static byte[] staticDecryptBytes(String key, byte[] data) {
        return staticDecryptBytesEx(data, key);
    }

    /**
     * 根据传入的key获取 extra data
     * @param key 传入的用户自定义key
     * @return key对应的 extra data
     */
    public static String getExtraData(String key) {
        return WirelessGuard.getStaticDataStoreComponent().getExtraData(key);
    }

    /**
     * 使用默认Key加密字符串
     * @param data 待加密字符串
     * @return 加密结果，如果出错，返回null
     */
    public static String staticEncryptString(String data) {
        // Unlike the binary helpers, the string methods go straight to the component without
        // consulting INIT_STATUS. Every encryption call in this class passes the same mode value
        // 16.
        return WirelessGuard.getStaticDataEncryptComponent().staticSafeEncrypt(16, STATIC_KEY, data);
    }

    /**
     * 使用默认Key解密字符串
     * @param data  待解密字符串
     * @return  解密结果，如果出错，返回null
     */
    public static String staticDecryptString(String data) {
        return WirelessGuard.getStaticDataEncryptComponent().staticSafeDecrypt(16, STATIC_KEY, data);
    }

    /**
     * 使用自定义Key 加密字符串
     * @param key   加密Key
     * @param data  待加密字符串
     * @return  加密结果，如果出错，返回null
     */
    public static String staticEncryptString(String key, String data) {
        return WirelessGuard.getStaticDataEncryptComponent().staticSafeEncrypt(16, key, data);
    }

    /**
     * 使用自定义Key 解密字符串
     * @param key   加密Key
     * @param data  待解密字符串
     * @return  解密结果，如果出错，返回null
     */
    public static String staticDecryptString(String key, String data) {
        return WirelessGuard.getStaticDataEncryptComponent().staticSafeDecrypt(16, key, data);
    }

    /**
     * 实际加密二进制数据工作接口，可以为全局做二进制数据加密设计
     * @param data  待加密的数据
     * @param key   加密Key
     * @return  加密结果，如果出错，返回null
     */
    public static byte[] staticEncryptBytesEx(byte[] data, String key) {
        byte[] ret = null;
        // Once the component has been built by any path, it is used directly and INIT_STATUS is
        // not checked.
        if (sdeComp != null) {
            ret = sdeComp.staticBinarySafeEncryptNoB64(16, key, data);
        } else {
            // Otherwise the component is built only if init has recorded a context and
            // initialization succeeds. With no context, or a failing init, the result stays null.
            if (APPLICATION_CONTEXT != null && init(APPLICATION_CONTEXT) == 0) {
                ret = getStaticDataEncryptComponent().staticBinarySafeEncryptNoB64(16, key, data);
            }
        }
        return ret;
    }

    /**
     * 实际解密二进制数据工作接口，可以为全局做二进制数据加密设计
     * @param data  待解密的数据
     * @param key   解密Key
     * @return  解密结果，如果出错，返回null
     */
    public static byte[] staticDecryptBytesEx(byte[] data, String key) {
        byte[] ret = null;
        if (sdeComp != null) {
            ret = sdeComp.staticBinarySafeDecryptNoB64(16, key, data);
        } else {
            if (APPLICATION_CONTEXT != null && init(APPLICATION_CONTEXT) == 0) {
                ret = getStaticDataEncryptComponent().staticBinarySafeDecryptNoB64(16, key, data);
            }
        }
        return ret;
    }

    /**
     * 设置默认的key
     * @param wgStaticKey 默认key
     */
    public synchronized static void setStaticKey(String wgStaticKey) {
        STATIC_KEY = wgStaticKey;
        // The key must have at least two characters or charAt throws. Each of its first two
        // characters becomes a byte by subtracting '0', so a key starting with "37" gives header
        // bytes 'W', 'G', 3, 7.
        STATIC_KEY_HEADER = new byte[] {
                (byte) 'W', (byte) 'G', (byte) (STATIC_KEY.charAt(0) - '0'), (byte) (STATIC_KEY.charAt(1) - '0')
        };
        STATIC_KEY_HEADER_LENGTH = STATIC_KEY_HEADER.length;
    }

}
