/*
 * Drives the connection lifecycle with five EngineState objects, one per ChannelStatus. User
 * actions, reconnect timers, kick-off, channel loss, network changes and outgoing packets are
 * turned into numbered messages on a Handler bound to env.handlerThread, and each message is
 * passed to the current state's matching handle method. States move the machine by calling
 * switchState, which exits the old state, notifies listeners, then enters the new one, and must
 * run on that thread. As the channel's listener it also fans received bytes and send results out
 * to registered listeners. A connectivity broadcast receiver is registered at construction and
 * unregistered by destroy.
 */
package cn.selberix.ucc.core.connect;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.selberix.ucc.core.connect.channel.IChannel;
import cn.selberix.ucc.core.connect.channel.OnChannelListener;
import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.connect.connectnode.IConnectorFetcher;
import cn.selberix.ucc.core.connect.listener.OnPacketReceiveListener;
import cn.selberix.ucc.core.connect.listener.OnPacketSendListener;
import cn.selberix.ucc.core.connect.listener.StateCycleListener;
import cn.selberix.ucc.core.connect.netstatus.NetStatusBroadcastReceiver;
import cn.selberix.ucc.core.connect.netstatus.OnNetStatusChangeListener;
import cn.selberix.ucc.core.connect.state.ConnectingState;
import cn.selberix.ucc.core.connect.state.DisconnectedState;
import cn.selberix.ucc.core.connect.state.DispatchingState;
import cn.selberix.ucc.core.connect.state.IdleState;
import cn.selberix.ucc.core.connect.state.WorkingState;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.state.base.EngineState;
import cn.selberix.ucc.core.connect.token.TokenProviderProxy;
import cn.selberix.ucc.core.export.constants.Reason;
import cn.selberix.ucc.core.export.dependencies.IChannelFactory;
import cn.selberix.ucc.core.export.dependencies.IHeartBeatPolicy;
import cn.selberix.ucc.core.export.dependencies.IReconnectPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 状态机
 */
public class StateMachine implements OnChannelListener, OnNetStatusChangeListener {
    private static final String TAG = "[ucc]StateMachine";

    public final Env env;
    private final TokenProviderProxy tokenProviderProxy;
    private final IChannelFactory channelFactory;
    private final StatisticsReporterProxy statisticsReporter;
    private final IHeartBeatPolicy heartBeatPolicy;

    //生命周期监听，状态改变
    private final CopyOnWriteArrayList<StateCycleListener> stateCycleListeners = new CopyOnWriteArrayList<>();
    //连接状态监听
    private final CopyOnWriteArrayList<ConnectStatusListener> connectStatusListeners = new CopyOnWriteArrayList<>();
    //接收包回调监听
    private final CopyOnWriteArrayList<OnPacketReceiveListener> onPacketReceiveListeners = new CopyOnWriteArrayList<>();
    //发送包回调监听
    private final CopyOnWriteArrayList<OnPacketSendListener> onPacketSendListeners = new CopyOnWriteArrayList<>();

    private final Handler handler;

    private final IdleState idleState;
    private final ConnectingState connectingState;
    private final DisconnectedState disconnectedState;
    private final WorkingState workingState;
    private final DispatchingState dispatchingState;
    /**
     * Written only in switchState on the handler thread; getCurrentStatus reads it from any
     * thread.
     */
    private EngineState currentState;

    /**
     * Touched only on the handler thread; getConnectNodes hands out this live list, not a copy.
     */
    private final List<ConnectNode> connectNodes = new ArrayList<>();
    /**
     * Created lazily by getChannel and dropped by destroy.
     */
    private IChannel channel;

    private final NetStatusBroadcastReceiver netStatusBroadcastReceiver;

