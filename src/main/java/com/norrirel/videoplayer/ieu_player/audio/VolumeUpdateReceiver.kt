/*
 * Ties one volume-update listener's registration with BroadcastReceiverManager to the owner's
 * onCreate and onDestroy calls. Each registration first removes any earlier listener, so an
 * instance has at most one listener registered.
 */
package com.norrirel.videoplayer.ieu_player.audio

import android.content.Context
import com.norrirel.videoplayer.receiver.BroadcastReceiverManager

class VolumeUpdateReceiver (var context: Context) {
    inner class VolumeUpdateListener : BroadcastReceiverManager.IVolumeUpdateListener {
        override fun onVolumeUpdate(volumePercent: Int) {
        }
    }

    /**
     * Non-null only while registered; unregisterVolumeReceiver uses it to know what to remove.
     */
    private var mVolumeUpdateListener: VolumeUpdateListener? = null


    fun onCreate() {
        registerVolumeReceiver()
    }

    fun onDestroy() {
        unregisterVolumeReceiver()
    }

    private fun registerVolumeReceiver() {
        // 为了保险起见，每次注册前先确保一定反注册了
        unregisterVolumeReceiver()
        mVolumeUpdateListener = VolumeUpdateListener()
        BroadcastReceiverManager.addVolumeUpdateListener(mVolumeUpdateListener!!)
    }


    private fun unregisterVolumeReceiver() {
        if (mVolumeUpdateListener != null) {
            BroadcastReceiverManager.removeVolumeUpdateListener(mVolumeUpdateListener!!)
        }
        mVolumeUpdateListener = null
    }
}
