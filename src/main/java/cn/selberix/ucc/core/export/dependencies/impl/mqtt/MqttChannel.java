/*
 * Runs one MQTT connection for the channel layer and tracks each published packet until it
 * succeeds, fails or times out. open builds a Paho async client, makes it current at once, fetches
 * a token, then connects; close and innerClose disconnect it. Paho callbacks, client changes and
 * timeout checks are posted to one Handler, and handleMessage applies them in order on its looper.
 * Each message is keyed by a trace id in a FIFO map. The id rides as Paho's user context so
 * callbacks find the entry, and a delayed check fails entries older than env.sendTimeout with code
 * 1004.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.text.TextUtils;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.channel.IChannel;
import cn.selberix.ucc.core.connect.channel.OnChannelListener;
import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.export.callback.BooleanCallback;
import cn.selberix.ucc.core.export.callback.DataCallback;
import cn.selberix.ucc.core.export.dependencies.IHeartBeatPolicy;
import cn.selberix.ucc.core.export.dependencies.ITokenProvider;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.callback.HandlerDataCallback;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;
import cn.selberix.ucc.util.FifoMap;
import cn.selberix.ucc.util.TraceIdUtil;

import java.net.ConnectException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.TimerPingSender;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

public class MqttChannel implements IChannel, IMqttActionListener, Handler.Callback {

    private static final String TAG = "[ucc]MqttChannel";

    /**
     * Handler message codes; handleMessage dispatches on them and returns false for any other
     * code.
     */
    private static final int MSG_CHECK_TIMEOUT = 3001;
    private static final int MSG_SEND_SUCCESS = 3002;
    private static final int MSG_SEND_FAIL = 3003;
    private static final int MSG_SET_CLIENT = 3004;
    private static final int MSG_CLEAR_CLIENT = 3005;
    private static final int MSG_AUTO_DIS_CONNECT = 3006;

    private static final String MQTT_TOPIC = "PUSH";

    private final Handler handler;

    private final Env env;

    private final IHeartBeatPolicy heartBeatPolicy;

    private final ITokenProvider tokenProvider;

    private final StatisticsReporterProxy statisticsReporter;

    /**
     * 正在发送的消息,同一种 mqtt topic 保证消息有序，所以可以按照先进先出规则进行监听过期状态
     */
    private final FifoMap<String, MqttEnhanceMessage> sendingTreeMap = new FifoMap<>();

    /**
     * Counts connect failures that parseErrorCode could not classify; every fifth one is reported
     * as 1005. It is only ever incremented.
     */
    private final AtomicInteger connectFailCnt = new AtomicInteger(0);

    private final OnChannelListener onChannelListener;

    /**
     * Volatile because it is written by open and by handler callbacks and read by send and close;
     * null means no client, and send then fails at once.
     */
    private volatile MqttAsyncClient currentClient;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_TIMEOUT:
                handleCheckTimeout();
                return true;
            case MSG_SEND_SUCCESS:
                // The user context is the trace id that send passed to publish, which links the
                // token to its sendingTreeMap entry.
                IMqttToken token = (IMqttToken) msg.obj;
                String traceId = (String) token.getUserContext();
                handleSendSuccess(traceId);
                return true;
            case MSG_SEND_FAIL: {
                IMqttToken token2 = (IMqttToken) msg.obj;
                String traceId2 = (String) token2.getUserContext();
                // Uses the Paho exception text when there is one, else the localized
                // channel_send_fail string.
                handleSendFail(traceId2, token2.getException() != null ? token2.getException().getMessage() : this.env.getString(R.string.channel_send_fail));
            }
            return true;
            case MSG_SET_CLIENT:
                handleSetClient((MqttAsyncClient) msg.obj);
                return true;
            case MSG_CLEAR_CLIENT:
                handleClearClient((MqttAsyncClient) msg.obj);
                return true;
            case MSG_AUTO_DIS_CONNECT:
                this.onChannelListener.onAutoDisconnect();
                return true;
            default:
                return false;
        }
    }

    public MqttChannel(Env env, Looper looper, IHeartBeatPolicy heartBeatPolicy, ITokenProvider tokenProvider, StatisticsReporterProxy statisticsReporter, OnChannelListener onChannelListener) {
        this.env = env;
        this.heartBeatPolicy = heartBeatPolicy;
        this.statisticsReporter = statisticsReporter;
        this.tokenProvider = tokenProvider;
        this.onChannelListener = onChannelListener;
        // Every message posted to this handler is processed by handleMessage on this looper.
        handler = new Handler(looper, this);
    }

    @Override
    public void open(ConnectNode connectNode, final BooleanCallback callback) {
        String serverURI = connectNode.getAddress();
        // The client id is the app id and utdId joined by '@', with the fixed suffix @1.0.
        String clientId = env.appId + '@' + env.utdId + "@1.0";
        LogProxy.d(TAG, "调用建连 %s , clientId = %s", connectNode, clientId);
        MqttAsyncClient client;
        try {
            // Memory persistence keeps in-flight state only in this process, and debug builds use
            // DebugPingSender in place of Paho's timer pinger. Any construction error reports code
            // 1000.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence(), env.isDebug ? new DebugPingSender() : new TimerPingSender());
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(1000, e.getMessage());
            }
            return;
        }
        // Made current before the token arrives, so a later open or a clear in the meantime marks
        // this attempt as stale.
        currentClient = client;
        // The proxy carries this client so that a connection-lost event names it.
        client.setCallback(new MqttCallbackProxy(this, client, onChannelListener));
        tokenProvider.fetchToken(new HandlerDataCallback<ITokenProvider.Token>()
                .setDataCallback(handler, new DataCallback<ITokenProvider.Token>() {
                    @Override
                    public void onData(ITokenProvider.Token token) {
                        // Stale attempt: another open replaced currentClient or it was cleared, so
                        // this client is dropped and the caller gets 1002 without connecting.
                        if (!client.equals(MqttChannel.this.currentClient)) {
                            MqttChannel.this.clearClient(client);
                            if (callback != null) {
                                callback.onError(1002, env.getString(R.string.channel_already_close));
                            }
                            return;
                        }
                        LogProxy.d(TAG, "调用建连，获取token成功 , token = %s", token.token);
                        MqttConnectOptions clientOpenOptions = ClientOpenHelper.makeupOption(connectNode, env.identity, token.token);
                        try {
                            client.connect(clientOpenOptions, null, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken asyncActionToken) {
                                    LogProxy.d(TAG, "建连成功");
                                    // Posted rather than applied here because Paho runs onSuccess
                                    // on its own thread; handleSetClient then disconnects this
                                    // client if it is no longer current.
                                    MqttChannel.this.setClient(client);
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                }

                                @Override
                                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                                    LogProxy.e(TAG, "建连失败 throwable =", throwable);
                                    // The clear takes effect only if this client is still current;
                                    // parseErrorCode maps the throwable to the code passed on.
                                    MqttChannel.this.clearClient(client);
                                    if (callback != null) {
                                        callback.onError(parseErrorCode(throwable), throwable.getMessage());
                                    }
                                }
                            });
                        } catch (MqttException e) {
                            LogProxy.e(TAG, "建连失败 异常 throwable =" + e);
                            MqttChannel.this.clearClient(client);
                            if (callback != null) {
                                // A synchronous connect exception always reports 1002 and bypasses
                                // parseErrorCode, so it does not advance connectFailCnt.
                                callback.onError(1002, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg, Object... obj) {
                        LogProxy.e(TAG, "建连失败 获取token失败 onError() called with: code = [%d], errorMsg = [%s]", code, errorMsg);
                        MqttChannel.this.clearClient(client);
                        if (callback != null) {
                            // A token failure is reported as 3000 with the provider's message; the
                            // provider's own code is only logged.
                            callback.onError(3000, errorMsg);
                        }
                    }
                }));
    }

    /**
     * Maps a connect failure to a code. An MqttException with reason code 5000004 returns it
     * unchanged. One caused by a ConnectException wrapping errno 111 returns 1005 without
     * counting. Anything else bumps connectFailCnt, so counts 1 to 4 give 1002 and count 5 gives
     * 1005.
     */
    private int parseErrorCode(Throwable throwable) {
        if (throwable instanceof MqttException && ((MqttException) throwable).getReasonCode() == 5000004) {
            return 5000004;
        }
        if (throwable instanceof MqttException) {
            Throwable cause = throwable.getCause();
            if (cause instanceof ConnectException) {
                // errno 111: 连接被拒绝
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && cause.getCause() instanceof ErrnoException
                        && ((ErrnoException) cause.getCause()).errno == 111) {
                    return 1005;
                }
            }
        }
        // 每累计失败 5 次，按连接被拒绝处理一次
        return connectFailCnt.incrementAndGet() % 5 == 0 ? 1005 : 1002;
    }

    @Override
    public void close() {
        LogProxy.d(TAG, "外部调用断连");
        final MqttAsyncClient client = currentClient;
        if (client == null) {
            return;
        }
        // The callback is detached first so the proxy stops forwarding messages or connection loss
        // while disconnecting.
        client.setCallback(null);
        try {
            // A quiesce timeout of 0 means Paho does not wait for in-flight work. Success and
            // failure both just clear the client, and unlike innerClose the listener is not told
            // of a disconnect.
            client.disconnect(0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogProxy.e(TAG, "外部断连成功");
                    MqttChannel.this.clearClient(client);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                    LogProxy.e(TAG, "断连失败 throwable = " + throwable);
                    MqttChannel.this.clearClient(client);
                }
            });
        } catch (MqttException e) {
            LogProxy.e(TAG, "断连失败 throwable = " + e);
            MqttChannel.this.clearClient(client);
        }
    }

    /**
     * Disconnects the current client like close, but once a client is found, every path also
     * reports onAutoDisconnect so the listener sees the close as a drop.
     */
    private void innerClose() {
        LogProxy.w(TAG, "内部调用断连");
        final MqttAsyncClient client = currentClient;
        if (client == null) {
            return;
        }
        client.setCallback(null);
        try {
            client.disconnect(0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogProxy.e(TAG, "内部断连成功");
                    MqttChannel.this.clearClient(client);
                    MqttChannel.this.onAutoDisconnect(client);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                    LogProxy.e(TAG, "断连失败 throwable = ", throwable);
                    MqttChannel.this.clearClient(client);
                    MqttChannel.this.onAutoDisconnect(client);
                }
            });
        } catch (MqttException e) {
            LogProxy.e(TAG, "断连失败 throwable = %s", e);

            // Both steps are posted, so the looper clears the client before the listener hears of
            // the disconnect.
            MqttChannel.this.clearClient(client);
            MqttChannel.this.onAutoDisconnect(client);
        }
    }

    /**
     * Posts the connected client to handleSetClient on the handler's looper.
     */
    private void setClient(MqttAsyncClient client) {
        Message msg = Message.obtain();
        msg.what = MSG_SET_CLIENT;
        msg.obj = client;
        handler.sendMessage(msg);
    }

    /**
     * Posts to handleClearClient, which nulls currentClient only if this client still holds it, so
     * clearing a stale client leaves a newer one alone.
     */
    private void clearClient(MqttAsyncClient client) {
        Message msg = Message.obtain();
        msg.what = MSG_CLEAR_CLIENT;
        msg.obj = client;
        handler.sendMessage(msg);
    }

    @Override
    public void send(Packet packet) {
        LogProxy.d(TAG, "调用发送");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", packet.getType());
            jsonObject.put("topic", packet.getTopic());
            if (!TextUtils.isEmpty(packet.getSessionId())) {
                jsonObject.put("sessionId", packet.getSessionId());
            }
            jsonObject.put("content", new String(packet.getBytes(), Charset.forName("UTF-8")));
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure reports 1003 directly, before any trace id or map entry exists.
            onChannelListener.onSendFail(packet, 1003, e.getMessage());
            return;
        }

        String traceId = TraceIdUtil.generate();
        MqttEnhanceMessage req = new MqttEnhanceMessage(packet, traceId);
        // Entered before publishing so an immediate failure or the Paho callback can find it by
        // trace id.
        sendingTreeMap.put(traceId, req);

        // One pending timeout check is enough; handleCheckTimeout reschedules itself for the
        // oldest remaining entry.
        if (!handler.hasMessages(MSG_CHECK_TIMEOUT)) {
            LogProxy.d(TAG, "下一次超时检查");
            handler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, env.sendTimeout);
        }
        try {
            if (currentClient == null) {
                // With no client, the entry just added is removed and reported as 1003 with
                // channel_no_connect.
                handleSendFail(traceId, env.getString(R.string.channel_no_connect));
                return;
            }
            // Passes the trace id as user context and this channel as action listener, so the
            // outcome returns through onSuccess or onFailure.
            currentClient.publish(MQTT_TOPIC, req, traceId, this);
        } catch (MqttException e) {
            handleSendFail(traceId, e.getMessage());
            // 触发客户端最大并发限制，需要进行重连
            if (e.getReasonCode() == MqttException.REASON_CODE_MAX_INFLIGHT) {
                LogProxy.e(TAG, "触发mqtt最大并发限制，进行主动重连");
                statisticsReporter.reportError(
                        "ucc", "unknown_cmd", e.getReasonCode(), e.getMessage()
                );
                innerClose();
            }
        } catch (Exception e) {
            // Any other exception also fails the packet with code 1003 but leaves the connection
            // as it is.
            handleSendFail(traceId, e.getMessage());
        }
    }


    /**
     * If a newer client became current while this one connected, this one is stale. Its callback
     * is detached, it is disconnected and then closed. The current client is never touched.
     */
    private void handleSetClient(MqttAsyncClient client) {
        if (!client.equals(currentClient)) {
            client.setCallback(null);
            try {
                client.disconnect(0, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        closeStaleClient(client);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                        closeStaleClient(client);
                    }
                });
            } catch (Throwable t) {
                closeStaleClient(client);
            }
        }
    }

    /**
     * Close errors are only logged, since the stale client is already out of use.
     */
    private void closeStaleClient(MqttAsyncClient client) {
        try {
            client.close();
        } catch (Throwable t) {
            LogProxy.e(TAG, "关闭旧连接失败", t);
        }
    }

    /**
     * The callback is detached even when the client is not current, so a stale client stops
     * forwarding events.
     */
    private void handleClearClient(MqttAsyncClient client) {
        LogProxy.d(TAG, "handleClearClient() called with: client = [ %s ]", client);
        client.setCallback(null);
        if (client.equals(currentClient)) {
            currentClient = null;
        }
    }

    private void handleCheckTimeout() {
        if (sendingTreeMap.isEmpty()) {
            return;
        }

        // curTime is the cutoff: entries created at or before now minus sendTimeout have expired.
        // With sendTimeout 10000 and now 50000, the cutoff is 40000; an entry from 38000 fails,
        // and one from 45000 stops the loop.
        long curTime = SystemClock.elapsedRealtime() - env.sendTimeout;
        MqttEnhanceMessage impendingTimeoutMsg = null;
        // Only the head is checked because entries sit in insertion order, which matches
        // createTime, so the first unexpired entry means all later ones are unexpired too.
        while (!sendingTreeMap.isEmpty()) {
            Map.Entry<String, MqttEnhanceMessage> entry = sendingTreeMap.firstEntry();
            impendingTimeoutMsg = entry.getValue();
            if (impendingTimeoutMsg.createTime > curTime) {
                break;
            }
            sendingTreeMap.remove(entry.getKey());
            LogProxy.w(TAG, "发送超时 packet = %s", impendingTimeoutMsg.packet);
            onChannelListener.onSendFail(impendingTimeoutMsg.packet, 1004, env.getString(R.string.channel_send_time_out));
            // Reset so that no further check is scheduled if this loop drains the map.
            impendingTimeoutMsg = null;
        }

        if (impendingTimeoutMsg != null) {
            LogProxy.d(TAG, "下一次超时检查");
            // The delay is the time until the head expires: 45000 - 40000 = 5000 ms in the example
            // above.
            handler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, impendingTimeoutMsg.createTime - curTime);
        }
    }

    private void handleSendSuccess(String traceId) {
        // Removal makes the outcome fire only once; a timed-out entry is already gone, so a late
        // Paho success only logs.
        MqttEnhanceMessage req = sendingTreeMap.remove(traceId);
        if (req != null) {
            onChannelListener.onSendSuccess(req.packet);
        } else {
            LogProxy.e(TAG, "已经回调超时，却收到mqtt成功回调");
        }
    }

    private void handleSendFail(String traceId, String reason) {
        MqttEnhanceMessage req = sendingTreeMap.remove(traceId);
        LogProxy.e(TAG, "handleSendFail() traceId = %s", traceId);
        if (req != null) {
            // Every send failure, whatever its cause, reaches the listener as code 1003.
            onChannelListener.onSendFail(req.packet, 1003, reason);
        } else {
            LogProxy.e(TAG, "已经回调超时，却收到mqtt失败回调");
        }
    }

    @Override
    public void onSuccess(IMqttToken iMqttToken) {
        Message msg = Message.obtain();
        msg.what = MSG_SEND_SUCCESS;
        msg.obj = iMqttToken;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        LogProxy.e(TAG, "onFailure", throwable);
        Message msg = Message.obtain();
        msg.what = MSG_SEND_FAIL;
        msg.obj = iMqttToken;
        handler.sendMessage(msg);
    }

    /**
     * Package-private so MqttCallbackProxy can report a lost connection; the notice reaches the
     * listener from the looper.
     */
    void onAutoDisconnect(MqttAsyncClient client) {
        Message msg = Message.obtain();
        msg.what = MSG_AUTO_DIS_CONNECT;
        msg.obj = client;
        handler.sendMessage(msg);
    }
}
