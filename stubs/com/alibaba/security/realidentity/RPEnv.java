// Stand-in for the Alibaba real-identity (RPVerify) SDK, which no registry serves: only what the app calls.
package com.alibaba.security.realidentity;

public enum RPEnv { ONLINE, PRE, DAILY }
