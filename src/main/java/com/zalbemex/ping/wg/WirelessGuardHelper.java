/*
 * Wraps four security-SDK components (static data store, static encryption, dynamic encryption and
 * dynamic store) in static methods that log failures and return null or false instead of throwing.
 * init saves the context, sets the static key and fetches the components from the security
 * singleton until they are all in place. If the encryption component is missing, the static
 * encrypt and decrypt methods retry init from the saved context. The dynamic and store methods
 * just return null or false until init has set their component. setStaticKey also builds a
 * four-byte header, which the WithHeader methods put before the ciphertext or strip from it, and
 * which matchesStaticHeader tests for.
 */
package com.zalbemex.ping.wg;

import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.base.security.DiablobaseSecurity;
import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.util.Arrays;

/**
 * wireLess-guard 加解密简单封装
 */
public class WirelessGuardHelper {

    /**
     * Key used by the static methods that take no key argument; set by setStaticKey, which init
     * calls.
     */
    public static String STATIC_KEY;

    /**
     * "WG" followed by two bytes taken from the key, rebuilt together with STATIC_KEY so the two
     * always match.
     */
    private static byte[] STATIC_KEY_HEADER;
    private static int STATIC_KEY_HEADER_LENGTH;

    public static int WSG_GET_WUA = 0;
    public static int WSG_STATIC_ENC_STR = 1;
    public static int WSG_STATIC_DEC_STR = 2;
    public static int WSG_STATIC_ENC_ARY = 3;
    public static int WSG_STATIC_DEC_ARY = 4;

    /**
     * These stay null until init fetches them. A failed init can leave some set and others null,
     * because it stops at the first missing component.
     */
    private static IStaticDataStoreComponent sdsComp = null;
    private static IStaticDataEncryptComponent sdeComp = null;
    private static IDynamicDataEncryptComponent ddeComp = null;
    private static IDynamicDataStoreComponent ddsComp = null;

    //初始化状态 0：成功 1：没初始化
    private static int INIT_STATUS = 1;

    /**
     * Saved by every init call, even one that returns early. The static encrypt and decrypt
     * methods need it to retry init.
     */
    private static Context APPLICATION_CONTEXT = null;

