// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
package com.taobao.wireless.security.sdk.dynamicdatastore;

public interface IDynamicDataStoreComponent {
    boolean putStringDDpEx(String key, String value, int flag);

    String getStringDDpEx(String key, int flag);
}
