/*
 * Creates a PrivacyProtocol from the upgrade flag and the protocol list it is given.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import java.util.LinkedList

class PrivacyProtocolFactory : IPrivacyProtocol.Factory {
    override fun create(isUpgrade: Boolean, protocolInfoList: LinkedList<ProtocolInfo>?): IPrivacyProtocol {
        return PrivacyProtocol(isUpgrade, protocolInfoList)
    }
}
