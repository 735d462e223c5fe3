/*
 * Tries the fetched connect nodes one at a time until a channel opens. On entry it copies the
 * state machine's node list, starts a statistics ticket for the whole attempt and opens the first
 * node. A failure callback closes the channel and opens the next node, and once the list runs out
 * the machine switches to DISCONNECTED with the reason of the last failure. A success switches to
 * WORKING. Each callback is given the state machine's handler, and a callback that is no longer
 * the current one is ignored, so results arriving after a state change or a newer open do nothing.
 */
package cn.selberix.ucc.core.connect.state;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.connect.token.TokenProviderProxy;
import cn.selberix.ucc.core.export.callback.BooleanCallback;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.callback.HandlerBooleanCallback;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.util.ArrayList;
import java.util.List;

public class ConnectingState extends EngineState {

    private static final String TAG = "[ucc]ConnectingState";
    /**
     * Snapshot of the nodes for this attempt; it is filled on enter and cleared on exit, so nodes
     * set later do not change an attempt in progress.
     */
    private final List<ConnectNode> currentConnectNodes = new ArrayList<>();
    private final TokenProviderProxy tokenProviderProxy;
    private final StatisticsReporterProxy statisticsReporter;
    /**
     * Index of the next node to try; 0 means no node has been opened yet in this attempt.
     */
    private int currentIndex = 0;
    /**
     * Callback of the latest open call; callbacks compare themselves against it by identity to
     * drop stale results.
     */
    private HandlerBooleanCallback currentCallback;
    /**
     * A ticket for the whole attempt. It is reported as a success when a node connects, or as a
     * failure once every node has been tried.
     */
    private volatile long statTicket = 0L;

    public ConnectingState(StateMachine stateMachine, TokenProviderProxy tokenProviderProxy, StatisticsReporterProxy statisticsReporter) {
        super(ChannelStatus.CONNECTING, stateMachine);
        this.tokenProviderProxy = tokenProviderProxy;
        this.statisticsReporter = statisticsReporter;
    }

    private HandlerBooleanCallback generateCallback(final ConnectNode connectNode) {
        // Each node gets its own net-level ticket, keyed by the node address and separate from
        // statTicket.
        final long ticket = statisticsReporter.reportStart("ucc", "connect_net_start", RecyclableMapImp.obtain().put2("k1", connectNode.getAddress()));
        final HandlerBooleanCallback booleanCallback = new HandlerBooleanCallback();
        booleanCallback.setBooleanCallback(context.getHandler(), new BooleanCallback() {
            @Override
            public void onSuccess() {
                LogProxy.d(TAG, "回调建连成功");
                statisticsReporter.reportSuccess(ticket, "ucc", "connect_net_success");

                // The node-level statistics are reported first, so even a stale result is counted
                // before it stops here.
                if (currentCallback != booleanCallback) {
                    LogProxy.w(TAG, "状态已经转移了");
                    return;
                }

                statisticsReporter.reportSuccess(statTicket, "ucc", "connect_success");
                context.switchState(ChannelStatus.WORKING, Reason.CONNECT_SUCCESS);
            }

            @Override
            public void onError(int code, String errorMsg, Object... extra) {
                LogProxy.e(TAG, "回调建连失败 onError() called with: code = [ %d ], errorMsg = [ %s ]", code, errorMsg);
                statisticsReporter.reportFail(ticket, "ucc", "connect_net_fail", code, errorMsg);

                if (currentCallback != booleanCallback) {
                    LogProxy.w(TAG, "状态已经转移了");
                    return;
                }

                // The failure code picks the reason that is passed on: 1005 gives CONNECT_REFUSED,
                // 3000 gives FETCH_TOKEN_FAIL, and 5000004 also invalidates the token before
                // giving FETCH_TOKEN_FAIL. The reason only takes effect on the last node, where it
                // becomes the DISCONNECTED reason.
                switch (code) {
                    case 1005: {
                        connect(Reason.CONNECT_REFUSED);
                        break;
                    }
                    case 3000: {
                        connect(Reason.FETCH_TOKEN_FAIL);
                        break;
                    }
                    case 5000004: {
                        // token 失效，重新获取
                        tokenProviderProxy.invalidate();
                        connect(Reason.FETCH_TOKEN_FAIL);
                        break;
                    }
                    default: {
                        connect(Reason.CONNECT_FAIL);
                        break;
                    }
                }
            }
        });
        return booleanCallback;
    }

    @Override
    public void onEnter(Reason reason) {
        // addAll keeps any nodes already in the list, so this relies on onExit having emptied it.
        currentConnectNodes.addAll(context.getConnectNodes());
        statTicket = statisticsReporter.reportStart("ucc", "connect_start");
        // CONNECT_FAIL is the reason used if the node list is empty.
        connect(Reason.CONNECT_FAIL);
    }

    private void connect(Reason reason) {
        // Closes the channel left by the failed previous node before another open; the first open
        // of an attempt skips this.
        if (currentIndex != 0) {
            context.getChannel().close();
        }
        // Example: with two nodes, the third call sees currentIndex 2, reports connect_fail with
        // 2002 and switches to DISCONNECTED.
        if (currentIndex >= currentConnectNodes.size()) {
            statisticsReporter.reportFail(statTicket, "ucc", "connect_fail", 2002, context.env.getString(R.string.state_connect_fail));
            context.switchState(ChannelStatus.DISCONNECTED, reason);
            return;
        }
        // Post-increment takes the node at the current index and advances, so the next failure
        // tries the node after it.
        ConnectNode connectNode = currentConnectNodes.get(currentIndex++);
        currentCallback = generateCallback(connectNode);
        context.getChannel().open(connectNode, currentCallback);
    }

    @Override
    public void onExit() {
        // Clearing the callback makes any pending open result stale, and resetting the index lets
        // the next entry start from the first node.
        currentCallback = null;
        currentConnectNodes.clear();
        currentIndex = 0;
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
        // Closes the channel that is being opened before going to IDLE.
        context.getChannel().close();
        context.switchState(ChannelStatus.IDLE, Reason.USER_DISCONNECT);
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
        LogProxy.w(TAG, "网络断开");
    }

    @Override
    public void handleSendMessage(Packet packet) {
        // Packets are failed with code 2001 while a connection is in progress.
        context.onSendFail(packet, 2001, context.env.getString(R.string.state_connecting));
    }

    @Override
    public void handleKickOff() {
        context.getChannel().close();
        context.switchState(ChannelStatus.IDLE, Reason.KICK_OFF);
    }
}