    /**
     * 返回 0 表示成功，2~5 表示对应的安全组件获取失败
     */
    public synchronized static int init(Context context, String wgStaticKey){
        // The context is saved before the status check, so a repeat call still replaces it. Once
        // INIT_STATUS is 0, the call returns at once and does not replace the key.
        APPLICATION_CONTEXT = context;
        if (INIT_STATUS == 0) return INIT_STATUS;
        //设置KEY
        setStaticKey(wgStaticKey);
        // Components are fetched in order, and the first null one ends init with its code. For
        // example, a missing encryption component returns 3 with sdsComp already set. INIT_STATUS
        // stays 1, so the next call starts over and sets the key again.
        sdsComp = DiablobaseSecurity.getInstance().getStaticDataStoreComponent();
        if (sdsComp == null){
            return 2;
        }
        sdeComp = DiablobaseSecurity.getInstance().getStaticDataEncryptComponent();
        if (sdeComp == null){
            return 3;
        }
        ddeComp = DiablobaseSecurity.getInstance().getDynamicDataEncryptComponent();
        if (ddeComp == null){
            return 4;
        }
        ddsComp = DiablobaseSecurity.getInstance().getDynamicDataStoreComponent();
        if (ddsComp == null){
            return 5;
        }
        INIT_STATUS = 0;
        return INIT_STATUS;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * The key must be at least two characters long. The first two characters become bytes by
     * subtracting '0', so a key starting with "37" gives the header {'W','G',3,7}.
     */
    public synchronized static void setStaticKey(String wgStaticKey) {
        STATIC_KEY = wgStaticKey;

        byte b0 = (byte) (STATIC_KEY.charAt(0) - '0');
        byte b1 = (byte) (STATIC_KEY.charAt(1) - '0');

        STATIC_KEY_HEADER = new byte[]{'W', 'G', b0, b1};
        STATIC_KEY_HEADER_LENGTH = STATIC_KEY_HEADER.length;
    }

    public static String staticEncryptString(String src) {
        return staticEncryptStringEx(src, STATIC_KEY);
    }

    public static String staticDecryptString(String src) {
        return staticDecryptStringEx(src, STATIC_KEY);
    }

    public static byte[] staticEncryptBytes(byte[] bytes) {
        return staticEncryptBytesEx(bytes, STATIC_KEY);
    }

    public static byte[] staticDecryptBytes(byte[] bytes) {
        return staticDecryptBytesEx(bytes, STATIC_KEY);
    }

    /**
     * Uses sdeComp if it is set. Otherwise, if a context was saved, it retries init and encrypts
     * only when init now returns 0. It returns null when neither works or when the component
     * throws, and the exception is logged as a warning.
     */
    public static String staticEncryptStringEx(String src, String key) {
        String dest = null;
        try {
            if(sdeComp != null) {
                dest = sdeComp.staticSafeEncrypt(16, key, src);
            } else if(APPLICATION_CONTEXT!=null&&init(APPLICATION_CONTEXT,STATIC_KEY)==0){
                dest = sdeComp.staticSafeEncrypt(16, key, src);
            }
        } catch (Exception e) {
            L.w(e);
        }
        return dest;
    }

    /**
     * Same retry-and-null flow as staticEncryptStringEx, for decryption.
     */
    public static String staticDecryptStringEx(String src, String key) {
        String dest = null;
        try {
            if(sdeComp != null) {
                dest = sdeComp.staticSafeDecrypt(16, key, src);
            } else if(APPLICATION_CONTEXT!=null&&init(APPLICATION_CONTEXT,STATIC_KEY)==0){
                dest = sdeComp.staticSafeDecrypt(16, key, src);
            }
        } catch (Exception e) {
            L.w(e);
        }
        return dest;
    }

    /**
     * Same flow, for binary data with the no-Base64 call.
     */
    public static byte[] staticEncryptBytesEx(byte[] bytes, String key) {
        byte[] dest = null;
        try {
            if(sdeComp != null) {
                dest = sdeComp.staticBinarySafeEncryptNoB64(16, key, bytes);
            } else if(APPLICATION_CONTEXT!=null&&init(APPLICATION_CONTEXT,STATIC_KEY)==0){
                dest = sdeComp.staticBinarySafeEncryptNoB64(16, key, bytes);
            }
        } catch (Exception e) {
            L.w(e);
        }
        return dest;
    }

    public static byte[] staticDecryptBytesEx(byte[] bytes, String key) {
        byte[] dest = null;
        try {
            if(sdeComp != null) {
                dest = sdeComp.staticBinarySafeDecryptNoB64(16, key, bytes);
            } else  if(APPLICATION_CONTEXT!=null&&init(APPLICATION_CONTEXT,STATIC_KEY)==0){
                dest = sdeComp.staticBinarySafeDecryptNoB64(16, key, bytes);
            }
        } catch (Exception e) {
            L.w(e);
        }
        return dest;
    }

    /**
     * The result is the header bytes followed by the ciphertext. A failed encryption returns null
     * and no header is added.
     */
    public static byte[] staticEncryptBytesWithHeader(byte[] src) {
        //header || 加密数据
        byte[] dest = staticEncryptBytes(src);
        if (dest != null) {
            dest = addStaticHeader(dest);
        }
        return dest;
    }

    /**
     * Strips as many leading bytes as the header is long, whatever they hold, so test with
     * matchesStaticHeader first if the data may lack it. Input shorter than the header throws
     * NegativeArraySizeException.
     */
    public static byte[] staticDecryptBytesWithHeader(byte[] src) {
        byte[] bytes = deleteStaticHeader(src);
        return staticDecryptBytes(bytes);
    }

    /**
     * The same header must be passed to decrypt, because only its length is used to strip it.
     */
    public static byte[] staticEncryptBytesWithHeader(byte[] src, String key, byte[] header) {
        //header || 加密数据
        byte[] dest = staticEncryptBytesEx(src, key);
        if (dest != null) {
            dest = addStaticHeader(dest, header);
        }
        return dest;
    }

    public static byte[] staticDecryptBytesWithHeader(byte[] src, String key, byte[] header) {
        byte[] bytes = deleteStaticHeader(src, header);
        return staticDecryptBytesEx(bytes, key);
    }

    private static byte[] addStaticHeader(byte[] src) {
        byte[] dest = new byte[STATIC_KEY_HEADER_LENGTH + src.length];
        System.arraycopy(STATIC_KEY_HEADER, 0, dest, 0, STATIC_KEY_HEADER_LENGTH);
        System.arraycopy(src, 0, dest, STATIC_KEY_HEADER_LENGTH, src.length);
        return dest;
    }

    private static byte[] deleteStaticHeader(byte[] src) {
        byte[] dest = new byte[src.length - STATIC_KEY_HEADER_LENGTH];
        System.arraycopy(src, STATIC_KEY_HEADER_LENGTH, dest, 0, src.length - STATIC_KEY_HEADER_LENGTH);
        return dest;
    }

    private static byte[] addStaticHeader(byte[] src, byte[] header) {
        byte[] dest = new byte[header.length + src.length];
        System.arraycopy(header, 0, dest, 0, header.length);
        System.arraycopy(src, 0, dest, header.length, src.length);
        return dest;
    }

    private static byte[] deleteStaticHeader(byte[] src, byte[] header) {
        byte[] dest = new byte[src.length - header.length];
        System.arraycopy(src, header.length, dest, 0, src.length - header.length);
        return dest;
    }

    /**
     * Data shorter than the header gives an all-zero array. That array never equals the real
     * header, which starts with 'W', so short data fails the match.
     */
    private static byte[] parseStaticHeader(byte[] data) {
        byte[] header = new byte[STATIC_KEY_HEADER_LENGTH];
        if (data.length >= STATIC_KEY_HEADER_LENGTH) {
            System.arraycopy(data, 0, header, 0, STATIC_KEY_HEADER_LENGTH);
        }
        return header;
    }

    public static boolean matchesStaticHeader(byte[] data) {
        byte[] header = parseStaticHeader(data);
        return Arrays.equals(header, STATIC_KEY_HEADER);
    }

    /**
     * Unlike the static methods, this never retries init; it returns null until init has set
     * ddeComp.
     */
    public static String dynamicEncryptString(String src) {
        String dest = null;
        if (ddeComp != null) {
            try {
                dest = ddeComp.dynamicEncrypt(src);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return dest;
    }

    public static String dynamicDecryptString(String src) {
        String dest = null;
        if (ddeComp != null) {
            try {
                dest = ddeComp.dynamicDecrypt(src);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return dest;
    }

    /**
     * Passes on the component's boolean result. It also returns false when ddsComp is unset or
     * throws.
     */
    public static boolean putDynamicString(String key, String value) {
        if (ddsComp != null) {
            try {
                if (ddsComp.putStringDDpEx(key, value, 0)) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                L.w(e);
                return false;
            }
        }
        return false;
    }

    public static String getDynamicString(String key) {
        String value = null;
        if (ddsComp != null) {
            try {
                value = ddsComp.getStringDDpEx(key, 0);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return value;
    }

    /**
     * Any exception from the component is caught and logged, and null is returned in its place.
     */
    public static String getExtraData(String key) throws RuntimeException {
        String value = null;
        if (sdsComp != null) {
            try {
                value = sdsComp.getExtraData(key);
            } catch (Exception e) {
                L.w(e);
            }
        }
        return value;
    }
}
