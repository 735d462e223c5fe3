package com.zalbemex.ping.apm;

/**
 * 动态配置中使用的key，除了APM内部使用的key，也提供给调用方使用
 */
interface DynamicConfigKey {

    /**
     * Runtime开关APM
     */
    String DISABLE_APM_INIT = "disable_apm_init";

}
