// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    String getExtraData(String key);
}
