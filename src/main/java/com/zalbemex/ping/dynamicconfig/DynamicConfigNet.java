package com.zalbemex.ping.dynamicconfig;

import java.util.HashMap;

/**
 * Function: get dynamic config from the server
 */

public interface DynamicConfigNet {

    //加载动态配置使用的回调接口
    interface Callback {
        void callback(HashMap<String, String> data, long csts);
    }

    void loadConfig(long lastCheckTime, Callback callback);

    void forceLoadConfig(long lastCheckTime, Callback callback);

}
