/*
 * Keeps one process-wide TextureRenderView and the media player bound to it, and reattaches that
 * view to whichever parent a play call passes. playWithDataSource is the main path. It ensures a
 * player through obtainPlayer, places the view, then either loads a first source, replays the same
 * one, or resets and switches. Most other members forward to the bound player and fall back to
 * fixed defaults when none is bound. release detaches player and surface, but the view object
 * itself lives as long as the singleton.
 */
package com.norrirel.videoplayer.ieu_player

import android.view.Gravity
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrirel.videoplayer.api.Constant
import com.norrirel.videoplayer.api.DataSource
import com.norrirel.videoplayer.api.IInnerMediaPlayer
import com.norrirel.videoplayer.api.MediaInfo
import com.r2.diablo.arch.component.uniformplayer.adapter.MediaPlayerAdapter
import com.r2.diablo.arch.component.uniformplayer.player.render.TextureRenderView
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.arch.library.base.log.L
import java.io.IOException

class PlayerInstanceManager private constructor() {
    private var mPlayerRenderView: TextureRenderView

    init {
        // Built from the application context, so the shared view holds no Activity reference.
        val application = EnvironmentSettings.getInstance().application
        mPlayerRenderView = TextureRenderView(application)
    }

    /**
     * Returns at once for a null source. Example: the first call with parent A clears A and adds
     * the view there. A later call with parent B removes the view from A, clears B and adds it
     * centered at wrap_content. Calling again with B leaves the view in place.
     */
    fun playWithDataSource(@Constant.PlayerType playerType: String, dataSource: DataSource?, parent: ViewGroup, autoPlay: Boolean = true) {
        if (dataSource == null) {
            return
        }
        obtainPlayer(playerType)
        val oldParent = mPlayerRenderView!!.parent
        if (oldParent != null && oldParent != parent && oldParent is ViewGroup) {
            L.d("$TAG player remove from parent, not the same parent")
            oldParent.removeView(mPlayerRenderView)
            // Clearing the parent first leaves the render view as its only child.
            parent.removeAllViews()
            parent.addView(mPlayerRenderView!!, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else if (oldParent == null) {
            L.d("$TAG player renderView parent is null, add renderView")
            parent.removeAllViews()
            parent.addView(mPlayerRenderView!!, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // Sources are compared with ==, so matching depends on DataSource's equals.
        val currentDataSource = mPlayerRenderView.player?.dataSource
        if (currentDataSource == null) {
            L.d("$TAG player first play")
            mPlayerRenderView.player?.dataSource = dataSource
            if (autoPlay)
                mPlayerRenderView.player?.prepareAsync()
        } else if (currentDataSource == dataSource) {
            L.d("$TAG player play same datasource")
            if (autoPlay)
                mPlayerRenderView.player?.prepareAsync()
        } else if (currentDataSource != dataSource) {
            L.d("$TAG player play other datasource")
            // The old playback is reset and stopped before the new source is assigned. With
            // autoPlay false, the new source is only set, not prepared.
            mPlayerRenderView.player?.reset()
            mPlayerRenderView.player?.stop()
            mPlayerRenderView.player?.dataSource = dataSource
            if (autoPlay)
                mPlayerRenderView.player?.prepareAsync()
        }
    }

    /**
     * Identical to playWithDataSource with autoPlay left at true.
     */
    fun resumePlay(@Constant.PlayerType playerType: String, dataSource: DataSource?, parent: ViewGroup) {
        playWithDataSource(playerType, dataSource, parent)
    }

    fun stop(dataSource: DataSource?) {
        // Stops only when the given source equals the loaded one, so a caller whose source has
        // since been replaced cannot stop the newer playback.
        if (dataSource == null || dataSource != mPlayerRenderView.player?.getDataSource()) {
            return
        }
        mPlayerRenderView.player?.stop()
    }

    /**
     * Unlike playWithDataSource, this always resets and never prepares, and a null source is
     * passed straight through.
     */
    fun setDatasource(dataSource: DataSource?) {
        mPlayerRenderView.player?.reset()
        mPlayerRenderView.player?.dataSource = dataSource
    }

    /**
     * Returns the player already bound to the view. Only when none is bound does it ask
     * MediaPlayerAdapter for one of playerType and bind it. An existing player of another type is
     * returned as is.
     */
    fun obtainPlayer(@Constant.PlayerType playerType: String): IInnerMediaPlayer {
        val player: IInnerMediaPlayer? = mPlayerRenderView.player
        if (player == null) {
            L.d("$TAG new player instance")
            val application = EnvironmentSettings.getInstance().application
            val newPlayer: IInnerMediaPlayer = MediaPlayerAdapter.getInstance().createMediaPlayer(application, playerType)
            mPlayerRenderView.bindMediaPlayer(newPlayer)
            return newPlayer
        }
        return player
    }

    /**
     * Unbinds the player, drops the render callback and releases the surface, in that order. The
     * view itself is kept for later calls.
     */
    fun release() {
        mPlayerRenderView.unbindMediaPlayer()
        mPlayerRenderView.removeRenderCallback()
        mPlayerRenderView.releaseSurface()
    }

    fun pause(isByUser: Boolean) {
        mPlayerRenderView.player?.pause(isByUser)
    }

    fun setDisplay(sh: SurfaceHolder?) {
        mPlayerRenderView.player?.setDisplay(sh)
    }

    fun getDatasource(): DataSource? {
        return mPlayerRenderView.player?.dataSource
    }

    @Throws(IOException::class)
    fun prepareAsync() {
        mPlayerRenderView.player?.prepareAsync()
    }

    fun start() {
        mPlayerRenderView.player?.start()
    }

    fun setScreenOnWhilePlaying(screenOn: Boolean) {
        mPlayerRenderView.player?.setScreenOnWhilePlaying(screenOn)
    }

    /**
     * This getter and the properties below return 0, false, 1f, -1 or null when no player is
     * bound.
     */
    fun getVideoWidth(): Int {
        return mPlayerRenderView.player?.getVideoWidth() ?: 0
    }

    fun getVideoHeight(): Int {
        return mPlayerRenderView.player?.getVideoHeight() ?: 0
    }

    val isPlaying: Boolean
        get() = mPlayerRenderView.player?.isPlaying ?: false

    fun seekTo(mSec: Long) {
        mPlayerRenderView.player?.seekTo(mSec)
    }

    val currentPosition: Long
        get() = mPlayerRenderView.player?.currentPosition ?: 0L

    val duration: Long
        get() = mPlayerRenderView.player?.duration ?: 0L

    fun reset() {
        mPlayerRenderView.player?.reset()
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
       mPlayerRenderView.player?.setVolume(leftVolume, rightVolume)
    }

    fun setLooping(looping: Boolean) {
        mPlayerRenderView.player?.isLooping = looping
    }

    fun setPlayRate(playRate: Float) {
        mPlayerRenderView.player?.setPlayRate(playRate)
    }

    val playRate: Float
        get() = mPlayerRenderView.player?.getPlayRate() ?: 1f

    fun isLooping(): Boolean {
        return mPlayerRenderView.player?.isLooping ?: false
    }

    val playerCoreType: String?
        get() = mPlayerRenderView.player?.getPlayerCoreType()

    val state: Int
        get() = mPlayerRenderView.player?.getState() ?: -1

    fun setVolumeMute(mute: Boolean) {
        mPlayerRenderView.player?.setVolumeMute(mute)
    }

    fun getMediaInfo(): MediaInfo? {
        return mPlayerRenderView.player?.mediaInfo
    }

    fun selectTrack(index: Int) {
        mPlayerRenderView.player?.selectTrack(index)
    }

    /**
     * Holder object: the JVM initializes it on first access to instance, so the singleton and its
     * render view are created lazily and only once.
     */
    private object Loader {
        val instance: PlayerInstanceManager = PlayerInstanceManager()
    }

    companion object {
        private const val TAG = "PlayerInstanceManager"

        @JvmStatic
        val instance: PlayerInstanceManager
            get() = Loader.instance
    }
}
