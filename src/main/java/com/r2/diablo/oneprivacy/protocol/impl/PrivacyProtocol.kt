/*
 * Holds the protocol entries and ask-type state that the dialog classes read and write. Each
 * dialog getter builds a fresh dialog bound to this instance, so an askType change made by a
 * dialog's show lands here.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolStat
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import java.util.LinkedList

class PrivacyProtocol(override val isUpgrade: Boolean) : IPrivacyProtocol {


    /**
     * A null list fails at the !! with a NullPointerException; entries are appended in list order.
     */
    constructor(isUpgrade: Boolean, protocolInfoList: LinkedList<ProtocolInfo>?) : this(isUpgrade) {
        licenseUrls.addAll(protocolInfoList!!)
    }

    override fun getFlavor(): String? {
        return null
    }


    override val licenseUrls: LinkedList<ProtocolInfo> = LinkedList()

    override var askType: Int = IPrivacyProtocolStat.AskType.getTypeDefault()

    override val privacyDialog: IPrivacyProtocolDialog
        get() = PrivacyProtocolDialog(this)

    override val askThreeDialog: IPrivacyProtocolDialog
        get() = PrivacyProtocolAskThreeDialog(this)


    override val askAgainDialog: IPrivacyProtocolDialog
        get() = PrivacyProtocolAskAgainDialog(this)


}
