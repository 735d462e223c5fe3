package cn.selberix.ucc.core.connect.netstatus;

/**
 * 网络状态回调
 */
public interface OnNetStatusChangeListener {

  /**
   * 网络连接成功
   */
  void onNetConnect();

  /**
   * 网络连接断开
   */
  void onNetDisConnect();

}
