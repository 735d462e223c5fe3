// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
package com.taobao.wireless.security.sdk.dynamicdataencrypt;

public interface IDynamicDataEncryptComponent {
    String dynamicEncrypt(String data);

    String dynamicDecrypt(String data);
}
