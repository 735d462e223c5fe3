/*
 * Resting state with no connection attempt. Entering it removes queued events of types 1004 and
 * 1002. Only a user connect or a send attempt leaves it, and both go to DISPATCHING.
 */
package cn.selberix.ucc.core.connect.state;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.log.LogProxy;

public class IdleState extends EngineState {

    private static final String TAG = "[ucc]IdleState";

    public IdleState(StateMachine stateMachine) {
        super(ChannelStatus.IDLE, stateMachine);
    }

    @Override
    public void onEnter(Reason reason) {
        // Both event types are dropped so that neither runs after the move to IDLE.
        context.removeEvents(1004);
        context.removeEvents(1002);
    }

    @Override
    public void onExit() {
        // do nothing
    }

    @Override
    public void handleUserConnect() {
        context.switchState(ChannelStatus.DISPATCHING, Reason.USER_CONNECT);
    }

    @Override
    public void handleAutoConnect() {
        LogProxy.e(TAG, "异常事件 handleAutoConnect()");
    }

    @Override
    public void handleUserDisconnect() {
        // A user disconnect here is only logged, since there is nothing to close.
        LogProxy.w(TAG, "无效调用 handleUserDisconnect()");
    }

    @Override
    public void handleAutoDisconnect() {
        LogProxy.e(TAG, "异常事件 handleAutoDisconnect()");
    }

    @Override
    public void handleNetConnect() {
        LogProxy.d(TAG, "网络连上");
    }

    @Override
    public void handleNetDisconnect() {
        LogProxy.d(TAG, "网络断开");
    }

    @Override
    public void handleSendMessage(Packet packet) {
        LogProxy.w(TAG, "无效调用 handleSendMessage()");
        // The switch to DISPATCHING happens first, and the packet is then failed with 2001 rather
        // than sent.
        context.switchState(ChannelStatus.DISPATCHING, Reason.USER_CONNECT);
        context.onSendFail(packet, 2001, context.env.getString(R.string.state_unavailable));
    }

    @Override
    public void handleKickOff() {
        LogProxy.e(TAG, "异常事件 handleKickOff()");
    }
}
