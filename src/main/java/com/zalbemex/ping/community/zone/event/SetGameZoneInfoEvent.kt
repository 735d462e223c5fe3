/*
 * An RxEvent carrying a non-null GameInfo in a read-only property.
 */
package com.zalbemex.ping.community.zone.event

import com.vellatia.commonlibrary.util.rxbus.RxEvent
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo

class SetGameZoneInfoEvent(val gameInfo: GameInfo) : RxEvent()
