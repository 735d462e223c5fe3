/*
 * Collects the console constants in nested interfaces: Bundle keys, notification names,
 * dynamic-config keys, engine error codes, UDP bind error codes and one shared-preferences key.
 * Each value is a compile-time constant in a companion object, so it is referenced by its
 * qualified name and inlined where it is used.
 */
package com.zalbemex.ping.console.api

interface Constant {
    /**
     * String keys for Bundle extras.
     */
    interface BundleKeys {
        companion object {
            const val CONSOLE_SERVER: String = "console_server"
            const val CLIENT_IP: String = "client_ip"
            const val CLIENT_PORT: String = "client_port"
            const val CONSOLE_SIGNAL_ST: String = "console_signal_st"
            const val CONNECTED_CLIENT_COUNT: String = "connected_client_count"
            /**
             * This is the same string as SharedPreferencesKey.SP_USER_KEEP_SCREEN_ON_ENABLE, so
             * changing one value would make the two keys differ.
             */
            const val USER_KEEP_SCREEN_ON_ENABLE: String = "console_user_keep_screen_on_enable"
        }
    }

    /**
     * Names for Wi-Fi and hotspot open and close, console connect and custom-join notifications;
     * all six strings are distinct.
     */
    interface Notification {
        companion object {
            const val WIFI_OPEN: String = "wifi_open"
            const val WIFI_CLOSE: String = "wifi_close"
            const val HOTSPOT_OPEN: String = "hotspot_open"
            const val HOTSPOT_CLOSE: String = "hotspot_close"
            const val CONSOLE_CONNECTED: String = "console_connected"
            const val CONSOLE_CUSTOM_JOIN: String = "console_custom_join"
        }
    }

    /**
     * Only key names are defined here, with no defaults or values.
     */
    interface DynamicConfigKey {
        companion object {
            /**
             * 主机状态检测的间隔时间，单位：分钟
             */
            const val CONSOLE_NETWORK_CHANGE_MINUTE: String = "console_network_change_minute"
            const val CONSOLE_KEEP_SCREEN_ON_CONFIG: String = "console_keep_screen_on_config"
            const val CONSOLE_MEMBER_ENTRANCE: String = "console_member_entrance"
        }
    }

    /**
     * The codes are listed out of numeric order and fall into several ranges: 1002-1007,
     * 3005-3006, 5001, 310001-310002 and six-digit bolt codes. Every value is distinct, so each
     * code maps back to exactly one name.
     */
    interface EngineErrorCode {
        companion object {
            /**
             * 配置信息缺失
             */
            const val CONSOLE_CONFIG_MISSING: Int = 1006

            /**
             * 请求console_info失败
             */
            const val CONSOLE_CONFIG_REQUEST_ERROR: Int = 1002

            /**
             * 校验配置信息错误
             */
            const val CONSOLE_CONFIG_VALIDATE_ERROR: Int = 1005

            /**
             * 信令登录失败
             */
            const val CONSOLE_SIGNAL_LOGIN_ERROR: Int = 1003

            /**
             * 信令登录失败 - 业务上下行流量不足
             */
            const val CONSOLE_SIGNAL_LOGIN_TRAFFIC_LIMIT: Int = 3005

            /**
             * 信令登录失败 - 上报信令登录次数上限
             */
            const val CONSOLE_SIGNAL_LOGIN_FREQ_LIMIT: Int = 3006

            /**
             * 心跳检测超时
             */
            const val CONSOLE_HEARTBEAT_TIMEOUT: Int = 1004

            /**
             * 心跳检测数据异常
             */
            const val CONSOLE_HEARTBEAT_INVALID: Int = 310002

            /**
             * 网络变化
             */
            const val CONSOLE_NETWORK_CHANGE: Int = 310001

            /**
             * 主机代理IP异常
             */
            const val CONSOLE_PROXY_IP_UNUSUAL: Int = 1007

            /**
             * 手游端检测到is_domestic和is_proxy错误，走此错误
             */
            const val CONSOLE_DETECTOR_EXCEPTION: Int = 5001

            /**
             * 无法解析此对象所指定的地址,dll解析域名为ip失败
             */
            const val CONSOLE_BOLT_CREATE_UDP_SOCKET_FAIL: Int = 120013

            /**
             * 无法解析此对象所指定的地址,dll握手失败
             */
            const val CONSOLE_BOLT_HANDSHAKE_FAIL_2: Int = 210104

            /**
             * 无法解析此对象所指定的地址,dll握手失败
             */
            const val CONSOLE_BOLT_HANDSHAKE_FAIL: Int = 110104

            /**
             * 无法解析此对象所指定的地址
             */
            const val CONSOLE_BOLT_SEND_UDP_BIND_CMD_FAIL: Int = 120023

            /**
             * 无法解析此对象所指定的地址
             */
            const val CONSOLE_BOLT_RECV_UDP_BIND_RESPONSE_FAIL: Int = 120033
            const val CONSOLE_BOLT_UDP_BIND_FAIL: Int = 120003
        }
    }

    /**
     * bolt bind 错误，非引擎错误
     */
    interface EngineUdpBoltBindErrorCode {
        /**
         * All five are negative, from -201 to -205, so none of them can equal any of the positive
         * EngineErrorCode values.
         */
        companion object {
            /**
             * 创建套接字错误，域名解析出错
             */
            const val DNS_BOLT_SOCKET_ERROR: Int = -201

            /**
             * 发送UDP BIND命令失败
             */
            const val DNS_BOLT_SEND_ERROR: Int = -202

            /**
             * 接收UDP BIND响应失败
             */
            const val DNS_BOLT_RECV_ERROR: Int = -203

            /**
             * 绑定失败
             */
            const val DNS_BOLT_BIND_ERROR: Int = -204

            /**
             * 握手失败
             */
            const val DNS_BOLT_HANDSHAKE_ERROR: Int = -205
        }
    }

    /**
     * The only key here shares its string with BundleKeys.USER_KEEP_SCREEN_ON_ENABLE.
     */
    interface SharedPreferencesKey {
        companion object {
            const val SP_USER_KEEP_SCREEN_ON_ENABLE: String = "console_user_keep_screen_on_enable"
        }
    }
}
