package com.norrirel.videoplayer.extension

import android.os.Bundle

/**
 * 扩展事件分发的回调
 *
 */
interface IExtensionEventCallback {

    /**
     * 事件分发时执行的回调
     *
     * @param event  事件code
     * @param bundle 数据
     */
    fun onExtensionEvent(event: String, bundle: Bundle?)
}
