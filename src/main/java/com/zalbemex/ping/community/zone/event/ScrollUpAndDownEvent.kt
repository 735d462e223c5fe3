/*
 * An RxEvent carrying one integer scroll direction in mDirection, which is set from the
 * constructor and stays mutable afterwards.
 */
package com.zalbemex.ping.community.zone.event

import com.vellatia.commonlibrary.util.rxbus.RxEvent

class ScrollUpAndDownEvent(direction: Int) : RxEvent() {
    var mDirection: Int

    init {
        mDirection = direction
    }
}
