/*
 * Describes one set of protocol links together with the three dialogs used to ask for consent,
 * built by a Factory as either a first-time or an upgrade prompt.
 */
package com.r2.diablo.oneprivacy.protocol

import java.util.LinkedList

interface IPrivacyProtocol {

    val licenseUrls: LinkedList<ProtocolInfo>
    val isUpgrade: Boolean
    val privacyDialog: IPrivacyProtocolDialog
    @IPrivacyProtocolStat.AskType
    var askType: Int
    val askAgainDialog: IPrivacyProtocolDialog
    val askThreeDialog: IPrivacyProtocolDialog

    /**
     * 业务风味
     *
     * @return 返回风味
     */
    fun getFlavor(): String?

    interface Factory {
        fun create(isUpgrade: Boolean, protocolInfoList: LinkedList<ProtocolInfo>?): IPrivacyProtocol
    }

    companion object {
        /**
         * Namespace of the local storage where PrivacyProtocolManager reads and writes agreement
         * state.
         */
        const val PROTOCOL = "diablo-protocol"
        const val HAS_AGREE_PROTOCOL = "has_agree_protocol"
    }
}
