/*
 * Waits after a lost connection or a failed attempt and decides how to come back. On entry the
 * reconnect policy turns the entry reason into a delay. A negative delay goes straight to IDLE;
 * otherwise an automatic connect is scheduled after that delay. An auto connect, a network
 * reconnect or a send attempt then resumes through moveToConnect. That method goes back to
 * CONNECTING for connect, token or automatic-disconnect failures, and to DISPATCHING for any other
 * reason.
 */
package cn.selberix.ucc.core.connect.state;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.dependencies.IReconnectPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

public class DisconnectedState extends EngineState {

  private static final String TAG = "[ucc]DisconnectedState";
  private final IReconnectPolicy reconnectPolicy;
  private final StatisticsReporterProxy statisticsReporter;
  /**
   * The reason this state was entered with; moveToConnect reads it, and it is null outside this
   * state.
   */
  private Reason enterReason = null;

  public DisconnectedState(StateMachine context, IReconnectPolicy reconnectPolicy, StatisticsReporterProxy statisticsReporter) {
    super(ChannelStatus.DISCONNECTED, context);
    this.reconnectPolicy = reconnectPolicy;
    this.statisticsReporter = statisticsReporter;
  }

  @Override
  public void onEnter(Reason reason) {
    enterReason = reason;
    long delay = reconnectPolicy.decideReconnect(reason);
    // Example: a delay of 3000 is logged, reported as delay_connect and passed to autoConnect,
    // while -1 ends in IDLE with USER_NO_RETRY.
    if (delay < 0) {
      context.switchState(ChannelStatus.IDLE, Reason.USER_NO_RETRY);
    } else {
      LogProxy.w(TAG, "延时重连 delay = %d", delay);
      statisticsReporter.reportData("ucc", "delay_connect", RecyclableMapImp.obtain().put2("k1", delay));
      context.autoConnect(delay);
    }
  }

  @Override
  public void onExit() {
    enterReason = null;
    context.removeEvents(1002);
  }

  @Override
  public void handleUserConnect() {
    context.switchState(ChannelStatus.DISPATCHING, Reason.USER_CONNECT);
  }

  @Override
  public void handleAutoConnect() {
    moveToConnect();
  }

  @Override
  public void handleUserDisconnect() {
    context.switchState(ChannelStatus.IDLE, Reason.USER_DISCONNECT);
  }

  @Override
  public void handleAutoDisconnect() {
    LogProxy.e(TAG, "异常事件 handleAutoDisconnect()");
  }

  @Override
  public void handleNetConnect() {
    LogProxy.w(TAG, "网络连上");
    moveToConnect();
  }

  @Override
  public void handleNetDisconnect() {
    LogProxy.d(TAG, "网络断开");
  }

  @Override
  public void handleSendMessage(Packet packet) {
    LogProxy.d(TAG, "马上重连");
    // The packet still fails with 2001; only the reconnect is started early.
    context.onSendFail(packet, 2001, context.env.getString(R.string.state_disconnecting));
    moveToConnect();
  }

  private void moveToConnect() {
    // These three reasons retry with the nodes the state machine already holds; refusal, fetch
    // failure and any other reason fetch a new node list first.
    switch (enterReason) {
      case CONNECT_FAIL:
      case FETCH_TOKEN_FAIL:
      case AUTO_DISCONNECT: {
        context.switchState(ChannelStatus.CONNECTING, Reason.AUTO_CONNECT);
        break;
      }
      case FETCH_CONNECTOR_FAIL:
      case CONNECT_REFUSED: {
        context.switchState(ChannelStatus.DISPATCHING, Reason.AUTO_CONNECT);
        break;
      }
      default: {
        context.switchState(ChannelStatus.DISPATCHING, Reason.AUTO_CONNECT);
        break;
      }
    }
  }

  @Override
  public void handleKickOff() {
    context.switchState(ChannelStatus.IDLE, Reason.KICK_OFF);
  }
}
