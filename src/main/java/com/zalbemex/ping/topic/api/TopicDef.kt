/*
 * Holds error-code constants grouped under an ErrorCode interface, exposed as compile-time values.
 */
package com.zalbemex.ping.topic.api

interface TopicDef {

    interface ErrorCode {

        /**
         * 话题已被删除
         */
        companion object {
            const val TOPIC_REMOVED = 5113000
        }
    }
}
