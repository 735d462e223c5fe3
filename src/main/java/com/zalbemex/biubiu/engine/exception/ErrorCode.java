/*
 * Holds integer error codes grouped by their hundreds digit into stages: 1xx connection
 * preparation, 2xx authorization, 3xx background management and processors, 4xx profile handling,
 * 5xx virtual network card, 6xx process running, 7xx network, 8xx plugins, and 999x for testing,
 * with 0 meaning no error. Within a group the codes are not always declared in numeric order, as
 * 202 comes before 201.
 */
package com.zalbemex.biubiu.engine.exception;

/**
 * Final with a private constructor, so it is never subclassed or instantiated and only supplies
 * its static constants; because each is a compile-time constant, Java copies its value into every
 * class that reads it, so changing a number means rebuilding those users too.
 */
public final class ErrorCode {
    /**
     * 0为无异常
     */
    public static final int ERROR_NONE = 0;

    /**
     * 确认失败。
     */
    public static final int ERROR_AUTHORIZE_EXCEPTION = 202;

    /**
     * 用户取消确认
     */
    public static final int ERROR_AUTHORIZE_USER_CANCEL = 201;

    /**
     * 用户撤销确认
     */
    public static final int ERROR_AUTHORIZE_REVOKE = 203;

    /**
     * 连接准备阶段
     */

    /**
     * 无效配置
     */
    public static final int ERROR_PREPARE_INVALID_CONFIG = 101;

    /**
     * 导入配置异常
     */
    public static final int ERROR_PREPARE_IMPORT_EXCEPTION = 102;

    /**
     * 导入配置失败
     */
    public static final int ERROR_PREPARE_IMPORT_FAIL = 103;

    /**
     * 无效模版配置
     */
    public static final int ERROR_PREPARE_INVALID_PROFILE = 104;

    /**
     * 保存模版配置失败
     */
    public static final int ERROR_PREPARE_SAVE_PROFILE_FAIL = 105;

    /**
     * 模版配置申请失败
     */
    public static final int ERROR_PREPARE_REQ_PROFILE_FAIL = 106;

    /**
     * 插件启动失败/引擎启动失败
     */
    public static final int ERROR_PREPARE_RUNTIME_ERROR = 107;

    /**
     * 缺少配置
     */
    public static final int ERROR_PREPARE_MISSING_CONFIG = 108;

    /**
     * 缺少场景配置文件
     */
    public static final int ERROR_PREPARE_MISSING_PROFILE = 109;

    /**
     * 缺少默认适配器
     */
    public static final int ERROR_PREPARE_MISSING_DEFAULT_PROCESSOR = 110;

    /**
     * 优先级低或状态错误
     */
    public static final int ERROR_PREPARE_MISTAKE_STATE = 111;

    /**
     * 业务拒绝
     */
    public static final int ERROR_PREPARE_BUSINESS_REFUSE = 112;

    /**
     * 流量包耗尽
     */
    public static final int ERROR_PREPARE_REQ_PROFILE_TRAFFIC_LIMIT = 113;

    /**
     * 接口频次超最大限制
     */
    public static final int ERROR_PREPARE_REQ_PROFILE_FREQ_LIMIT = 114;

    /**
     * Profile操作阶段
     */

    /**
     * 构造KeyChain失败（授权信息异常）
     */
    public static final int ERROR_PROFILE_KEYCHAIN_ERROR = 401;

    /**
     * 服务器认证失败
     */
    public static final int ERROR_PROFILE_AUTH_FAILED = 402;

    /**
     * 虚拟网卡相关
     */

    /**
     * 打开虚拟网卡失败
     */
    public static final int ERROR_TUN_OPEN_ERROR = 501;

    /**
     * 虚拟网卡返回null对象
     */
    public static final int ERROR_TUN_OPEN_NULL = 502;

    /**
     * 打开虚拟网设备时缺少启动配置
     */
    public static final int ERROR_TUN_PROFILE_MISSING = 504;

    /**
     * 虚拟设备数据分发线程的异常死亡
     */
    public static final int ERROR_TUN_DISPATCH_DOWN = 505;

    /**
     * 虚拟设备数据忽略线程异常死亡
     */
    public static final int ERROR_TUN_BACK_DOWN = 506;

    /**
     * IP地址重复
     */
    public static final int ERROR_TUN_ADDRESS_CONFLICT = 507;

    /**
     * 网络相关
     */

    /**
     * 网络恢复/连接速度慢
     */
    public static final int ERROR_SLOW_CONNECT = 701;

    /**
     * 远程域名未就绪（远程端未收到SSL Client Hello）
     */
    public static final int ERROR_REMOTE_TLS_ERROR = 702;

    /**
     * 连接超时
     */
    public static final int ERROR_TIMEOUT_CONNECT = 703;

    /**
     * 远端连接不可用引发的连接最大重连次数限制
     */
    public static final int ERROR_REACH_MAX_RETRY_TIME = 704;

    /**
     * 无网络
     */
    public static final int ERROR_NETWORK_UNAVAILABLE = 705;

    /**
     * 断开速度慢
     */
    public static final int ERROR_SLOW_DISCONNECT = 706;

    /**
     * 后台管理
     */

    /**
     * 后台管理进程结束没有socket文件
     */
    public static final int ERROR_MANAGEMENT_SOCKET_DOWN = 301;

    /**
     * 后台管理进程无法访问适配器插件层
     */
    public static final int ERROR_PROCESSOR_ACCESS_EXCEPTION = 302;

    /**
     * 后台管理进程创建适配器插件异常
     */
    public static final int ERROR_PROCESSOR_CREATE_ERROR = 303;

    /**
     * 后台管理进程启动适配器插件异常
     */
    public static final int ERROR_PROCESSOR_START_FAIL = 304;

    /**
     * 状态机走到BYPASS状态
     */
    public static final int ERROR_STATE_MACHINE_BYPASS = 305;

    /**
     * 进程运行
     */
    public static final int ERROR_PROCESS_EXCEPTION = 601;

    /**
     * 主进程未成功打开后台管理进程退出
     */
    public static final int ERROR_PROCESS_ERROR_EXIT = 602;

    /**
     * 后台管理进程服务中断
     */
    public static final int ERROR_PROCESS_SERVICE_DOWN = 603;

    /**
     * 插件
     */

    /**
     * 插件创建错误
     */
    public static final int ERROR_PLUGIN_CREATE_ERROR = 801;

    /**
     * 插件准备阶段错误
     */
    public static final int ERROR_PLUGIN_READY_ERROR = 802;

    /**
     * 插件组网络变换异常
     */
    public static final int ERROR_PLUGIN_NETWORK_CHANGE_EX = 803;

    /**
     * 插件组状态变化中异常
     */
    public static final int ERROR_PLUGIN_STATE_CHANGING_EX = 804;

    /**
     * 插件组状态变化完成异常
     */
    public static final int ERROR_PLUGIN_STATE_CHANGED_EX = 805;

    /**
     * 测试错误码（不需要对外开放）
     */
    public static final int ERROR_TEST_INESSENTIAL = 9991;
    /**
     * These four test codes carry no comment of their own; like 9991 they sit in the 999x test
     * range, which the comment above marks as not meant for outside use, and stay clear of every
     * stage range below 1000.
     */
    public static final int ERROR_TEST_WARNING = 9992;
    public static final int ERROR_TEST_RESTORABLE = 9993;
    public static final int ERROR_TEST_ERROR = 9994;
    public static final int ERROR_TEST_FATAL = 9995;

    /**
     * Blocks instantiation from outside.
     */
    private ErrorCode() {
    }
}
