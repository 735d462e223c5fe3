/*
 * Listener that AuthenticateApiImpl passes to RNRPManager.startRPByNative; its start and finish
 * handlers take no action.
 */
package com.zalbemex.ping.authenticate

import cn.selberix.ieu.rnrp.OnRNRPStateChangeListener
import cn.selberix.ieu.rnrp.RespInfo

class RpByNativeListener : OnRNRPStateChangeListener {
    override fun onStart() {}
    override fun onFinish(result: Boolean, message: RespInfo?) {}
}
