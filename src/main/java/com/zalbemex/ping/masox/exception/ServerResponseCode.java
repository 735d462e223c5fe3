/*
 * Lists the codes found in the NGState body, which use a 2000000/5000000 range distinct from the
 * adat envelope codes. throwIfError(NGState) switches on them, and isSuccess tests for exactly
 * 2000000.
 */
package com.zalbemex.ping.masox.exception;

/**
 * 服务端定义body中的错误码 ServerResponseCode
 * <p>
 * 5开头为服务端错误, 2000000为成功
 */
public final class ServerResponseCode {

    /**
     * 服务成功
     */
    public static final int CODE_SUCCESS = 2000000;

    /**
     * 内部错误,服务端不可描述的错误,直接提示系统开小差
     */
    public static final int CODE_INTERNAL_EXCEPTION = 5000000;
    /**
     * 请求参数错误
     */
    public static final int CODE_CODE_WRONG_REQUEST_INFO = 5000001;
    /**
     * 请求执行异常
     */
    public static final int CODE_EXECUTE_EXCEPTION = 5000002;

    /**
     * throwIfError(NGState) uses this value as a threshold: only codes strictly above it show the
     * server's msg.
     */
    public static final int CODE_EXCEPTION_COMMENT_LIMIT_DEFINITION = 5000100;//下一层限制配置读取异常
    public static final int CODE_GAME_INVALID = 5001200;//游戏状态非法

    private ServerResponseCode() {
        // no instance
    }

    public static final boolean isSuccess(int code) {
        return CODE_SUCCESS == code;
    }
}
