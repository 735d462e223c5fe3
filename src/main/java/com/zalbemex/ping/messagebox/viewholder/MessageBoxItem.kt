/*
 * Common contract for message box rows: each row exposes an integer item type.
 */
package com.zalbemex.ping.messagebox.viewholder

/**
 *  消息盒子元数据
 */
interface MessageBoxItem {
    val itemType: Int
}
