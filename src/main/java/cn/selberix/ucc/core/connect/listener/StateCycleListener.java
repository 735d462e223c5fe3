/*
 * Notified with the previous and the new channel status on a state change.
 */
package cn.selberix.ucc.core.connect.listener;

import cn.selberix.ucc.core.connect.state.base.ChannelStatus;

public interface StateCycleListener {

  void onStatusChange(ChannelStatus oldStatus, ChannelStatus newStatus);
}
