/*
 * Fetches the list of connect nodes and moves on based on the result. On entry it takes a callback
 * from a pool, marks it current and hands it to the fetcher. A non-empty list is stored in the
 * state machine and leads to CONNECTING. An empty or null list, or an error, leads to DISCONNECTED
 * with FETCH_CONNECTOR_FAIL. Results reaching a callback that is no longer current, after exit or
 * a newer fetch, are ignored. The class is also the pool's factory, and each callback returns
 * itself to the pool in afterCall.
 */
package cn.selberix.ucc.core.connect.state;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.connect.connectnode.IConnectorFetcher;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.export.callback.DataCallback;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.callback.HandlerDataCallback;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;

import java.util.List;

public class DispatchingState extends EngineState implements ObjectFactory<HandlerDataCallback<List<ConnectNode>>> {

    private static final String TAG = "[ucc]DispatchingState";
    /**
     * The pool is created with size 2 and this class as the factory that builds its callbacks.
     */
    private final ObjectPool<HandlerDataCallback<List<ConnectNode>>> callbackObjectPool = new ObjectPool<>(2, this);
    private final IConnectorFetcher connectorFetcher;
    /**
     * Callback of the fetch in flight; onData and onError compare against it by identity, and it
     * is cleared on exit.
     */
    private HandlerDataCallback<List<ConnectNode>> currentCallback;

    public DispatchingState(StateMachine stateMachine, IConnectorFetcher connectorFetcher) {
        super(ChannelStatus.DISPATCHING, stateMachine);
        this.connectorFetcher = connectorFetcher;
    }

    @Override
    public HandlerDataCallback<List<ConnectNode>> generate() {
        // recycle does nothing, so a pooled instance keeps the data callback set below for every
        // reuse.
        final HandlerDataCallback<List<ConnectNode>> handlerDataCallback = new HandlerDataCallback<List<ConnectNode>>() {
            @Override
            public void recycle() {
                // do nothing
            }

            @Override
            protected void afterCall() {
                // Returns this callback to the pool, holding the pool's lock.
                synchronized (callbackObjectPool) {
                    callbackObjectPool.release(this);
                }
            }
        };
        handlerDataCallback.setDataCallback(context.getHandler(), new DataCallback<List<ConnectNode>>() {
            @Override
            public void onData(List<ConnectNode> connectNodes) {
                LogProxy.d(TAG, "fetchConnectors() success");

                // A pooled callback can outlive its fetch, so only the current one may switch
                // state.
                if (currentCallback != handlerDataCallback) {
                    LogProxy.w(TAG, "状态已经转移");
                    return;
                }

                // setConnectNodes must run before the switch because ConnectingState.onEnter reads
                // the list. Example: an empty list goes to DISCONNECTED with FETCH_CONNECTOR_FAIL,
                // which DisconnectedState answers by fetching again.
                if (connectNodes != null && !connectNodes.isEmpty()) {
                    // 切换状态，触发内部回调
                    context.setConnectNodes(connectNodes);
                    context.switchState(ChannelStatus.CONNECTING, Reason.FETCH_CONNECTOR_SUCCESS);
                } else {
                    LogProxy.e(TAG, "没有连接节点");
                    context.switchState(ChannelStatus.DISCONNECTED, Reason.FETCH_CONNECTOR_FAIL);
                }
            }

            @Override
            public void onError(int code, String errorMsg, Object... extra) {
                LogProxy.e(TAG, "onError() called with: code = [ %d ], errorMsg = [ %s ]", code, errorMsg);
                if (currentCallback != handlerDataCallback) {
                    LogProxy.w(TAG, "状态已经转移了");
                    return;
                }
                context.switchState(ChannelStatus.DISCONNECTED, Reason.FETCH_CONNECTOR_FAIL);
            }
        });
        return handlerDataCallback;
    }

    private void fetchConnectors() {
        LogProxy.i(TAG, "fetchConnectors()");
        // Taking a fresh callback for each fetch makes the results of any earlier fetch stale.
        currentCallback = callbackObjectPool.acquire();
        connectorFetcher.fetch(currentCallback);
    }

    @Override
    public void onEnter(Reason reason) {
        fetchConnectors();
    }

    @Override
    public void onExit() {
        currentCallback = null;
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
        // The fetch in flight is left running; its result is dropped because onExit clears
        // currentCallback.
        context.switchState(ChannelStatus.IDLE, Reason.USER_DISCONNECT);
    }

    @Override
    public void handleAutoDisconnect() {
        LogProxy.w(TAG, "不应该受到被动断开的通知");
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
        // Sending is refused with 2001 until nodes are fetched and a channel is open.
        context.onSendFail(packet, 2001, context.env.getString(R.string.state_connecting));
    }

    @Override
    public void handleKickOff() {
        context.switchState(ChannelStatus.IDLE, Reason.KICK_OFF);
    }
}
