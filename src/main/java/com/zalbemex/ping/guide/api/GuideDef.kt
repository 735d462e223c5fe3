/*
 * Two integer codes, one for guide and one for feedback.
 */
package com.zalbemex.ping.guide.api

interface GuideDef {
    companion object {
        const val GUIDE_TYPE = 0
        const val FEEDBACK_TYPE = 1
    }
}
