package com.norrirel.videoplayer

/**
 * 事件日志TAG
 */
internal const val TAG = "PlayerEvent"
