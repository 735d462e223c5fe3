/*
 * Wraps the platform security components so callers can encrypt and decrypt byte arrays with a
 * stored key and tag the ciphertext with a short header. initComponents must run first: it records
 * the context and key, builds the header, and caches the four components in static fields that
 * every method shares. The encrypt and decrypt paths retry initialization lazily when the encrypt
 * component is missing, and they turn every failure into a null result.
 */
package security.store;

import android.content.Context;

import com.r2.diablo.base.security.DiablobaseSecurity;
import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.util.Arrays;

public class SecurityStore {

    private static Context context;
    private static String securityKey;
    static IStaticDataEncryptComponent staticEncrypt;
    static IStaticDataStoreComponent staticStore;
    static IDynamicDataEncryptComponent dynamicEncrypt;
    static IDynamicDataStoreComponent dynamicStore;
    // 0: 已初始化, 1: 尚未初始化
    static int initState = 1;
    private static int headerLength;
    private static byte[] header = null;

    private static byte[] prependBytes(byte[] oriData, byte[] prepend) {
        byte[] result = new byte[oriData.length + prepend.length];
        System.arraycopy(prepend, 0, result, 0, prepend.length);
        System.arraycopy(oriData, 0, result, prepend.length, oriData.length);

        return result;
    }

    /**
     * Requires setSecurityKey to have run, since header starts as null.
     */
    private static byte[] prependHeader(byte[] oriData) {
        byte[] result = new byte[oriData.length + headerLength];
        System.arraycopy(header, 0, result, 0, headerLength);
        System.arraycopy(oriData, 0, result, headerLength, oriData.length);

        return result;
    }

    /**
     * Removes the first headerLength bytes without checking that they match the header; input
     * shorter than headerLength gives a negative size and throws NegativeArraySizeException.
     */
    private static byte[] stripHeader(byte[] oriData) {
        byte[] result = new byte[oriData.length - headerLength];
        System.arraycopy(oriData, headerLength, result, 0, oriData.length-headerLength);

        return result;
    }

    /**
     * Reads extra data from the static data store.
     *
     * @param staticData key of the data
     * @return String content, or null if the store is unavailable or the lookup fails
     */
    public static String getExtraData(String staticData) throws RuntimeException {
        String result = null;
        if (staticStore != null) {
            try {
                result = staticStore.getExtraData(staticData);
            } catch (Exception e) {
                result = null;
            }
        }
        return result;
    }

    /**
     * 初始化安全组件，成功返回0，某个组件不可用时返回2~5
     */
    public static synchronized int initComponents(Context context, String securityKey) {
        // The context is saved even on the early return, so a later lazy re-initialization in
        // decryptBinary or encryptBinary uses the latest context.
        SecurityStore.context = context;
        if (SecurityStore.initState == 0) {
            return 0;
        }
        // The key and header are set before any component check, so they stay in place even when
        // this call returns a code from 2 to 5.
        setSecurityKey(securityKey);

        // Each component that is found is kept even if a later one is missing; for example, a
        // missing dynamic store returns 5 with the other three already cached.
        staticStore = DiablobaseSecurity.getInstance().getStaticDataStoreComponent();
        if (null == staticStore) {
            return 2;
        }

        staticEncrypt = DiablobaseSecurity.getInstance().getStaticDataEncryptComponent();
        if (null == staticEncrypt) {
            return 3;
        }

        dynamicEncrypt = DiablobaseSecurity.getInstance().getDynamicDataEncryptComponent();
        if (null == dynamicEncrypt) {
            return 4;
        }

        dynamicStore = DiablobaseSecurity.getInstance().getDynamicDataStoreComponent();
        if (null == dynamicStore) {
            return 5;
        }

        SecurityStore.initState = 0;
        return 0;
    }

    public static boolean hasHeader(byte[] oriData) {
        byte[] getBytes = extractHeader(oriData);
        // For data shorter than the header, extractHeader returns zeros, which cannot match
        // because the header's first two bytes are 'W' and 'G'.
        return Arrays.equals(getBytes, header);
    }

    private static byte[] extractHeader(byte[] oriData) {
        byte[] getBytes = new byte[headerLength];
        if (oriData.length >= headerLength) {
            System.arraycopy(oriData, 0, getBytes, 0, headerLength);
        }
        return getBytes;
    }

    //必须首先初始化
    private static synchronized void setSecurityKey(String securityKey) {
        SecurityStore.securityKey = securityKey;

        // The first two key characters become bytes as offsets from '0', so a key starting "12"
        // gives bytes 1 and 2; the key needs at least two characters or charAt throws.
        header = new byte[4];
        header[0] = 'W';
        header[1] = 'G';
        header[2] = (byte)(securityKey.charAt(0) - '0');
        header[3] = (byte)(securityKey.charAt(1) - '0');
        SecurityStore.headerLength = SecurityStore.header.length;
    }

    public static byte[] decryptBinary(byte[] oriData, String securityKey) {
        try {
            if (staticEncrypt != null) {
                // Uses the key passed by the caller, while the lazy path below initializes with
                // the stored key.
                return staticEncrypt.staticBinarySafeDecryptNoB64(16, securityKey, oriData);
            } else if (context != null) {
                // Lazy path: when the components were never fetched but a context was saved,
                // initialization is retried, and a non-zero code returns null.
                int result = initComponents(context, SecurityStore.securityKey);
                if (result != 0) {
                    return null;
                } else {
                    return staticEncrypt.staticBinarySafeDecryptNoB64(16, securityKey, oriData);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decryptWithDefaultKey(byte[] oriData) {
        return decryptBinary(oriData, securityKey);
    }

    /**
     * Expects the layout that encryptWithHeader produces: the header is dropped, then the rest is
     * decrypted with the stored key.
     */
    public static byte[] decryptPayload(byte[] wireData) {
        byte[] withoutHeader = stripHeader(wireData);
        return decryptWithDefaultKey(withoutHeader);
    }

    private static byte[] encryptBinary(byte[] oriData, String securityKey) {
        try {
            if (staticEncrypt != null) {
                return staticEncrypt.staticBinarySafeEncryptNoB64(16, securityKey, oriData);
            } else if (context != null) {
                int result = initComponents(context, SecurityStore.securityKey);
                if (result != 0) {
                    return null;
                } else {
                    return staticEncrypt.staticBinarySafeEncryptNoB64(16, securityKey, oriData);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptWithDefaultKey(byte[] oriData) {
        return encryptBinary(oriData, securityKey);
    }

    /**
     * A null encryption result is returned as is, without a header.
     */
    public static byte[] encryptWithHeader(byte[] oriData) {
        byte[] encryptedData = encryptWithDefaultKey(oriData);

        if (encryptedData != null) {
            return prependHeader(encryptedData);
        } else {
            return encryptedData;
        }
    }

    public static byte[] encryptWithPrefix(byte[] oriData, String securityKey, byte[] prefix) {
        byte[] encryptedData = encryptBinary(oriData, securityKey);

        if (encryptedData != null) {
            return prependBytes(encryptedData, prefix);
        } else {
            return encryptedData;
        }
    }
}
