/*
 * Shows the content of one protocol, given the current Activity.
 */
package com.r2.diablo.oneprivacy.protocol

import android.app.Activity

/**
 * 展示一份协议的内容
 */
interface IPrivacyProtocolDetail {

    fun showProtocol(activity: Activity?, protocolInfo: ProtocolInfo)
}
