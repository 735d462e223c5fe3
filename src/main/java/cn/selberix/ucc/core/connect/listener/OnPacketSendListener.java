/*
 * Reports whether a sent packet went out, with a code and reason on failure.
 */
package cn.selberix.ucc.core.connect.listener;

import cn.selberix.ucc.core.export.entity.Packet;

public interface OnPacketSendListener {

  void onSendSuccess(Packet packet);

  void onSendFail(Packet packet, int code, String reason);
}
