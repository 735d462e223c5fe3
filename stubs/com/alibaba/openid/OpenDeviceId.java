// Stand-in for the Alibaba OpenID SDK, which no registry serves: only what the app calls.
package com.alibaba.openid;

public class OpenDeviceId {
}
