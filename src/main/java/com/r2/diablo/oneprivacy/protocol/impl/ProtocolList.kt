package com.r2.diablo.oneprivacy.protocol.impl

import com.r2.diablo.oneprivacy.protocol.ProtocolInfo

/** The protocol list as the privacy config holds it (JSON). */
class ProtocolList {
    var protocolInfoList: MutableList<ProtocolInfo?>? = null
}
