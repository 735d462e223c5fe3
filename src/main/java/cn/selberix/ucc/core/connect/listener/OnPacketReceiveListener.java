package cn.selberix.ucc.core.connect.listener;

/**
 * Receives each packet body as a byte array.
 */
public interface OnPacketReceiveListener {

  /**
   * 当接收到新包
   *
   * @param data 包体
   */
  void onReceive(byte[] data);
}
