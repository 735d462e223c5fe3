/*
 * Declares the transport the connection states use: open to a node with a completion callback,
 * send packets, and close.
 */
package cn.selberix.ucc.core.connect.channel;

import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.export.callback.BooleanCallback;
import cn.selberix.ucc.core.export.entity.Packet;

public interface IChannel {

  void open(ConnectNode node, BooleanCallback callback);

  void close();

  void send(Packet packet);

}
