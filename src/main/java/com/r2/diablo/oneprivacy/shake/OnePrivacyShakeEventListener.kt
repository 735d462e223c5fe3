/*
 * Callbacks of one OnePrivacyShake check: start, status maps, then at most one of timeout,
 * interrupt or success.
 */
package com.r2.diablo.oneprivacy.shake

/**
 * 摇一摇检测的结果：开始、状态统计、超时、中断、成功
 */
interface OnePrivacyShakeEventListener {
    fun onPrivacyShakeStart()

    fun onPrivacyShakeStat(map: Map<String, String>)

    fun onPrivacyShakeTimeOut(isShaking: Boolean, shakeTime: Long)

    fun onPrivacyShakeInterrupt(reason: String)

    fun onPrivacyShakeSuccess()
}
