/*
 * Handles connection events while the channel is established: packets go straight to the state
 * machine's channel, and disconnects or a kick-off move the machine to IDLE or DISCONNECTED.
 * Entering the state tells the reconnect policy that the connection succeeded. Connect requests
 * and network changes do nothing here except log.
 */
package cn.selberix.ucc.core.connect.state;

import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.dependencies.IReconnectPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.log.LogProxy;

/**
 * 连接已建立阶段
 */
public class WorkingState extends EngineState {
    private static final String  TAG = "[ucc]WorkingState";

    private final IReconnectPolicy reconnectPolicy;

    public WorkingState(StateMachine context, IReconnectPolicy reconnectPolicy) {
        super(ChannelStatus.WORKING, context);
        this.reconnectPolicy = reconnectPolicy;
    }

    @Override
    public void onEnter(Reason init) {
        // Runs on every entry into this state, whatever the reason, so the reconnect policy learns
        // of each successful connection.
        reconnectPolicy.onConnected();
    }

    @Override
    public void onExit() {

    }

    @Override
    public void handleUserConnect() {
        LogProxy.w(TAG, "无效调用 handleUserConnect()");
    }

    @Override
    public void handleAutoConnect() {
        LogProxy.e(TAG, "异常事件 handleAutoConnect()");
    }

    @Override
    public void handleUserDisconnect() {
        // User disconnect and kick-off close the channel before going to IDLE.
        // handleAutoDisconnect is documented as only updating state after an abnormal drop, so it
        // switches to DISCONNECTED without closing.
        context.getChannel().close();
        context.switchState(ChannelStatus.IDLE, Reason.USER_DISCONNECT);
    }

    @Override
    public void handleAutoDisconnect() {
        context.switchState(ChannelStatus.DISCONNECTED, Reason.AUTO_DISCONNECT);
    }

    @Override
    public void handleNetConnect() {
        LogProxy.d(TAG, "网络连上");
    }

    @Override
    public void handleNetDisconnect() {
        LogProxy.w(TAG, "网络断开");
    }

    @Override
    public void handleSendMessage(Packet msg) {
        // Sends at once on the current channel; nothing is queued in this state.
        context.getChannel().send(msg);
    }

    @Override
    public void handleKickOff() {
        context.getChannel().close();
        context.switchState(ChannelStatus.IDLE, Reason.KICK_OFF);
    }
}
