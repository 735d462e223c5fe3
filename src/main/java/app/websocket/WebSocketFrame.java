/*
 * Extends socketcraft's Framedata with a text message accessor and a close code, redeclaring its
 * opcode, final-fragment, mask and payload accessors.
 */
package app.websocket;

import com.alipay.android.phone.mobilesdk.socketcraft.framing.Framedata;

import java.nio.ByteBuffer;

public interface WebSocketFrame extends Framedata {

	public String getMessage();

	@Override
	public Opcode getOpcode();

	@Override
	public boolean isFin();

	/**
	 * Indicates that the payload is masked
	 * 
	 */
	@Override
	public boolean getTransfereMasked();

	@Override
	public ByteBuffer getPayloadData();

	public int getCloseCode();

}
