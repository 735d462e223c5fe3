/*
 * Hooks the host supplies to the SDK: a WebView bridge set, an optional stat handler and a string
 * array.
 */
package app.settings

import com.r2.diablo.base.monitor.BizStatHandler
import com.r2.diablo.base.webview.handler.IWVBridgeSet

interface SdkHost {
    fun getIWVBridgeSet(): IWVBridgeSet
    fun getBizStatHandler(): BizStatHandler?
    fun getUcSDKAppKeySec():Array<String>
}
