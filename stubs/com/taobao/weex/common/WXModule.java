// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
