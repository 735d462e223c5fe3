/*
 * Callbacks reporting whether topic naming was canceled or finished with a name.
 */
package com.zalbemex.ping.topic.widget

interface OnTopicEditListener {
    fun onCanceled()
    fun onTopicNamed(topicName: String)
}