    public StateMachine(Env env, IChannelFactory channelFactory, IConnectorFetcher connectorFetcher,
                        IReconnectPolicy reconnectPolicy, IHeartBeatPolicy heartBeatPolicy,
                        TokenProviderProxy tokenProviderProxy, StatisticsReporterProxy statisticsReporter) {
        this.env = env;
        // Binding the handler to handlerThread's looper makes every queued event run on the thread
        // that checkCallerThread demands.
        handler = new StateMachineHandler(env.handlerThread.getLooper());
        this.heartBeatPolicy = heartBeatPolicy;
        this.tokenProviderProxy = tokenProviderProxy;
        this.statisticsReporter = statisticsReporter;
        this.channelFactory = channelFactory;
        // 状态细分
        this.idleState = new IdleState(this);
        this.dispatchingState = new DispatchingState(this, connectorFetcher);
        this.connectingState = new ConnectingState(this, tokenProviderProxy, statisticsReporter);
        this.workingState = new WorkingState(this, reconnectPolicy);
        this.disconnectedState = new DisconnectedState(this, reconnectPolicy, statisticsReporter);

        // Starting in IDLE means the first transition out fires onStart.
        currentState = idleState;


        // 注册网络状态监听器
        netStatusBroadcastReceiver = new NetStatusBroadcastReceiver(this);
        // Stays registered until destroy unregisters it.
        env.app.registerReceiver(netStatusBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 状态轮替
     *
     * @param status 状态
     */
    public void switchState(ChannelStatus status, Reason reason) {
        // Switching to the current state is a no-op: no onExit, no listeners, no onEnter. Example:
        // IDLE to DISPATCHING with a non-kick-off reason runs idle onExit, cycle listeners get
        // (IDLE, DISPATCHING), status listeners get onStart, then dispatching onEnter. WORKING to
        // IDLE with KICK_OFF gives onStop, then onKickOff, then onDisconnect, then idle onEnter.
        checkCallerThread();

        final EngineState toState = getEngineState(status);
        if (this.currentState.equals(toState)) {
            return;
        }
        final EngineState fromState = this.currentState;
        //退出之前的状态
        fromState.onExit();
        // Assigned before any listener runs, so a listener calling getCurrentStatus already sees
        // the new state.
        currentState = toState;
        //状态生命周期监听
        for (StateCycleListener listener : stateCycleListeners) {
            listener.onStatusChange(fromState.getStatus(), toState.getStatus());
        }
        if (idleState.equals(fromState)) {
            for (ConnectStatusListener connectStatusListener : connectStatusListeners) {
                connectStatusListener.onStart();
            }
        }
        if (idleState.equals(toState)) {

            for (ConnectStatusListener connectStatusListener : connectStatusListeners) {
                connectStatusListener.onStop();
            }

        }

        // Depends only on the reason, not on which states are involved.
        if (Reason.KICK_OFF.equals(reason)) {
            for (ConnectStatusListener connectStatusListener : connectStatusListeners) {
                connectStatusListener.onKickOff();
            }
        }

        if (workingState.equals(fromState)) {
            for (ConnectStatusListener connectStatusListener : connectStatusListeners) {
                connectStatusListener.onDisconnect();
            }
        }

        if (workingState.equals(toState)) {
            for (ConnectStatusListener connectStatusListener : connectStatusListeners) {
                connectStatusListener.onConnect();
            }
        }

        // Entered last, so every listener has seen this transition before the new state acts,
        // including any further switchState it makes.
        toState.onEnter(reason);
    }

    private void checkCallerThread() {
        // env.handlerThread is compared by identity with the calling thread; any other thread gets
        // IllegalStateException.
        if (!Thread.currentThread().equals(env.handlerThread)) {
            throw new IllegalStateException("must call in thread[" + env.handlerThread.getName() + "]");
        }
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 移除消息队列中对应的events
     *
     * @param event 需要移除的事件
     */
    public void removeEvents(int event) {
        checkCallerThread();
        // Drops queued events of this code, such as a pending delayed 1002 reconnect.
        handler.removeMessages(event);
    }

    public void setConnectNodes(List<ConnectNode> connectNodes) {
        checkCallerThread();
        // Cleared first so the new list replaces the old nodes rather than appending to them.
        this.connectNodes.clear();
        this.connectNodes.addAll(connectNodes);
    }

    public List<ConnectNode> getConnectNodes() {
        checkCallerThread();
        return connectNodes;
    }

    public IChannel getChannel() {
        checkCallerThread();
        if (channel == null) {
            // Built once and reused; this machine is passed as the channel's listener, so channel
            // events come back through the callbacks below.
            channel = channelFactory.generate(env, env.handlerThread.getLooper(),
                    heartBeatPolicy, tokenProviderProxy, statisticsReporter, this);
        }
        return channel;
    }

    private EngineState getEngineState(ChannelStatus status) {
        switch (status) {
            case IDLE:
                return idleState;
            case DISPATCHING:
                return dispatchingState;
            case CONNECTING:
                return connectingState;
            case WORKING:
                return workingState;
            case DISCONNECTED:
                return disconnectedState;
            default:
                // Thrown for any status not mapped above; a null status fails earlier in the
                // switch itself.
                throw new IllegalStateException("illegal machine status = " + status);
        }
    }

    public ChannelStatus getCurrentStatus() {
        return currentState.getStatus();
    }

    //-------------触发事件----------------

    public void userConnect() {
        LogProxy.i(TAG, "userConnect()");
        statisticsReporter.reportCount("ucc", "user_connect_start");
        // Only queues the event; codes sent here must match the cases in StateMachineHandler, e.g.
        // 1000 reaches handleUserConnect.
        handler.sendEmptyMessage(1000);
    }

    public void userDisconnect() {
        LogProxy.i(TAG, "userDisconnect()");
        statisticsReporter.reportCount("ucc", "user_disconnect_start");
        handler.sendEmptyMessage(1003);
    }

    /**
     * 用于主动发送消息到channel
     */
    public void sendMessage(Packet packet) {
        // The packet rides in msg.obj and is cast back in case 1008, so the current state decides
        // what to do with it on the handler thread.
        Message message = handler.obtainMessage(1008);
        message.obj = packet;
        handler.sendMessage(message);
    }

    public void autoConnect(long delay) {
        LogProxy.d(TAG, "autoConnect() 自动重连 delay = %d", delay);

        // The delay is in milliseconds; removeEvents(1002) can cancel it before it fires.
        handler.sendEmptyMessageDelayed(1002, delay);
    }

    public void kickOff() {
        LogProxy.d(TAG, "kickOff() 被踢");
        handler.sendEmptyMessage(1007);
    }

    //-------------Channel回调-----------------

    @Override
    public void onAutoDisconnect() {
        LogProxy.d(TAG, "onAutoDisconnect() 被动断连");
        // Queued rather than handled inline, so the current state deals with the loss on the
        // handler thread.
        handler.sendEmptyMessage(1004);
    }

    @Override
    public void onReceive(byte[] bytes) {
        if (env.isDebug) {
            // Decoding the bytes to text happens only when debug logging is on.
            LogProxy.d(TAG, "接收到 %s", new String(bytes, Charset.forName("UTF-8")));
        }
        statisticsReporter.reportCount("ucc", "receive_push");
        // Unlike connection events, received bytes go to listeners directly on the calling thread,
        // not through the handler.
        for (OnPacketReceiveListener onReceiveListener : onPacketReceiveListeners) {
            onReceiveListener.onReceive(bytes);
        }
    }

    @Override
    public void onSendSuccess(Packet packet) {
        if (env.isDebug) {
            LogProxy.d(TAG, "onSendSuccess() called with: packet = [ %s ]", packet);
        }
        for (OnPacketSendListener onPacketSendListener : onPacketSendListeners) {
            onPacketSendListener.onSendSuccess(packet);
        }
    }

    @Override
    public void onSendFail(Packet packet, int code, String msg) {
        if (env.isDebug) {
            LogProxy.d(TAG, "onSendFail() called with: packet = [ %s ], code = [ %d ], msg = [ %s ]", packet, code, msg);
        }
        for (OnPacketSendListener onPacketSendListener : onPacketSendListeners) {
            onPacketSendListener.onSendFail(packet, code, msg);
        }
    }

    //-------------网络状态回调-----------------

    @Override
    public void onNetConnect() {
        statisticsReporter.reportCount("ucc", "net_connect");
        // Network changes are queued so the current state decides whether to react.
        handler.sendEmptyMessage(1005);
    }

    @Override
    public void onNetDisConnect() {
        statisticsReporter.reportCount("ucc", "net_disconnect");
        handler.sendEmptyMessage(1006);
    }

    /**
     * Clears listeners first so no notification reaches a destroyed receiver or sender; the
     * channel reference is dropped without any call on it. It does not check the caller thread.
     */
    public void destroy() {
        stateCycleListeners.clear();
        connectStatusListeners.clear();
        onPacketReceiveListeners.clear();
        onPacketSendListeners.clear();
        env.app.unregisterReceiver(netStatusBroadcastReceiver);
        channel = null;
    }

    public boolean addStateCycleListener(StateCycleListener listener) {
        if (listener == null) {
            throw new NullPointerException("StateCycleListener cannot be null.");
        }
        // The list accepts duplicates, so one listener added twice is notified twice; remove takes
        // out the first match only.
        return stateCycleListeners.add(listener);
    }

    public boolean removeStateCycleListener(StateCycleListener listener) {
        return stateCycleListeners.remove(listener);
    }

    public boolean addConnectStatusListener(ConnectStatusListener listener) {
        if (listener == null) {
            throw new NullPointerException("ConnectStatusListener cannot be null.");
        }
        return connectStatusListeners.add(listener);
    }

    public boolean removeConnectStatusListener(ConnectStatusListener listener) {
        return connectStatusListeners.remove(listener);
    }

    public boolean addOnChannelReceiveListener(OnPacketReceiveListener listener) {
        if (listener == null) {
            throw new NullPointerException("OnReceiveListener cannot be null.");
        }
        return onPacketReceiveListeners.add(listener);
    }

    public boolean removeOnChannelReceiveListener(OnPacketReceiveListener listener) {
        return onPacketReceiveListeners.remove(listener);
    }

    public boolean addOnChannelSendListener(OnPacketSendListener listener) {
        if (listener == null) {
            throw new NullPointerException("OnPacketSendListener cannot be null.");
        }
        return onPacketSendListeners.add(listener);
    }

    public boolean removeOnChannelSendListener(OnPacketSendListener listener) {
        return onPacketSendListeners.remove(listener);
    }

    private class StateMachineHandler extends Handler {

        public StateMachineHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes: 1000 user connect, 1002 auto connect, 1003 user disconnect, 1004 channel
            // lost, 1005 and 1006 network up and down, 1007 kick-off, 1008 send packet.
            switch (msg.what) {
                case 1000:
                    currentState.handleUserConnect();
                    break;

                case 1003:
                    currentState.handleUserDisconnect();
                    break;

                case 1002:
                    currentState.handleAutoConnect();
                    break;

                case 1004:
                    currentState.handleAutoDisconnect();
                    break;

                case 1005:
                    currentState.handleNetConnect();
                    break;

                case 1006:
                    currentState.handleNetDisconnect();
                    break;

                case 1007:
                    currentState.handleKickOff();
                    break;
                case 1008:
                    Packet packet = (Packet) msg.obj;
                    currentState.handleSendMessage(packet);
                    break;
                default:
                    // Unknown codes are logged and reported with the code value, and otherwise
                    // ignored.
                    LogProxy.e(TAG, "未定义事件");
                    statisticsReporter.reportData("ucc", "unknown_cmd", RecyclableMapImp.obtain().put2("message", msg.what));
                    break;
            }
        }
    }
}
