/*
 * Clears a topic to an unset state, detected by startIndex -1.
 */
package com.zalbemex.ping.topic.widget

import com.zalbemex.ping.topic.model.Topic

internal fun Topic.clearTopic(){
   topicName = ""
   startIndex = -1
   endIndex = -1
}

internal fun Topic.isTopicUnset() = startIndex == -1
