/*
 * Contract for changing a user's follow status and reporting the outcome through a callback.
 */
package com.zalbemex.ping.mine.widget

interface IUserFollowServer {

    /** 改变关注状态  必传参数，获取结果当前点击按钮的状态 */
    fun changeFollowStatus(biubiuId: Long, status: Int, onResult: (result: Boolean?, data: String?) -> Unit)
}
