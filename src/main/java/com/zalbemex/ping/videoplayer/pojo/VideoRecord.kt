/*
 * Mutable holder for one video's id, progress and author ids.
 */
package com.zalbemex.ping.videoplayer.pojo

internal class VideoRecord {
    var videoId: String? = null
    var progress = 0
    var authorId: List<String>? = null
}
