/*
 * Watches for network changes while attached to a producer group and reports only real changes.
 * onAdd records the current state and registers a listener with BroadcastReceiverManager. Each
 * broadcast re-reads the state, and when it differs from the last value, sends it as
 * "network_state" through the attached sender. onRemoved and onDestroy unregister the listener.
 */
package com.norrirel.videoplayer.extension

import android.content.Context

import com.norrirel.videoplayer.receiver.BroadcastReceiverManager
import com.norrirel.videoplayer.util.NetworkUtils

/**
 * 网络状态事件分发，比如网络变化，WIFI\4G
 *
 */
class NetworkEventProducer(
        /**
         * 上下文
         */
        context: Context?) : BaseExtensionEventProducer() {

    /**
     * 网络状态改变监听器
     */
    private var mNetChangedListener: NetChangedListener? = null
    private var mState = 0
    private var mAppContext: Context? = context?.applicationContext

    /**
     * 注册网络状态监听器
     */
    private fun registerNetChangeReceiver() {
        // Unregistering first keeps a repeated onAdd from leaving two listeners registered.
        unregisterNetChangeReceiver()
        val netChangedListener = NetChangedListener()
        BroadcastReceiverManager.addNetworkListener(netChangedListener)
        mNetChangedListener = netChangedListener
    }

    /**
     * 移除网络状态监听器
     */
    private fun unregisterNetChangeReceiver() {
        if (mNetChangedListener != null) {
            BroadcastReceiverManager.removeNetworkListener(mNetChangedListener!!)
        }
        mNetChangedListener = null
    }

    override fun onAdd() {
        mState = NetworkUtils.getNetworkState(mAppContext)
        registerNetChangeReceiver()
    }

    override fun onRemoved() {
        unregisterNetChangeReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNetChangeReceiver()
    }

    /**
     * 处理网络状态改变
     */
    inner class NetChangedListener : BroadcastReceiverManager.INetworkChangedListener {
        override fun onNetworkChanged() {
            val newState = NetworkUtils.getNetworkState(mAppContext)
            // For example, a stored 1 and a new 1 sends nothing; a new 2 sets mState to 2 and
            // sends 2.
            if (newState != mState) {
                mState = newState
                val sender = getSender()
                sender?.sendObject("network_state", newState)
            }
        }
    }
}
