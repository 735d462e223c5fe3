package com.norrirel.videoplayer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import appcontext.AppContextHolder

/**
 * Shares one system broadcast receiver per kind among the player's listeners: network changes and
 * media volume changes. A receiver is registered with the first listener and unregistered with the
 * last.
 */
object BroadcastReceiverManager {

    private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

    interface INetworkChangedListener {
        fun onNetworkChanged()
    }

    interface IVolumeUpdateListener {
        /** The music stream's volume, 0 to 100. */
        fun onVolumeUpdate(volumePercent: Int)
    }

    private val networkListeners = mutableListOf<INetworkChangedListener>()
    private val volumeListeners = mutableListOf<IVolumeUpdateListener>()

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            networkListeners.toList().forEach { it.onNetworkChanged() }
        }
    }

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val percent = if (max > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max else 0
            volumeListeners.toList().forEach { it.onVolumeUpdate(percent) }
        }
    }

    private val context: Context
        get() = AppContextHolder.getInstance().context

    @Suppress("DEPRECATION")
    @Synchronized
    fun addNetworkListener(listener: INetworkChangedListener) {
        if (networkListeners.isEmpty()) {
            context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        if (listener !in networkListeners) {
            networkListeners.add(listener)
        }
    }

    @Synchronized
    fun removeNetworkListener(listener: INetworkChangedListener) {
        if (networkListeners.remove(listener) && networkListeners.isEmpty()) {
            context.unregisterReceiver(networkReceiver)
        }
    }

    @Synchronized
    fun addVolumeUpdateListener(listener: IVolumeUpdateListener) {
        if (volumeListeners.isEmpty()) {
            context.registerReceiver(volumeReceiver, IntentFilter(VOLUME_CHANGED_ACTION))
        }
        if (listener !in volumeListeners) {
            volumeListeners.add(listener)
        }
    }

    @Synchronized
    fun removeVolumeUpdateListener(listener: IVolumeUpdateListener) {
        if (volumeListeners.remove(listener) && volumeListeners.isEmpty()) {
            context.unregisterReceiver(volumeReceiver)
        }
    }
}
