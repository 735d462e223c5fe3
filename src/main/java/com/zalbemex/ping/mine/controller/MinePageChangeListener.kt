/*
 * Lets a caller be notified when an integer type value changes.
 */
package com.zalbemex.ping.mine.controller

interface MinePageChangeListener {

    /**
     * 类型发生变化
     */
    fun onTypeChanged(type: Int)
}
