/*
 * Int codes for virtual machine state. Values 5 and 6 are not defined here, and VM_DEFAULT_STATE
 * shares 0 with STATE_IDLE, so a lookup by value cannot tell them apart.
 */
package com.zalbemex.ping.space.api

/**
 * 虚拟机内部状态
 */
interface VMState {
    companion object {
        const val STATE_UNKNOWN = -1
        const val STATE_IDLE = 0
        const val STATE_PROCESSING = 1
        const val STATE_WORKING = 2
        const val STATE_FAILURE = 3
        /**
         * 虚拟机关闭中的状态
         */
        const val VM_SHUTDOWN_ING = 4
        /**
         * 虚拟机准备中
         */
        const val VM_SETUP = 7
        /**
         * 等同于 [STATE_IDLE]
         */
        const val VM_DEFAULT_STATE = STATE_IDLE

    }
}
