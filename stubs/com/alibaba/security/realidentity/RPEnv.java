// Stand-in for the Alibaba real-identity SDK, which no registry serves: only what the app calls.
package com.alibaba.security.realidentity;

public class RPEnv {
}
