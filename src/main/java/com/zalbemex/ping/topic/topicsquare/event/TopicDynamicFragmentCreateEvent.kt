/*
 * Bus event carrying an integer pos for subscribers.
 */
package com.zalbemex.ping.topic.topicsquare.event

import com.vellatia.commonlibrary.util.rxbus.RxEvent

class TopicDynamicFragmentCreateEvent(val pos: Int) : RxEvent()
