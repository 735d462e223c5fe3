// Stand-in for the Taobao ZCache SDK, which no registry serves: only what the app calls.
package com.taobao.zcache.core;

public class ZCacheCoreProxy {
}
