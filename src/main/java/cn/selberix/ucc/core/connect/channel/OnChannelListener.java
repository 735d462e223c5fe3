/*
 * Callbacks for received bytes, the outcome of each sent packet, and an automatic disconnect.
 */
package cn.selberix.ucc.core.connect.channel;

import cn.selberix.ucc.core.export.entity.Packet;

public interface OnChannelListener {

  void onReceive(byte[] data);

  void onSendSuccess(Packet packet);

  void onSendFail(Packet packet, int code, String reason);

  void onAutoDisconnect();
}
