package com.norrirel.superlaunch

import com.r2.diablo.base.monitor.BizStatHandler
import com.r2.diablo.base.webview.handler.IWVBridgeSet

/**
 * Supplies the ZenlaRex bridge set, stat handler and UC SDK keys; every member may be null.
 */
interface IZenlarexAdapter {
    val iWVBridgeSet: IWVBridgeSet?
    val bizStatHandler: BizStatHandler?
    val ucSDKAppKeySec: Array<String?>?
}
