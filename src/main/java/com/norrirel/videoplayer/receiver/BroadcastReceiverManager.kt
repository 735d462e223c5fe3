/*
 * Keeps three listener lists, each paired with one BroadcastReceiver registered on the application
 * context from AppContextHolder. An add call registers its receiver only while the list is still
 * empty, so the system receiver exists exactly while at least one listener is held, and the
 * matching remove unregisters it once the list empties again. The add and remove methods are
 * synchronized on this object. Receivers iterate a copy of their list, so a listener that removes
 * itself inside its callback does not disturb the loop.
 */
package com.norrirel.videoplayer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.BatteryManager
import android.net.ConnectivityManager
import appcontext.AppContextHolder

/**
 * Shares one system broadcast receiver per kind among the player's listeners: network changes,
 * media volume changes and battery changes. A receiver is registered with the first listener and unregistered with the
 * last.
 */
object BroadcastReceiverManager {

    /**
     * The volume action is spelled out as a string because AudioManager offers no public constant
     * for it.
     */
    private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"

    interface INetworkChangedListener {
        fun onNetworkChanged()
    }

    interface IVolumeUpdateListener {
        /** The music stream's volume, 0 to 100. */
        fun onVolumeUpdate(volumePercent: Int)
    }

    interface BatteryListener {
        /** The battery level, 0 to 100, and whether it is charging. */
        fun onBatteryChanged(percent: Int, isCharge: Boolean)
    }

    private val networkListeners = mutableListOf<INetworkChangedListener>()
    private val volumeListeners = mutableListOf<IVolumeUpdateListener>()
    private val batteryListeners = mutableListOf<BatteryListener>()

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            networkListeners.toList().forEach { it.onNetworkChanged() }
        }
    }

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Integer division truncates the percent: with a maximum of 15 and a volume of 7, 700
            // / 15 gives 46. A maximum of 0 yields 0 instead of dividing by zero.
            val percent = if (max > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max else 0
            volumeListeners.toList().forEach { it.onVolumeUpdate(percent) }
        }
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // A missing scale counts as 100 and a missing level as 0; for example, a level of 57
            // on scale 100 gives 57, and a level of 3 on scale 5 gives 60.
            val percent = if (scale > 0) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            // A full battery still on the charger counts as charging.
            val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            batteryListeners.toList().forEach { it.onBatteryChanged(percent, charging) }
        }
    }

    /**
     * Resolved on every access, so each register and unregister goes through the application
     * context.
     */
    private val context: Context
        get() = AppContextHolder.getInstance().context

    @Suppress("DEPRECATION")
    @Synchronized
    fun addNetworkListener(listener: INetworkChangedListener) {
        // Checked before the add so registration happens only on the empty-to-one step.
        if (networkListeners.isEmpty()) {
            context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // Duplicates are ignored, so a single remove always undoes any number of adds of the same
        // listener.
        if (listener !in networkListeners) {
            networkListeners.add(listener)
        }
    }

    @Synchronized
    fun removeNetworkListener(listener: INetworkChangedListener) {
        // remove returns false for a listener that was never added, so an empty list never
        // triggers a second unregisterReceiver, which would throw.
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

    /**
     * The battery broadcast is sticky: registering for the first listener brings the current level
     * too; later listeners hear the next change.
     */
    @Synchronized
    fun addBatteryListener(listener: BatteryListener) {
        if (batteryListeners.isEmpty()) {
            context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
        if (listener !in batteryListeners) {
            batteryListeners.add(listener)
        }
    }

    @Synchronized
    fun removeBatteryListener(listener: BatteryListener) {
        if (batteryListeners.remove(listener) && batteryListeners.isEmpty()) {
            context.unregisterReceiver(batteryReceiver)
        }
    }
}
