/*
 * No-op implementation of MediaPlayerCallback, so subclasses override only the callbacks they
 * need. Every event method does nothing, and every query returns false, zero or an empty string,
 * including onError, which returns false.
 */
package com.zalbemex.ping.videoplayer.core

import android.view.View

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer

open class MediaPlayerSimpleCallback : MediaPlayerCallback {

    override fun getVideoType(): Int = 0

    /**
     * The id is empty by default, so subclasses that identify videos must override this.
     */
    override fun getVideoId(): String = ""

    override fun onException(excLevel: Int, excId: Int) {}

    override fun isCC(): Boolean = false

    override fun getCCUrl(): String = ""

    override fun showTitle(): Boolean = false

    override fun onMediaInfoBufferingStart() {}

    override fun onMediaInfoBufferingEnd() {}

    override fun onBufferingUpdate(percent: Int) {}

    /**
     * By default the input method is reported hidden and danmaku closed.
     */
    override fun isImeShow(): Boolean = false

    override fun onBottomViewTouch() {}

    override fun isDanmakuOpen(): Boolean = false

    override fun onCloseTipsWinShow() {}

    override fun onCloseTipsWinDismiss() {}

    override fun getFileTitle(): String = ""

    override fun getQuality(): Int = 0

    /**
     * Seek notifications are ignored, including the first-seek flag.
     */
    override fun onSeekTo(mesc: Int, status: Boolean, firstSeek: Boolean) {}

    override fun onSeekComplete(mp: IMediaPlayer) {}

    override fun onPlayerPlay() {}

    override fun onPlayerPause() {}

    override fun onCompletion(mp: IMediaPlayer) {}

    override fun onPrepared(mp: IMediaPlayer) {}

    override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean = false

    override fun onSetVolumeMute(isMute: Boolean) {}

    override fun surfaceChanged() {}

    override fun onClick(v: View) {}

    override fun isVid(): Boolean = false

    override fun showInitStateView(): Boolean = false

}
