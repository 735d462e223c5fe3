/*
 * Bus event carrying a title string for subscribers.
 */
package com.zalbemex.ping.topic.topicsquare.event

import com.vellatia.commonlibrary.util.rxbus.RxEvent

class TopicSquareTitleEvent(val title: String) : RxEvent()
