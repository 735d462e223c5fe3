package com.norrirel.videoplayer.event

import com.norrirel.videoplayer.receiver.IEventReceiver

/**
 * The receivers attached to one player, walked by the event dispatcher.
 */
interface IEventReceiverGroup {

    interface OnLoopListener {
        fun onEach(receiver: IEventReceiver?)
    }

    interface OnFilter {
        fun filter(receiver: IEventReceiver?): Boolean
    }

    /** Picks the receivers a producer's event or data is meant for. */
    interface OnReceiverFilter {
        fun filter(receiver: IEventReceiver?): Boolean
    }

    fun forEach(onLoopListener: OnLoopListener?)

    fun forEachWithFilter(filter: OnFilter?, onLoopListener: OnLoopListener?)
}
