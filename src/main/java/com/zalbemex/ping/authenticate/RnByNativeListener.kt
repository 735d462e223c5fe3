/*
 * Listener that AuthenticateApiImpl passes to RNRPManager.startRNByNative; its start and finish
 * handlers take no action.
 */
package com.zalbemex.ping.authenticate

import cn.selberix.ieu.rnrp.OnRNRPStateChangeListener
import cn.selberix.ieu.rnrp.RespInfo

class RnByNativeListener : OnRNRPStateChangeListener {
    override fun onStart() {}

    override fun onFinish(code: Boolean, info: RespInfo?) {}
}
