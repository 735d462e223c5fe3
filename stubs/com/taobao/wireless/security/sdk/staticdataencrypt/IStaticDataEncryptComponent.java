// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
package com.taobao.wireless.security.sdk.staticdataencrypt;

/** mode 16 is AES; key names one of the guard's keys. */
public interface IStaticDataEncryptComponent {
    String staticSafeEncrypt(int mode, String key, String data);

    String staticSafeDecrypt(int mode, String key, String data);

    byte[] staticBinarySafeEncryptNoB64(int mode, String key, byte[] data);

    byte[] staticBinarySafeDecryptNoB64(int mode, String key, byte[] data);
}
