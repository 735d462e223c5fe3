package com.zalbemex.ping.mine.controller

/**
 * Declared as a fun interface so that a lambda can be passed.
 */
fun interface PageChangeListener {

    fun pageChange(type: Int)
}
