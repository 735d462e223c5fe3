// Stand-in for the Alipay mPaaS socketcraft SDK, which no registry serves: only what the app uses.
package com.alipay.android.phone.mobilesdk.socketcraft.framing;

import java.nio.ByteBuffer;

/** One WebSocket frame. */
public interface Framedata {
    enum Opcode { CONTINUOUS, TEXT, BINARY, PING, PONG, CLOSING }

    Opcode getOpcode();

    boolean isFin();

    boolean getTransfereMasked();

    ByteBuffer getPayloadData();
}
