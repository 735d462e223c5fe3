/*
 * Mutable holder for a video's id, URL, author ids and integer progress.
 */
package com.zalbemex.ping.ieuvideoplayer.pojo

class VideoRecord {

    var videoId: String? = null

    var videoUrl: String? = null

    var authorId: List<String>? = null

    var progress = 0
}
