// Stand-in for the Alibaba SecurityGuard SDK, which no registry serves: only what the app calls.
package com.alibaba.wireless.security.open;

public class SecException {
}
