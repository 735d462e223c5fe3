/*
 * Holds response codes: two plain HTTP status ints and shared NGResponse.State instances grouped
 * by error source. Every State passes the same first argument "AEC", then a code whose
 * ten-thousands digit gives its group (1 network, 2 request, 3 server response, 4 MTOP, 5 client),
 * then a text shared within its group, then its own constant name. Each State is one static
 * instance, so every response set to it, as CallServerInterceptor does with
 * ANDROID_SYS_NET_NOT_FOUND, refers to the same object.
 */
package cn.gardero.netadapter.protocal;

import cn.gardero.netadapter.impl.NGResponse;

public class NGCode {

    //------------------------------------------------------------------
    // 接入层
    //------------------------------------------------------------------
    public static final int HTTP_STATUS_CODE_BAD_REQUEST = 400; // 客户端错误
    /**
     * A plain int like the 400 above, not a State.
     */
    public static final int HTTP_STATUS_CODE_REQUEST_TIMEOUT = 408; // 请求超时

    //------------------------------------------------------------------
    // 网络错误
    // module: Android系统网络模块 SYS
    // sub_module: 10
    // reason: 网络错误码, 10000 无网, 10001 网络异常
    //------------------------------------------------------------------
    /**
     *  网络异常类错误码
     */
    public final static NGResponse.State ANDROID_SYS_NO_NETWORK = new NGResponse.State("AEC", 10000, "网络竟然崩溃了", "ANDROID_SYS_NO_NETWORK");
    /**
     * Codes within a group count up by one from the group base, here 10000 then 10001.
     */
    public final static NGResponse.State ANDROID_SYS_NETWORK_ERROR = new NGResponse.State("AEC", 10001, "网络竟然崩溃了", "ANDROID_SYS_NETWORK_ERROR");

    //------------------------------------------------------------------
    // 请求错误
    //------------------------------------------------------------------
    /**
     *  请求错误类错误码
     */
    public final static NGResponse.State ANDROID_SYS_API_FLOW_LIMIT_LOCKED = new NGResponse.State("AEC", 20000, "前方拥挤，亲稍等再试试", "ANDROID_SYS_API_FLOW_LIMIT_LOCKED");
    /**
     * Same text as the flow-limit state; only the code and name tell the two apart.
     */
    public final static NGResponse.State ANDROID_SYS_API_41X_ANTI_ATTACK = new NGResponse.State("AEC", 20001, "前方拥挤，亲稍等再试试", "ANDROID_SYS_API_41X_ANTI_ATTACK");

    //------------------------------------------------------------------
    // 服务器响应错误
    //------------------------------------------------------------------
    /**
     *  返回服务异常类错误码
     */
    public final static NGResponse.State ANDROID_SYS_JSONDATA_BLANK = new NGResponse.State("AEC", 30000, "服务竟然出错了", "ANDROID_SYS_JSONDATA_BLANK");
    /**
     * Same text as the blank-data state, so only the code, 30001, or the name separates these
     * server-response errors.
     */
    public final static NGResponse.State ANDROID_SYS_JSONDATA_PARSE_ERROR = new NGResponse.State("AEC", 30001, "服务竟然出错了", "ANDROID_SYS_JSONDATA_PARSE_ERROR");
    /**
     * The third server-response code, one past the parse-error state.
     */
    public final static NGResponse.State ANDROID_SYS_STATE_BLANK = new NGResponse.State("AEC", 30002, "服务竟然出错了", "ANDROID_SYS_STATE_BLANK");

    //------------------------------------------------------------------
    // MTOP 错误
    //------------------------------------------------------------------
    /**
     *  MTOP网络请求
     */
    public final static NGResponse.State ANDROID_SYS_MTOPSDK_INIT_ERROR = new NGResponse.State("AEC", 40000, "服务竟然出错了", "ANDROID_SYS_MTOPSDK_INIT_ERROR");
    /**
     * The MTOP group runs from 40000 here up to 40005, all with one shared text.
     */
    public final static NGResponse.State ANDROID_SYS_MTOPCONTEXT_INIT_ERROR = new NGResponse.State("AEC", 40001, "服务竟然出错了", "ANDROID_SYS_MTOPCONTEXT_INIT_ERROR");
    public final static NGResponse.State ANDROID_SYS_GENERATE_MTOP_SIGN_ERROR = new NGResponse.State("AEC", 40002, "服务竟然出错了", "ANDROID_SYS_GENERATE_MTOP_SIGN_ERROR");
    public final static NGResponse.State ANDROID_SYS_NETWORK_REQUEST_CONVERT_ERROR = new NGResponse.State("AEC", 40003, "服务竟然出错了", "ANDROID_SYS_NETWORK_REQUEST_CONVERT_ERROR");
    public final static NGResponse.State ANDROID_SYS_MTOP_APICALL_ASYNC_TIMEOUT = new NGResponse.State("AEC", 40004, "服务竟然出错了", "ANDROID_SYS_MTOP_APICALL_ASYNC_TIMEOUT");
    /**
     * Last of the MTOP group at 40005.
     */
    public final static NGResponse.State ANDROID_SYS_INIT_MTOP_ISIGN_ERROR = new NGResponse.State("AEC", 40005, "服务竟然出错了", "ANDROID_SYS_INIT_MTOP_ISIGN_ERROR");

    //------------------------------------------------------------------
    // 客户端 错误
    //------------------------------------------------------------------
    /**
     *  客户端错误码
     */
    public final static NGResponse.State ANDROID_SYS_NET_NOT_FOUND = new NGResponse.State("AEC", 50000, "网络竟然崩溃了", "ANDROID_SYS_NET_NOT_FOUND");
}
