/*
 * Keeps a volume listener registered with BroadcastReceiverManager between start and stop; the
 * listener ignores the reported percentage.
 */
package app.video.volume

import android.content.Context
import com.norrirel.videoplayer.receiver.BroadcastReceiverManager

/**
 * 系统音量监听
 */
class VolumeMonitor(private var context: Context) {

    private var receiver: VolumeReceiver? = null

    fun start() {
        registerReceiver()
    }

    fun stop() {
        unregisterReceiver()
    }

    private fun registerReceiver() {
        // Removing any earlier listener first means repeated start calls leave just one
        // registered.
        unregisterReceiver()
        receiver = VolumeReceiver().also {
            BroadcastReceiverManager.addVolumeUpdateListener(it)
        }
    }

    private fun unregisterReceiver() {
        receiver?.let {
            BroadcastReceiverManager.removeVolumeUpdateListener(it)
        }
        // Clearing the field makes a second stop, or a stop before start, do nothing.
        receiver = null
    }

    inner class VolumeReceiver : BroadcastReceiverManager.IVolumeUpdateListener {

        override fun onVolumeUpdate(volumePercent: Int) {
            // volume changes are currently ignored
        }
    }
}
