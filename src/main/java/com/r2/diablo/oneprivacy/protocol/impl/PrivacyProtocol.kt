package com.r2.diablo.oneprivacy.protocol.impl

import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolStat
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import java.util.LinkedList

class PrivacyProtocol(private var isUpgrade: Boolean) : IPrivacyProtocol {


    /**
     * The list must be non-null, since `!!` throws NullPointerException otherwise. Its entries are
     * copied into licenseUrls in list order.
     */
    constructor(isUpgrade: Boolean, protocolInfoList: LinkedList<ProtocolInfo>?) : this(isUpgrade) {
        licenseUrls.addAll(protocolInfoList!!)
    }

    override fun getFlavor(): String? {
        return null
    }


    private val licenseUrls: LinkedList<ProtocolInfo> = LinkedList()

    /**
     * Starts as the first-ask type. The ask-again and ask-three dialogs overwrite it when they are
     * shown.
     */
    private var askType: Int = IPrivacyProtocolStat.AskType.askFirst()

    override fun getPrivacyDialog(): IPrivacyProtocolDialog {

        return PrivacyProtocolDialog(this)
    }

    override fun getAskThreeDialog(): IPrivacyProtocolDialog {

        return PrivacyProtocolAskThreeDialog(this)
    }


    override fun getAskAgainDialog(): IPrivacyProtocolDialog {

        return PrivacyProtocolAskAgainDialog(this)
    }

    /**
     * Returns the live list rather than a copy, so callers that modify it change this protocol's
     * URLs.
     */
    override fun getLicenseUrls(): LinkedList<ProtocolInfo> {
        return this.licenseUrls
    }


    override fun isUpgrade(): Boolean {
        return isUpgrade
    }


    override fun getAskType(): Int {
        return this.askType;
    }

    override fun setAskType(askType: Int) {
       this.askType = askType
    }


}
