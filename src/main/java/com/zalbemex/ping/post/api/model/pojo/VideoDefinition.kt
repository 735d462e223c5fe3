/*
 * Holds the string codes for video definition levels; each value equals its name except FK and TK,
 * whose values are "4K" and "2K".
 */
package com.zalbemex.ping.post.api.model.pojo

/**
 * 视频清晰度
 */
interface VideoDefinition {
    companion object {
        const val LD = "LD"
        const val OD = "OD"
        const val HQ = "HQ"
        const val HD = "HD"
        const val SD = "SD"
        const val FD = "FD"
        const val SQ = "SQ"
        const val FK = "4K"
        const val TK = "2K"
        const val AUTO = "AUTO"
    }
}
