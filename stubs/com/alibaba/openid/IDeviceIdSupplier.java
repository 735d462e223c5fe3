// Stand-in for the Alibaba OpenID (OAID) SDK, which no registry serves: only what the app calls.
package com.alibaba.openid;

public interface IDeviceIdSupplier {
    String getOAID();
}
