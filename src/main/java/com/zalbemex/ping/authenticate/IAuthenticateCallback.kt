package com.zalbemex.ping.authenticate

/**
 * Every string argument is nullable, so implementations must accept null source, code and msg.
 */
interface IAuthenticateCallback {

    /**
     * 认证回调
     * @param source 业务方
     * @param scene 场景
     * @param code 业务返回码
     * @param msg 信息
     */
    fun onFinish(source: String?, scene: Int, code: String?, msg: String?)
}
