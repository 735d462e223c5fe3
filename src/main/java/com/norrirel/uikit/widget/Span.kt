package com.norrirel.uikit.widget

/**
 * A topic that a card tag put into rich text: its "#name", id, where its text starts and ends
 * (end exclusive), and the topic's tree status.
 */
class Span {
    var name: String = ""
    var id: String = ""
    var startIndex = 0
    var endIndex = 0
    var topicTreeStatus = 0
}
