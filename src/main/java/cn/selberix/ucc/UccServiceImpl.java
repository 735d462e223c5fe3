/*
 * Implements the public long-connection service by building a StateMachine for the connection
 * lifecycle, a PacketReceiver and a PacketSender for traffic, and a ConnectionController that
 * listens on the reserved "CHANNEL" topic. Connect and disconnect calls only queue events on the
 * state machine's handler thread. Listeners and callbacks from callers are wrapped so they are
 * delivered through env.outHandler. An AtomicBoolean marks shutdown, after which most calls return
 * early and sendPacket fails the callback with code 5000. Shutdown asks for a disconnect and
 * destroys the parts only once the machine reports onStop.
 */
package cn.selberix.ucc;

import com.zalbemex.boom.R;

import android.os.Build;
import android.os.Handler;

import cn.selberix.ucc.api.export.IUccService;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.connectnode.IConnectorFetcher;
import cn.selberix.ucc.core.connect.listener.StateCycleListener;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.connect.token.TokenProviderProxy;
import cn.selberix.ucc.core.control.ConnectionController;
import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.dependencies.IChannelFactory;
import cn.selberix.ucc.core.export.dependencies.IHeartBeatPolicy;
import cn.selberix.ucc.core.export.dependencies.IReconnectPolicy;
import cn.selberix.ucc.core.export.dependencies.IRejectPolicy;
import cn.selberix.ucc.core.export.dependencies.IResendPolicy;
import cn.selberix.ucc.core.export.dependencies.IWaitRspTimeoutPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.core.export.listener.receive.OnReceiveListener;
import cn.selberix.ucc.core.receive.PacketReceiver;
import cn.selberix.ucc.core.send.PacketSender;
import cn.selberix.ucc.tools.callback.ConnectStatusListenerProxy;
import cn.selberix.ucc.tools.callback.HandlerOnReceiveListener;
import cn.selberix.ucc.tools.callback.HandlerSendCallback;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class UccServiceImpl implements IUccService, StateCycleListener {
    private static final String TAG = "[ucc]UccServiceImpl";
    private final Env env;

    private StateMachine stateMachine;
    private PacketSender packetSender;
    private PacketReceiver packetReceiver;
    private ConnectionController connectionController;
    private StatisticsReporterProxy statisticsReporter;
    /**
     * Set once by shutdown; every public method checks it first, so calls made after shutdown
     * never reach the parts that the later teardown nulls out.
     */
    private final AtomicBoolean isDestroy = new AtomicBoolean(false);

    /**
     * The wrapper made by the factory releases itself back into this pool in afterCall, so one
     * instance serves a send and is then reused. The anonymous class reads callbackObjectPool at
     * call time, after the field is assigned.
     */
    private final ObjectPool<HandlerSendCallback> callbackObjectPool = new ObjectPool<>(8,
            new ObjectFactory<HandlerSendCallback>() {
                @Override
                public HandlerSendCallback generate() {
                    return new HandlerSendCallback() {
                        @Override
                        protected void afterCall() {
                            callbackObjectPool.release(this);
                        }
                    };
                }
            });

    /**
     * Order matters: the state machine is built first because the receiver, controller and sender
     * all take it. The controller is bound to the "CHANNEL" topic here, which is why callers may
     * not register or unregister that topic.
     */
    public UccServiceImpl(Env env, IChannelFactory channelFactory, IConnectorFetcher connectorFetcher,
                          IReconnectPolicy reconnectPolicy, IResendPolicy resendPolicy, IWaitRspTimeoutPolicy waitRspTimeoutPolicy,
                          IRejectPolicy rejectPolicy, IHeartBeatPolicy heartBeatPolicy, TokenProviderProxy tokenProviderProxy,
                          StatisticsReporterProxy statisticsReporter) {
        this.env = env;
        this.statisticsReporter = statisticsReporter;
        // 连接
        stateMachine = new StateMachine(env, channelFactory, connectorFetcher, reconnectPolicy, heartBeatPolicy, tokenProviderProxy,
                statisticsReporter);
        // 接收
        packetReceiver = new PacketReceiver(env, stateMachine, statisticsReporter, waitRspTimeoutPolicy);
        // 连接管控模块
        connectionController = new ConnectionController(stateMachine, statisticsReporter);
        // 发送
        packetSender = new PacketSender(env, stateMachine, resendPolicy, rejectPolicy, statisticsReporter);
        packetReceiver.registerOnReceiveListener("CHANNEL", connectionController);
        stateMachine.addStateCycleListener(this);
    }

    @Override
    public void connect() {
        if (isDestroy.get()) {
            return;
        }
        // Only queues event 1000; the current state handles it later on the handler thread, so
        // this returns before any connection attempt.
        stateMachine.userConnect();
    }

    @Override
    public void disconnect() {
        if (isDestroy.get()) {
            return;
        }
        stateMachine.userDisconnect();
    }

    @Override
    public void sendPacket(Packet packet, SendCallback callback) {
        // The wrapper is acquired before the shutdown check so that even a rejected packet reports
        // its error through outHandler like any other result.
        HandlerSendCallback handlerSendCallback = callbackObjectPool.acquire().setSendCallback(env.outHandler, callback);
        if (isDestroy.get()) {
            handlerSendCallback.onError(packet, 5000, env.getString(R.string.service_destroy));
            return;
        }
        if (env.isDebug) {
            LogProxy.d(TAG, "sendPacket() called with: packet = [ %s ]", packet);
        }

        // 请求包使用PacketReceiver.SendCallback包裹原SendCallback
        if ("req".equals(packet.getType())) {
            // When the receiver declines to take over the callback, the packet is not sent from
            // here. Otherwise the receiver itself is the send callback, so it gets the send result
            // for the request packet.
            if (packetReceiver.takeOverSendCallback(packet, handlerSendCallback)) {
                packetSender.sendPacket(packet, packetReceiver);
            }
        } else {
            packetSender.sendPacket(packet, handlerSendCallback);
        }
    }

    @Override
    public boolean isConnected() {
        // True only in WORKING; the status read here is not restricted to the handler thread.
        return !isDestroy.get() && stateMachine.getCurrentStatus() == ChannelStatus.WORKING;
    }

    @Override
    public void shutdown() {
        // compareAndSet lets only the first of concurrent shutdown calls register the teardown
        // listener and report the destroy count.
        if (isDestroy.compareAndSet(false, true)) {
            LogProxy.d(TAG, "shutdown()");
            statisticsReporter.reportCount("ucc", "destroy");
            // Added straight to the state machine, without a proxy, so onStop runs on the handler
            // thread during switchState when the machine reaches IDLE.
            stateMachine.addConnectStatusListener(new ConnectStatusListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onConnect() {
                }

                @Override
                public void onDisconnect() {
                }

                @Override
                public void onKickOff() {
                }

                @Override
                public void onStop() {
                    // Posting instead of tearing down inline lets the current switchState finish
                    // its listeners and onEnter before the parts are destroyed and the fields
                    // nulled.
                    new Handler(env.handlerThread.getLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            packetSender.destroy();
                            packetReceiver.destroy();
                            stateMachine.destroy();
                            stateMachine = null;
                            packetSender = null;
                            packetReceiver = null;
                            connectionController = null;
                            statisticsReporter = null;
                            LogProxy.setLogger(null);
                            // quitSafely exists from API 18; it lets messages already due run
                            // before the looper stops, while quit drops everything still queued.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                env.handlerThread.quitSafely();
                            } else {
                                env.handlerThread.quit();
                            }
                        }
                    });
                }
            });
            // This disconnect is what drives the machine to IDLE and so fires the onStop above.
            stateMachine.userDisconnect();
        }
    }

    @Override
    public void registerOnReceiveListener(String topic, OnReceiveListener onReceiveListener) {
        if (onReceiveListener == null) {
            LogProxy.e(TAG, "onReceiveListener is null!");
            return;
        }
        if ("CHANNEL".equals(topic)) {
            LogProxy.e(TAG, "topic name can't be `CHANNEL`");
            return;
        }
        if (isDestroy.get()) {
            return;
        }
        // The caller's listener is wrapped so it is invoked through env.outHandler.
        packetReceiver.registerOnReceiveListener(topic, new HandlerOnReceiveListener(env.outHandler, onReceiveListener));
    }

    @Override
    public void unRegisterOnReceiveListener(String topic) {
        // The reserved topic and calls after shutdown are ignored silently.
        if ("CHANNEL".equals(topic) || isDestroy.get()) {
            return;
        }
        packetReceiver.unRegisterOnReceiveListener(topic);
    }

    @Override
    public boolean addConnectStatusListener(ConnectStatusListener connectStatusListener) {
        if (connectStatusListener == null) {
            LogProxy.e(TAG, "connectStatusListener is null!");
            return false;
        }
        if (isDestroy.get()) {
            return false;
        }
        ConnectStatusListenerProxy connectStatusListenerProxy;
        // The proxy lookup is static and keyed by the caller's listener; locking on the class
        // makes check-then-set atomic with removal. A second add of the same listener returns
        // false.
        synchronized (ConnectStatusListenerProxy.class) {
            if (ConnectStatusListenerProxy.getProxy(connectStatusListener) != null) {
                // 避免重复注册
                return false;
            }
            connectStatusListenerProxy = new ConnectStatusListenerProxy(env.outHandler, connectStatusListener);
            ConnectStatusListenerProxy.setProxy(connectStatusListener, connectStatusListenerProxy);
        }
        // The proxy, not the caller's listener, is what the state machine holds, so removal must
        // first look the proxy up.
        return stateMachine.addConnectStatusListener(connectStatusListenerProxy);
    }

    @Override
    public boolean removeConnectStatusListener(ConnectStatusListener connectStatusListener) {
        ConnectStatusListenerProxy connectStatusListenerProxy;
        synchronized (ConnectStatusListenerProxy.class) {
            // The mapping is dropped even after shutdown, in which case false is returned without
            // touching the state machine.
            connectStatusListenerProxy = ConnectStatusListenerProxy.removeProxy(connectStatusListener);
        }
        if (connectStatusListenerProxy == null || isDestroy.get()) {
            return false;
        }
        return stateMachine.removeConnectStatusListener(connectStatusListenerProxy);
    }

    @Override
    public void onStatusChange(ChannelStatus preState, ChannelStatus curState) {
        LogProxy.d(TAG, "onStatusChange() called with: preState = [ %s ], curState = [ %s ]", preState, curState);
    }
}
