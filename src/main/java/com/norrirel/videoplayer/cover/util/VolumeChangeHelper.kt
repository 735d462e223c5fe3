/*
 * Turns system volume-change broadcasts into callbacks: the inner receiver keeps only music-stream
 * broadcasts, reads that stream's current volume from the held audio manager and passes it to the
 * listener. Both fields are nullable, so a missing listener means no callback.
 */
package com.norrirel.videoplayer.cover.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

@Suppress("DEPRECATION")
class VolumeChangeHelper {
    private var audioManager: AudioManager? = null

    private var volumeChangeListener: VolumeChangeListener? = null

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                // A missing stream-type extra yields -1, which never equals STREAM_MUSIC, so that
                // broadcast is ignored.
                val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                if (streamType == AudioManager.STREAM_MUSIC) {
                    // -1 when no audio manager is available
                    val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    volumeChangeListener?.onVolumeChanged(currentVolume)
                }
            }
        }
    }

    interface VolumeChangeListener {
        fun onVolumeChanged(currentVolume: Int)
    }

    companion object
}
