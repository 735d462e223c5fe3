/*
 * Extends IMediaPlayer with screen-mode switching, type queries and a definition-change support
 * check.
 */
package app.video

import com.norrirel.videoplayer.api.IMediaPlayer

interface VideoPlayerControl: IMediaPlayer {
    fun getScreenType(): Int
    fun getVideoType(): Int
    fun gotoFullScreen()
    fun gotoDefaultScreen()
    fun supportChangeDefinition(): Boolean
}
