package com.zalbemex.ping.mine.widget

interface FollowStatusApi {
    /**
     * The result arrives through onResult as a Boolean and a String that may be null.
     */
    fun changeFollowStatus(biubiuId: Long, status: Int, onResult: (Boolean, String?) -> Unit)
}
