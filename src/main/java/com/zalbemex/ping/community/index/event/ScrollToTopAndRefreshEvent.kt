/*
 * An RxEvent with no fields, used only as a bare signal.
 */
package com.zalbemex.ping.community.index.event

import com.vellatia.commonlibrary.util.rxbus.RxEvent

class ScrollToTopAndRefreshEvent : RxEvent()
