package com.norrirel.videoplayer.extension

import android.os.Bundle

import com.norrirel.videoplayer.event.IEventReceiverGroup

/**
 * event sender delegate
 *
 */
interface DelegateReceiverEventSender {

    /**
     * send event to receivers
     *
     * @param eventCode    event code
     * @param bundle       data
     * @param receiverFilter receiver filter
     */
    fun sendEvent(eventCode: String, bundle: Bundle?,
                  receiverFilter: IEventReceiverGroup.OnReceiverFilter?)

    /**
     * send object
     */
    fun sendObject(key: String, value: Any?,
                   receiverFilter: IEventReceiverGroup.OnReceiverFilter?)
}
